package com.mimetra.pashupatimitra.appUpdate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mimetra.pashupatimitra.R;

/**
 * Checks for an app update by comparing the installed versionName with the version stored in
 * Firebase under this app's package-name key.
 */
public class UpdateHelper {
    private onUpdateCheckListener onUpdateCheckListener;
    private Context context;
    private boolean update;
    String appVersion, currentVersion, appUrl;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public UpdateHelper(onUpdateCheckListener myUpdateCheckListener, Context context) {
        this.onUpdateCheckListener = myUpdateCheckListener;
        this.context = context;
    }

    public boolean isUpdateAvailable() {
        return update;
    }


    /**
     * The result arrives asynchronously, so isUpdateAvailable() stays false until the single-value
     * callback has run.
     */
    public void check() {
        FirebaseApp.initializeApp(context);
        FirebaseDatabase.getInstance().getReference().child(context.getString(R.string.package_name)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // only the first child entry is read
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    appVersion = getAppVersion(context);
                    appUrl = snapshot.child("app_url").getValue().toString();
                    currentVersion = snapshot.child("app_version").getValue().toString();
                    break;
                }

                // Only a newer remote version counts as an update, so an older one does not
                // trigger the update callback; if there were no children, currentVersion stays
                // null and no update is reported.
                update = currentVersion != null && isNewer(currentVersion, appVersion);
                if (update && onUpdateCheckListener != null) {
                    onUpdateCheckListener.onUpdatecheckListener(appUrl);
                    // The flag is set whether or not a listener exists.
                } else {
                    if (onUpdateCheckListener != null) {
                        onUpdateCheckListener.onUpdateNotAvailable();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.d("", String.valueOf(databaseError));
            }
        });
    }

    /**
     * Compares dotted versions part by part as numbers, so "1.10" is newer than "1.9". A missing
     * part, or one without digits, counts as 0.
     */
    private static boolean isNewer(String remote, String installed) {
        String[] r = remote.split("\\."), i = installed.split("\\.");
        for (int k = 0; k < Math.max(r.length, i.length); k++) {
            int diff = part(r, k) - part(i, k);
            if (diff != 0) return diff > 0;
        }
        return false;
    }

    private static int part(String[] parts, int k) {
        String digits = k < parts.length ? parts[k].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Returns an empty string when the package is not found, which then counts as version 0, older
     * than any remote version with a nonzero part.
     */
    private String getAppVersion(Context context) {
        String result = "";
        try {
            result = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    public interface onUpdateCheckListener {
        void onUpdatecheckListener(String urlApp);

        void onUpdateNotAvailable();
    }

    /**
     * Builder for UpdateHelper; check() builds and starts the lookup in one call.
     */
    public static class Builder {
        private Context context;
        private onUpdateCheckListener onUpdateCheckListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateCheck(onUpdateCheckListener onUpdateCheckListener) {
            this.onUpdateCheckListener = onUpdateCheckListener;
            return this;
        }

        public UpdateHelper build() {
            return new UpdateHelper(onUpdateCheckListener, context);
        }

        public UpdateHelper check() {
            UpdateHelper appUpdater = build();
            appUpdater.check();
            return appUpdater;
        }
    }
}
