/*
 * Declares running a Work unit and returning its untyped Object result.
 */
package util.callback;

public interface TaskRunner {
    interface Work {
        Object execute();
    }

    Object runTask(Work work);
}
