/*
 * Shows the signed-in user's profile. The activity reads the session values from shared
 * preferences and asks the presenter to fetch the profile list. When a non-empty list comes back,
 * it swaps a student or guardian fragment into the main container, chosen by the intent extra and
 * the stored role. The activity and presenter call each other in turn: calls on mListener go to
 * the presenter, and the presenter's results come back through the ProfileContract.View methods
 * here. An error replaces the content with an error view, and a token expiry ends the session and
 * closes the screen.
 */
package com.mimetra.pashupatimitra.profile;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.profile.dto.FatherInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.FatherInfoDTODao;
import com.mimetra.pashupatimitra.profile.dto.MotherInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.MotherInfoDTODao;
import com.mimetra.pashupatimitra.profile.dto.ParentInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.ParentInfoDTODao;
import com.mimetra.pashupatimitra.profile.dto.StudentDetailedProfileDTO;
import com.mimetra.pashupatimitra.profile.dto.StudentDetailedProfileDTODao;
import com.mimetra.pashupatimitra.profile.dto.StudentInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.StudentInfoDTODao;
import com.mimetra.pashupatimitra.profile.guardianProfile.GuardianProfileFragment;
import com.mimetra.pashupatimitra.profile.studentProfile.StudentProfileFragment;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class ProfileActivity extends BaseActivity implements ProfileContract.View, SwipeRefreshLayout.OnRefreshListener {


    private final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.error_view)
    ErrorView errorView;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    private ProfileContract.Listener mListener;
    private StudentDetailedProfileDTODao studentDetailedProfileDTODao;
    private StudentInfoDTODao studentInfoDTODao;
    private ParentInfoDTODao parentInfoDTODao;
    private FatherInfoDTODao fatherInfoDTODao;
    private MotherInfoDTODao motherInfoDTODao;
    private List<StudentDetailedProfileDTO> studentDetailedProfileDTOs;
    @BindView(R.id.flMainContainer)
    FrameLayout flMainContainer;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the value of the "PROFILE" intent extra. It stays empty when the intent has no extras
     * and becomes null when extras exist but lack that key; in both cases onSuccess shows no
     * fragment.
     */
    private String extra = "";
    /**
     * Session values filled by getSharedPreferenceValues, each an empty string when its key is
     * absent; registration number, academic year and token go with every profile fetch.
     */
    private String registration_no;
    private String academic_year_id;
    private String access_token;
    private String role;
    private boolean isUpdateNeeded = true;
    /**
     * Schedules the delayed pull-to-refresh fetch; onDestroy clears its queue so a pending fetch
     * cannot run after the activity is gone.
     */
    private final Handler refreshHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes into the base activity's flContainer at index 0. This must happen before
        // ButterKnife.bind, which looks the views up in the window.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_profile, null, false);
        flContainer.addView(root, 0);


        ButterKnife.bind(this);
        // Injection must come before the presenter is built, because webService and retrofit are
        // passed to it.
        getDeps().inject(this);

        // The DAOs come from the application's DAO session and are used by the presenter only on
        // its database path.
        studentDetailedProfileDTODao = ((MyApplication) getApplication()).getDaoSession().getStudentDetailedProfileDTODao();
        studentInfoDTODao = ((MyApplication) getApplication()).getDaoSession().getStudentInfoDTODao();
        parentInfoDTODao = ((MyApplication) getApplication()).getDaoSession().getParentInfoDTODao();
        fatherInfoDTODao = ((MyApplication) getApplication()).getDaoSession().getFatherInfoDTODao();
        motherInfoDTODao = ((MyApplication) getApplication()).getDaoSession().getMotherInfoDTODao();


        setRefreshing(true);

        // The presenter's constructor also calls setListener(this) on this view, so mListener is
        // set there as well as by this assignment.
        mListener = new ProfilePresenter(this, webService,
                retrofit, studentDetailedProfileDTODao,
                studentInfoDTODao,
                parentInfoDTODao,
                fatherInfoDTODao,
                motherInfoDTODao);
        // Preferences must be read before getIntentData, because getIntentData starts the fetch
        // with those values.
        mListener.getSharedPreferenceValues();
        mListener.getIntentData();

        swipeRefreshLayout.setOnRefreshListener(this);

    }


    @Override
    public void setListener(ProfileContract.Listener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void getSharedPreferenceValues() {
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        registration_no = preferences.getString("REGISTRATION_NO", "");
        academic_year_id = preferences.getString("ACADEMIC_YEAR_ID", "");
        access_token = preferences.getString("ACCESS_TOKEN", "");
        role = preferences.getString("ROLE", "");
        isUpdateNeeded = preferences.getBoolean("IS_PROFILE_UPDATE_NEEDED", true);


        //set is update needed false
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IS_PROFILE_UPDATE_NEEDED", false);
        editor.apply();


    }

    @Override
    public void getIntentData() {
        // For example, a launch with PROFILE="STUDENT" sets extra to "STUDENT", while a launch
        // with no extras leaves it as "".
        if (getIntent().getExtras() != null) {
            extra = getIntent().getExtras().getString("PROFILE");
        }
        setRefreshing(true);
        // Passing true as the first argument makes the presenter fetch from the network rather
        // than the local database.
        mListener.getStudentProfile(true,
                academic_year_id,
                registration_no,
                access_token);
    }

    @Override
    public void onSuccess(ArrayList<StudentDetailedProfileDTO> studentDetailedProfileDTOs) {
        LogUtil.log(TAG, "Success ");
        errorView.setVisibility(View.GONE);
        flMainContainer.setVisibility(View.VISIBLE);
        setRefreshing(false);
        // The null check is needed because switching on a null String throws NullPointerException.
        // Any value other than the two cases shows nothing, and the spinner is already off.
        if (extra != null) {
            switch (extra) {
                case "PROFILE":
                    // "PROFILE" picks the fragment by role, compared case-insensitively, and uses
                    // only the first list element. The presenter calls onSuccess only with a
                    // non-empty list.
                    if (role.equalsIgnoreCase("GUARDIAN")) {
                        mListener.loadGuardianProfile(studentDetailedProfileDTOs.get(0).getParentInfo());
                    } else if (role.equalsIgnoreCase("STUDENT")) {
                        mListener.loadStudentProfile(studentDetailedProfileDTOs.get(0).getStudentProfile()
                                , studentDetailedProfileDTOs.get(0).getParentInfo().getFather()
                                , studentDetailedProfileDTOs.get(0).getParentInfo().getMother()
                        );
                    } else {
                        LogUtil.log(TAG, "onSuccess :: Unknown Log In");
                    }


                    break;
                // "STUDENT" shows the student fragment whatever the role and also retitles the
                // toolbar.
                case "STUDENT":
                    mListener.loadStudentProfile(studentDetailedProfileDTOs.get(0).getStudentProfile()
                            , studentDetailedProfileDTOs.get(0).getParentInfo().getFather()
                            , studentDetailedProfileDTOs.get(0).getParentInfo().getMother()
                    );
                    mListener.setToolbarTitle("Student Profile");
                    break;
            }
        }

    }

    @Override
    public void onError(String error) {
        // The content is hidden and the message shown as the error view's subtitle. The message
        // can be null when the presenter forwards a throwable that has none.
        setRefreshing(false);
        LogUtil.log(TAG, "Error : \n" + error);

        flMainContainer.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        errorView.setSubtitle(error);


    }

    @Override
    public void loadStudentProfile(StudentInfoDTO studentProfile, FatherInfoDTO fatherInfoDTO, MotherInfoDTO motherInfoDTO) {

        if (getSupportFragmentManager() != null) {
            StudentProfileFragment studentProfileFragment = StudentProfileFragment.newInstance(studentProfile, fatherInfoDTO, motherInfoDTO);
            // Replacing under a tag keeps at most one profile fragment in the container.
            // commitAllowingStateLoss lets a late network callback still commit after state is
            // saved, though the change may then be lost on restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flMainContainer, studentProfileFragment, "STUDENT_PROFILE")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void loadGuardianProfile(ParentInfoDTO parentInfoDTO) {
        if (getSupportFragmentManager() != null) {
            GuardianProfileFragment studentProfileFragment = GuardianProfileFragment.newInstance(parentInfoDTO);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flMainContainer, studentProfileFragment, "GUARDIAN_PROFILE")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void onTokenExpired(String message) {
        setRefreshing(false);

        // The base activity's session-expiry handling runs first, then finish closes this screen.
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
    }

    @Override
    protected void onDestroy() {
        // Removes any refresh runnable still waiting out its delay.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A "STUDENT" extra highlights the student profile item in the base activity's menu each
        // time the screen resumes.
        if (extra != null) {
            switch (extra) {
                case "STUDENT":
                    setCurrentMenuItem(R.id.student_profile);
            }
        }
        setCurrentActivity(this.getClass());
    }

    /**
     * Starts the same network fetch as onRefresh, but with no delay and no change to the spinner.
     */
    public void getStudentProfile(){
        mListener.getStudentProfile(true,
                academic_year_id,
                registration_no,
                access_token);
    }

    @Override
    public void onRefresh() {
        // The fetch is delayed by 2000 ms. The swipe gesture already shows the spinner, and
        // setRefreshing(true) keeps it on until onSuccess or onError turns it off.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                mListener.getStudentProfile(true,
                        academic_year_id,
                        registration_no,
                        access_token);
                setRefreshing(true);
            }
        }, 2000);
    }
}
