package com.mimetra.pashupatimitra;

import android.app.Application;

import com.mimetra.pashupatimitra.about.DaoMaster;
import com.mimetra.pashupatimitra.about.DaoSession;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import org.greenrobot.greendao.database.Database;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Sets up the preferences, fonts and the local database once per process, and hands out the one
 * DaoSession every screen reads and writes through.
 */
public class MyApplication extends Application {

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferenceUtil.init(this);
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().build());
        Database db = new DaoMaster.DevOpenHelper(this, "pashupatimitra-db").getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
