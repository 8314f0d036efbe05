/*
 * Provides the shared frame for the screens that extend it: a drawer, a toolbar, a content
 * container and a dependency graph, with UI decisions handed to BaseActivityPresenter. onCreate
 * inflates activity_base and finds its views before building the presenter. The presenter then
 * calls back here to read the login flag, set the toolbar, install the drawer toggle and show or
 * hide the user menu. setCurrentActivity and setCurrentMenuItem record the active screen and
 * drawer item, and currentClass and isUserLoggedIn then steer routing in the six-argument
 * startActivity.
 */
package com.mimetra.pashupatimitra.baseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.NetworkModule;
import com.mimetra.pashupatimitra.baseActivity.navigationDrawer.NavigationDrawerFragment;
import com.mimetra.pashupatimitra.baseActivity.navigationDrawer.NavigationDrawerListener;
import com.mimetra.pashupatimitra.dagger.DaggerDeps;
import com.mimetra.pashupatimitra.dagger.Deps;
import com.mimetra.pashupatimitra.dagger.TransportationModle;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.login.LoginActivity;
import com.mimetra.pashupatimitra.login.StudentDataObjectDao;
import com.mimetra.pashupatimitra.utils.DialogUtil;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.ResourceUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.io.File;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity implements BaseActivityContract.View, NavigationDrawerListener {
    protected DrawerLayout mDrawer;
    public LinearLayout linearLayout;
    protected Toolbar toolbar;
    protected TextView toolBarText;
    protected FrameLayout flContainer;
    private FrameLayout flDrawer;
    /**
     * Applied to toolbar menu item 1 in onCreateOptionsMenu, so setToggleMenuVisibility only
     * matters if it is called before that menu is created.
     */
    protected boolean isToolbarMenuShown = true;

    private NavigationDrawerFragment navigationDrawerFragment;

    protected ActionBarDrawerToggle mDrawerToggle;
    /**
     * Drawer menu item id handed to NavigationDrawerFragment.getInstance; it stays 0 until
     * setCurrentMenuItem stores a real id such as R.id.dashboard.
     */
    int selectedItem = 0;
    private BaseActivityContract.Listener mListener;
    private MaterialDialog progressDialog;
    Deps deps;

    /**
     * Null until setCurrentActivity runs. startActivity compares it with the target to skip
     * relaunching the screen already shown, and both startActivity and restartActivity compare it
     * with DashboardActivity.
     */
    Class currentClass;
    private StudentDataObjectDao studentDataObjectDao;

    private boolean isUserLoggedIn = false;

    private String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Directory under the app cache that NetworkModule receives for its cache.
        File baseCacheDir = new File(getCacheDir(), "responses");

        // Every instance builds its own Deps graph here; getDeps and BaseFragment.getDeps return
        // it, and it is null before this line runs.
        this.deps = DaggerDeps.builder().networkModule(new NetworkModule(baseCacheDir, this))
                .transportationModle(new TransportationModle(this)).build();

        setContentView(R.layout.activity_base);

        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        flContainer = (FrameLayout) findViewById(R.id.flContainer);
        toolBarText = (TextView) findViewById(R.id.toolbar_text);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        flDrawer = (FrameLayout) findViewById(R.id.flDrawer);
        linearLayout = (LinearLayout) findViewById(R.id.baseLinerlayout);

        setHeader();

        studentDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getStudentDataObjectDao();

        // The presenter's constructor already calls setListener(this), so mListener ends up
        // holding the same object either way. The calls below need mDrawer and toolbar from the
        // lookups above. toggleUserMenu must follow setToolBar because it reads items from the
        // menu that setToolBar inflates.
        mListener = new BaseActivityPresenter(this, this, studentDataObjectDao);
        mListener.getLoginData(this);
        mListener.setToolBar();
        mListener.setDrawerToggle();
        mListener.toggleUserMenu();

    }

    private void setHeader() {

        if (toolBarText != null) {
            toolBarText.setText(this.getTitle());
            setSupportActionBar(toolbar);

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected void setCurrentActivity(Class currentActivity) {
        this.currentClass = currentActivity;
    }

    /**
     * Stores the id, then goes through the presenter, which calls setDrawerFragment back so the
     * drawer is rebuilt for the new item.
     */
    protected void setCurrentMenuItem(int selectedItem) {
        this.selectedItem = selectedItem;
        mListener.setDrawerFragment();
    }


    @Override
    public void setDrawerFragment() {
        // replace swaps out any earlier drawer fragment in flDrawer. commitAllowingStateLoss does
        // not throw once state is saved, which matters because restartActivity reaches here from a
        // callback posted two seconds after logout; the change may then be lost on restore.
        navigationDrawerFragment = NavigationDrawerFragment.getInstance(selectedItem);
        if (getSupportFragmentManager() != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flDrawer, navigationDrawerFragment, "")
                    .commitAllowingStateLoss();

        }
    }

    @Override
    public void setDrawerToggle() {
        // Links the drawer to the toolbar's navigation icon; the two strings describe the open and
        // close actions.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawer, toolbar, R.string.material_drawer_open, R.string.material_drawer_close);


        mDrawer.addDrawerListener(mDrawerToggle);
        toolbar.setPadding(16, 0, 16, 0);
        mDrawerToggle.syncState();
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void setToolBar() {
        // Inflates menu_toolbar into the toolbar only when an action bar exists, so toggleUserMenu
        // and toggleMenu can find items 0 and 1 there.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.inflateMenu(R.menu.menu_toolbar);
        }

    }


    public Deps getDeps() {
        return deps;
    }

    @Override
    public void setListener(BaseActivityContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void setLoginData(boolean login) {
        isUserLoggedIn = login;
    }

    @Override
    public void closeDrawer() {
        mDrawer.closeDrawers();
    }


    public void showInternetConnectSnackBar() {
        Snackbar.make(linearLayout, "No Internet Connection please check your Network connection", Snackbar.LENGTH_SHORT).show();
    }

    public void showSnackBar(String message) {
        Snackbar.make(linearLayout, message, Snackbar.LENGTH_SHORT).show();
    }

    public void showConnectToServerSnackBar() {
        showSnackBar("Can't Connect to the Server..");
    }


    public void showRefreshingToast() {
        Toast.makeText(this, "Refreshing...", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void startActivity(Class activityClass) {
        if (activityClass != null) {

            startActivity(new Intent(this, activityClass));
        } else {
            LogUtil.log(TAG, "Navigate Class is null");
        }
    }

    @Override
    public void startActivity(Class navigateClass, int flag, String profile, boolean isSelf, boolean isLoginMandatory, boolean isPrivate) {
        // Choosing the screen already shown does nothing unless isSelf is true; while currentClass
        // is null, every non-null target passes.
        if ((navigateClass != null && currentClass != navigateClass) || isSelf) {
            Intent intent = null;
            if (isPrivate && !isUserLoggedIn) {
                SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
                int loginScreenCount = sharedPreferences.getInt("LOGIN_SCREEN_COUNT", 0);
                if (loginScreenCount < 1) {
                    intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("NAVIGATE_CLASS", navigateClass.getCanonicalName());
                } else {
                    intent = new Intent(this, navigateClass);
                }
            } else {
                intent = new Intent(this, navigateClass);

            }
            // flag travels only as the FLAG extra; it is never set on the intent itself.
            intent.putExtra("FLAG", flag);
            // Only DashboardActivity gets real intent flags, so an existing dashboard is brought
            // forward with the activities above it cleared.
            if (navigateClass == DashboardActivity.class) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);

            }
            intent.putExtra("PROFILE", profile);
            intent.putExtra("IS_LOGIN_MANDATORY", isLoginMandatory);



            // Screens other than the dashboard finish after launching, so Back from the new screen
            // skips them, while the dashboard stays beneath.
            if (currentClass != DashboardActivity.class) {
                startActivity(intent);


                finish();
            } else {

                startActivity(intent);
            }

        } else {
            LogUtil.log(TAG, "Intent with Flag Navigate Class is null");
        }
    }

    @Override
    public void onLogOut() {

        mListener.clearLoginData();

    }

    @Override
    public void restartActivity() {

        // Clears the login flag and refreshes the user menu and the drawer before navigating.
        updateLoginStatus(false, "");
        // Away from the dashboard, it relaunches DashboardActivity with IS_DASHBOARD_RELOAD_NEEDED
        // false, clearing activities above an existing instance. On the dashboard it only rebuilds
        // the drawer for the dashboard item.
        if (currentClass != DashboardActivity.class) {
            Intent intent = new Intent(this, DashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("IS_DASHBOARD_RELOAD_NEEDED", false);
            startActivity(intent);
        } else {
            setCurrentMenuItem(R.id.dashboard);
        }

    }

    @Override
    public void sendFeedback() {
        // ACTION_SENDTO with a mailto URI limits the chooser to email handlers; the address and
        // subject come from string resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.fromParts(
                "mailto", ResourceUtil.getString(this, R.string.feedback_email), null));
        intent.putExtra(Intent.EXTRA_SUBJECT, ResourceUtil.getString(this, R.string.feedback_subject));
        startActivity(Intent.createChooser(intent, "Send email..."));

    }

    @Override
    public void showProgressDialog(String title, String message) {
        // Only one dialog exists at a time: a call while one is showing is ignored, even with a
        // different title or message.
        if (progressDialog == null) {
            progressDialog = DialogUtil.runProgressDialog(this, title, message);
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onNavigationSelected(MenuItem item) {
        mListener.onNavigationMenuSelected(item);
    }

    public void setToggleMenuVisibility(boolean isToolbarVisible) {
        isToolbarMenuShown = isToolbarVisible;
    }

    /**
     * Toolbar menu item 1 is toggled here and item 0 by toggleUserMenu, so the item order in
     * menu_toolbar matters.
     */
    public void toggleMenu(boolean isVisible) {

        if (toolbar != null && toolbar.getMenu() != null) {
            MenuItem item = toolbar.getMenu().getItem(1);
            if (item != null) {
                item.setVisible(isVisible);
            }
        }
    }

    @Override
    public void toggleUserMenu(boolean isVisible) {

        if (toolbar != null && toolbar.getMenu() != null) {
            MenuItem item = toolbar.getMenu().getItem(0);
            if (item != null) {
                item.setVisible(isVisible);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        toggleMenu(isToolbarMenuShown);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads LOGIN_STATUS so that a login or logout made on another screen is seen when this
        // one returns.
        mListener.getLoginData(this);
    }

    /**
     * Also rechecks the user menu through the presenter. The drawer fragment is null, and is
     * skipped, until setCurrentMenuItem has run.
     */
    public void updateLoginStatus(boolean isLoggedIn, String username) {
        isUserLoggedIn = isLoggedIn;
        mListener.toggleUserMenu();
        if (navigationDrawerFragment != null) {
            navigationDrawerFragment.updateLoginData(isLoggedIn, username);
        }
    }

    /**
     * The toast shows at once, while the presenter clears the stored login two seconds later.
     */
    public void onSessionExpired() {

        mListener.onSessionExpired();
        Toast.makeText(this, "Session Expired", Toast.LENGTH_SHORT).show();

    }
}
