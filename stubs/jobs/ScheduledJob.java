// Stand-in for a Play services scheduled job: execute() runs its work.
package jobs;

public final class ScheduledJob {
    public final Runnable work;

    public ScheduledJob(Runnable work) {
        this.work = work;
    }

    public void execute() {
        this.work.run();
    }
}
