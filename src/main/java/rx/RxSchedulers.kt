/*
 * ioMain is applied with compose: subscribeOn moves the subscription and upstream work to the io
 * pool, and observeOn hands every item and error to the main thread.
 */
package rx

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    // Work on the io scheduler, results on the main thread
    @JvmStatic
    fun <T> ioMain(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
