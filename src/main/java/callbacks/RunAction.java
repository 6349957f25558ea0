package callbacks;

/**
 * RxJava's Action under the name the repository uses.
 */
public interface RunAction extends io.reactivex.functions.Action {
}
