/*
 * Groups the contracts of the pending-assignments screen. The presenter loads data, builds the
 * list, and downloads and opens files. The view shows results, dialogs, snackbars and permission
 * requests, and the listener interfaces carry taps out of adapters. In the code here,
 * setAcedemicYearAndToken has to run before getData, which is the order the fragment uses.
 */
package com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.mimetra.pashupatimitra.assignment.model.ReminderAssignment;

import java.io.File;
import java.util.List;

public interface Reminder {
    interface Presenter {
        void getData(String currentDate);

        void setAcedemicYearAndToken();

        void setRecyclerViewForAssignmentList(ReminderRecyclerViewAdapter adapter, RecyclerView recyclerView, Context context, List<ReminderAssignment> reminders);

        void downloadAttachment(String attachmentUrl, String filname);

        void openDownloadedFile(File file);

        void setDialogInstance(Dialog dialog);

    }

    interface View {
        void provideCurrentDateAssignment(List<ReminderAssignment> reminderAssignments);

        void closeRimindarProgressbar();

        void onDownloadLinkClicked(String attachmentUrl, String filename);

        void showSnackbar(String message, File file);

        void openDialog(List<ReminderAssignment> reminderAssignments, int position);

        void requestPermission();
    }

    /**
     * Implemented by both the fragment and the presenter: the presenter passes the tap back to the
     * view, and the fragment starts the download.
     */
    interface CustomImageButtonClickedListener {
        void onItemClick(String link, String filename);
    }

    public interface OnRowClickListener {
        void onRowClickListener(String id, String batch, String payment_type, String date, String amount, String message);
    }
}
