package com.talvetra.mmutil.task;

/**
 * Handles the error that a task ended with.
 */
public interface TaskErrorProcessor {
    void process(Throwable e);
}
