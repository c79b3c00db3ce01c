/*
 * Forwards every task to the scheduler field, which must be set first. dispatch passes flag 6 and
 * dispatchYield passes flag 2 to dispatchWithDefaults.
 */
package unnamed;

public abstract class SchedulerDispatcher extends TaskDispatcher {
    public TaskScheduler scheduler;

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        TaskScheduler.dispatchWithDefaults(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable runnable) {
        TaskScheduler.dispatchWithDefaults(this.scheduler, runnable, 2);
    }
}
