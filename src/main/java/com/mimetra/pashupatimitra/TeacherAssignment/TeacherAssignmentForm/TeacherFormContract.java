/*
 * Defines the calls between the assignment form's view and its presenter. The presenter reads
 * widgets, builds TeacherAssignmentData, and posts it to the server. The view receives the built
 * object and the outcome of each post.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm;

import android.net.Uri;
import android.widget.EditText;

import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAssignmentData;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;

public interface TeacherFormContract {

    /**
     * The presenter calls getAssignmentObject or getAssignmentObjectForEditForm with each object
     * it builds. It calls setDataPostedSucessfully or setError once per finished post.
     */
    interface View {

        void setDataPostedSucessfully();

        void setError();

        void setBootomSheetView();

        void setUpSheetView();

        void getAssignmentObject(TeacherAssignmentData teacherAssignmentData);

        void getAssignmentObjectForEditForm(TeacherAssignmentData teacherAssignmentData);
    }


    /**
     * The setValuesOnObject methods read the widgets' current text at call time. uploadMedias must
     * run before a post for attachments to be sent.
     */
    interface Presenter {
        void seDatePickerDialog(EditText editText);

        void setValuesOnObject(String academicYearId, String teacherId, MaterialBetterSpinner gradeSpinner, MaterialBetterSpinner subjectSpinner, MaterialBetterSpinner sectionSpinner, EditText titles, EditText description, EditText assignmentDate, EditText deadlineDate, EditText testDate);

        void setValuesOnObjectForEdit(String assignmentId, String academicYearId, String teacherId, MaterialBetterSpinner gradeSpinner, MaterialBetterSpinner subjectSpinner, MaterialBetterSpinner sectionSpinner, EditText titles, EditText description, EditText assignmentDate, EditText deadlineDate, EditText testDate);

        void postDataOnAPI(TeacherAssignmentData teacherAssignmentData);

        void postDataOnAPIeDit(TeacherAssignmentData teacherAssignmentData);

        void uploadMedias(ArrayList<Uri> selectedUri);

        boolean checkInternetConnection();
    }
}
