/*
 * Holds the change-password response body as Gson deserializes it; each field matches the JSON key
 * of the same name and stays null when that key is absent.
 */
package com.mimetra.pashupatimitra.changePassword

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordDTO {
    @SerializedName("error")
    @Expose
    var error: Boolean? = null

    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
