// Stand-in for RxHttp (not served): Kotlin base of RxHttp, only for the reified asResponsePageList<T>() that Kotlin callers use without an import.
package rxhttp

import com.jalvotec.lib_network.entity.PageList
import io.reactivex.rxjava3.core.Observable

abstract class BaseRxHttp {

    abstract fun <T> asResponsePageList(type: Class<T>): Observable<PageList<T>>

    inline fun <reified T : Any> asResponsePageList(): Observable<PageList<T>> = asResponsePageList(T::class.java)
}
