/*
 * The presenter pushes feedback entries and spinner state to View, and the view starts loads
 * through Presenter.
 */
package com.mimetra.pashupatimitra.teacherFeedBack;

import com.mimetra.pashupatimitra.feedback.model.Feedback;

import java.util.List;

public interface TeacherFeedBackContract {
    interface View {
        void feedBackList(List<Feedback> feedBackAllList);
        void showRefresh(boolean refresh);
    }
    interface Presenter {
        void getAllFeedbackList();
    }
}
