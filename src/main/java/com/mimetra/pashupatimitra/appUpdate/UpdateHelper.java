package com.mimetra.pashupatimitra.appUpdate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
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

                // Any string difference counts as an update, so an older remote version also
                // triggers the update callback; if there were no children, currentVersion and
                // appVersion both stay null and no update is reported.
                update = !TextUtils.equals(currentVersion, appVersion);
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
     * Returns an empty string when the package is not found, which then never equals a non-empty
     * remote version.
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
