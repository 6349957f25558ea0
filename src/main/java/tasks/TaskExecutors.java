/*
 * Static holder of the Play Services main-thread executor and a CallbackSet created with 4.
 */
package tasks;

import java.util.concurrent.Executor;

import support.CallbackSet;

public abstract class TaskExecutors {
    public static final Executor EXECUTOR = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
    public static final CallbackSet CALLBACK_FACTORY = new CallbackSet(4);

}
