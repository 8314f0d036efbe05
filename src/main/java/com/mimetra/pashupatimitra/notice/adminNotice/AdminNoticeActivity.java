/*
 * Loads data in a fixed chain. It first fetches notices for a date range through NoticeModel and
 * stores them through NoticeDataObjectDao when any arrive, then fetches recipient lists into
 * NoticeSentListDataDao, and only then installs the tab adapter. If the notice call fails, the
 * recipient call is skipped and the tabs show what is already stored. A token expiry on either
 * call closes the screen. The refresh menu item reruns the same chain, and results from
 * SendNoticeActivity are passed on to the tab fragments.
 */
package com.mimetra.pashupatimitra.notice.adminNotice;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeModel;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;
import com.mimetra.pashupatimitra.notice.NoticeSentListDataDao;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeAllFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeGroupFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeStudentsFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeTeacherFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.SendNoticeActivity;
import com.mimetra.pashupatimitra.utils.DateUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * The admin's notices in four tabs (all, group, students, teachers). New notices and recipient
 * lists are fetched into the local database first, and the tabs read from there. The button sends
 * a new notice to the audience of the tab shown.
 */
public class AdminNoticeActivity extends BaseActivity {
    /**
     * TAB_TITLES, SEND_TO and the cases in getItem share pager positions. For example, position 2
     * is the Students title, a NoticeStudentsFragment and audience code "2", so all three must
     * change together.
     */
    private static final String[] TAB_TITLES = {"All", "Group", "Students", "Teachers"};
    /**
     * The audience codes SendNoticeActivity reads from the "for" extra, in tab order: All 1,
     * Group 4, Students 2, Teachers 3.
     */
    private static final String[] SEND_TO = {"1", "4", "2", "3"};

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    private NoticeModel model;
    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeSentListDataDao noticeSentListDataDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_admin_notice, null, false);
        flContainer.addView(view, 0);
        // Binding comes after the inflated view is added to flContainer, because bind(this)
        // searches the window's views and would not find the tab views before.
        ButterKnife.bind(this);
        // Injection must come before the model, which is built from webService and retrofit.
        getDeps().inject(this);
        noticeDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getNoticeDataObjectDao();
        noticeSentListDataDao = ((MyApplication) getApplication()).getDaoSession().getNoticeSentListDataDao();
        model = new NoticeModel(webService, retrofit);
        // Tabs follow every adapter set on the pager later.
        tabLayout.setupWithViewPager(viewPager);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdminNoticeActivity.this, SendNoticeActivity.class);
                // The audience code follows the current tab. Before setViewPager installs an
                // adapter the pager reports position 0, which sends to All.
                intent.putExtra("for", SEND_TO[viewPager.getCurrentItem()]);
                // The result comes back through onActivityResult below, which passes it to every
                // fragment.
                startActivityForResult(intent, SendNoticeActivity.NOTICE_SEND);
            }
        });
        loadNotices();
    }

    /**
     * Fetches the notices of the date range NoticeActivity asks for, then the recipient lists, and
     * shows the tabs afterwards whether or not the fetch worked.
     */
    private void loadNotices() {
        // Every path through the two calls closes this dialog, either through setViewPager or in
        // the token-expiry branches.
        showProgressDialog("Notice", "Loading Notices ...");
        SharedPreferences preferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // With no stored academic year, "1" is used. The same id is passed on to the
        // recipient-list call.
        final String academicYearId = preferences.getString("ACADEMIC_YEAR_ID", "1");
        // The range is the newest modified date from the notice DAO, a hyphen, then today in the
        // DateUtil.YYYY_MM_DD_SLASH pattern. For example, a stored date A and today T give "A-T".
        String dateRange = DatabaseHelper.getLastEventModifiedDate(noticeDataObjectDao) + "-" + DateUtil.getTodayDate(DateUtil.YYYY_MM_DD_SLASH);
        model.getNoticeLists(new NoticeModel.GetNoticeCallBack() {
            @Override
            public void onSuccess(ArrayList<NoticeDataObject> list) {
                // Storing replaces every stored notice, so an empty reply keeps them.
                if (list.size() > 0) {
                    DatabaseHelper.addNoticeDataObject(noticeDataObjectDao, list);
                }
                // Recipient lists are fetched only after the notices are stored, so the tabs are
                // built once both are in the database.
                loadNoticeSentLists(academicYearId);
            }

            @Override
            public void onError(String message) {
                // On failure the tabs are still built from the stored rows, and the recipient
                // lists are not fetched.
                showSnackBar("Can't load new notices");
                setViewPager();
            }

            @Override
            public void onTokenExpired(String message) {
                hideProgressDialog();
                // The screen closes after the session is handled, so no tabs are built on this
                // path.
                onSessionExpired();
                finish();
            }
        }, academicYearId, preferences.getString("ACCESS_TOKEN", ""), dateRange);
    }

    private void loadNoticeSentLists(String academicYearId) {
        model.getnoticeMessageLists(new NoticeModel.GetNoticeMessageListCallBack() {
            @Override
            public void onSuccess(ArrayList<NoticeSentListData> list) {
                // Unlike the notice call, there is no size check here, so an empty reply is passed
                // to addNoticeSentListData as it is.
                DatabaseHelper.addNoticeSentListData(noticeSentListDataDao, list);
                setViewPager();
            }

            @Override
            public void onError(String message) {
                setViewPager();
            }

            @Override
            public void onTokenExpired(String message) {
                hideProgressDialog();
                onSessionExpired();
                finish();
            }
        }, academicYearId);
    }

    /**
     * A new adapter each time, so every tab reads the database again.
     */
    private void setViewPager() {
        hideProgressDialog();
        // A FragmentStatePagerAdapter drops the fragments of distant pages and rebuilds them
        // through getItem, so every page it builds reads the database again.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1:
                        return new NoticeGroupFragment();
                    case 2:
                        return new NoticeStudentsFragment();
                    case 3:
                        return new NoticeTeacherFragment();
                    default:
                        // Position 0 and any position not listed give the All tab.
                        return new NoticeAllFragment();
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The position is always below TAB_TITLES.length, because getCount reports that
                // length to the pager.
                return TAB_TITLES[position];
            }

            @Override
            public int getCount() {
                return TAB_TITLES.length;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tab fragments reload on a sent notice, but the result comes to this activity only.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            // Refresh reruns the whole fetch chain, which ends with a new adapter.
            loadNotices();
            showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the front, it marks itself and its menu entry as current
        // in BaseActivity.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.notice_admin);
        setToggleMenuVisibility(true);
    }
}
