/*
 * OkHttp interceptor that recovers once from a 401 by refreshing the access token carried in the
 * request URL. On a 401 whose URL has a non-empty access_token parameter, it POSTs that token to
 * the refresh path. On a 200 it reads the new token from the JSON reply, stores it in shared
 * preferences and replays the request with the token swapped. A failed refresh returns the refresh
 * response itself, and requests without the parameter get their 401 unchanged.
 */
package com.mimetra.pashupatimitra.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRefreshInterceptor implements Interceptor {

    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;

    public TokenRefreshInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response = chain.proceed(originalRequest);
        if (response.code() == 401) {
            String accessToken = originalRequest.url().queryParameter(ApiConstants.ACCESS_TOKEN);
            if (accessToken != null && !accessToken.isEmpty()) {
                LogUtil.log(TAG, "Access Token rejected, refreshing");
                // The rejected response is closed before the chain is reused, which releases its
                // connection.
                response.close();
                FormBody formBody = new FormBody.Builder()
                        .add(ApiConstants.ACCESS_TOKEN, accessToken)
                        .build();
                String url = NetworkModule.baseUrl() + ApiUrls.TOKEN_REFRESH;
                // Built from the original request, so its headers carry over; only the URL and
                // method change.
                Request refreshRequest = originalRequest.newBuilder()
                        .url(url)
                        .post(formBody)
                        .build();
                Response refreshTokenResponse = chain.proceed(refreshRequest);
                // Defaults to the original URL, so if the reply lacks access_token or is not valid
                // JSON, the request is replayed with the old token.
                HttpUrl modifiedUrl = originalRequest.url();
                if (refreshTokenResponse.code() == 200) {
                    Request modifiedRequest;
                    // The access token among the query parameters is swapped for the new one.
                    for (int i = 0; i < originalRequest.url().querySize(); i++) {
                        String name = originalRequest.url().queryParameterName(i);
                        if (name != null && !name.isEmpty()) {
                            if (name.equals(ApiConstants.ACCESS_TOKEN)) {
                                try {
                                    // Reads the refresh body; an OkHttp response body can be read
                                    // only once.
                                    JSONObject jsonObject = new JSONObject(refreshTokenResponse.body().string());
                                    if (jsonObject.has(ApiConstants.ACCESS_TOKEN)) {
                                        String newAccessToken = jsonObject.getString(ApiConstants.ACCESS_TOKEN);
                                        modifiedUrl = originalRequest.url().newBuilder()
                                                .removeAllQueryParameters(ApiConstants.ACCESS_TOKEN)
                                                .addQueryParameter(ApiConstants.ACCESS_TOKEN, newAccessToken)
                                                .build();
                                        SharedPreferences.Editor preferenceEditor = SharedPreferenceUtil.getPreferenceEditor();
                                        // Stored under the key ACCESS_TOKEN rather than the
                                        // lowercase parameter name; commit writes synchronously.
                                        preferenceEditor.putString("ACCESS_TOKEN", newAccessToken);
                                        preferenceEditor.commit();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // A POST gets the URL with the new token and keeps its original body.
                    if (originalRequest.method().equals("POST")) {
                        modifiedRequest = originalRequest.newBuilder()
                                .url(modifiedUrl)
                                .post(originalRequest.body())
                                .headers(originalRequest.headers())
                                .build();
                    } else {
                        modifiedRequest = originalRequest.newBuilder()
                                .url(modifiedUrl)
                                .headers(originalRequest.headers())
                                .build();
                    }

                    // Both log lines strip access_token from the query, so the token value is not
                    // written to the log.
                    LogUtil.log(TAG, "Main Request Query is " + originalRequest.url().newBuilder()
                            .removeAllQueryParameters(ApiConstants.ACCESS_TOKEN).build().query());
                    LogUtil.log(TAG, "Modified Main Request Query is " + modifiedRequest.url().newBuilder()
                            .removeAllQueryParameters(ApiConstants.ACCESS_TOKEN).build().query());

                    // The replay goes to the rest of the chain, not back through this interceptor,
                    // so a second 401 is returned as is rather than retried.
                    return chain.proceed(modifiedRequest);
                } else {
                    // On a failed refresh the caller receives the refresh response, not the
                    // original 401.
                    return refreshTokenResponse;
                }
            }
        }
        return response;
    }
}
