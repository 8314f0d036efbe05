/*
 * onAttach takes the host as the tile listener, and onCreateView builds a three-column grid and
 * the adapter before drawing the tiles once. updateLogInStatus may arrive before or after that: it
 * stores the login state and role, and redraws only once the adapter exists. showTiles inflates
 * the menu resource picked by getMenuRes into a throwaway menu and copies the eligible items into
 * tiles, the list TileAdapter reads. A tap hands the MenuItem back to the listener.
 */
package com.mimetra.pashupatimitra.dashboard.mainDashboard;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard's tiles: the items of the drawer menu for the user's role and login state, in a
 * grid. A tapped tile goes to the hosting activity as its menu item.
 */
public class MainDashboardFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled by showTiles and read by TileAdapter; each redraw clears and refills this same list.
     */
    private final List<MenuItem> tiles = new ArrayList<>();
    private TileAdapter adapter;
    private DashboardMenuItemClickListener listener;
    private boolean isLoggedIn;
    /**
     * Starts empty, which getMenuRes maps to the guest menu, as it does any unknown role.
     */
    private String role = "";

    public static MainDashboardFragment getInstance() {
        return new MainDashboardFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement DashboardMenuItemClickListener.
        listener = (DashboardMenuItemClickListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_dashboard, container, false);
        ButterKnife.bind(this, view);
        adapter = new TileAdapter();
        // Three tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        // Draws tiles from whatever state updateLogInStatus stored before the view existed, or
        // from the guest menu if it was never called.
        showTiles();
        return view;
    }

    /**
     * Shows the tiles for this login state and role. Before the view exists the values are kept
     * for onCreateView.
     */
    public void updateLogInStatus(boolean isLoggedIn, String role) {
        this.isLoggedIn = isLoggedIn;
        this.role = role;
        if (adapter != null) {
            showTiles();
        }
    }

    private void showTiles() {
        // A MenuBuilder gives a Menu outside any toolbar, so the same menu XML can be read here as
        // plain items.
        Menu menu = new MenuBuilder(getContext());
        new MenuInflater(getContext()).inflate(getMenuRes(), menu);
        // Cleared first so that a role change replaces the old tiles instead of appending to them.
        tiles.clear();
        for (int i = 0; i < menu.size(); i++) {
            // The dashboard item would only lead back here; change password is the drawer's alone (DashboardPresenter has no case for it).
            int id = menu.getItem(i).getItemId();
            if (menu.getItem(i).isVisible() && id != R.id.dashboard && id != R.id.change_password) {
                tiles.add(menu.getItem(i));
            }
        }
        // A full refresh, since the tile set may change completely between roles.
        adapter.notifyDataSetChanged();
    }

    /**
     * The same choice the navigation drawer makes.
     */
    private int getMenuRes() {
        if (!isLoggedIn) {
            return R.menu.guest_menu;
        }
        // role must not be null here, because a switch on a null String throws
        // NullPointerException. Matching is exact and case-sensitive, so "teacher" falls to the
        // guest menu.
        switch (role) {
            // Students get the same tiles as guardians.
            case "GUARDIAN":
            case "STUDENT":
                return R.menu.guardian_logged_in_menu;
            case "TEACHER":
                return R.menu.teacher_logged_in_menu;
            case "ADMIN":
                return R.menu.admin_logged_in;
            default:
                return R.menu.guest_menu;
        }
    }

    private class TileAdapter extends RecyclerView.Adapter<TileAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_menu_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Captured as final for the click listener, so a tap reports the item bound to this
            // position at bind time.
            final MenuItem menuItem = tiles.get(position);
            holder.icon.setImageDrawable(menuItem.getIcon());
            holder.title.setText(menuItem.getTitle());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener comes from onAttach; the id is passed along with the item itself.
                    listener.onMenuClicked(menuItem.getItemId(), menuItem);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tiles.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView title;

            ViewHolder(View itemView) {
                super(itemView);
                // Views are looked up by hand here; ButterKnife binds only the fragment's own
                // field.
                icon = (ImageView) itemView.findViewById(R.id.icon);
                title = (TextView) itemView.findViewById(R.id.title);
            }
        }
    }
}
