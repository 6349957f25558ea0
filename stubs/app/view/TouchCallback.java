// Stand-in for StfalconImageViewer's swipe-direction callback, a (direction) -> Unit function.
package app.view;

public interface TouchCallback extends functions.UnaryFunction {
}
