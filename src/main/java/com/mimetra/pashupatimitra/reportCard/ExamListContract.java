/*
 * Declares both sides of the exam list screen: View takes the list, the error text and the spinner
 * state, while Presenter loads credentials, fetches data and can set up a RecyclerView.
 */
package com.mimetra.pashupatimitra.reportCard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.mimetra.pashupatimitra.reportCard.model.ExamList;

import java.util.List;

public interface ExamListContract {

    interface View {

        void provideExamLists(List<ExamList> examList);

        void setError(String error);

        void setRefreshing(boolean status);

    }

    interface Presenter {

        void setRecyclerViewForExamList(ExamListAdapter adapter, RecyclerView recyclerView, Context
                context, List<ExamList> examList);

        void getData(String academicYearId, String registrationId, String accessToken);

        void setAcademicYearRegistrationIdAndToken();

        void getDataRefresh();
    }
}
