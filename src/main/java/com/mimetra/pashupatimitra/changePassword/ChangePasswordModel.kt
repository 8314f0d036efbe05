/*
 * Runs the change-password request on an IO thread and delivers the outcome on the Android main
 * thread through a ChangePasswordCallBack. A 200 response passes its body to
 * onPasswordChangeSuccess. Any other status is parsed into an ApiErrorDTO, and its message is
 * reported as an error. Stream failures are logged and then forwarded to onPasswordChangeError.
 * The returned Subscription lets the caller unsubscribe and stop further callbacks.
 */
package com.mimetra.pashupatimitra.changePassword

import android.util.Log
import com.mimetra.pashupatimitra.api.ApiErrorDTO
import com.mimetra.pashupatimitra.api.WebService
import com.mimetra.pashupatimitra.utils.ErrorUtils
import retrofit2.Response
import retrofit2.Retrofit
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChangePasswordModel(private val webService: WebService, private val retrofit: Retrofit) {
    private val TAG = javaClass.simpleName

    fun callChangePassword(
        callBack: ChangePasswordCallBack,
        old_password: String,
        new_password: String,
        confirm_password: String,
        access_token: String,
    ): Subscription {
        return webService.changePassword(old_password, new_password, confirm_password, access_token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { e ->
                Log.wtf(TAG, "call: ${e.message}")
                // Re-emits the same error, so this step only adds logging and onError below still
                // receives the original throwable.
                Observable.error(e)
            }
            .subscribe(object : Subscriber<Response<ChangePasswordDTO>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    callBack.onPasswordChangeError(e)
                }

                override fun onNext(passwordChangeDTOResponse: Response<ChangePasswordDTO>) {
                    // Only an exact 200 counts as success, so other 2xx codes such as 201 take the
                    // error branch.
                    if (passwordChangeDTOResponse.code() == 200)
                        callBack.onPasswordChangeSuccess(passwordChangeDTOResponse.body()!!)
                    else {
                        // Non-200 responses carry an error body with the message to report
                        val apiError: ApiErrorDTO =
                            ErrorUtils.parseError(retrofit, passwordChangeDTOResponse)
                        // Wraps the parsed message in a Throwable so HTTP errors and stream
                        // failures reach the callback through the same method.
                        callBack.onPasswordChangeError(Throwable(apiError.message))
                    }
                }
            })
    }

    /**
     * The caller implements this to receive either the response body or the failure for each
     * request.
     */
    interface ChangePasswordCallBack {
        fun onPasswordChangeSuccess(changePasswordDTO: ChangePasswordDTO)
        fun onPasswordChangeError(throwable: Throwable)
    }
}
