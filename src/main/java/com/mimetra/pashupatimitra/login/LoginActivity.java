/*
 * Hosts the login screen. It swaps a normal-login fragment and a QR-login fragment inside one
 * container and receives their clicks. It hands the work to a LoginPresenter held as mListener,
 * which onCreate builds with the injected WebService, Retrofit and a student DAO. Intent extras
 * decide whether login is mandatory and which class opens afterwards, while the FCM id and the
 * single progress dialog live in fields shared across callbacks. Login results return through the
 * LoginContract.View callbacks, which close the dialog, raise a login-screen counter in shared
 * preferences and give the response to the presenter to save.
 */
package com.mimetra.pashupatimitra.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.login.loginDto.LoginDTO;
import com.mimetra.pashupatimitra.login.normalLogin.NormalLoginClickListener;
import com.mimetra.pashupatimitra.login.normalLogin.NormalLoginFragment;
import com.mimetra.pashupatimitra.login.qrLogin.QRLoginClickListener;
import com.mimetra.pashupatimitra.login.qrLogin.QRLoginFragment;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.DialogUtil;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.ResourceUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class LoginActivity extends BaseActivity implements LoginContract.View, NormalLoginClickListener, QRLoginClickListener {

    private final String TAG = getClass().getSimpleName();
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    @BindView(R.id.flLoginContainer)
    FrameLayout flLoginContainer;

    private LoginContract.Listener mListener;
    /**
     * Target opened after skip or login, resolved from the NAVIGATE_CLASS extra. It stays null
     * when that extra is absent, empty or names no loadable class. In that case
     * onSkipButtonClicked does nothing, and startActivity() only finishes this activity.
     */
    private Class navigateToClass;

    /**
     * Read from IS_LOGIN_MANDATORY and passed to NormalLoginFragment.getInstance; false when the
     * intent carries no extras.
     */
    private boolean isMandatory = false;
    private int flag = -1;
    private StudentDataObjectDao studentDataObjectDao;
    /**
     * PROFILE extra passed on to the next screen. It starts as an empty string but becomes null
     * when extras exist without a PROFILE entry.
     */
    private String extra = "";
    /**
     * Set through setFCMID and sent with both normal and QR login requests; null until setFCMID
     * has been called.
     */
    private String fcm_id;
    private String userName;
    private String password;
    /**
     * The one progress dialog, non-null only while shown. This lets showProgressBar avoid stacking
     * dialogs and lets hideProgressBar be called any number of times.
     */
    private MaterialDialog progressDialog;
    private PermissionRequestErrorListener errorListener;
    private PermissionListener permissionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated unattached and added at index 0 of the flContainer supplied by
        // BaseActivity.
        View myView = LayoutInflater.from(this).inflate(R.layout.activity_login, null, false);
        flContainer.addView(myView, 0);
        // Injection must come before the presenter is built, because the presenter receives
        // webService and retrofit. Binding comes after the layout is added, so that
        // flLoginContainer can be found.
        getDeps().inject(this);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        studentDataObjectDao = ((MyApplication) this.getApplication()).getDaoSession().getStudentDataObjectDao();
        mListener = new LoginPresenter(this, this, webService, retrofit, studentDataObjectDao);
        // Order matters here: the View's loadNormalLoginFragment reads isMandatory, which
        // getIntentExtras sets, so extras are requested before the first fragment.
        mListener.initializeDexterPermission();
        mListener.getIntentExtras();
        mListener.getFCMID();
        mListener.loadNormalLoginFragment();
    }

    @Override
    public void initializeDexterPermission() {
    }

    @Override
    public void onNormalFragmentNormalButtonLoginClicked(String userName, String password) {
        this.userName = userName;
        this.password = password;
        // The dialog opens before the connectivity check. The offline branch closes it again
        // through onLoginError, and both catch blocks close it too, so neither the offline path
        // nor the exception path leaves it open.
        mListener.showProgressBar(ResourceUtil.getString(this, R.string.dialog_login_title), ResourceUtil.getString(this, R.string.dialog_login_body));
        try {
            if (InternetChecking.isConnected(this)) mListener.callNormalLogin(userName, password, fcm_id);
            else onLoginError(getResources().getString(R.string.no_internet_connection));
        } catch (InterruptedException e) {
            e.printStackTrace();
            mListener.hideProgressBar();
        } catch (IOException e) {
            e.printStackTrace();
            mListener.hideProgressBar();
        }
    }

    @Override
    public void onNormalFragmentQRButtonClicked() {
        mListener.showUserChooseDialog();
    }

    @Override
    public void onSkipButtonClicked() {
        // With no target nothing happens and this activity stays open. When the target is this
        // activity (compared by simple name), skipping opens DashboardActivity with CLEAR_TOP and
        // NEW_TASK, PROFILE and a false reload flag. Any other target first counts a login-screen
        // visit.
        if (navigateToClass != null) {
            if (navigateToClass.getSimpleName().equals(getClass().getSimpleName())) {

                Intent intent = new Intent(this, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.putExtra("PROFILE", extra);
                intent.putExtra("IS_DASHBOARD_RELOAD_NEEDED", false);
                startActivity(intent);

            } else {
                mListener.updateLoginScreenCount();
                startActivity(new Intent(this, navigateToClass));

            }
            finish();
        }
    }


    @Override
    public void setListener(LoginContract.Listener listener) {
        mListener = listener;
    }

    @Override
    public void getIntentExtras() {
        // Without extras every field keeps its default: not mandatory, flag -1, empty PROFILE and
        // no target.
        if (getIntent().getExtras() != null) {
            isMandatory = getIntent().getBooleanExtra("IS_LOGIN_MANDATORY", false);
            flag = getIntent().getIntExtra("FLAG", -1);
            extra = getIntent().getStringExtra("PROFILE");
            String navigateClassName = getIntent().getExtras().getString("NAVIGATE_CLASS", "");
            try {
                // A name that cannot be loaded is only printed, which leaves navigateToClass null.
                if (navigateClassName != null && !navigateClassName.isEmpty())
                    navigateToClass = Class.forName(navigateClassName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setFCMID(String fcm_id) {
        this.fcm_id = fcm_id;
    }

    @Override
    public void loadNormalLoginFragment() {
        // Replaces whatever fragment currently sits in flLoginContainer.
        NormalLoginFragment fragment = NormalLoginFragment.getInstance(isMandatory);
        if (getSupportFragmentManager() != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.flLoginContainer, fragment, "FRAGMENT_NORMAL_LOGIN").commit();
        else LogUtil.log(TAG, "Error in loading Normal Login Fragment");
    }

    @Override
    public void showUserChooseDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title(R.string.login)
                .customView(R.layout.dialog_user_selection, true)
                .cancelable(true)
                .build();
        ((LinearLayout) dialog.findViewById(R.id.llGuardian)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mListener.loadQRLoginFragment("GUARDIAN");
            }
        });
        ((LinearLayout) dialog.findViewById(R.id.llStudent)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mListener.loadQRLoginFragment("STUDENT");
            }
        });
        dialog.show();
    }

    @Override
    public void loadQRLoginFragment(String userType) {
        // Tagged FRAGMENT_QR_LOGIN so that onBackPressed can tell whether the QR screen is
        // showing.
        QRLoginFragment fragment = QRLoginFragment.getInstance(userType);
        if (getSupportFragmentManager() != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.flLoginContainer, fragment, "FRAGMENT_QR_LOGIN").commit();
        else LogUtil.log(TAG, "Error in loading Normal Login Fragment");
    }

    @Override
    public void onStudentLoginSuccess(LoginDTO loginDTO) {
        LogUtil.log(TAG, "Student Login Success");
        mListener.hideProgressBar();
        Toast.makeText(this, "Login Success", Toast.LENGTH_SHORT).show();
        mListener.updateLoginScreenCount();
        mListener.saveStudentLoginData(loginDTO);


    }

    @Override
    public void onGuardianLoginSuccess(LoginDTO loginDTO) {
        LogUtil.log(TAG, "Guardian Login Success");
        mListener.hideProgressBar();
        Toast.makeText(this, "Login Success", Toast.LENGTH_SHORT).show();
        mListener.updateLoginScreenCount();
        mListener.saveGuardianLoginData(loginDTO);

    }

    @Override
    public void onTeacherLoginSuccess(LoginDTO loginDTO) {
        LogUtil.log(TAG, "Teacher Login Success");
        mListener.hideProgressBar();
        Toast.makeText(this, "Login Success", Toast.LENGTH_SHORT).show();
        mListener.updateLoginScreenCount();
        mListener.saveTeacherLoginData(loginDTO);
    }

    @Override
    public void onAdminLoginSuccess(LoginDTO loginDTO) {
        mListener.hideProgressBar();
        Toast.makeText(this, "Admin Login success", Toast.LENGTH_SHORT).show();
        mListener.updateLoginScreenCount();
        mListener.saveAdminLoginData(loginDTO);
    }

    @Override
    public String getFcmToken() {
        // The stored token wins. Only when it is missing or empty is FirebaseInstanceId asked for
        // the current token, which is returned without being stored.
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        String token = sharedPreferences.getString(AppConstants.FCM_TOKEN, "");
        if (token.equals("")) token = FirebaseInstanceId.getInstance().getToken();
        return token;
    }


    @Override
    public void onQRFragmentQRCodeDetected(String regNumber) {
        // Sends the id last given to setFCMID, which is null if setFCMID was never called.
        mListener.showProgressBar("Login", "Authenticating ...");
        mListener.callQRLogin(regNumber, fcm_id);
    }

    @Override
    public void onQRFragmentNormalLoginButtonClicked() {
        mListener.loadNormalLoginFragment();
    }

    @Override
    public void onLoginError(String errorMessage) {
        LogUtil.log(TAG, "Login Error : " + errorMessage);
        mListener.hideProgressBar();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressBar(String title, String body) {
        // A dialog already showing is kept as it is, so a second call with a different title and
        // body changes nothing on screen.
        if (progressDialog == null) progressDialog = DialogUtil.runProgressDialog(this, title, body);
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null) {
            // Clearing the field lets the next showProgressBar build a fresh dialog.
            progressDialog.cancel();
            progressDialog = null;
        }
    }

    @Override
    public void startActivity() {
        if (navigateToClass != null) {
            if (navigateToClass.getSimpleName().equals(getClass().getSimpleName())) {
                Intent intent = new Intent(this, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, navigateToClass);
                intent.putExtra("PROFILE", extra);
                startActivity(intent);
            }

        }
        finish();
    }

    @Override
    public void updateLoginScreenCount() {
        // Reads, increments and writes LOGIN_SCREEN_COUNT, starting from 0 when unset, so the
        // first call stores 1. apply writes asynchronously.
        SharedPreferences.Editor preferenceEditor = SharedPreferenceUtil.getPreferenceEditor();
        int temp = SharedPreferenceUtil.getDefaultSharedPreference().getInt("LOGIN_SCREEN_COUNT", 0);
        preferenceEditor.putInt("LOGIN_SCREEN_COUNT", ++temp);
        preferenceEditor.apply();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Pressing back while the QR fragment is visible returns to normal login instead of
        // leaving the activity.
        QRLoginFragment fragment = (QRLoginFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_QR_LOGIN");
        if (fragment != null && fragment.isVisible())
            mListener.loadNormalLoginFragment();
        else super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Tells the base activity which screen and menu item are current each time this activity
        // comes to the front.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.login);
    }
}
