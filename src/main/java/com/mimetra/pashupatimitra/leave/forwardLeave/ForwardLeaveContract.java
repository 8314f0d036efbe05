/*
 * Declares the three roles of the forward screen: View receives teacher lists, errors and the
 * outcome; Actions receives selection changes from rows; Presenter loads teachers and sends the
 * forward request map.
 */
package com.mimetra.pashupatimitra.leave.forwardLeave;

import com.mimetra.pashupatimitra.leave.Teacher;

import java.util.HashMap;
import java.util.List;

public interface ForwardLeaveContract {

    interface View {

        void updateTeacherList(List<Teacher> teacherList);

        void showError(String message);

        void onSuccess();

        void onFailure();
    }

    interface Actions {

        void addTeacher(Teacher teacher);

        void removeTeacher(Teacher teacher);
    }

    interface Presenter {

        void getTeacherList();

        void forwardLeave(HashMap<String,Object> forwardLeaveObject);
    }
}
