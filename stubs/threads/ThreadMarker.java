// Stand-in for a Play services thread marker: flag is set on the thread that runs the marking task.
package threads;

public final class ThreadMarker {
    public final ThreadLocal<Boolean> flag = new ThreadLocal<>();
}
