/*
 * Sits between the activity and ProfileModel. It fetches the profile list from the network, or
 * from the local database when isConnected is false. The view receives either a non-empty list or
 * the error "No Data Found". Network requests are held in a CompositeSubscription that onStop
 * cancels. Most other methods forward straight to the view.
 */
package com.mimetra.pashupatimitra.profile;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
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

import java.util.ArrayList;

import retrofit2.Retrofit;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ProfilePresenter implements ProfileContract.Listener {

    private ProfileContract.View mView;
    private ProfileModel model;
    private CompositeSubscription subscriptions;
    private StudentDetailedProfileDTODao studentDetailedProfileDTODao;
    private StudentInfoDTODao studentInfoDTODao;
    private ParentInfoDTODao parentInfoDTODao;
    private FatherInfoDTODao fatherInfoDTODao;
    private MotherInfoDTODao motherInfoDTODao;

    public ProfilePresenter(ProfileContract.View view,
                            WebService webService,
                            Retrofit retrofit,
                            StudentDetailedProfileDTODao studentDetailedProfileDTODao,
                            StudentInfoDTODao studentInfoDTODao,
                            ParentInfoDTODao parentInfoDTODao,
                            FatherInfoDTODao fatherInfoDTODao,
                            MotherInfoDTODao motherInfoDTODao) {
        this.mView = view;
        // Registers itself as the view's listener, so the view's mListener points at this
        // presenter even before the constructor's caller assigns it.
        this.mView.setListener(this);
        model = new ProfileModel(webService, retrofit);
        // One composite for the presenter's lifetime, so onStop can cancel every fetch at once.
        subscriptions = new CompositeSubscription();
        this.studentDetailedProfileDTODao = studentDetailedProfileDTODao;
        this.studentInfoDTODao = studentInfoDTODao;
        this.parentInfoDTODao = parentInfoDTODao;
        this.fatherInfoDTODao = fatherInfoDTODao;
        this.motherInfoDTODao = motherInfoDTODao;
    }

    @Override
    public void getIntentData() {
        mView.getIntentData();
    }

    @Override
    public void getStudentProfile(boolean isConnected, String regNo, String academicYearId, String accessToken) {
        if (isConnected) {
            Subscription subscription = model.getStudentProfile(new ProfileModel.GetStudentProfileCallback() {
                @Override
                public void onSuccess(ArrayList<StudentDetailedProfileDTO> studentDetailedProfileDTOs) {
                    // A null or empty result is reported to the view as an error.
                    if (studentDetailedProfileDTOs != null && studentDetailedProfileDTOs.size() > 0) {
                        mView.onSuccess(studentDetailedProfileDTOs);
                    } else {
                        mView.onError("No Data Found");
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // The throwable's message is passed on as is and may be null, for example for
                    // an exception created without one.
                    mView.onError(throwable.getMessage());
                }

                @Override
                public void onTokenExpired(String message) {

                    // A token expiry is passed to the view's onTokenExpired path.
                    mView.onTokenExpired(message);

                }
            }, regNo,
                    academicYearId,
                    accessToken);
            // Adding keeps the request cancellable from onStop. An RxJava CompositeSubscription
            // that has been unsubscribed cancels anything added later at once, so a fetch started
            // after onStop never delivers.
            subscriptions.add(subscription);
        } else {
            getProfileDataFromDatabase();
        }

    }

    /**
     * Offline path. It copies the rows assembled by DatabaseHelper from the five DAOs into a new
     * list and, like the network path, sends an empty result to the view as "No Data Found".
     */
    private void getProfileDataFromDatabase() {
        ArrayList<StudentDetailedProfileDTO> studentDetailedProfileDTOS = new ArrayList<>();
        studentDetailedProfileDTOS.addAll(DatabaseHelper.getProfile(studentDetailedProfileDTODao,
                studentInfoDTODao,
                parentInfoDTODao,
                fatherInfoDTODao,
                motherInfoDTODao));
        if (studentDetailedProfileDTOS.size()>0){
            mView.onSuccess(studentDetailedProfileDTOS);
        }else {
            mView.onError("No Data Found");
        }

    }

    /**
     * Forwards to the view, which does the actual preference reading.
     */
    @Override
    public void getSharedPreferenceValues() {
        mView.getSharedPreferenceValues();
    }

    @Override
    public void loadStudentProfile(StudentInfoDTO studentProfile, FatherInfoDTO fatherInfoDTO, MotherInfoDTO motherInfoDTO) {
        mView.loadStudentProfile(studentProfile, fatherInfoDTO, motherInfoDTO);
    }

    @Override
    public void loadGuardianProfile(ParentInfoDTO parentInfoDTO) {
        mView.loadGuardianProfile(parentInfoDTO);
    }

    @Override
    public void setToolbarTitle(String title) {
        mView.setToolbarTitle(title);
    }

    @Override
    public void onStop() {
        // Cancels in-flight requests so their callbacks no longer reach the view. The composite
        // stays unsubscribed afterwards, so it cannot be reused.
        subscriptions.unsubscribe();
    }
}
