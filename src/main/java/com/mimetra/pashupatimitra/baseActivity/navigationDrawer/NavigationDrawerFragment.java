/*
 * Shows a navigation drawer whose menu and header depend on the stored login state and role. The
 * fragment builds a presenter in onCreateView and drives it in a fixed order. First it reads the
 * arguments, then the login data and the role, which the presenter pushes back into the fragment's
 * fields and header. Next it builds the menu and finally checks the preselected item. Menu taps go
 * from the fragment to the presenter and back again, then out to the host activity through
 * NavigationDrawerListener.
 */
package com.mimetra.pashupatimitra.baseActivity.navigationDrawer;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;

public class NavigationDrawerFragment extends Fragment implements NavigationView.OnNavigationItemSelectedListener, NavigationDrawerContract.View {

    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    /**
     * Holds a menu item id, not an index, because it is passed to findItem. It keeps 0 unless the
     * arguments supply a value.
     */
    private int selectedMenuID = 0;
    private NavigationDrawerContract.Listener mListener;
    private TextView tvName;
    private TextView tvGrade;
    private TextView tvSection;
    /**
     * Keeps the name's top margin as it was before the first empty-grade layout. It stays null
     * until then, so the margin can be restored later.
     */
    private Integer defaultNameTopMargin;
    private boolean isUserLoggedIn;
    private String role;
    private NavigationDrawerListener navigationDrawerListener;

    public static NavigationDrawerFragment getInstance(int selectedItem) {
        NavigationDrawerFragment navigationDrawerFragment = new NavigationDrawerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("SELECTED_ITEM_POSITION", selectedItem);
        navigationDrawerFragment.setArguments(bundle);
        return navigationDrawerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps role, login state and margins across configuration changes,
        // but onCreateView still runs again and rebuilds the presenter.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        ButterKnife.bind(NavigationDrawerFragment.this, view);
        mListener = new NavigationDrawerFragmentPresenter(NavigationDrawerFragment.this);
        mListener.getArgumentsData();
        // getLoginData and getRoleCurrentRole fill isUserLoggedIn and role through callbacks, so
        // they must run before handleMenu reads those fields.
        mListener.getLoginData(getActivity());
        mListener.getRoleCurrentRole(getActivity());
        // A null tint list lets the menu icons show their own colours.
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(NavigationDrawerFragment.this);
        mListener.handleMenu(role, isUserLoggedIn);
        // This must follow handleMenu, because before the menu is inflated findItem finds nothing
        // and no item gets checked.
        mListener.setSelectedItem();
        return view;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        item.setChecked(true);
        mListener.onNavigationMenuSelected(item);
        // The item is checked explicitly above, and the tap is then forwarded through the
        // presenter to the host activity.
        return false;
    }

    @Override
    public void setListener(NavigationDrawerContract.Listener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void getArgumentsData() {
        if (getArguments() != null)
            selectedMenuID = getArguments().getInt("SELECTED_ITEM_POSITION");
    }

    @Override
    public void setSelectedItem() {
        // If no item in the current menu has this id, nothing is checked.
        MenuItem menuItem = navigationView.getMenu().findItem(selectedMenuID);
        if (menuItem != null) {
            menuItem.setCheckable(true);
            menuItem.setChecked(true);
        }
    }

    @Override
    public void setLoginData(boolean isLoggedIn) {
        this.isUserLoggedIn = isLoggedIn;
    }

    @Override
    public void setCurrentUserName(String name) {
        View header_view = navigationView.getHeaderView(0);
        if (header_view != null) {
            // The stored tvName is reused by setCurrentUserGrade, so the name must be set before
            // the grade.
            tvName = (TextView) header_view.findViewById(R.id.name);
            tvName.setText(name);
        }
    }

    @Override
    public void setCurrentUserGrade(String grade) {
        View header_view = navigationView.getHeaderView(0);
        if (header_view != null) {
            tvGrade = (TextView) header_view.findViewById(R.id.grade);
            // grade must be non-null. The presenter always passes either a preference with an
            // empty default or a resource string.
            if (!grade.equals("")) {
                tvGrade.setText("Grade: " + grade);
                tvGrade.setVisibility(View.VISIBLE);
                if (defaultNameTopMargin != null) {
                    // This restores the margin saved by an earlier empty-grade call. For example,
                    // with a saved 8 and grade "5", the name's top margin goes back from 70 to 8.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                    layoutParams.topMargin = defaultNameTopMargin;
                    tvName.setLayoutParams(layoutParams);
                }
            } else {
                // No grade: hide the grade line and push the name down
                tvGrade.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
                // The margin is saved only the first time, so repeated empty grades do not
                // overwrite the original with 70.
                if (defaultNameTopMargin == null)
                    defaultNameTopMargin = layoutParams.topMargin;
                // The value is in pixels, as LayoutParams margins are.
                layoutParams.topMargin = 70;
                tvName.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void setCurrentUserSection(String section) {
        View header_view = navigationView.getHeaderView(0);
        if (header_view != null) {
            tvSection = (TextView) header_view.findViewById(R.id.section);
            tvSection.setText(section);

        }
    }

    @Override
    public void setRole(String role) {
        this.role = role;
    }

    @Override
    public void showGuardianLoggedInMenu() {
        navigationView.inflateMenu(R.menu.guardian_logged_in_menu);
    }

    @Override
    public void showStudentLoggedInMenu() {
        navigationView.inflateMenu(R.menu.guardian_logged_in_menu);
    }

    @Override
    public void showTeacherLoggedInMenu() {
        navigationView.inflateMenu(R.menu.teacher_logged_in_menu);
    }

    @Override
    public void showAdminLogedInMenu() {
        navigationView.inflateMenu(R.menu.admin_logged_in);
    }

    @Override
    public void showGuestMenu() {
        navigationView.inflateMenu(R.menu.guest_menu);
    }

    @Override
    public void clearMenu() {
        // inflateMenu adds to the existing items, so the menu is cleared before each new one is
        // inflated.
        navigationView.getMenu().clear();

    }

    @Override
    public void onNavigationMenuSelected(MenuItem menu) {
        // This works only while the fragment is attached, because onDetach sets the host listener
        // to null.
        navigationDrawerListener.onNavigationSelected(menu);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is cleared in onDetach, so the retained fragment takes the new host when
        // attached again after recreation.
        if (navigationDrawerListener == null) {
            // The host context must implement NavigationDrawerListener, or this cast throws
            // ClassCastException.
            navigationDrawerListener = (NavigationDrawerListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigationDrawerListener = null;
    }

    /**
     * This rebuilds the menu for a new login state and refreshes the header from the stored
     * preferences.
     */
    public void updateLoginData(boolean isLoggedIn,String role) {
        this.isUserLoggedIn = isLoggedIn;
        this.role=role;
        // mListener is null before the first onCreateView. In that case only the fields are set,
        // and onCreateView later rereads both values from preferences.
        if(mListener!=null){
            mListener.handleMenu(role,isLoggedIn);
            mListener.getLoginData(getActivity());
        }
    }
}
