/*
 * Decides where the splash screen goes after the academic year request. It registers itself with
 * the view, reads any id saved earlier in shared preferences under ACADEMIC_YEAR_ID, and asks
 * SplashScreenModel for a fresh one. A fresh id is saved and opens the dashboard. On failure a
 * saved id still opens the dashboard; only when no id is saved is the retry button shown.
 */
package com.mimetra.pashupatimitra.splashScreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SplashScreenPresenter implements SplashScreenContract.Listener {
    private final String TAG = getClass().getSimpleName();

    private SplashScreenContract.View mView;
    private Context context;
    /**
     * Collects the request subscriptions, and each retry adds another one.
     */
    private CompositeSubscription subscriptions;
    private SplashScreenModel model;

    public SplashScreenPresenter(SplashScreenContract.View mView, Context context,
                                 WebService webService, Retrofit retrofit){
        this.mView  = mView;
        this.mView.setListener(this);
        this.context = context;
        this.model = new SplashScreenModel(webService, retrofit);
        this.subscriptions = new CompositeSubscription();
    }

    @Override
    public void getAcademicYearID() {
        // Example: a stored "12" gives 12. Nothing stored leaves the default 0, and so does a
        // value like "abc", after its parse failure is logged.
        String aYearId = getAcademicYearIDFromPreference();
        int AYID = 0;
        if(!aYearId.isEmpty()){
            try{
                AYID = Integer.parseInt(aYearId);
            }catch(Exception e){
                LogUtil.log(TAG, "getAcademicYearID :: Exception :: " + e.getMessage());
            }

        }
        mView.setAcademicYearID(AYID);
    }

    @Override
    public void callAcademicYearIDAPI() {
        // The progress bar is shown before the request and hidden first in both callbacks, which
        // run on the main thread.
        mView.showProgressDialog();

        Subscription subscription = model.getAcademicYearId(new SplashScreenModel.GetAcademicYearIDCallBack() {
            @Override
            public void onSuccess(AcademicYearIdDTO academicYearIdDTO) {
                mView.hideProgressDialog();
                // Saving comes before startDashboardActivity, which finishes this activity.
                mView.updateAcademicYearID(academicYearIdDTO.getUseAcademicYear());
                mView.startDashboardActivity();

            }

            @Override
            public void onError(String errorMsg) {
                mView.hideProgressDialog();
                // The saved id is read again at failure time rather than taken from
                // getAcademicYearID, so an id saved by an earlier successful run lets the
                // dashboard open despite the failure.
                String aYearId = getAcademicYearIDFromPreference();

                if(aYearId.isEmpty()){

                    Log.e("My Message", String.valueOf(errorMsg));

                    mView.hideProgressDialog();
                    mView.showRetryButton();
                }
                else{
                    mView.startDashboardActivity();
                }
            }
        });

        subscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        // A request still running when the screen goes away is dropped, so its callback never
        // reaches the destroyed view.
        subscriptions.unsubscribe();
    }

    private String getAcademicYearIDFromPreference(){
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // A missing key yields the empty string, which both callers treat as no saved id.
        String aYearId = preferences.getString("ACADEMIC_YEAR_ID", "");
        return aYearId;
    }
}
