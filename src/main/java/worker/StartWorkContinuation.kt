/*
 * Calling this continuation throws IllegalStateException and never touches the completer.
 */
package worker

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.startWorkContinuation(completer: WorkCompleter) {
    throw IllegalStateException("Not implemented")
}
