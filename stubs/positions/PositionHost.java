// Stand-in for a view-pager library's page host: the listener it reports positions to.
package positions;

public class PositionHost {
    public Object listener;
}
