package worker

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.doWorkContinuation() {


    try {
        val result = doWork()
        // Any Throwable from doWork, cancellation included, completes the future rather than
        // propagating.
        future.set(result)
    } catch (error: Throwable) {
        future.setException(error)
    }
}
