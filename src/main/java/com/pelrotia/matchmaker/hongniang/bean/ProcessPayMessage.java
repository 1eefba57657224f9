/*
 * Collects pay-message beans and turns them into one result. process() first calls getMoney(),
 * which runs each queued bean through processItem(), drops the beans it marks for removal and sums
 * the rest. getTime() then reads the last remaining bean to pick a stage time and an end time. The
 * queue is a CopyOnWriteArrayList, so removals inside these loops act against a snapshot iterator
 * and do not throw ConcurrentModificationException. preMoney is the only state kept between calls.
 */
package com.pelrotia.matchmaker.hongniang.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.TimeUtil;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description: 处理红包消息逻辑
 */
public class ProcessPayMessage {
    /**
     * Passed to every PatchProxy.proxy call in this class; when a call reports isSupported, its
     * result is returned instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Queue in insertion order. getData treats the last element as the newest, and getMoney may
     * remove entries from it.
     */
    public CopyOnWriteArrayList<PayMessageListBean.PayMessageBean> data;
    /**
     * 上次红包的缓存
     */
    private double preMoney;

    /**
     * Starts with an empty queue. preMoney starts at 0.0, so a first getMoney total of 0 counts as
     * a repeat.
     */
    public ProcessPayMessage() {
        data = new CopyOnWriteArrayList<>();
    }

    public void addData(PayMessageListBean.PayMessageBean data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14972, new Class[]{PayMessageListBean.PayMessageBean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.data.add(data);
    }

    public void addData(List<PayMessageListBean.PayMessageBean> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14973, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.data.addAll(data);
    }

    /**
     * 是否存在新用户消息数据
     */
    public boolean checkFirstPayMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14974, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Iterator<PayMessageListBean.PayMessageBean> it = this.data.iterator();
        while (it.hasNext()) {
            if (it.next().isFristPayMessage) {
                return true;
            }
        }
        return false;
    }

    public void removeData(PayMessageListBean.PayMessageBean data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 14975, new Class[]{PayMessageListBean.PayMessageBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removes only the first element equal to the argument; an absent element leaves the queue
        // unchanged.
        this.data.remove(data);
    }

    public void clearData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.data.clear();
    }

    public void removeAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14977, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.data.clear();
    }

    /**
     * 处理新人消息
     */
    public void removeFristPayMsgData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14978, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Iterates over a snapshot, so removing inside the loop is allowed, and every first-pay
        // bean present when the loop started is removed.
        for (PayMessageListBean.PayMessageBean payMessageBean : this.data) {
            if (payMessageBean.isFristPayMessage) {
                this.data.remove(payMessageBean);
            }
        }
    }

    public PayMessageListBean.PayMessageBean getData() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14979, new Class[0], PayMessageListBean.PayMessageBean.class);
        if (result.isSupported) {
            return (PayMessageListBean.PayMessageBean) result.result;
        }
        // Returns the most recently appended bean still queued, or null when the queue is empty.
        if (this.data.size() > 0) {
            return this.data.get(this.data.size() - 1);
        }
        return null;
    }

    public MessageResultBean process() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14980, new Class[0], MessageResultBean.class);
        if (result.isSupported) {
            return (MessageResultBean) result.result;
        }
        // getMoney runs first so the beans it removes are gone before getTime picks the last bean;
        // its isRepeat flag is not copied into the result.
        GetMoneyResult money = getMoney();
        MessageResultBean messageResultBean = new MessageResultBean();
        messageResultBean.price = money.money;
        messageResultBean.isTimeOut = money.isTimeOut;
        getTime(messageResultBean);
        return messageResultBean;
    }

    private void getTime(MessageResultBean messageResultBean) {
        if (PatchProxy.proxy(new Object[]{messageResultBean}, this, changeQuickRedirect, false, 14981, new Class[]{MessageResultBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // These defaults stay when the last bean matches neither stage: time 60 and endTime 0.
        int stageTime = 60;
        long oneMinExpMill = 0;
        PayMessageListBean.PayMessageBean data = getData();
        // With an empty queue, endTime keeps its field default of 0.
        if (data == null) {
            messageResultBean.time = 60;
            return;
        }
        // The short stage is tested before the long one, so when both windows accept the bean,
        // shortStageTime and oneMinExpMill are used.
        if (TimeUtil.isWithinSeconds(data.shortStageTime + 1, data.oneMinExpMill)) {
            stageTime = data.shortStageTime;
            oneMinExpMill = data.oneMinExpMill;
        } else if (TimeUtil.isWithinSeconds(data.longStageTime + 1, data.oneHourExpMill)) {
            stageTime = data.longStageTime;
            oneMinExpMill = data.oneHourExpMill;
        }
        messageResultBean.time = stageTime;
        messageResultBean.endTime = oneMinExpMill;
    }

    public GetMoneyResult getMoney() {
        double total = 0.0d;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14982, new Class[0], GetMoneyResult.class);
        if (result.isSupported) {
            return (GetMoneyResult) result.result;
        }
        Iterator<PayMessageListBean.PayMessageBean> it = this.data.iterator();
        // Stays true only while every kept bean timed out. Removed beans do not affect it, so an
        // empty or fully removed queue reports timed out.
        boolean allTimeOut = true;
        while (true) {
            boolean itemTimeOut = false;
            if (it.hasNext()) {
                PayMessageListBean.PayMessageBean next = it.next();
                GetMoneyResult itemResult = processItem(next);
                if (itemResult.isRemove) {
                    // Allowed during iteration because the iterator walks a snapshot taken when it
                    // was created.
                    this.data.remove(next);
                } else {
                    double itemMoney = itemResult.money;
                    total += itemMoney;
                    if (itemResult.isTimeOut) {
                        itemTimeOut = true;
                    }
                    allTimeOut = itemTimeOut && allTimeOut;
                }
            } else {
                BigDecimal bigDecimal = new BigDecimal(total);
                // Mode 4 is ROUND_HALF_UP at three decimals, which absorbs the error of summing
                // doubles: 0.1 + 0.2 = 0.30000000000000004 becomes 0.3.
                double doubleValue = bigDecimal.setScale(3, 4).doubleValue();
                // Exact comparison with the previous rounded total; preMoney is overwritten only
                // when the total changed.
                boolean isRepeat = this.preMoney == doubleValue;
                if (!isRepeat) {
                    this.preMoney = doubleValue;
                }
                return new GetMoneyResult(doubleValue, allTimeOut, isRepeat, false);
            }
        }
    }

    /**
     * Uses the first case that matches. First-pay beans get fristPayMessageReward inside their
     * window and, after it, baseIncome marked timed out. Other beans get baseIncome plus
     * oneMinReward in the short stage, or plus oneHourReward in the long stage. They are marked
     * for removal once more than 86,340,000 ms (23 h 59 min) have passed since oneMinExpMill, and
     * otherwise get baseIncome marked timed out. Example: baseIncome 1.0 and oneMinReward 0.5 in
     * the short stage give 1.5.
     */
    private GetMoneyResult processItem(PayMessageListBean.PayMessageBean payMessageBean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{payMessageBean}, this, changeQuickRedirect, false, 14983, new Class[]{PayMessageListBean.PayMessageBean.class}, GetMoneyResult.class);
        if (result.isSupported) {
            return (GetMoneyResult) result.result;
        }
        double money = 0.0d;
        boolean isTimeOut = false;
        boolean isRemove = false;
        // First-pay beans never reach the removal case, so they stay queued until
        // removeFristPayMsgData or a clear.
        if (payMessageBean.isFristPayMessage) {
            if (!TimeUtil.isWithinSeconds(payMessageBean.fristGuideTime, payMessageBean.fristPayMessageEndTime)) {
                money = payMessageBean.baseIncome;
                isTimeOut = true;
            } else {
                money = 0.0d + payMessageBean.fristPayMessageReward;
            }
        } else if (TimeUtil.isWithinSeconds(payMessageBean.shortStageTime + 1, payMessageBean.oneMinExpMill)) {
            money = 0.0d + (payMessageBean.baseIncome + payMessageBean.oneMinReward);
        } else if (TimeUtil.isWithinSeconds(payMessageBean.longStageTime + 1, payMessageBean.oneHourExpMill)) {
            money = 0.0d + (payMessageBean.baseIncome + payMessageBean.oneHourReward);
        } else if (System.currentTimeMillis() - payMessageBean.oneMinExpMill > 86340000L) {
            // money stays 0 and isTimeOut stays false; getMoney adds nothing for such a bean and
            // removes it.
            isRemove = true;
        } else {
            money = payMessageBean.baseIncome;
            isTimeOut = true;
        }
        return new GetMoneyResult(money, isTimeOut, false, isRemove);
    }

    /**
     * Output of process(): price and isTimeOut come from getMoney, and time and endTime come from
     * getTime.
     */
    public static class MessageResultBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        public long endTime;
        public boolean isTimeOut;
        public double price;
        public int time;

        public MessageResultBean() {
        }
    }

    /**
     * Holds both per-bean results, where processItem passes isRepeat as false, and the total,
     * where getMoney passes isRemove as false.
     */
    public static class GetMoneyResult {
        public static ChangeQuickRedirect changeQuickRedirect;
        public boolean isRemove;
        public boolean isRepeat;
        public boolean isTimeOut;
        public double money;

        public GetMoneyResult(double money, boolean isTimeOut, boolean isRepeat, boolean isRemove) {
            this.isTimeOut = isTimeOut;
            this.money = money;
            this.isRepeat = isRepeat;
            this.isRemove = isRemove;
        }
    }
}
