/*
 * Sets StudentListActivity's webService field from a Provider, taking a value from the provider on
 * each injection.
 */
package com.mimetra.pashupatimitra.remarks.studentlist;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentListActivity_MembersInjector implements MembersInjector<StudentListActivity> {
    private final Provider<WebService> webServiceProvider;

    public StudentListActivity_MembersInjector(Provider<WebService> webServiceProvider) {
        this.webServiceProvider = webServiceProvider;
    }

    /**
     * Factory that wraps the constructor.
     */
    public static MembersInjector<StudentListActivity> create(Provider<WebService> webServiceProvider) {
        return new StudentListActivity_MembersInjector(webServiceProvider);
    }

    @Override
    public void injectMembers(StudentListActivity instance) {
        // A null activity fails fast with a NullPointerException instead of failing on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.webService = webServiceProvider.get();
    }

    /**
     * Static form of the same field write, without the null check.
     */
    public static void injectWebService(StudentListActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }
}
