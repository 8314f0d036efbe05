/*
 * Splits the profile screen into a View, implemented by the activity, and a Listener, implemented
 * by the presenter. Several Listener methods only forward to the View method of the same name, so
 * a call such as loadStudentProfile on the listener ends up in the activity.
 */
package com.mimetra.pashupatimitra.profile;

import com.mimetra.pashupatimitra.profile.dto.FatherInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.MotherInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.ParentInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.StudentDetailedProfileDTO;
import com.mimetra.pashupatimitra.profile.dto.StudentInfoDTO;

import java.util.ArrayList;

public interface ProfileContract {

    interface View {
        void setListener(Listener mListener);

        void getSharedPreferenceValues();

        void getIntentData();

        void onSuccess(ArrayList<StudentDetailedProfileDTO> studentDetailedProfileDTOs);

        void onError(String message);

        void loadStudentProfile(StudentInfoDTO studentProfile, FatherInfoDTO fatherInfoDTO, MotherInfoDTO motherInfoDTO);

        void loadGuardianProfile(ParentInfoDTO parentInfoDTO);

        void setToolbarTitle(String title);

        void onTokenExpired(String message);

        void setRefreshing(boolean isRefresh);
    }

    interface Listener {


        void getSharedPreferenceValues();

        void getIntentData();

        /**
         * When isConnected is false, the presenter reads the local database instead of calling the
         * web service.
         */
        void getStudentProfile(boolean isConnected, String regNo, String academicYearId, String accessToken);

        void loadStudentProfile(StudentInfoDTO studentProfile, FatherInfoDTO fatherInfoDTO, MotherInfoDTO motherInfoDTO);

        void loadGuardianProfile(ParentInfoDTO parentInfoDTO);

        void setToolbarTitle(String title);

        void onStop();

    }
}
