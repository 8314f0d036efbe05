/*
 * The host activity implements this to receive drawer menu taps.
 */
package com.mimetra.pashupatimitra.baseActivity.navigationDrawer;

import android.view.MenuItem;

public interface NavigationDrawerListener {
    void onNavigationSelected(MenuItem menu);
}
