package com.mimetra.pashupatimitra;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the portal stand-in, launches the app from its launcher
 * intent under Robolectric and prints each screen it passes through with its visible texts. With
 * -Dstart.user and -Dstart.password it then taps Login on the dashboard, logs in on the login
 * screen and goes on the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        try {
            System.out.println("portal stand-in at " + app.portal.url());
            app.launch();
            follow(app, app.current);
            String user = System.getProperty("start.user");
            if (user != null) {
                app.tap("Login");
                print(app, app.follow());
                app.logIn(user, System.getProperty("start.password", ""));
                follow(app, app.current);
            }
        } finally {
            app.stop();
        }
    }

    /** Prints the screen, then each one it opens; the first may open late, after a slow answer. */
    private static void follow(AppDriver app, Activity activity) {
        print(app, activity);
        for (activity = app.next(); activity != null; activity = app.follow()) {
            print(app, activity);
        }
    }

    private static void print(AppDriver app, Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String text : app.texts()) {
            System.out.println("   " + text);
        }
    }
}
