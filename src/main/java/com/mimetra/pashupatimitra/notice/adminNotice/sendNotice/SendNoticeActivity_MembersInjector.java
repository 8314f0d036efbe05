/*
 * Supplies a SendNoticeActivity with its WebService and Retrofit fields from two Dagger providers.
 * injectMembers sets both, while injectWebService and injectRetrofit set one each. Every call asks
 * the provider again, so the provider's scope decides whether instances are shared.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SendNoticeActivity_MembersInjector implements MembersInjector<SendNoticeActivity> {

    private final Provider<WebService> webServiceProvider;
    private final Provider<Retrofit> retrofitProvider;

    public SendNoticeActivity_MembersInjector(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
        this.webServiceProvider = webServiceProvider;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Only stores the providers; nothing is fetched until injection runs.
     */
    public static MembersInjector<SendNoticeActivity> create(Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
        return new SendNoticeActivity_MembersInjector(webServiceProvider, retrofitProvider);
    }

    @Override
    public void injectMembers(SendNoticeActivity instance) {
        // A null activity is rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.webService = webServiceProvider.get();
        instance.retrofit = retrofitProvider.get();
    }

    public static void injectWebService(SendNoticeActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }

    public static void injectRetrofit(SendNoticeActivity instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofit = retrofitProvider.get();
    }
}
