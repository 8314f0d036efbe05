/*
 * Pairs the student profile view with a listener it asks to fill its fields.
 */
package com.mimetra.pashupatimitra.profile.studentProfile;

public interface StudentProfileContract {

    interface Listener{
        void getArguments();
    }
    interface View{
        void setListener(Listener mListener);
        void setArguments();
    }
}
