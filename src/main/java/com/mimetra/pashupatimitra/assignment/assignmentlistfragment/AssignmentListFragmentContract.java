/*
 * Contract between the assignment list fragment and its presenter: the presenter fetches and
 * downloads, and the view shows results, progress and messages.
 */
package com.mimetra.pashupatimitra.assignment.assignmentlistfragment;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.mimetra.pashupatimitra.assignment.MyAssignmentAdapter;
import com.mimetra.pashupatimitra.assignment.model.Assignment;

import java.io.File;
import java.util.List;

public interface AssignmentListFragmentContract {

    /**
     * Implemented by the fragment. The presenter calls these on the main thread, after a fetch or
     * a connectivity check.
     */
    interface View {

        void insilizedData();

        void provideCurrentDateAssignment(List<Assignment> assignmentModels);

        void showProgressBar();

        void invisibleProgressBar();

        void setErrorMessageOnFragment(String e);

        void showSnackbar(String message, File downloadFile);

        void setVisibilityGoneImageView();

        void setVisibilityImageView();

        void openDialog(List<Assignment> assignmentModels, int position);

    }

    /**
     * Expected order is isInternetConnected, then setAcedemicYearAndToken before getData, since
     * getData sends the stored values.
     */
    interface Presenter {
        void setAcedemicYearAndToken();

        void getData(String date);

        void setRecyclerViewForAssignmentList(MyAssignmentAdapter adapter, RecyclerView recyclerView, Context applicationContext, List<Assignment> assignmentModels);

        void downloadAttachment(String path, String title);

        void openDownloadedAttechment(File downloadFile);

        void setDialogInstance(Dialog dialog);

        void isInternetConnected();

    }

    /**
     * The presenter implements this and is passed to each list adapter it creates.
     */
    interface OnButtonClickedLisner{

        void onImageButtonClickedLisner(String path,String name);
    }


}
