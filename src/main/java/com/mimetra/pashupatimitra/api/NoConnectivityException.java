/*
 * IOException whose message asks the user to check their WiFi or data connection.
 */
package com.mimetra.pashupatimitra.api;

import java.io.IOException;

class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No network available, please check your WiFi or Data connection";
    }

}
