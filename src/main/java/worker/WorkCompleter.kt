package worker

import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job

/**
 * WorkManager's job-backed future (internal to work-runtime-ktx): the future a coroutine worker's
 * result goes to, and the job that computes it.
 */
class WorkCompleter(val job: Job?) {
    val future: SettableFuture<Any?> = SettableFuture.create()
}
