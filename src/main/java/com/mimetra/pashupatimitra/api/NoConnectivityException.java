package com.mimetra.pashupatimitra.api;

/**
 * Its message is a fixed user-facing text.
 */
class NoConnectivityException extends Throwable {

    @Override
    public String getMessage() {
        return "No network available, please check your WiFi or Data connection";
    }

}
