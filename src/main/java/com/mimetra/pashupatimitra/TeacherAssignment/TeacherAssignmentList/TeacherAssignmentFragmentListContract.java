/*
 * Splits the assignment list screen into two roles. The View shows dialogs, opens or clears the
 * edit form, and reports deletes. The Presenter builds the list adapter and sends delete requests.
 * The fragment implements View, and the presenter calls deleteSucessfully once the server answers
 * a delete.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList;

import android.support.v7.widget.RecyclerView;

import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;

import java.util.List;

public interface TeacherAssignmentFragmentListContract {
    interface View {
        void openDialogForDetails(List<TeacherAllAssignment> allAssignmentslist , int position);
        void openEditForm(TeacherAllAssignment  assignments);
        void clearFormDialog();
        void deleteItem(TeacherAllAssignment  assignments , int postion);
        void deleteSucessfully();

    }

    interface  Presenter{
        void setRecyclerViewForTeacherAssignment(RecyclerView recyclerViewForTeacherAssignment , List<TeacherAllAssignment>  allAssignments  , RecyclerViewAdapterTeacherAsssignment.AssignmentClickLister listner);
        RecyclerViewAdapterTeacherAsssignment getAdapter();
        void deleteAssignment(String assignmentId);

    }
}
