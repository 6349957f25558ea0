// Stand-in for a Play services pending work item: complete() marks it done.
package work;

public final class PendingWork {
    public boolean completed;

    public void complete() {
        this.completed = true;
    }
}
