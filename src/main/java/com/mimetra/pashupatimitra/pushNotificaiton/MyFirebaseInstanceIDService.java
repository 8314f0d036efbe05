/*
 * Receives refreshed Firebase registration tokens, saves each one in shared preferences and, when
 * a user id is stored, sends it to the backend. onCreate builds the Dagger graph and injects
 * webService and retrofit before anything else runs, so onTokenRefresh can rely on them.
 * onTokenRefresh reads the new token, writes it under AppConstants.FCM_TOKEN, then reads USER_ID
 * and ROLE_ID and calls sendRegistrationToServer only when USER_ID is non-empty. The upload is
 * asynchronous, and both callbacks only log.
 */
package com.mimetra.pashupatimitra.pushNotificaiton;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.mimetra.pashupatimitra.api.NetworkModule;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.dagger.DaggerDeps;
import com.mimetra.pashupatimitra.dagger.TransportationModle;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.io.File;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    private String userId;
    private String roleId;
    private String refreshedToken;

    @Override
    public void onCreate() {
        // The HTTP response cache lives in a "responses" folder under the app cache dir and is
        // handed to NetworkModule.
        File httpCacheDirectory = new File(getCacheDir(), "responses");
        DaggerDeps.builder()
                .networkModule(new NetworkModule(httpCacheDirectory,this))
                .transportationModle(new TransportationModle(new BaseActivity()))
                .build()
                .inject(this);
        // Injection runs before super.onCreate, so the fields are set before the service can
        // receive any token callback.
        super.onCreate();
    }

    @Override
    public void onTokenRefresh() {
        //Get hold of the registration token
        refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.i("refreshtoken",refreshedToken);
        //Log the token
        LogUtil.log(TAG, "Refreshed token: " + refreshedToken);
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // The empty-string default stands for "no signed-in user". In that case the token is still
        // stored below but never uploaded.
        userId = sharedPreferences.getString("USER_ID", "");
        roleId = sharedPreferences.getString("ROLE_ID", "");
        SharedPreferences.Editor preferenceEditor =
                SharedPreferenceUtil.getPreferenceEditor();
        preferenceEditor.putString(AppConstants.FCM_TOKEN, refreshedToken);
        // commit writes synchronously, so the token is on disk before the upload starts.
        preferenceEditor.commit();


        if (!userId.equals("")) {
            sendRegistrationToServer(refreshedToken,userId,roleId);
        }
    }
    private void sendRegistrationToServer(String token,String userId, String roleId) {
        // enqueue runs the call on a background thread. Retrofit calls onResponse for any HTTP
        // reply, error codes included, and calls onFailure only when no reply could be read.
        webService.registerToken(token,userId,roleId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                LogUtil.log(TAG, response.message());
                // This reads the refreshedToken field at callback time, not the token argument
                // that was sent.
                Log.i("refreshtoken",refreshedToken);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                LogUtil.log(TAG, " onFailure :: " + t.getMessage());
            }
        });
    }
}
