/*
 * Callback for a tap and for a long press on a list row at a given position.
 */
package com.mimetra.pashupatimitra.assignment.Listener;

import android.view.View;

public interface RecyclerViewClickListener {

    void onClick(View view, int position);
    void onLongClick(View view, int position);
}
