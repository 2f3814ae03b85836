package dev.briberex.symboly

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The app's OkHttp client. The system property symboly.api.url (a base URL such as
 * http://127.0.0.1:8080) sends requests for emoji.gg and its subdomains there, with the same path
 * and query; unset, the real hosts are used.
 */
class HttpClient {
    val okHttp: OkHttpClient = OkHttpClient.Builder().apply {
        System.getProperty("symboly.api.url")?.toHttpUrl()?.let { base ->
            addInterceptor { chain ->
                val request = chain.request()
                val url = request.url
                chain.proceed(
                    if (url.host != "emoji.gg" && !url.host.endsWith(".emoji.gg")) request
                    else request.newBuilder().url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build()
                )
            }
        }
    }.build()
}

/** okhttp3.Request.Builder; the int is the shrinker's merge tag and picks nothing. */
class RequestBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) : Request.Builder()

/** One call of [request] on [client] (okhttp's RealCall). */
class HttpCall(private val client: HttpClient, private val request: Request) {
    fun execute(): Response = client.okHttp.newCall(request).execute()
}
