/*
 * Pairs the mother profile view with a listener it asks to fill its fields.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile.mother;

public interface MotherProfileContract {

    interface View {
        void setListener(Listener mListener);

        void setArguments();
    }

    interface  Listener{
        void getArguments();
    }

}
