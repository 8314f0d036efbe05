/*
 * Shows a school's profile: its name, photo, tabbed pages, and map and social links, driven by an
 * AboutActivityPresenter that sends results back through the View callbacks. onCreate inflates the
 * layout into the base container, binds views and injects WebService and Retrofit. It then builds
 * the presenter, asks it for the first-load flag and loads data. The presenter calls initUI or
 * showErrorView, then initSocialMedia, which fill aboutDataObject and the social URLs that the map
 * and social click handlers read. onResume, the refresh menu item and pull-to-refresh all go
 * through loadData, and onStop tells the presenter to drop pending requests.
 */
package com.mimetra.pashupatimitra.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.about.map.MapActivity;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.utils.LogUtil;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class AboutActivity extends BaseActivity implements AboutActivityContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    private final String TAG = getClass().getSimpleName();

    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;
    @BindView(R.id.rlMainLayout)
    RelativeLayout rlMainLayout;

    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;

    @BindView(R.id.ivSchoolPhoto)
    ImageView ivSchoolPhoto;

    @BindView(R.id.fabMap)
    FloatingActionButton fabMap;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab)
    TabLayout tab;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.llSocialContainer)
    LinearLayout llSocialContainer;

    @BindView(R.id.error_view)
    ErrorView errorView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private AboutPagerAdapter adapter;
    private AboutActivityContract.Listener mListener;
    /**
     * Starts true and is replaced in onCreate by the stored first-load flag before the first
     * getData call; false there makes the presenter read the local database instead of the API.
     */
    private boolean isFirstTime = true;
    private MaterialDialog progressDialog;
    /**
     * Last data passed to initUI; it stays null until a load succeeds, and onMapClick does nothing
     * while it is null.
     */
    private AboutDataObject aboutDataObject;
    /**
     * Empty until initSocialMedia fills them, so the social click handlers show a toast instead of
     * opening a link until data arrives.
     */
    private String fbURL = "", gPlusURL = "", twitterURL = "";

    /**
     * Database access objects taken from the application's DAO session and passed to the presenter
     * on every getData call.
     */
    private AboutDataObjectDao aboutDataObjectDao;
    private TabDataObjectDao tabDataObjectDao;
    private SocialMediaDataObjectDao socialMediaDataObjectDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and added at index 0 of flContainer, the base activity's content
        // frame; ButterKnife.bind must come after this so the ids resolve.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_about, null, false);
        flContainer.addView(view, 0);

        ButterKnife.bind(this);

        // Injection must run before the presenter is built, because the presenter receives
        // webService and retrofit.
        getDeps().inject(this);

        toggleMenu(true);

        aboutDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getAboutDataObjectDao();
        tabDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getTabDataObjectDao();
        socialMediaDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getSocialMediaDataObjectDao();
        // The presenter's constructor also calls setListener with itself, so mListener is set
        // either way.
        mListener = new AboutActivityPresenter(this, this, webService, retrofit);
        // Runs synchronously through setSharePreferenceData, so isFirstTime already holds the
        // stored flag on the next line.
        mListener.isFirstTime();
        mListener.getData(isFirstTime, aboutDataObjectDao, tabDataObjectDao, socialMediaDataObjectDao);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setListener(AboutActivityContract.Listener listener) {
        this.mListener = listener;
    }

    @OnClick(R.id.fabMap)
    public void onMapClick() {
        // Sends the coordinates and name as intent extras under the keys LATITUDE, LONGITUDE and
        // SCHOOL_NAME.
        if (aboutDataObject != null) {
            Intent intent = new Intent(this, MapActivity.class);
            intent.putExtra("LATITUDE", aboutDataObject.getLatitude());
            intent.putExtra("LONGITUDE", aboutDataObject.getLongitude());
            intent.putExtra("SCHOOL_NAME", aboutDataObject.getSchoolName());
            startActivity(intent);
        }
    }

    @OnClick(R.id.imgFacebook)
    public void onFacebookClicked() {

        if (fbURL != null && !fbURL.isEmpty()) {
            // Only URLs with this exact prefix are handled; any other form of link falls through
            // to the toast below.
            if (fbURL.contains("https://www.facebook.com/")) {
                String id = fbURL.split("https://www.facebook.com/", -1)[1];

                if (id != null) {
                    try {
                        // getApplicationInfo throws NameNotFoundException when the app is not
                        // installed, and the catch below then opens the plain URL through whatever
                        // app handles it.
                        boolean facebookAppEnabled = getPackageManager().getApplicationInfo("com.facebook.katana", 0).enabled;
                        if (facebookAppEnabled) {
                            int versionCode = getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                            Intent intent;
                            // Newer Facebook app versions open the page through the faceweb modal
                            if (versionCode >= 3002850) {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + fbURL));
                            } else {
                                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + id));
                            }
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fbURL));
                        startActivity(intent);
                    }
                } else {
                    mListener.showToastMessage("Not Available");
                }
            } else {
                mListener.showToastMessage("Not Availables");
            }
        } else {
            mListener.showToastMessage("Not Availabless");
        }
    }

    @OnClick(R.id.imgTwitter)
    public void onTwitterClicked() {

        if (twitterURL != null && !twitterURL.isEmpty()) {
            if (twitterURL.contains("https://twitter.com/")) {
                String id = twitterURL.split("https://twitter.com/", -1)[1];
                if (id != null) {
                    Intent intent;
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the twitter scheme, and the catch retries with a web URL built from the same
                    // screen name.
                    try {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + id));
                        startActivity(intent);
                    } catch (Exception e) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/" + id));
                        startActivity(intent);
                    }
                } else {
                    mListener.showToastMessage("Not Available");
                }
            } else {
                mListener.showToastMessage("Not Available");
            }
        } else {
            mListener.showToastMessage("Not Available");
        }

    }

    @Override
    public void setSharePreferenceData(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    @Override
    public void initUI(AboutDataObject aboutDataObject) {
        this.aboutDataObject = aboutDataObject;
        // Stops the spinner that getData turned on, for both network and database loads.
        setRefreshing(false);
        rlMainLayout.setVisibility(View.VISIBLE);
        ivSchoolPhoto.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

        // Glide loads the image only when a URL exists, cropping it to fill the view and showing
        // the placeholder until it arrives.
        if (aboutDataObject.getSchoolImage() != null) {
            Glide.with(this)
                    .load(aboutDataObject.getSchoolImage())
                    .centerCrop()
                    .placeholder(R.drawable.ic_image_not_available)
                    .into(ivSchoolPhoto);
        }

        adapter = new AboutPagerAdapter(getSupportFragmentManager(), aboutDataObject);
        tvSchoolName.setText(aboutDataObject.getSchoolName());
        viewPager.setAdapter(adapter);
        viewPager.clearOnPageChangeListeners();
        // Called after setAdapter so the tabs are created from the new adapter's pages.
        tab.setupWithViewPager(viewPager);

        // Earlier listeners are cleared above, so repeated loads keep one such listener on the
        // same pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.log(TAG, "Position " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initSocialMedia(HashMap<String, String> socialMedia) {
        // Only keys present in the map replace a URL, and a missing key keeps the earlier value.
        // The presenter sends all three keys, with an empty string for any network it did not
        // find, which resets that link to unavailable.
        if (socialMedia.containsKey("facebook")) {
            fbURL = socialMedia.get("facebook");
        }
        if (socialMedia.containsKey("google_plus")) {
            gPlusURL = socialMedia.get("google_plus");
        }
        if (socialMedia.containsKey("twitter")) {
            twitterURL = socialMedia.get("twitter");
        }
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorView(String message) {
        rlMainLayout.setVisibility(View.GONE);
        ivSchoolPhoto.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setSubtitle(message);
    }

    @Override
    public void onTokenExpired(String message) {
        // The message is unused; onSessionExpired from the base activity runs first, then this
        // screen closes.
        onSessionExpired();
        finish();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels pending presenter work so no network callback reaches this activity while it is
        // stopped.
        mListener.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.about);
        setToggleMenuVisibility(true);
        // Fetches from the API on every resume, including the one right after onCreate, so the
        // screen reloads each time it comes to the front.
        loadData();
    }

    @Override
    public void onRefresh() {
        // Waits 2000 ms before loading, then hides the pull-to-refresh indicator.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar refresh item forces a network load and then calls showRefreshingToast from
        // the base activity.
        if (item.getItemId() == R.id.refresh) {
            loadData();
            showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Always passes true, so every call here goes to the API and replaces the cached rows on
     * success.
     */
    private void loadData() {
        mListener.getData(true, aboutDataObjectDao, tabDataObjectDao, socialMediaDataObjectDao);
    }
}
