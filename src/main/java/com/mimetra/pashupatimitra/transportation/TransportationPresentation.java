/*
 * Presenter for the transportation screen. checkInterNet uses the stored view and activity, so
 * insilizedRequiredData must run first. The check tells the view whether to fetch. getDataFromApi
 * reads the academic year and registration number from shared preferences, shows the dialog, and
 * requests transport details through WebService and RxJava. A successful response body goes to the
 * view, which then calls setViewPager. Every failure path ends in onError, which shows a toast;
 * onNext and onError both close the dialog.
 */
package com.mimetra.pashupatimitra.transportation;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.transportation.model.Transportation;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TransportationPresentation implements TransportationContract.Presenter {

    /**
     * Null until insilizedRequiredData runs; checkInterNet and onNext dereference it.
     */
    TransportationContract.View view;
    BaseActivity baseActivity;

    @Override
    public void setViewPager(TransportationFragmentPagerAdapter adapter, ViewPager viewPager, TabLayout tabLayout) {
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void insilizedRequiredData(TransportationContract.View view, BaseActivity baseActivity) {
        this.view = view;
        this.baseActivity = baseActivity;
    }

    @Override
    public void checkInterNet() {
        try {
            // If the check throws InterruptedException or IOException, that is treated the same as
            // no connection.
            if (InternetChecking.isConnected(baseActivity.getBaseContext())) {
                view.initView();
            } else {
                view.donNotInitView();
            }
        } catch (InterruptedException e) {
            view.donNotInitView();
            e.printStackTrace();
        } catch (IOException e) {
            view.donNotInitView();
            e.printStackTrace();
        }
    }

    @Override
    public void getDataFromApi(WebService webService, BaseActivity baseActivity, MaterialDialog progressDialog) {
        // A missing key yields an empty string, which is sent to the server unchanged.
        String academic_year_id = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");
        String registrationNo = SharedPreferenceUtil.getDefaultSharedPreference().getString("REGISTRATION_NO", "");

        // Shown before subscribing. Only onNext and onError dismiss it; onCompleted does not.
        progressDialog.show();
        try {
            // The request runs on an IO thread, and results are observed on the main thread, so
            // the toast and view calls run on the UI thread.
            webService.getTransportationDetails(academic_year_id,registrationNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<Transportation>>>() {
                        @Override
                        public Observable<? extends Response<Transportation>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    }).subscribe(new Subscriber<Response<Transportation>>() {
                @Override
                public void onCompleted() {

                }

                // Network failures, non-success responses thrown from onNext, and exceptions
                // raised while handling the response all end here.
                @Override
                public void onError(Throwable e) {
                    Toast.makeText(baseActivity, "This is on Error", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();

                }

                @Override
                public void onNext(Response<Transportation> response) {
                    // response.body() is null for a non-success HTTP response; the throw hands
                    // that one to onError instead of the view.
                    if (!response.isSuccessful()) throw new HttpException(response);
                    // The view callback runs before the dismiss. If it throws, the subscriber
                    // routes the error to onError, which dismisses the dialog.
                    view.getTransportationData(response.body());
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {

        }

    }
}
