// Stand-in for a Play services scheduled job: execute() runs its work.
package jobs;

public final class ScheduledJob {
    public Runnable work;

    public void execute() {
        this.work.run();
    }
}
