/*
 * Declares the contracts between the teacher-assignment screen and its presenter. The presenter
 * calls View methods as each step returns, and the smaller single-method interfaces carry lookups
 * of stored data plus edit, clear and refresh requests.
 */
package com.mimetra.pashupatimitra.TeacherAssignment;

import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.pashupatimitra.TeacherAssignment.modle.TeacherClassDetails;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public interface TeacherAssignmentContracter {

    /**
     * The presenter calls these in order: insilizedView or doNotInsilizedView after the connection
     * check, insilizedData after the class details arrive, insilizedDataForListFragment after the
     * assignment list, then the two load methods.
     */
    interface View{
        void insilizedData(Response<ArrayList<TeacherClassDetails>> teacherClassDetails);
        void insilizedDataForListFragment(List<TeacherAllAssignment> teacherAllAssignments);
        void insilizedView();
        void doNotInsilizedView();
        void loadAssignmentListFragment(List<TeacherAllAssignment> teacherAllAssignments);
        void loadAssignmentFormFragment(List<TeacherClassDetails> teacherClassDetails);
        void setRefreshing(boolean refresh);
    }

    interface Presenter{
        void getAssignmentDetailsOfTeacher(String teacherId, String acedemicYear);
        void getAssignmentListOfParticularTeacher(String teacherId, String acedemicYear);
        void checkInternetConnection();
        void loadFragments(List<TeacherClassDetails> teacherClassDetails, List<TeacherAllAssignment> teacherAllAssignments);
    }

    interface FragmentInterface{
        List<TeacherClassDetails> getDatatMethod();
    }

    interface ListFragmentInterface{
        List<TeacherAllAssignment> getAllAssignmentOFTeacher();
    }

    /**
     * Unlike the two getters above, the activity's implementation of this one also starts a new
     * request while returning the list it already holds.
     */
    interface GetNewAssignmentList{
        List<TeacherAllAssignment> getNewAssignment();
    }

    interface Refresh{
        void refresh();
    }

    interface OpenEditForm{
        void openEditForm(TeacherAllAssignment teacherAllAssignment);
    }

    interface Clear{
        void clearEditForm();
    }
}
