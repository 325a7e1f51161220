/*
 * Retrofit interface whose calls return RxJava Observables; getConfig keeps the raw body for
 * decoding, while getEncInfo needs a converter to build EncInfo.
 */
package api

import com.file.function.domain.EncInfo
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * The API server's calls. The config comes as encoded text (see codec.DataDecoder).
 */
interface ApiService {
    @GET("api/config")
    fun getConfig(): Observable<ResponseBody>

    @GET("api/enc")
    fun getEncInfo(): Observable<EncInfo>
}
