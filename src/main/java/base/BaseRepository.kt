package base

import androidx.room.rxjava3.EmptyResultSetException
import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import network.response.StandardResponse
import resource.Resource

/**
 * What every repository shares: the schedulers (work on io, results on the main thread) and the
 * mapping of server envelopes and local rows to a [Resource]. A mapped stream never errors: a
 * failure becomes a [Resource.Error].
 */
open class BaseRepository {

    protected fun <T : Any> addSingleSchedulers(single: Single<T>): Single<T> =
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    protected fun <T : Any> prepare(single: Single<T>): Single<T> = addSingleSchedulers(single)

    protected fun addCompletableSchedulers(completable: Completable): Completable =
        completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    protected fun <T : Any> addFlowableSchedulers(flowable: Flowable<T>): Flowable<T> =
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** Body status 200 gives Success(data); any other status its message and code. */
    protected fun <T : Any> toRemoteResource(single: Single<StandardResponse<T>>): Single<Resource<T>> =
        single.map { response -> remote(response) }.onErrorReturn { Resource.Error.EmptyError(it) }

    protected fun <T : Any> fromApi(single: Single<StandardResponse<T>>): Single<Resource<T>> = toRemoteResource(single)

    /** A missing row or an empty list gives EmptyError(EmptyDataException). */
    protected fun <T : Any> toLocalResource(single: Single<T>): Single<Resource<T>> =
        single.map { local(it) }.onErrorReturn { localError(it) }

    protected fun <T : Any> fromDao(single: Single<T>): Single<Resource<T>> = toLocalResource(single)

    protected fun <T : Any> toFlowableResource(flowable: Flowable<T>): Flowable<Resource<T>> =
        flowable.map { local(it) }.onErrorReturn { localError(it) }

    protected fun <T : Any> toListResource(flowable: Flowable<T>): Flowable<Resource<T>> = toFlowableResource(flowable)

    /** The first row of a list (or the one row) as the item; none gives EmptyError(EmptyDataException). */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Any> toItemResource(flowable: Flowable<*>): Flowable<Resource<T>> =
        flowable.map<Resource<T>> { value -> local((if (value is List<*>) value.firstOrNull() else value) as T?) }
            .onErrorReturn { localError<T>(it) }

    /** Java callers call the extensions below as addSchedulers(single), toResource(single). */
    protected fun <T : Any> Single<StandardResponse<T>>.mapResponse(): Single<Resource<T>> = toRemoteResource(this)

    protected fun <T : Any> Single<StandardResponse<T>>.toResource(): Single<Resource<T>> = toRemoteResource(this)

    protected fun <T : Any> Single<T>.asResource(): Single<Resource<T>> = toLocalResource(this)

    protected fun <T : Any> Single<T>.toDataResource(): Single<Resource<T>> = toLocalResource(this)

    protected fun <T : Any> Single<T>.addSchedulers(): Single<T> = addSingleSchedulers(this)

    protected fun <T : Any> Single<T>.applySchedulers(): Single<T> = addSingleSchedulers(this)

    protected fun Completable.applyCompletableSchedulers(): Completable = addCompletableSchedulers(this)

    private fun <T> remote(response: StandardResponse<T>): Resource<T> =
        if (response.statusCode == 200) Resource.Success(response.data)
        else Resource.Error.ErrorMessage(response.message, response.code)

    private fun <T> local(value: T?): Resource<T> =
        if (value == null || (value is Collection<*> && value.isEmpty())) Resource.Error.EmptyError(EmptyDataException())
        else Resource.Success(value)

    private fun <T> localError(throwable: Throwable): Resource<T> =
        Resource.Error.EmptyError(if (throwable is EmptyResultSetException) EmptyDataException() else throwable)
}
