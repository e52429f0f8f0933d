/*
 * Stand-in for RxHttp's coroutine calls (rxhttp), not served: toClass/toParser give an IAwait whose
 * await() runs the request on the IO dispatcher and parses the body into the asked type, resuming
 * the caller's coroutine with it.
 */
package rxhttp

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import kotlin.coroutines.cancellation.CancellationException

interface IAwait<T> {
    suspend fun await(): T
}

fun <T> RxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = runInterruptible(Dispatchers.IO) {
        RxHttp.client.newCall(buildRequest()).execute().use { parser.onParse(it) }
    }
}

inline fun <reified T> RxHttp.toClass(): IAwait<T> = toParser(SimpleParser<T>(object : TypeToken<T>() {}.type))

inline fun <reified T> RxHttp.toParser(): IAwait<T> = toClass()

suspend fun RxHttp.awaitString(): String = toClass<String>().await()

/** The result of await(), failure included; [onSuccess] gets the value. */
suspend fun <T> IAwait<T>.awaitResult(onSuccess: (T) -> Unit): Result<T> {
    val result = try {
        Result.success(await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    return result.onSuccess(onSuccess)
}
