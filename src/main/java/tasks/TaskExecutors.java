package tasks;

import executors.TypedExecutor;

import support.CallbackSet;

/**
 * Static shared instances, so every caller uses the same executor and callback set.
 */
public abstract class TaskExecutors {
    public static final TypedExecutor EXECUTOR = new TypedExecutor(3);
    public static final CallbackSet CALLBACK_FACTORY = new CallbackSet(4);

}
