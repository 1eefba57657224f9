/*
 * Executor subtype with no added methods; each implementation decides where commands run.
 */
package app.rx.executor;

import java.util.concurrent.Executor;

public interface RxExecutor extends Executor {

}
