/*
 * Holds a WebService and a Retrofit passed in through the constructor, and has no methods that use
 * them.
 */
package com.mimetra.pashupatimitra.leave;

import com.mimetra.pashupatimitra.api.WebService;

import retrofit2.Retrofit;

public class LeaveModel {
    private WebService webService;

    private Retrofit retrofit;
    /**
     * The simple class name, so "LeaveModel" for this class.
     */
    private String TAG = getClass().getSimpleName();

    public LeaveModel(WebService webService,Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

}
