// Stand-in for a view-pager library's page position listener.
package listeners;

public interface PositionListener {
}
