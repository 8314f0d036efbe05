/*
 * Fills the activity's @Inject fields webService and retrofit from Dagger providers, and the
 * component's inject call reaches injectMembers. Each call asks the providers again, so whether
 * the same instances come back depends on how they are scoped.
 */
package com.mimetra.pashupatimitra.splashScreen;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {

    private final Provider<WebService> webServiceProvider;
    private final Provider<Retrofit> retrofitProvider;

    public SplashScreenActivity_MembersInjector(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
        this.webServiceProvider = webServiceProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<SplashScreenActivity> create(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
        return new SplashScreenActivity_MembersInjector(webServiceProvider, retrofitProvider);
    }

    @Override
    public void injectMembers(SplashScreenActivity instance) {
        // A null activity is rejected with an explicit NullPointerException before any field is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.webService = webServiceProvider.get();
            instance.retrofit = retrofitProvider.get();
        }
    }

    /**
     * These static helpers set one field each and, unlike injectMembers, do not check the instance
     * for null.
     */
    public static void injectWebService(SplashScreenActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }

    public static void injectRetrofit(SplashScreenActivity instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofit = retrofitProvider.get();
    }


}
