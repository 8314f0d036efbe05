/*
 * Callback pairing a tapped view with its list position, for short and long presses.
 */
package com.mimetra.pashupatimitra.utils.recyclerviewlistner;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}
