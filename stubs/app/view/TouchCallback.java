// Stand-in for StfalconImageViewer's swipe-direction callback, a (direction) -> Unit function.
package app.view;

import kotlin.jvm.functions.Function1;

public interface TouchCallback extends Function1 {
}
