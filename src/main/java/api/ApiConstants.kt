/*
 * When the property is unset, HOST falls back to port 8080 on the local machine.
 */
package api

/**
 * Where the app's API server is: the system property api.host, read anew on each use.
 */
object ApiConstants {
    val HOST: String
        get() = System.getProperty("api.host", "http://127.0.0.1:8080/")
}
