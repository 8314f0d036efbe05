/*
 * Gives fragments their host activity's dependency graph; the cast requires the host to be a
 * BaseActivity and the fragment to be attached.
 */
package com.mimetra.pashupatimitra.baseActivity;

import android.support.v4.app.Fragment;

import com.mimetra.pashupatimitra.dagger.Deps;

public class BaseFragment extends Fragment {

    public Deps getDeps() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        return baseActivity.getDeps();
    }
}
