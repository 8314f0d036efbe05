package com.mimetra.pashupatimitra.utils.dialogtitlespaceremove;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the empty title area a Dialog keeps above its custom content when no title is set.
 */
public class DialogTitleSpaceRemove {

    /**
     * view is the dialog's custom content; with show true the dialog is shown as well.
     */
    public static void showDialogWithNoTopSpace(View view, Dialog dialog, boolean show) {
        View title = dialog.findViewById(android.R.id.title);
        if (title != null) {
            title.setVisibility(View.GONE);
        }
        if (show) {
            dialog.show();
        }
    }
}
