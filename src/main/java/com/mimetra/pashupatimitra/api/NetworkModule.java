/*
 * Dagger module that supplies one Retrofit and the WebService built from it. Both are
 * Singleton-scoped, so a component creates each once. Each HTTP call passes the connectivity check
 * first, then TokenRefreshInterceptor, and only then reaches the cache or the network.
 */
package com.mimetra.pashupatimitra.api;

import android.content.Context;

import com.mimetra.pashupatimitra.BuildConfig;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP stack: an OkHttp client with a response cache in cacheDir, a connectivity check
 * and the token refresh, under a Retrofit pointed at the portal. The portal address is the
 * "portal.url" system property when set, else BuildConfig.BASEURL.
 */
@Module
public class NetworkModule {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the most the response cache keeps on disk.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private File cacheDir;
    private Context context;

    public NetworkModule(File cacheDir, Context context) {
        this.cacheDir = cacheDir;
        this.context = context;
    }

    /**
     * Read on each call, so the property must be set before the Retrofit is built to take effect.
     */
    public static String baseUrl() {
        return System.getProperty("portal.url", BuildConfig.BASEURL);
    }

    @Provides
    @Singleton
    public Retrofit provideCall() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(new Cache(cacheDir, CACHE_SIZE))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        try {
                            // Fails before the request is sent when there is no connection, so the
                            // token interceptor and the network are never reached.
                            if (!InternetChecking.isConnected(context)) {
                                throw new NoConnectivityException();
                            }
                        } catch (InterruptedException e) {
                            // intercept may only throw IOException, so an interrupt during the
                            // check is rewrapped as InterruptedIOException.
                            throw new InterruptedIOException(e.getMessage());
                        }
                        return chain.proceed(chain.request());
                    }
                })
                .addInterceptor(new TokenRefreshInterceptor(context))
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public WebService providesNetworkService(Retrofit retrofit) {
        return retrofit.create(WebService.class);
    }
}
