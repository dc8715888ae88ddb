/*
 * A base ViewModel that runs coroutine work in viewModelScope and reports loading state and errors
 * through shared LiveData. The MutableLiveData.launch extensions check connectivity, raise the
 * loading flags chosen by a UIState, and run the request block on the IO dispatcher. Back on the
 * calling dispatcher, they publish either the response data or an ErrorResp, then lower the flags.
 * launchHandler instead routes the result to caller callbacks, and clearing the ViewModel cancels
 * the scope.
 */
package com.zennelix.base.mvvm.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvotec.lib_network.ExceptionHelper
import com.jalvotec.lib_network.entity.ErrorInfo
import com.zennelix.base.base.BaseApplication
import com.zennelix.base.base.DataManager
import com.zennelix.base.bean.ErrorResp
import com.zennelix.base.bean.response.BaseResp
import com.zennelix.base.utils.ErrorUtils
import com.zennelix.base.utils.constant.BaseConstants.HTTP_SUCCESS
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModelKt : ViewModel() {

    protected var mDataManager: DataManager = DataManager.INSTANCE
    /**
     * Every request started through the LiveData launch helpers reports its failures here, whether
     * from a non-success code, a thrown exception or a missing network.
     */
    val errorDataLive: MutableLiveData<ErrorResp> by lazy { MutableLiveData<ErrorResp>() }
    val isShowLoadingBarLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isShowLoadingViewLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * With the defaults, a request shows the loading bar and an error toast but not the full
     * loading view.
     */
    data class UIState(
        val isShowLoadingBar: Boolean = true, val isShowLoadingView: Boolean = false, val isShowErrorToast: Boolean = true
    )

    private fun launchUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch { block() }

    /**
     * Exceptions thrown by tryBlock are caught and dropped, because both handlers passed here are
     * empty.
     */
    fun launch(tryBlock: suspend CoroutineScope.() -> Unit) {
        launchUI {
            tryCatch(tryBlock, {}, {})
        }
    }

    /**
     * Same as launch, but tryBlock runs on Dispatchers.IO, so LiveData.value cannot be assigned
     * inside it.
     */
    fun launchOnIO(tryBlock: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            tryCatch(tryBlock, {}, {})
        }
    }

    /**
     * 加载基础请求
     */
    fun <T> MutableLiveData<T>.launch(
        block: suspend CoroutineScope.() -> BaseResp<out T>
    ) {
        launchUI {
            tryCatch(this@launch, block)
        }
    }


    /**
     * Passing UIState(isShowLoadingBar = false), for example, runs the request without touching
     * isShowLoadingBarLive.
     */
    fun <T> MutableLiveData<T>.launch(
        uiState: UIState = UIState(),
        block: suspend CoroutineScope.() -> BaseResp<out T>
    ) {
        launchUI {
            tryCatch(this@launch, block, uiState)
        }
    }

    private suspend fun <T> tryCatch(
        liveData: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> BaseResp<out T>,
        uiState: UIState = UIState()
    ) {
        val ctx = BaseApplication.getInstance()
        // When offline, this returns before any loading flag is raised or block runs, and it
        // reports code 0 with the toast flag forced to true.
        if (!ExceptionHelper.isNetworkConnected(ctx.applicationContext)) {
            errorDataLive.value = ErrorResp(0, "Network Unavailable",true)
            return
        }
        if (uiState.isShowLoadingBar) isShowLoadingBarLive.value = true
        if (uiState.isShowLoadingView) isShowLoadingViewLive.value = true

        coroutineScope {
            try {
                // Only the request itself moves to IO. The code after it resumes on the launching
                // dispatcher, where setting LiveData.value is allowed.
                val response = withContext(Dispatchers.IO) { block() }
                // A response whose code equals HTTP_SUCCESS delivers its data, and any other code
                // forwards both code and msg as an error.
                if (response.code == HTTP_SUCCESS) {
                    liveData.value = response.data
                } else {
                    errorDataLive.value =
                        ErrorResp(response.code, response.msg, uiState.isShowErrorToast)
                    Log.e("请求错误 >>", response.msg)
                }
            } catch (e: Exception) {
                val error: ErrorResp = ErrorUtils.getError(e, uiState.isShowErrorToast)
                errorDataLive.value = error
            } finally {
                // Only flags this call raised are lowered, so a call that never showed the loading
                // view will not hide one shown by another call.
                if (uiState.isShowLoadingBar) isShowLoadingBarLive.value = false
                if (uiState.isShowLoadingView) isShowLoadingViewLive.value = false
            }
        }
    }

    /**
     * This takes a response that was already fetched. An exception from successBlock is sent to
     * errorBlock, but one from errorBlock propagates after the bar is hidden.
     */
    suspend fun executeResponse(
        response: BaseResp<out Any>,
        successBlock: suspend CoroutineScope.() -> Unit,
        errorBlock: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            isShowLoadingBarLive.value = true
            try {
                if (response.code == HTTP_SUCCESS) successBlock() else errorBlock()
            } catch (e: java.lang.Exception) {
                errorBlock()
            } finally {
                isShowLoadingBarLive.value = false
            }
        }
    }




    /**
     * Only Exception subclasses reach catchBlock, so Errors propagate once finallyBlock has run.
     */
    private suspend fun tryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                tryBlock()
            } catch (e: java.lang.Exception) {
                catchBlock(e)
            } finally {
                finallyBlock()
            }
        }
    }


    /**
     * Unlike the LiveData launch, this does no connectivity check and sets no loading flags, so
     * the callbacks own all UI updates.
     */
    fun <T> launchHandler(

        block: suspend CoroutineScope.() -> BaseResp<out T>,
        success: suspend CoroutineScope.(BaseResp<out T>) -> Unit,
        error: suspend CoroutineScope.(ErrorInfo) -> Unit,
        complete: suspend CoroutineScope.() -> Unit

    ) {
        launchUI {
            handle(block, success, error, complete)
        }
    }



     private suspend fun <T> handle(
        block: suspend CoroutineScope.() -> T,
        success: suspend CoroutineScope.(T) -> Unit,
        error: suspend CoroutineScope.(ErrorInfo) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                // Success runs inside the try, so an exception it throws also goes to error.
                // complete() always runs after either.
                success(block())
            } catch (e: Throwable) {
                // Rethrowing cancellation keeps a cancelled scope, such as one cancelled in
                // onCleared, from being reported through error, while finally still calls
                // complete.
                if (e is CancellationException) throw e
                /* 统一错误处理 */
                ErrorUtils.getError(e)
               //  异常交给调用方的 error 回调
                error(ErrorInfo(e))
            } finally {
                complete()
            }
        }
    }





    public override fun onCleared() {
        super.onCleared()
        // This stops unfinished launches so that they do not write to LiveData after the ViewModel
        // is cleared.
        viewModelScope.cancel()
    }

}
