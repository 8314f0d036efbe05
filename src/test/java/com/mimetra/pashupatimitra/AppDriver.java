package com.mimetra.pashupatimitra;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import portal.Portal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a person and Android would: starts the portal stand-in on a
 * free loopback port and points the app at it, launches activities from the intents the app sends,
 * types, clicks, and runs the main looper while the app's calls to the portal come back.
 */
public class AppDriver {

    public final Portal portal;
    public Activity current;

    public AppDriver() throws IOException {
        portal = new Portal().start(0);
        System.setProperty("portal.url", portal.url());
    }

    public void stop() {
        portal.stop();
    }

    /** Starts the app from the manifest's launcher intent. */
    public Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertNotNull("no launcher activity in the manifest", launcher);
        return show(launcher);
    }

    /** Creates, starts and resumes the activity that the intent names, and lets it settle. */
    @SuppressWarnings("unchecked")
    public Activity show(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
        return current;
    }

    /** Follows the activity that the current one started, or returns null when it started none. */
    public Activity follow() {
        Intent next = shadowOf(current).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next == null || next.getComponent() == null ? null : show(next);
    }

    /** Like follow(), for a start that may come late (after a slow answer): waits until one was started. */
    public Activity next() {
        waitUntil("a screen started by " + current, () -> shadowOf(current).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow();
    }

    /** Goes back from the current activity to the caller that started it, handing over its result as Android would. */
    public Activity returnTo(Activity caller) {
        current.finish();
        shadowOf(caller).receiveResult(current.getIntent(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        current = caller;
        settle();
        return current;
    }

    /** Runs the main looper until it and the portal have been idle for a while. */
    public void settle() {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && portal.idle() ? quiet + 1 : 0;
            pause();
        }
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            pause();
        }
        fail("timed out waiting for " + what);
    }

    public void type(int id, String text) {
        ((EditText) current.findViewById(id)).setText(text);
    }

    /** A click, then the main looper's turn (ButterKnife takes no second click before it). */
    public void click(int id) {
        View view = current.findViewById(id);
        assertNotNull("no view " + id + " on " + current, view);
        view.performClick();
        settle();
    }

    /** Clicks the visible view that shows the text, or its nearest clickable parent. */
    public void tap(String text) {
        View view = find(current.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + current + ": " + texts(), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Touches the visible view that shows the text as a finger would (down, up), for lists that watch touches, not clicks. */
    public void touch(String text) {
        View view = find(current.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + current + ": " + texts(), view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        current.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        current.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Opens the navigation drawer and picks its item with the title, as a tap on it does. */
    public void drawer(String title) {
        ((DrawerLayout) current.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        settle();
        pick(((NavigationView) current.findViewById(R.id.navigation_view)).getMenu(), title, "drawer");
    }

    /** Picks the toolbar's menu item with the title (Refresh), as a tap on it does. */
    public void menu(String title) {
        pick(((Toolbar) current.findViewById(R.id.toolbar)).getMenu(), title, "toolbar");
    }

    private void pick(Menu menu, String title, String where) {
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                settle();
                return;
            }
        }
        fail("no \"" + title + "\" in the " + where + " of " + current);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks the spinner's entry "label", or "id=label" as the filter spinners show it, once the spinner offers it. */
    public void select(int spinnerId, String label) {
        Spinner spinner = current.findViewById(spinnerId);
        waitUntil(label + " among the choices", () -> position(spinner, label) >= 0);
        spinner.setSelection(position(spinner, label));
        settle();
    }

    private static int position(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            String item = String.valueOf(spinner.getItemAtPosition(i));
            if (item.equals(label) || item.endsWith("=" + label)) {
                return i;
            }
        }
        return -1;
    }

    /** Types the user name and password into the login form and sends it. */
    public void logIn(String userName, String password) {
        type(R.id.etUsername, userName);
        type(R.id.etPassword, password);
        click(R.id.btnLogin);
    }

    /** Launches the app as a guest, taps Login and logs in; returns the dashboard that opens. */
    public Activity logInFromStart(String userName, String password) {
        launch();
        next();
        tap("Login");
        follow();
        logIn(userName, password);
        return next();
    }

    /** Logs out through the drawer, waits out the logout's two seconds and logs in again as the user; returns the dashboard. */
    public Activity logOutAndLogIn(String userName, String password) {
        drawer("Logout");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next();
        tap("Login");
        follow();
        logIn(userName, password);
        return next();
    }

    /** The texts of the visible text views below the activity's window. */
    public List<String> texts() {
        return texts(current.getWindow().getDecorView());
    }

    /** The texts of the visible text views below the view, a dialog's window for one. */
    public List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void pause() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Titles paired with the screens they open, in the order given. */
    public static Map<String, Class<?>> screens(Object... titleAndScreen) {
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        for (int i = 0; i < titleAndScreen.length; i += 2) {
            screens.put((String) titleAndScreen[i], (Class<?>) titleAndScreen[i + 1]);
        }
        return screens;
    }

    /** Clicks the picker button and hands back a text document named so, as the system's file picker does. */
    public void attach(int pickerButtonId, String name, String text) {
        Uri document = Uri.parse("content://test.documents/" + name);
        Robolectric.setupContentProvider(Documents.class, "test.documents");
        shadowOf(current.getContentResolver()).registerInputStreamSupplier(document,
                () -> new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(pickerButtonId);
        Intent chooser = shadowOf(current).getNextStartedActivityForResult().intent;
        shadowOf(current).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(document));
        settle();
    }

    /** The document provider behind the picker, which tells a document's type. */
    public static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "text/plain"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
