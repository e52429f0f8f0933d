/*
 * Stand-in for RxHttp's parsers (rxhttp.wrapper.parse), not served: a Parser turns an OkHttp
 * response into a value; SimpleParser reads the body with Gson into the given type (a String type
 * gets the body as it is).
 */
package rxhttp.wrapper.parse

import com.google.gson.Gson
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

open class SimpleParser<T>(private val type: Type) : Parser<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} from ${response.request.url}")
        if (type == String::class.java) return body as T
        return gson.fromJson<T>(body, type) ?: throw IOException("Empty body from ${response.request.url}")
    }

    companion object {
        private val gson = Gson()
    }
}
