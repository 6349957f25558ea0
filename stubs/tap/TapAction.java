// Stand-in for StfalconImageViewer's tap handler, a (MotionEvent) -> Boolean function.
package tap;

public interface TapAction extends functions.UnaryFunction {
}
