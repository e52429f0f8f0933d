/*
 * OkHttp interceptors: one sets a fixed header map on each request, and the other logs the method,
 * url, status and start of the body.
 */
package com.elvonex.core

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给每个请求加上设备信息请求头（见 getAppInfo）
 */
class HeadInterceptor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header() replaces any value already set under that name.
        headers.forEach { (name, value) -> builder.header(name, value) }
        return chain.proceed(builder.build())
    }
}

/**
 * 打印请求地址与返回内容
 */
class CustomLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // peekBody reads at most 4096 bytes into a copy, so the returned response body stays
        // readable.
        Log.d("http", "${request.method} ${request.url} -> ${response.code} ${response.peekBody(4096).string()}")
        return response
    }
}
