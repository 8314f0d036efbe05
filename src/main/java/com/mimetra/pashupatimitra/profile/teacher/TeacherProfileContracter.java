/*
 * Pairs a presenter that checks connectivity and fetches a teacher with the view callbacks it
 * drives for each outcome and for the refresh spinner.
 */
package com.mimetra.pashupatimitra.profile.teacher;

import java.io.IOException;

public interface TeacherProfileContracter {
    interface Presenter
    {
        void checkInternetConnection()throws IOException;
        void getTeacherDetails();
    }
    interface View
    {
        void insilizedTeacherProfile();
        void donotInsilizedTeacherProfile();
        void insilizedDataOfTeacherProfile(TeacherModle teacherModle);
        void setRefreshing(boolean isRefreshing);

    }
}
