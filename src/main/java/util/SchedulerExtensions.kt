@file:JvmName("SchedulerExtensions")

package util

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import scheduler.SchedulerProvider

/**
 * Runs the work on the provider's io scheduler and delivers the result on its ui scheduler.
 */
fun <T> Single<T>.applySchedulers(provider: SchedulerProvider): Single<T> =
    subscribeOn(provider.io()).observeOn(provider.ui())

fun Completable.applySchedulers(provider: SchedulerProvider): Completable =
    subscribeOn(provider.io()).observeOn(provider.ui())

fun <T> Observable<T>.applySchedulers(provider: SchedulerProvider): Observable<T> =
    subscribeOn(provider.io()).observeOn(provider.ui())
