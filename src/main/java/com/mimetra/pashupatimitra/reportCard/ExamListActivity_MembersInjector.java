/*
 * Fills ExamListActivity's injected fields, webService and retrofit, from Dagger providers.
 * injectMembers takes one value from each provider per call and writes it straight into the
 * package-visible fields. The static injectWebService and injectRetrofit each set one field on its
 * own.
 */
package com.mimetra.pashupatimitra.reportCard;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExamListActivity_MembersInjector
        implements MembersInjector<ExamListActivity> {
    private final Provider<WebService> webServiceProvider;
    private final Provider<Retrofit> retrofitProvider;

    public ExamListActivity_MembersInjector(
            Provider<WebService> webServiceProvider,
            Provider<Retrofit> retrofitProvider) {
        this.webServiceProvider = webServiceProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<ExamListActivity> create(
            Provider<WebService> webServiceProvider,
            Provider<Retrofit> retrofitProvider) {
        return new ExamListActivity_MembersInjector(
                webServiceProvider,
                retrofitProvider);
    }

    @Override
    public void injectMembers(ExamListActivity instance) {
        // A null target fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether get() returns a shared or a fresh instance depends on how the provider is
        // scoped.
        instance.webService = webServiceProvider.get();
        instance.retrofit = retrofitProvider.get();
    }

    public static void injectWebService(
            ExamListActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }

    public static void injectRetrofit(
            ExamListActivity instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofit = retrofitProvider.get();
    }
}
