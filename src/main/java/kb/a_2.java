package kb;

/**
 * RxJava's Action under its short name.
 */
public interface a_2 extends io.reactivex.functions.Action {
}
