// Stand-in for the framework library's RxJava executor type: an Executor that runs the work it is given.
package com.talvetra.framework.rxjava.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
