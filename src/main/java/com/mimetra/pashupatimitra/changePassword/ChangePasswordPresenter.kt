/*
 * Implements the Listener side of the contract. On construction it registers itself with the view
 * and builds a ChangePasswordModel from the given WebService and Retrofit. Each change-password
 * request goes through the model, and its result comes back as a view call:
 * onChangePasswordSuccess on success, showMessage with the error text on failure. Every request's
 * Subscription is collected in one CompositeSubscription.
 */
package com.mimetra.pashupatimitra.changePassword

import android.content.Context
import com.mimetra.pashupatimitra.api.WebService
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil
import rx.subscriptions.CompositeSubscription
import retrofit2.Retrofit

class ChangePasswordPresenter(
    val mView: ChangePasswordContract.View,
    val context: Context,
    val webService: WebService,
    val retrofit: Retrofit,
) : ChangePasswordContract.Listener {
    lateinit var subscriptions: CompositeSubscription
    lateinit var model: ChangePasswordModel

    init {
        mView.setListener(this)
        subscriptions = CompositeSubscription()
        model = ChangePasswordModel(webService, retrofit)
    }

    override fun callChangePassword(
        old_password: String,
        new_password: String,
        confirm_password: String,
        accessToken: String,
    ) {
        val subscription = model.callChangePassword(object : ChangePasswordModel.ChangePasswordCallBack {
            override fun onPasswordChangeSuccess(changePasswordDTO: ChangePasswordDTO) {
                mView.onChangePasswordSuccess(changePasswordDTO)
            }

            override fun onPasswordChangeError(throwable: Throwable) {
                // toString turns a missing message into the literal text "null" rather than
                // failing.
                mView.showMessage(throwable.message.toString())
            }
        }, old_password, new_password, confirm_password, accessToken)
        println("call ============= success")
        // Collected so all pending requests can be unsubscribed together through this one
        // CompositeSubscription.
        subscriptions.add(subscription)
    }

    override fun showProgressBar(title: String, body: String) {
        mView.showProgressBar(title, body)
    }

    override fun hideProgressBar() {}

    override fun getAccessToken() {
        // Falls back to an empty string when no token is stored under ACCESS_TOKEN.
        mView.setAccessToken(SharedPreferenceUtil.getDefaultSharedPreference().getString("ACCESS_TOKEN", ""))
    }
}
