package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of receiveReward: the seven days of the new user's sign-in rewards (activeTask, one a
 * day in order) and the message of today's draw (curDrawMsg).
 */
public class ActiveTaskBean implements Serializable {
    public String curDrawMsg;
    public List<ActiveTaskInfo> activeTask;

    /** One day's reward: whether it is drawn already, and its picture. */
    public static class ActiveTaskInfo implements Serializable {
        public boolean drawReward;
        public String taskImg;
    }
}
