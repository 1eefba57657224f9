/*
 * Keeps one singleton that schedules a delayed check for each gift id and tracks which ids still
 * have a check pending. startRepeatOverRunnable clears any callback posted under the id, posts a
 * CheckRepeatRunnable to run after 3000 ms, and records the id in runningIds. When the runnable
 * fires it removes its own id from that list. cancelAllTask walks the list to remove each id's
 * callback, empties it, and also cancels tasks filed under this instance's tag.
 */
package com.talvetra.baseroom.gift.widget;

import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.mmutil.task.TaskUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class CheckGiftRepeatOverManager {
    private static transient boolean[] $jacocoData;
    private static CheckGiftRepeatOverManager instance;
    private List<String> runningIds;

    public CheckGiftRepeatOverManager() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.runningIds = new ArrayList();
        $jacocoInit[1] = true;
    }

    /**
     * The null check runs once outside the lock and again inside it, so two threads arriving
     * together still create only one instance.
     */
    public static CheckGiftRepeatOverManager getInstance() {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance != null) {
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[3] = true;
            synchronized (CheckGiftRepeatOverManager.class) {
                try {
                    if (instance != null) {
                        $jacocoInit[4] = true;
                    } else {
                        $jacocoInit[5] = true;
                        instance = new CheckGiftRepeatOverManager();
                        $jacocoInit[6] = true;
                    }
                } catch (Throwable th) {
                    $jacocoInit[8] = true;
                    throw th;
                }
            }
            $jacocoInit[7] = true;
        }
        CheckGiftRepeatOverManager checkGiftRepeatOverManager = instance;
        $jacocoInit[9] = true;
        return checkGiftRepeatOverManager;
    }

    private Object getTaskTag() {
        boolean[] $jacocoInit = $jacocoInit();
        // Builds the tag from the class name and the hex identity hash, so a hashCode of 255 gives
        // the class name followed by "@ff", tying the tag to this instance.
        String taskTag = CheckGiftRepeatOverManager.class.getName() + "@" + Integer.toHexString(hashCode());
        $jacocoInit[24] = true;
        return taskTag;
    }

    /**
     * Removing before adding keeps at most one entry per id and moves a restarted id to the end,
     * so starting "a", "b", then "a" again leaves [b, a].
     */
    private void insertIntoRunningIds(String giftId) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.runningIds == null) {
            $jacocoInit[20] = true;
            this.runningIds = new ArrayList();
            $jacocoInit[21] = true;
        } else {
            this.runningIds.remove(giftId);
            $jacocoInit[22] = true;
        }
        this.runningIds.add(giftId);
        $jacocoInit[23] = true;
    }

    public void cancelAllTask() {
        boolean[] $jacocoInit = $jacocoInit();
        // A null list skips only the per-id removal; the tag-based cancel below still runs.
        if (this.runningIds == null) {
            $jacocoInit[10] = true;
        } else {
            $jacocoInit[11] = true;
            Iterator<String> it = this.runningIds.iterator();
            $jacocoInit[12] = true;
            while (it.hasNext()) {
                $jacocoInit[13] = true;
                // Each entry is the key it was posted under in startRepeatOverRunnable, so this
                // removes that pending check.
                TaskUtils.removeCallbacks(it.next());
                $jacocoInit[14] = true;
            }
            // Cleared after the loop, since clearing while iterating would make the iterator fail.
            this.runningIds.clear();
            $jacocoInit[15] = true;
        }
        TaskExecutor.cancelAllTasksByTag(getTaskTag());
        $jacocoInit[16] = true;
    }

    public void startRepeatOverRunnable(String giftId, HashMap<String, String> paramsMap) {
        boolean[] $jacocoInit = $jacocoInit();
        // Drops any earlier check posted under this id, so starting the same id twice inside 3
        // seconds leaves a single pending check.
        TaskUtils.removeCallbacks(giftId);
        $jacocoInit[17] = true;
        CheckRepeatRunnable checkRepeatRunnable = new CheckRepeatRunnable(giftId, paramsMap);
        TaskUtils.postDelayed(giftId, checkRepeatRunnable, 3000L);
        $jacocoInit[18] = true;
        // Recorded after posting so cancelAllTask can later find and remove this callback.
        insertIntoRunningIds(giftId);
        $jacocoInit[19] = true;
    }

    /**
     * Fetches the class's 26-slot coverage probe array from the JaCoCo agent on first use and
     * caches it in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-623808034115928651L, "com/talvetra/baseroom/gift/widget/CheckGiftRepeatOverManager",
                    26);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Inner class, so run can reach the enclosing manager's runningIds.
     */
    public class CheckRepeatRunnable implements Runnable {
        private static transient boolean[] $jacocoData;
        private String giftId;
        private HashMap<String, String> paramsMap;

        CheckRepeatRunnable(String giftId, HashMap<String, String> paramsMap) {
            boolean[] $jacocoInit = $jacocoInit();
            this.giftId = giftId;
            this.paramsMap = paramsMap;
            $jacocoInit[0] = true;
        }

        @Override // java.lang.Runnable
        public void run() {
            boolean[] $jacocoInit = $jacocoInit();
            // Removing its own id on completion keeps runningIds limited to checks still waiting,
            // so cancelAllTask skips ones that already ran.
            if (CheckGiftRepeatOverManager.this.runningIds == null) {
                $jacocoInit[1] = true;
            } else {
                $jacocoInit[2] = true;
                CheckGiftRepeatOverManager.this.runningIds.remove(this.giftId);
                $jacocoInit[3] = true;
            }
            $jacocoInit[4] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-8185618786848002002L,
                        "com/talvetra/baseroom/gift/widget/CheckGiftRepeatOverManager$CheckRepeatRunnable", 5);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
