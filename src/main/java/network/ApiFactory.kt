/*
 * Caches one Retrofit per name, so the first host given for a name wins and later calls with
 * another host reuse it; @Synchronized keeps concurrent first calls from building twice, and every
 * call makes a new service proxy from the cached instance.
 */
package network

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds one Retrofit per name, with Gson and RxJava 2, and creates services from it.
 */
object ApiFactory {
    private val retrofits = HashMap<String, Retrofit>()

    @JvmStatic
    @Synchronized
    fun <T> create(name: String, host: String, service: Class<T>): T {
        val retrofit = retrofits.getOrPut(name) {
            Retrofit.Builder()
                .baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        return retrofit.create(service)
    }
}
