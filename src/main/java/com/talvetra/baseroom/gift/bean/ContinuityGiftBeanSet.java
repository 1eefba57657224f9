/*
 * Queues the pending plays of one continuous gift. A single ContinuityGiftPlayBean serves as a
 * shared template. Repeat counts and descriptions go into two separate sorted sets, and
 * pollGiftBean writes the smallest of each back into that same bean.
 */
package com.talvetra.baseroom.gift.bean;

import android.text.TextUtils;

import java.util.TreeSet;

/**
 * class desc：队列礼物排队set
 */
public class ContinuityGiftBeanSet {

    private ContinuityGiftPlayBean giftBean;
    /**
     * Sorted ascending with duplicates dropped: adding 3, 1, 3 leaves {1, 3}.
     */
    private TreeSet<Integer> giftBeanSet;
    /** 维护一个desc队列 */
    private TreeSet<CharSequence> giftDescSet;

    public ContinuityGiftBeanSet(ContinuityGiftPlayBean bean) {
        this.giftBean = bean;
        this.giftBeanSet = new TreeSet<>();
        this.giftDescSet = new TreeSet<>();
    }

    /**
     * Copies only the bean's repeat count and its non-empty description; the bean itself is not
     * kept.
     */
    public void addGiftBean(ContinuityGiftPlayBean bean) {
        if (null != giftBeanSet) {
            giftBeanSet.add(bean.getRepeatTimes());
        }
        CharSequence desc = bean.getDesc();
        if (null != giftDescSet && !TextUtils.isEmpty(desc)) {
            giftDescSet.add(desc);
        }

    }

    public void addGiftBean(int index) {
        if (null != giftBeanSet) {
            giftBeanSet.add(index);
        }
    }

    /**
     * Each set is polled on its own. With counts {2, 5} and one description, the first call sets
     * count 2 and that description, and the second sets count 5 and keeps the old description. The
     * same bean object is returned every time.
     */
    public ContinuityGiftPlayBean pollGiftBean() {
        if (null != giftBeanSet && giftBeanSet.size() > 0) {
            giftBean.setRepeatTimes(giftBeanSet.pollFirst());
        }
        if (null != giftDescSet && giftDescSet.size() > 0) {
            giftBean.setDesc(giftDescSet.pollFirst());
        }
        return giftBean;
    }

    public ContinuityGiftPlayBean getGiftBean() {
        return giftBean;
    }

    /**
     * Counts only queued repeat counts, not descriptions.
     */
    public int getGiftSetSize() {
        int size = 0;
        if (null != giftBeanSet) {
            size = giftBeanSet.size();
        }
        return size;
    }

    /**
     * Empties both queues but leaves the template bean unchanged.
     */
    public void clear() {
        giftBeanSet.clear();
        giftDescSet.clear();
    }

    public void updateDesc(CharSequence desc) {
        if (null != giftDescSet && !TextUtils.isEmpty(desc)) {
            giftDescSet.add(desc);
        }
    }

}
