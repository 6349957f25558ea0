/*
 * Runs the worker's doWork and publishes either its result or any thrown error to the completer's
 * future.
 */
package worker

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.doWorkContinuation(completer: WorkCompleter) {


    try {
        val result = doWork()
        completer.future.set(result)
    } catch (error: Throwable) {
        completer.future.setException(error)
    }
}
