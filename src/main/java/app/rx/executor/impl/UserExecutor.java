/*
 * Forwards each command to TaskExecutor2.execute with the first argument 2, where InnerExecutor
 * passes 1.
 */
package app.rx.executor.impl;

import androidx.annotation.NonNull;

import app.rx.executor.RxExecutor;

import com.talvetra.mmutil.task.TaskExecutor2;

public class UserExecutor implements RxExecutor{
    @Override
    public void execute(@NonNull Runnable command) {
        TaskExecutor2.execute(2,command);
    }
}
