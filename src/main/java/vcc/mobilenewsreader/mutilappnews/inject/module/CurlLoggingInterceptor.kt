/*
 * An OkHttp interceptor that writes each request to LogUtils.d as a curl command line, built from
 * its method, headers, body and URL, then sends the same request on unchanged.
 */
package vcc.mobilenewsreader.mutilappnews.inject.module

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils

/**
 * Logs every request as a curl command line that repeats it.
 */
class CurlLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val curl = StringBuilder("curl -X ").append(request.method)
        for ((name, value) in request.headers) {
            curl.append(" -H \"").append(name).append(": ").append(value).append('"')
        }
        // The body is written into a separate Buffer and read back as UTF-8 text, so the request
        // still carries its body. The Content-Type is taken from the body, since request.headers
        // need not contain it.
        request.body?.let { body ->
            body.contentType()?.let { curl.append(" -H \"Content-Type: ").append(it).append('"') }
            val buffer = Buffer()
            body.writeTo(buffer)
            curl.append(" -d '").append(buffer.readUtf8()).append('\'')
        }
        curl.append(" \"").append(request.url).append('"')
        LogUtils.d(curl.toString())
        // The log line is written before proceeding, so it appears even when the call then fails.
        return chain.proceed(request)
    }
}
