/*
 * Defines the contract between the change-password screen and its presenter. The View registers a
 * Listener through setListener and passes it the form values and the access token. The Listener
 * drives the progress display and the request.
 */
package com.mimetra.pashupatimitra.changePassword

interface ChangePasswordContract {
    interface View {
        fun setListener(listener: Listener)
        fun getEditTextValues()
        fun validation(): Boolean
        fun changePasswordBtnClicked()
        fun showProgressBar(title: String, body: String)
        fun hideProgressBar()
        fun onChangePasswordSuccess(changePasswordDTO: ChangePasswordDTO)
        fun showMessage(msg: String)
        fun setAccessToken(accessToken: String)
    }

    interface Listener {
        fun callChangePassword(
            old_password: String,
            new_password: String,
            confirm_password: String,
            accessToken: String
        )

        fun showProgressBar(title: String, body: String)
        fun hideProgressBar()
        /**
         * Returns nothing; the presenter hands the token back by calling View.setAccessToken.
         */
        fun getAccessToken()
    }
}
