/*
 * Pairs the class routine fragment with its presenter: each Listener method mirrors a View method
 * with the same name and arguments.
 */
package com.mimetra.pashupatimitra.classRoutine.classRoutineDetail;

public interface ClassRoutineDetailFragmentContract {
    interface View {
        void setListener(Listener listener);

        void getArgumentsData();

        void setRoutineList();

        void showErrorView(String message);
    }


    interface Listener {
        void getArgumentsData();

        void setRoutineList();

        void showErrorView(String message);
    }
}
