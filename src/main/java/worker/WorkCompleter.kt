package worker

import androidx.work.impl.utils.futures.SettableFuture

/**
 * WorkManager's job-backed future (internal to work-runtime-ktx): the future a coroutine worker's
 * result goes to.
 */
class WorkCompleter {
    val future: SettableFuture<Any?> = SettableFuture.create()
}
