/*
 * Callback contract invoked when a task is done.
 */
package com.talvetra.android.router.momo;

/**
 * 简单任务接口
 */
public interface TaskListener {
    
    void onTaskDone();
}
