// Stand-in for the share module's task runner (app.sharing.core.task): the share module is not
// here, and its callers call no member of it.
package app.sharing.core.task;

public class TaskRunner {
}
