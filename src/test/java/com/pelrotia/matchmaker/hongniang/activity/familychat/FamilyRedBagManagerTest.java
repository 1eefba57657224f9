/*
 * Exercises FamilyRedBagManager without Android. Its callback records shown bags and hidden
 * (opened) bags into two lists, and the tests compare their order. A bag's timestamp set in the
 * past makes it seem queued that long. For a 30 s delay, 12 s of waiting leaves 18 s, while 40 s
 * of waiting exceeds the delay and opens the bag at once. While the manager is paused, pending
 * bags wait.
 */
package com.pelrotia.matchmaker.hongniang.activity.familychat;

import static org.junit.Assert.assertEquals;

import com.pelrotia.matchmaker.bean.FamilyDelayRedBagBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Delayed family red bags: the head counts down shown, and one whose delay ran out while queued opens at once. */
public class FamilyRedBagManagerTest {

    /**
     * JUnit builds a new instance for each test, so these lists and the manager start empty every
     * time.
     */
    private final List<FamilyDelayRedBagBean> shown = new ArrayList<>();
    private final List<FamilyDelayRedBagBean> opened = new ArrayList<>();
    private final FamilyRedBagManager manager = new FamilyRedBagManager(new FamilyDelayRedBagCallback() {
        @Override
        public void onRedBagShown(FamilyDelayRedBagBean data) {
            shown.add(data);
        }

        @Override
        public void onRedBagHidden(FamilyDelayRedBagBean data) {
            opened.add(data);
        }
    });

    @Test
    public void theNextBagIsShownWithTheTimeItWaitedTakenOff() {
        FamilyDelayRedBagBean first = new FamilyDelayRedBagBean("b1", 30, 1);
        FamilyDelayRedBagBean next = new FamilyDelayRedBagBean("b2", 30, 1);
        next.setTimeStamp(System.currentTimeMillis() - 12_000);
        manager.addDelayedBag(first);
        manager.addDelayedBag(next);
        // Only the head of the queue is shown; the second bag waits behind it.
        assertEquals(Arrays.asList(first), shown);

        manager.advanceDelayQueue();
        assertEquals(Arrays.asList(first), opened);
        assertEquals(Arrays.asList(first, next), shown);
        // For example, 30 s of delay minus 12 s already waited gives 18.
        assertEquals(18, next.getDelayTime());
    }

    @Test
    public void aBagWhoseDelayRanOutInTheQueueOpensAtOnce() {
        FamilyDelayRedBagBean first = new FamilyDelayRedBagBean("b1", 30, 1);
        FamilyDelayRedBagBean late = new FamilyDelayRedBagBean("b2", 30, 1);
        late.setTimeStamp(System.currentTimeMillis() - 40_000);
        manager.addDelayedBag(first);
        manager.addDelayedBag(late);

        // The late bag waited 40 s against a 30 s delay, so advancing opens it without ever
        // showing it.
        manager.advanceDelayQueue();
        assertEquals(Arrays.asList(first, late), opened);
        assertEquals(Arrays.asList(first), shown);
    }

    @Test
    public void whilePausedOpenedBagsWaitUntilResumed() {
        FamilyDelayRedBagBean bag = new FamilyDelayRedBagBean("b1", 0, 2);
        manager.setPaused(true);
        manager.addPendingBag(bag);
        assertEquals(0, opened.size());
        // Resuming releases the bag that was held while paused.
        manager.setPaused(false);
        assertEquals(Arrays.asList(bag), opened);
    }
}
