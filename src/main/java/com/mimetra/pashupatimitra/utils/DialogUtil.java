/*
 * Builds MaterialDialog dialogs for the app: an indeterminate progress dialog returned so the
 * caller can dismiss it, and an OK/Cancel dialog that forwards each button press, with the dialog,
 * to a caller's MyDialogAction. Both are shown before the method returns, so the context must be
 * able to host a window, such as an activity.
 */
package com.mimetra.pashupatimitra.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builds and shows the app's progress and confirm dialogs.
 */
public class DialogUtil {

    /**
     * Shows an indeterminate progress dialog that only the caller can dismiss.
     */
    public static MaterialDialog runProgressDialog(Context context, String title, String message) {
        // progress(true, 0) picks the spinner style with no maximum, and cancelable(false) stops
        // back presses and outside taps from closing it.
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    /**
     * Shows a dialog with OK and Cancel, each handed to the action.
     */
    public static void showInfoDialog(Context context, String title, String message, final MyDialogAction action) {
        new MaterialDialog.Builder(context)
                .title(title)
                .content(message)
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        action.onOk(dialog);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        action.onCancel(dialog);
                    }
                })
                .show();
    }

    /**
     * Both callbacks receive the dialog itself, so an implementation can dismiss it or read from
     * it without keeping its own reference.
     */
    public interface MyDialogAction {
        void onOk(MaterialDialog dialog);

        void onCancel(MaterialDialog dialog);
    }
}
