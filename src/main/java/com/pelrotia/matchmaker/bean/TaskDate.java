package com.pelrotia.matchmaker.bean;

/** A matched video call's task for the receiving side, as the server and the call's IM event send it. */
public class TaskDate {
    public String taskId;
    public String taskTitle;
    public String taskReward;
    public String toast;
    public String curTaskUnit;
    public Integer needTime;
    public int curFinish;
}
