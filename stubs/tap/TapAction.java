// Stand-in for StfalconImageViewer's tap handler, a (MotionEvent) -> Boolean function.
package tap;

import kotlin.jvm.functions.Function1;

public interface TapAction extends Function1 {
}
