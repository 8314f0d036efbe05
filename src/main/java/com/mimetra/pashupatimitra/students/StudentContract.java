package com.mimetra.pashupatimitra.students;

/**
 * This specifies the contract between the view and the presenter.
 */

public interface StudentContract {

    /**
     * The view side declares no methods yet, so the presenter cannot call back into the activity.
     */
    interface View  {

    }

    interface Presenter  {
        /**
         * Starts loading students for the stored academic year.
         */
        void getStudentsData();
    }
}
