/*
 * Splits the leave screen into a View that draws the state, a Presenter that loads the list for a
 * year, student and teacher, and row Actions.
 */
package com.mimetra.pashupatimitra.leave;

import java.util.List;

public interface LeaveContract {
    interface View{
        void showRefresh(boolean isRefreshing);
        void updateData(List<LeaveDataObject> leaveDataObject);
        void showNoLeave(boolean isShowing);
    }

    interface Presenter{
        void getLeaveLists(String academicYearId, int studentId, String teacherId);
    }

    interface Actions
    {
        void forwardLeave(int leaveId);
    }
}
