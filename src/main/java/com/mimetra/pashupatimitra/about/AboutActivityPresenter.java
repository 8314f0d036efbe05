/*
 * Sits between the about screen and its data sources: it decides whether a load goes to the API or
 * to the local database, caches API results, and gives the view its content and social links.
 * isFirstTime reads a stored first-load flag and then clears it, and getData branches on the flag
 * the view passes back. Network requests go into a CompositeSubscription that stop clears. After
 * any successful load, filterSocialData scans the social entries and hands the view a map of the
 * known link types.
 */
package com.mimetra.pashupatimitra.about;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AboutActivityPresenter implements AboutActivityContract.Listener {

    private final String TAG = getClass().getSimpleName();

    private AboutActivityContract.View mView;
    private AboutActivityModel model;

    private Context context;

    private CompositeSubscription subscriptions;

    /**
     * Registers itself with the view at once, so the view's listener is set before any other call.
     */
    public AboutActivityPresenter(Context context, AboutActivityContract.View aboutActivityView, WebService webService, Retrofit retrofit) {
        this.context = context;
        this.mView = aboutActivityView;
        this.mView.setListener(this);
        this.model = new AboutActivityModel(webService, retrofit);
        this.subscriptions = new CompositeSubscription();
    }

    @Override
    public void isFirstTime() {
        // The flag defaults to true when absent, so only the first call ever reports true, and it
        // is then stored as false. commit writes synchronously, so a second call right after
        // already sees false.
        SharedPreferences preference = SharedPreferenceUtil.getDefaultSharedPreference();
        mView.setSharePreferenceData(preference.getBoolean("IS_ABOUT_LOAD", true));

        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        editor.putBoolean("IS_ABOUT_LOAD", false);
        editor.commit();
    }

    @Override
    public void getData(boolean isFirstTime, final AboutDataObjectDao aboutDataObjectDao, final TabDataObjectDao tabDataObjectDao, final SocialMediaDataObjectDao socialMediaDataObjectDao) {
        // The spinner is turned off later by initUI or by each error path.
        this.mView.setRefreshing(true);
        if (isFirstTime) {
            // The subscription is tracked so stop can cancel a request that is still in flight.
            subscriptions.add(model.getAboutFromAPI(new AboutActivityModel.OnGetAboutCallBack() {
                @Override
                public void onSuccess(AboutDataObject body) {
                    // Old rows are cleared before the new ones are written, so the database keeps
                    // only the latest about data.
                    DatabaseHelper.clearAbout(aboutDataObjectDao, tabDataObjectDao, socialMediaDataObjectDao);
                    DatabaseHelper.addAboutToDatabase(aboutDataObjectDao, body, tabDataObjectDao, socialMediaDataObjectDao);
                    mView.initUI(body);
                    filterSocialData(body);
                }

                @Override
                public void onError(String errorMessage) {
                    LogUtil.log(TAG + "onError :: ", errorMessage);
                    mView.setRefreshing(false);
                    mView.showErrorView(errorMessage);
                }

                @Override
                public void onTokenExpired(String errorMessage) {
                    mView.setRefreshing(false);
                    mView.onTokenExpired(errorMessage);
                }
            }));
        } else {
            // Offline path: returns whatever the last successful API load stored, or null when
            // nothing was ever saved.
            AboutDataObject about = DatabaseHelper.getAboutFromDatabase(aboutDataObjectDao);
            if (about != null) {
                mView.initUI(about);
                filterSocialData(about);
            } else {
                this.mView.setRefreshing(false);
                this.mView.showErrorView("No Data Received. Please click the Refresh Button");
            }
        }
    }

    @Override
    public void stop() {
        // clear unsubscribes the tracked requests but keeps the container usable, so a later
        // getData after resume can still add new ones.
        subscriptions.clear();
    }

    @Override
    public void showToastMessage(String message) {
        mView.showToastMessage(message);
    }

    private void filterSocialData(AboutDataObject aboutDataObject) {

        // One-element arrays act as holders that the anonymous subscriber can write to; each
        // starts empty, so a network with no entry reaches the view as an empty string.
        final String[] fbURL = {""};
        final String[] gPlusURL = {""};
        final String[] twitterURL = {""};
        List<SocialMediaDataObject> socialMediaDataObjects = new ArrayList<>();
        // Copied into a new list; an empty list skips the stream, so the view keeps its earlier
        // links.
        socialMediaDataObjects.addAll(aboutDataObject.getSocialMedia());

        if (socialMediaDataObjects.size() > 0) {
            Observable.from(socialMediaDataObjects)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<SocialMediaDataObject>() {
                        @Override
                        public void onCompleted() {
                            // All three keys are always put, so initSocialMedia overwrites every
                            // stored URL.
                            HashMap<String, String> socialMedia = new HashMap<>();
                            socialMedia.put("facebook", fbURL[0]);
                            socialMedia.put("google_plus", gPlusURL[0]);
                            socialMedia.put("twitter", twitterURL[0]);
                            mView.initSocialMedia(socialMedia);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showErrorView(e.getMessage());
                        }

                        @Override
                        public void onNext(SocialMediaDataObject socialMediaObject) {
                            // Titles match case-insensitively, e.g. Facebook and FACEBOOK both hit
                            // the first case; if a title repeats, the later entry's content wins.
                            String title = socialMediaObject.getTitle().toLowerCase();
                            switch (title) {

                                case "facebook":
                                    fbURL[0] = socialMediaObject.getContent();
                                    break;

                                case "twitter":
                                    twitterURL[0] = socialMediaObject.getContent();
                                    break;

                                case "google_plus":
                                    gPlusURL[0] = socialMediaObject.getContent();
                                    break;

                                default:
                                    LogUtil.log(TAG, "Invalid Social URL provided");
                                    break;
                            }
                        }
                    });
        }

    }
}
