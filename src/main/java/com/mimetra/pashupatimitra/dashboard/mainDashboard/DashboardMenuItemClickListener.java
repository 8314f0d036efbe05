package com.mimetra.pashupatimitra.dashboard.mainDashboard;

import android.view.MenuItem;

/**
 * Implemented by the activity hosting MainDashboardFragment, which hears of every tapped tile.
 */
public interface DashboardMenuItemClickListener {
    void onMenuClicked(int id, MenuItem menuItem);
}
