/*
 * Drives the login screen: it forwards UI requests to the view, sends credentials or a scanned
 * code to LoginModel, and routes each successful response to a role-specific callback on the view.
 * The save methods take a LoginDTO and store the session in SharedPreferences. For students and
 * guardians they also replace the rows of the local student table. Every save path that stores
 * data also registers the device's push token with the server and asks the view to start the next
 * activity. Each login request's Subscription is kept in one CompositeSubscription held by the
 * presenter.
 */
package com.mimetra.pashupatimitra.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.login.loginDto.LoginDTO;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.Listener {

    /**
     * View that receives every result; the constructor registers this presenter as its listener,
     * so the two hold references to each other.
     */
    private LoginContract.View mView;
    /**
     * Collects the Subscription returned by the model for each login request.
     */
    private CompositeSubscription subscriptions;
    private LoginModel model;
    private Context context;
    /**
     * Same WebService instance the model is built with; used here only to register the push token.
     */
    private WebService webService;
    /**
     * greenDAO access to the local student table, which is cleared and refilled on student and
     * guardian saves.
     */
    private StudentDataObjectDao studentDataObjectDao;

    public LoginPresenter(LoginContract.View mView, Context context, WebService serviceController, Retrofit retrofit,
                          StudentDataObjectDao studentDataObjectDao) {
        this.mView = mView;
        this.mView.setListener(this);
        model = new LoginModel(serviceController, retrofit);
        subscriptions = new CompositeSubscription();
        this.context = context;
        this.studentDataObjectDao = studentDataObjectDao;
        this.webService = serviceController;
    }

    @Override
    public void initializeDexterPermission() {
        mView.initializeDexterPermission();
    }

    @Override
    public void getIntentExtras() {
        mView.getIntentExtras();
    }

    @Override
    public void getFCMID() {
        // Falls back to an empty string when no token has been stored yet, so the view gets an
        // empty value rather than null in that case.
        String FCMID = SharedPreferenceUtil.getDefaultSharedPreference().getString(AppConstants.FCM_TOKEN, "");
        mView.setFCMID(FCMID);

    }

    @Override
    public void loadNormalLoginFragment() {
        mView.loadNormalLoginFragment();
    }

    @Override
    public void showUserChooseDialog() {
        mView.showUserChooseDialog();
    }

    @Override
    public void loadQRLoginFragment(String schoolCode) {
        mView.loadQRLoginFragment(schoolCode);
    }

    @Override
    public void callNormalLogin(String schoolCode, String username, String password) {

        // After the callback the model receives the grant type, "password" here, followed by the
        // school code, username and password.
        Subscription subscription = model.callNormalLogin(new LoginModel.LoginCallBack() {
            @Override
            public void onLoginSuccess(LoginDTO loginDTO) {
                // A response without an access token is treated as an inactive account and
                // reported as an error before the role is looked at.
                if(loginDTO.getAccessToken() != null){
                    // Roles are matched after upper-casing, so "Teacher" from the server selects
                    // the TEACHER branch; any other role string reaches the default branch.
                    switch (loginDTO.getRole().toUpperCase()) {
                        case "ADMIN":
                            mView.onAdminLoginSuccess(loginDTO);
                            break;
                        case "GUARDIAN":
                            mView.onGuardianLoginSuccess(loginDTO);
                            break;
                        case "STUDENT":
                            mView.onStudentLoginSuccess(loginDTO);
                            break;
                        case "TEACHER":
                            mView.onTeacherLoginSuccess(loginDTO);
                            break;
                        default:
                            mView.onLoginError("Unidentified Login Role Occurred");
                            break;
                    }
                }else {
                    mView.onLoginError("You are listed as an inactive member. Contact your school admin!");

                }

            }

            @Override
            public void onLoginError(Throwable e) {
                // Network or parse failures reach the view as the throwable's message only.
                mView.onLoginError(e.getMessage());
            }
        }, "password", schoolCode, username, password);
        subscriptions.add(subscription);
    }

    @Override
    public void callQRLogin(String schoolCode, String QRCode) {
        // Passes grant type "qr", then an empty string where normal login passes the school code,
        // then the school code and the scanned code in the slots normal login uses for username
        // and password.
        Subscription subscription = model.callQRLogin(new LoginModel.LoginCallBack() {
            @Override
            public void onLoginSuccess(LoginDTO loginDTO) {
                if(loginDTO.getAccessToken() != null){
                    // Only STUDENT and GUARDIAN are accepted for code-based login; an ADMIN or
                    // TEACHER response ends in the unidentified-role error.
                    switch (loginDTO.getRole().toUpperCase()) {
                        case "STUDENT":
                            mView.onStudentLoginSuccess(loginDTO);
                            break;
                        case "GUARDIAN":
                            mView.onGuardianLoginSuccess(loginDTO);
                            break;
                        default:
                            mView.onLoginError("Unidentified Login Role Occurred");
                            break;

                    }
                }else {
                    mView.onLoginError("You are listed as an inactive member. Contact your school admin!");

                }

            }

            @Override
            public void onLoginError(Throwable e) {
                mView.onLoginError(e.getMessage());

            }
        }, "qr", "", schoolCode, QRCode);
        subscriptions.add(subscription);


    }

    @Override
    public void showProgressBar(String progressText, String autoCancelInterval) {
        // Both strings are passed through unchanged; the presenter does not parse the auto-cancel
        // interval.
        mView.showProgressBar(progressText, autoCancelInterval);
    }

    @Override
    public void hideProgressBar() {
        mView.hideProgressBar();
    }


    @Override
    public void saveStudentLoginData(LoginDTO loginDto) {

        // Nothing is stored and no activity is started unless the response carries a student list;
        // an empty list still passes this check.
        if (loginDto != null && loginDto.getData().getStudentList() != null) {
            // The table is emptied first so it holds only the students from this login, not rows
            // left by an earlier account.
            DatabaseHelper.clearAllStudentDataObject(studentDataObjectDao);

            //save student list to the database
            DatabaseHelper.addStudentDataObject(studentDataObjectDao, loginDto.getData().getStudentList());

            //save required detail in shared preference
            saveDataToPreference(loginDto);
            // Runs after saveDataToPreference has already called startActivity; the token request
            // is asynchronous and its outcome does not affect the login.
            sendRegistrationTokenToServer(mView.getFcmToken(), loginDto.getUserId(), loginDto.getRoleId());

        }

    }

    @Override
    public void saveGuardianLoginData(LoginDTO LoginDTO) {


        // Same sequence as saveStudentLoginData: require a student list, replace the table rows,
        // store preferences and start the next activity, then register the token.
        if (LoginDTO != null && LoginDTO.getData().getStudentList() != null) {
            DatabaseHelper.clearAllStudentDataObject(studentDataObjectDao);

            //save student list to the database
            DatabaseHelper.addStudentDataObject(studentDataObjectDao, LoginDTO.getData().getStudentList());

            //save required detail in shared preference
            saveDataToPreference(LoginDTO);
            sendRegistrationTokenToServer(mView.getFcmToken(), LoginDTO.getUserId(), LoginDTO.getRoleId());

        }

    }

    @Override
    public void saveTeacherLoginData(LoginDTO loginDto) {
        // Teachers do not touch the local student table, but the student list must still be
        // non-null for anything to be saved.
        if (loginDto != null && loginDto.getData().getStudentList() != null) {
            HashMap<String, String> keyValueMap = new HashMap<>();
            keyValueMap.put("ACCESS_TOKEN", loginDto.getAccessToken());
            keyValueMap.put("TOKEN_EXPIRY DATE", loginDto.getExpiresAt());
            keyValueMap.put("ROLE", loginDto.getRole().toUpperCase());
            keyValueMap.put("ROLE_ID", loginDto.getRoleId());
            keyValueMap.put("USER_ID", loginDto.getUserId());
            // The teacher's id comes from the studentId of the first list entry; it is stored only
            // when the list has at least one entry.
            keyValueMap.put("USERNAME", loginDto.getUsername());
            if (loginDto.getData().getStudentList().size() > 0) {
                // The Integer studentId is stored as its decimal text, so 42 becomes "42"; this
                // key is lower-case, unlike the others in the map.
                keyValueMap.put("teacher_id", loginDto.getData().getStudentList().get(0).getStudentId().toString());
                keyValueMap.put("GRADE_ID", loginDto.getData().getStudentList().get(0).getGradeId().toString());
            }
            SharedPreferenceUtil.getDefaultSharedPreference();
            SharedPreferenceUtil.updateBulkSharedPreferencesValue(keyValueMap);
            SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
            // LOGIN_STATUS goes through a separate editor after the bulk update, so it is written
            // in a second commit.
            editor.putBoolean("LOGIN_STATUS", true);
            // commit writes synchronously, so the stored session is in place before startActivity
            // runs.
            editor.commit();

            sendRegistrationTokenToServer(mView.getFcmToken(), loginDto.getUserId(), loginDto.getRoleId());
            mView.startActivity();

        }

    }

    @Override
    public void saveAdminLoginData(LoginDTO loginDto) {
        // Admins need only a non-null response; no student list is read and no database rows
        // change.
        if (loginDto != null) {
            HashMap<String, String> keyValueMap = new HashMap<>();
            keyValueMap.put("ACCESS_TOKEN", loginDto.getAccessToken());
            keyValueMap.put("TOKEN_EXPIRY DATE", loginDto.getExpiresAt());
            keyValueMap.put("ROLE", loginDto.getRole().toUpperCase());
            keyValueMap.put("ROLE_ID", loginDto.getRoleId());
            keyValueMap.put("USER_ID", loginDto.getUserId());
            keyValueMap.put("USERNAME", loginDto.getUsername());
            SharedPreferenceUtil.getDefaultSharedPreference();
            SharedPreferenceUtil.updateBulkSharedPreferencesValue(keyValueMap);
            SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
            editor.putBoolean("LOGIN_STATUS", true);
            editor.commit();

            sendRegistrationTokenToServer(mView.getFcmToken(), loginDto.getUserId(), loginDto.getRoleId());
            mView.startActivity();

        }


    }

    /**
     * Shared by the student and guardian paths. It writes the session keys, the first student's
     * grade, section, id and names, and a comma-joined list of all registration numbers, and then
     * starts the next activity.
     */
    private void saveDataToPreference(LoginDTO loginDto) {
        HashMap<String, String> keyValueMap = new HashMap<>();
        keyValueMap.put("ACCESS_TOKEN", loginDto.getAccessToken());
        keyValueMap.put("TOKEN_EXPIRY DATE", loginDto.getExpiresAt());
        keyValueMap.put("ROLE", loginDto.getRole().toUpperCase());
        keyValueMap.put("ROLE_ID", loginDto.getRoleId());
        keyValueMap.put("USER_ID", loginDto.getUserId());
        keyValueMap.put("USERNAME", loginDto.getUsername());
        // Grade and section come from the first student and are stored only when the list has
        // at least one entry.
        if (loginDto.getData().getStudentList() != null && loginDto.getData().getStudentList().size() > 0) {
            keyValueMap.put("GRADE_ID", loginDto.getData().getStudentList().get(0).getGradeId());
            keyValueMap.put("SECTION_ID", loginDto.getData().getStudentList().get(0).getSectionId());
        }

        SharedPreferenceUtil.getDefaultSharedPreference();
        SharedPreferenceUtil.updateBulkSharedPreferencesValue(keyValueMap);
        SharedPreferences.Editor editor = SharedPreferenceUtil.getPreferenceEditor();
        editor.putBoolean("LOGIN_STATUS", true);
        //store the first student's details and the registration numbers of all students
        if (loginDto.getData().getStudentList() != null && loginDto.getData().getStudentList().size() > 0) {
            editor.putInt("STUDENT_ID", loginDto.getData().getStudentList().get(0).getStudentId());
            editor.putInt("STUDENT_COUNT", loginDto.getData().getStudentList().size());
            editor.putString("SELECTED_GRADE", loginDto.getData().getStudentList().get(0).getGradeName());
            editor.putString("SELECTED_SECTION", loginDto.getData().getStudentList().get(0).getSectionName());

            // Built by putting a comma before every entry but the first: registration numbers
            // "A1", "B2" and "C3" give "A1,B2,C3", and a single student gives just "A1".
            String registrationNOs = "";

            for (int i = 0; i < loginDto.getData().getStudentList().size(); i++) {
                if (i != 0) {
                    registrationNOs += ",";
                }
                registrationNOs += loginDto.getData().getStudentList().get(i).getStudentRegNo();
            }

            editor.putString("REGISTRATION_NO", registrationNOs);
        }



        editor.commit();
        // Starting the activity here means every caller of this method leaves the login screen
        // once the preferences are committed.
        mView.startActivity();
    }

    /**
     * Fire-and-forget push token registration: enqueue runs the call off the calling thread and
     * the result is only logged.
     */
    private void sendRegistrationTokenToServer(String FCMID, String userID, String roleID) {
        Call<Void> call = webService.registerToken(FCMID, userID, roleID);

        call.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Retrofit calls onResponse for any HTTP reply, including error statuses, so a
                // rejected registration is logged here with its status message and not in
                // onFailure.
                LogUtil.log("FIREBASE", response.message());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                // Reached on network or conversion failure; the login has already gone ahead
                // regardless.
                LogUtil.log("FIREBASE", "ERROR" + t.getMessage());

            }
        });
    }

    @Override
    public void onStop() {


    }

    @Override
    public void updateLoginScreenCount() {
        mView.updateLoginScreenCount();
    }


}
