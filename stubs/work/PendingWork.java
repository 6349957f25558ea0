// Stand-in for a Play services pending work item: complete() marks it done, which nothing here reads.
package work;

public final class PendingWork {
    public void complete() {
    }
}
