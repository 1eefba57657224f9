/*
 * Forwards each command to the static TaskExecutor2.execute with the first argument fixed at 1.
 */
package app.rx.executor.impl;

import androidx.annotation.NonNull;

import app.rx.executor.RxExecutor;

import com.talvetra.mmutil.task.TaskExecutor2;

public class InnerExecutor implements RxExecutor {
    @Override
    public void execute(@NonNull Runnable command) {
        TaskExecutor2.execute(1, command);
    }
}
