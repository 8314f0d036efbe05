/*
 * Runs the splash screen. It builds the Dagger graph to get the web service and Retrofit, binds
 * and animates the views, shows the app version, and first asks UpdateHelper whether a newer app
 * exists. If an update is offered, the user must follow it or the process ends. Otherwise, or on
 * returning from the update page, a SplashScreenPresenter is created; it registers itself as
 * mListener, loads the saved academic year id and fetches a fresh one. The presenter then drives
 * the progress bar, the retry button, the saving of the id and the jump to the dashboard through
 * the View methods here.
 */
package com.mimetra.pashupatimitra.splashScreen;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.NetworkModule;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.appUpdate.UpdateHelper;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.dagger.DaggerDeps;
import com.mimetra.pashupatimitra.dagger.Deps;
import com.mimetra.pashupatimitra.dagger.TransportationModle;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.io.File;
import java.net.URL;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Retrofit;

public class SplashScreenActivity extends AppCompatActivity implements SplashScreenContract.View, UpdateHelper.onUpdateCheckListener {

    Animation fromBottom;
    Animation fromLeft;
    Animation fromTop;
    Deps deps;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;


    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.ht)
    ImageView ht;
    @BindView(R.id.tvSchoolName)
    TextView tvSchoolName;
    @BindView(R.id.progressBar)
    MaterialProgressBar progressBar;
    @BindView(R.id.btnRetry)
    Button btnRetry;
    ProgressDialog bar;
    @BindView(R.id.version)
    TextView version;

    /* New Update*/
    private String urlApp;
    DownloadManager dm;
    long downloadId;

    private SplashScreenContract.Listener mListener;
    /**
     * Receives the saved id from the presenter; 0 means none was stored or the stored text could
     * not be parsed.
     */
    private int academicYearID = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        File httpCacheDirectory = new File(getCacheDir(), "responses");

        BaseActivity baseActivity = new BaseActivity();

        // The component must be built and inject(this) called before the update check, because
        // onUpdateNotAvailable and onActivityResult hand webService and retrofit to the presenter.
        deps = DaggerDeps.builder().networkModule(new NetworkModule(httpCacheDirectory,this))
                .transportationModle(new TransportationModle(baseActivity))
                .build();

        deps.inject(this);

        // Binding must come before setAnimation and setVersionName, which use logo, tvSchoolName,
        // progressBar and version; until it runs those fields are null.
        ButterKnife.bind(this);

        setAnimation();

        setVersionName();

        // The update check is the last startup step. Its result arrives through
        // onUpdatecheckListener or onUpdateNotAvailable, and only the no-update path, or the
        // return from the update page, goes on to the academic year fetch.
        UpdateHelper.with(SplashScreenActivity.this)
                .onUpdateCheck(this)
                .build()
                .check();

    }

    private void setVersionName(){
        try {
            // A missing package name is only logged, which leaves the version label as the layout
            // defines it.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String currenVersion = pInfo.versionName;
            version.setText(currenVersion);
            version.setVisibility(View.VISIBLE);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setAnimation(){
        fromBottom = AnimationUtils.loadAnimation(this, R.anim.frombottom);
        fromTop = AnimationUtils.loadAnimation(this, R.anim.fromtop);
        fromLeft = AnimationUtils.loadAnimation(this, R.anim.left);

        // The logo and school name share the fromTop animation, and the progress bar uses the left
        // animation.
        logo.setAnimation(fromTop);
        tvSchoolName.setAnimation(fromTop);
        progressBar.setAnimation(fromLeft);

    }

    @Override
    protected void onDestroy() {
        // mListener is null while the update prompt is still open.
        if (mListener != null) mListener.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setListener(SplashScreenContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void setAcademicYearID(int academicYearID) {
        this.academicYearID = academicYearID;
    }

    @Override
    public void updateAcademicYearID(int academicYearID) {
        // The id is saved as a string, so 7 becomes "7", because the presenter reads it back with
        // getString and parses it. commit writes synchronously, so the value is in place before
        // startDashboardActivity runs right after.
        SharedPreferences.Editor spEditor = SharedPreferenceUtil.getPreferenceEditor();
        spEditor.putString("ACADEMIC_YEAR_ID", academicYearID + "");
        spEditor.commit();
    }

    @Override
    public void showProgressDialog() {
        // The visibility checks make show and hide safe to repeat; the presenter's error path
        // calls hide twice.
        if(progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void hideProgressDialog() {
        if(progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRetryButton() {
        btnRetry.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnRetry)
    public void onRetryButtonClicked(){
        // Hiding the button first keeps it from being pressed again while the new request runs.
        // mListener is set by then, because only the presenter shows this button.
        btnRetry.setVisibility(View.GONE);
        mListener.callAcademicYearIDAPI();
    }

    @Override
    public void startDashboardActivity() {
        // The dashboard gets a reload flag, and finish removes the splash screen so Back does not
        // return to it.
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("IS_DASHBOARD_RELOAD_NEEDED", true);
        startActivity(intent);
        finish();
    }



    /*-----New Update------*/

    @Override
    public void onUpdatecheckListener(final String urlApp) {
        this.urlApp = urlApp;
        // Cancelling this dialog, for example with Back, kills the process, so the app cannot get
        // past the prompt without choosing UPDATE.
        AlertDialog alertDialog = new AlertDialog.Builder(SplashScreenActivity.this)
                .setTitle("New Version Available !!")
                .setMessage("Please update your app to the new version")
                .setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadNewVersion(urlApp);
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                }).create();
        alertDialog.show();
    }

    private void downloadNewVersion(String urlApp){
        try {
            // Building a URL checks the string's form first. A malformed link, or one no activity
            // can open, is only logged and leaves the user on the splash screen.
            URL url = new URL(urlApp);
            // The link opens in whatever app handles ACTION_VIEW. Request code 1 is the one
            // onActivityResult waits for.
            startActivityForResult(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(String.valueOf(url))), 1);
        }  catch (Exception e) {
            Log.d("", "Update Error: " + e.getMessage());
        }
    }

    @Override
    public void onUpdateNotAvailable() {
        // Creating the presenter also sets mListener through setListener. The saved id is passed
        // to the view first, then a fresh one is requested.
        mListener = new SplashScreenPresenter(this, this, webService, retrofit);
        mListener.getAcademicYearID();
        mListener.callAcademicYearIDAPI();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the update page: continue with the normal startup
        if(requestCode == 1){
            // The result code and data are ignored; only request code 1, used by
            // downloadNewVersion, matters here.
            mListener = new SplashScreenPresenter(this, this, webService, retrofit);
            mListener.getAcademicYearID();
            mListener.callAcademicYearIDAPI();
        }
    }

}
