/*
 * Dagger members injector that sets RemarkActivity's webService field from a provider, either
 * through injectMembers or through the static injectWebService helper.
 */
package com.mimetra.pashupatimitra.remarks;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemarkActivity_MembersInjector implements MembersInjector<RemarkActivity> {
    private final Provider<WebService> webServiceProvider;

    public RemarkActivity_MembersInjector(Provider<WebService> webServiceProvider) {
        this.webServiceProvider = webServiceProvider;
    }

    public static MembersInjector<RemarkActivity> create(Provider<WebService> webServiceProvider) {
        return new RemarkActivity_MembersInjector(webServiceProvider);
    }

    @Override
    public void injectMembers(RemarkActivity instance) {
        // A null target fails with an explicit message instead of a bare field-access
        // NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.webService = webServiceProvider.get();
    }

    public static void injectWebService(RemarkActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }
}
