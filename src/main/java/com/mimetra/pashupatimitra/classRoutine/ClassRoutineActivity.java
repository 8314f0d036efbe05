/*
 * Shows the class routine as pages in a ViewPager with day tabs, filtered by grade and section
 * spinners. The presenter does the loading through the web service and two DAOs. It calls back
 * here with the request parameters (setData), the full routine list (saveAllClassRoutines), the
 * spinner choices, and filtered lists or errors. The full list is kept in
 * classRoutineDetailDataObjects, and each spinner change sends it to the presenter with the
 * current grade and section, which replies through setViewPager. Data is reloaded on create, on
 * every onResume, on swipe-to-refresh and from the refresh menu item.
 */
package com.mimetra.pashupatimitra.classRoutine;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.DateUtil;
import com.mimetra.pashupatimitra.utils.DialogUtil;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class ClassRoutineActivity extends BaseActivity implements ClassRoutineContract.View, SwipeRefreshLayout.OnRefreshListener {

    private final String TAG = getClass().getSimpleName();

    private ClassRoutineContract.Listener mListener;

    /**
     * These request values are filled by setData from the presenter and are sent back unchanged on
     * reloads, unless loadClassRoutineData replaces two of them from the spinners.
     */
    String academic_year_id;
    String access_token;
    String grade_id;
    String section_id;
    String role_id;

    @BindView(R.id.spGrade)
    Spinner spGrade;
    @BindView(R.id.spSection)
    Spinner spSection;

    @BindView(R.id.error_view)
    ErrorView errorView;

    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;

    private MaterialDialog progressDialog;

    @BindView(R.id.tabDays)
    TabLayout tabDays;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * isFirstTime is false until setData sets it, so the first loadData in onCreate sends false if
     * setData has not run by then.
     */
    private boolean isFirstTime;

    private ClassRoutinePagerAdapter mPagerAdapter;

    private ClassRoutineDetailDataObjectDao classRoutineDetailDataObjectDao;
    private RoutineDataObjectDao routineDataObjectDao;

    private ArrayAdapter<String> gradeAdapter;
    private ArrayAdapter<String> sectionAdapter;


    @Inject
    Retrofit retrofit;

    @Inject
    WebService webService;

    /**
     * The list starts empty rather than null, so filtering before any data arrives works on an
     * empty list.
     */
    private ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects = new ArrayList<>();

    /**
     * Both start empty, so a filter request made before the spinners are filled uses "" for grade
     * and section.
     */
    private String currentGrade = "", currentSection = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_class_routine, null, false);

        flContainer.addView(view, 0);
        getDeps().inject(this);

        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        classRoutineDetailDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getClassRoutineDetailDataObjectDao();
        routineDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getRoutineDataObjectDao();

        mListener = new ClassRoutinePresenter(this, this, webService, retrofit, classRoutineDetailDataObjectDao, routineDataObjectDao);


        // The refresh indicator is turned on here and turned off in setViewPager or
        // onTokenExpired.
        setRefreshing(true);
        // getData runs first because loadData reads the fields at the moment of the call, and
        // these fields are filled only through setData.
        mListener.getData();
        mListener.loadData(isFirstTime, academic_year_id, access_token, grade_id, section_id, role_id);
        // onLoadTodayData does nothing while mPagerAdapter is null, which it stays until
        // initViewPager has run.
        mListener.onLoadTodayData();
        mListener.initViewPager();

        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void setListener(ClassRoutineContract.Listener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void setData(boolean isFirstTime, String academic_year_id, String access_token, String grade_id, String section_id, String role_id) {

        this.isFirstTime = isFirstTime;
        this.academic_year_id = academic_year_id;
        this.access_token = access_token;
        this.grade_id = grade_id;
        this.section_id = section_id;
        this.role_id = role_id;

        LogUtil.log(TAG, "IS FIRST TIME ? " + isFirstTime);
    }

    @Override
    public void initViewPager() {
        errorView.setVisibility(View.GONE);
        llMainLayout.setVisibility(View.VISIBLE);

        // The adapter keeps the list reference it was given here; later filtered lists reach it
        // only through updateList in setViewPager.
        mPagerAdapter = new ClassRoutinePagerAdapter(this, getSupportFragmentManager(), classRoutineDetailDataObjects);

        // Keeps up to seven pages on each side of the current one alive, so switching day tabs
        // does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(7);
        viewPager.setAdapter(mPagerAdapter);
        tabDays.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void saveAllClassRoutines(ArrayList<ClassRoutineDetailDataObject> classRoutineDetailDataObjects) {
        // This replaces the stored full list; later filter requests from the spinners use this new
        // list.
        this.classRoutineDetailDataObjects = classRoutineDetailDataObjects;
    }

    @Override
    public void showProgressDialog(String message) {
        // The null check means repeated calls show only one dialog; hideProgressDialog clears the
        // reference so the next call can create a new one.
        if (progressDialog == null) {
            progressDialog = DialogUtil.runProgressDialog(this, "Routine", "Updating Routines ...");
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
    public void setGrades(final ArrayList<String> grade, String selectedGrade) {
        gradeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, grade);
        gradeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spGrade.setAdapter(gradeAdapter);
        // With an empty list no selection is made and currentGrade keeps its old value. Otherwise
        // a previously chosen grade is restored by its position, or the first item is used.
        if (gradeAdapter.getCount() > 0) {
            if (selectedGrade != null && !selectedGrade.isEmpty()) {
                int position = gradeAdapter.getPosition(selectedGrade);
                spGrade.setSelection(position);
                currentGrade = "" + spGrade.getSelectedItem();
            } else {
                currentGrade = (String) gradeAdapter.getItem(0);
                spGrade.setSelection(0);
            }
        }

        // A new grade choice re-filters the full list with the current section, so the grade and
        // section filters always work together.
        spGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spGrade.setBackgroundResource(R.drawable.custom_spinner_new);
                if (parent.getChildAt(0) != null) {
                    ((TextView) parent.getChildAt(0)).setTextSize(14);
                }
                currentGrade = (String) gradeAdapter.getItem(position);
                mListener.onFilterChanged(classRoutineDetailDataObjects, currentGrade, currentSection);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Returning false lets the spinner still handle the touch and open its dropdown. The
        // background switches to the unselect drawable while the dropdown is open and goes back to
        // custom_spinner_new when an item is picked.
        spGrade.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spGrade.setBackgroundResource(R.drawable.custom_spinner_unselect);
                return false;
            }
        });


    }

    @Override
    public void setSection(ArrayList<String> section, String selectedSection) {

        sectionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, section);
        sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spSection.setAdapter(sectionAdapter);

        // This follows the same rules as setGrades: nothing is selected for an empty list, and
        // otherwise the earlier section is restored or the first one is used.
        if (sectionAdapter.getCount() > 0) {

            if (selectedSection != null && !selectedSection.isEmpty()) {
                int position = sectionAdapter.getPosition(selectedSection);
                spSection.setSelection(position);
                currentSection = "" + spSection.getSelectedItem();

            } else {
                currentSection = (String) sectionAdapter.getItem(0);
                spSection.setSelection(0);
            }
        }

        spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spSection.setBackgroundResource(R.drawable.custom_spinner_new);
                if (parent.getChildAt(0) != null) {
                    ((TextView) parent.getChildAt(0)).setTextSize(14);
                }
                // The padding is given in pixels, not dp, so it looks narrower on denser screens.
                spSection.setPadding(30, 0, 0, 0);
                currentSection = (String) sectionAdapter.getItem(position);
                mListener.onFilterChanged(classRoutineDetailDataObjects, currentGrade, currentSection);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spSection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spSection.setBackgroundResource(R.drawable.custom_spinner_unselect);
                return false;
            }
        });


        // The first filtered list is requested here, using currentGrade as well, so setGrades must
        // have run before this method to supply the grade.
        mListener.setViewPager(classRoutineDetailDataObjects, currentGrade, currentSection);
    }

    @Override
    public void setViewPager(ArrayList<ClassRoutineDetailDataObject> filteredList) {

        // This stops the refresh indicator started in onCreate or by a swipe. updateList needs
        // mPagerAdapter, so initViewPager has to run before this is called.
        setRefreshing(false);
        mPagerAdapter.updateList(filteredList);
    }


    @Override
    public void showToastMessage(String message) {
        Toast.makeText(ClassRoutineActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorView(String message) {
        llMainLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        // The checks run in order: no network gives the internet snackbar, a message equal to
        // CONNECT_TIMEOUT (ignoring case) gives the server snackbar, and anything else gives "No
        // Class Routine Found". An exception here is printed and swallowed, and the subtitle below
        // is still set.
        try {
            if (!InternetChecking.isConnected(this)) {
                showInternetConnectSnackBar();
            } else {
                if (AppConstants.CONNECT_TIMEOUT.equalsIgnoreCase(message)) {
                    showConnectToServerSnackBar();
                } else {
                    showSnackBar("No Class Routine Found");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        errorView.setSubtitle(message);
    }

    @Override
    public void onTokenExpired(String message) {
        // The activity is finished after the session ends, so it does not stay in the back stack.
        setRefreshing(false);
        onSessionExpired();
        finish();
    }

    @Override
    public void onLoadTodayData() {

        if (viewPager != null && mPagerAdapter != null) {

            // Subtracting 1 turns the 1-based day value into a 0-based page index, so 3 selects
            // page 2. A value of 0 is skipped because it would give page -1.
            int currentDay = DateUtil.getParameterFromDate(Calendar.DAY_OF_WEEK, Calendar.getInstance());

            if (currentDay != 0) {
                viewPager.setCurrentItem(currentDay - 1);
            }
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This marks the screen and its drawer item as current in the base activity, then reloads,
        // so returning to this screen always fetches fresh data.
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.class_routine);
        setToggleMenuVisibility(true);

        loadClassRoutineData();
    }

    @Override
    public void onRefresh() {

        // The reload starts after a 2000 ms delay on the main thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                loadClassRoutineData();
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The refresh item is consumed here by returning true; any other item goes to the base
        // activity.
        if (item.getItemId() == R.id.refresh) {
            loadClassRoutineData();
            showRefreshingToast();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }


    private void loadClassRoutineData() {
        // getChildCount counts views already laid out, so before the first layout the grade
        // spinner reports 0 even when it has items. In that case, or when the section adapter is
        // empty, the values stored by setData are sent as they are.
        if (spGrade.getChildCount() > 0 && spSection.getCount() > 0) {
            role_id = spGrade.getSelectedItem().toString();
            section_id = spSection.getSelectedItem().toString();
        }
        // true is always passed as isFirstTime on these reloads, whatever setData stored.
        mListener.loadData(true, academic_year_id, access_token, grade_id, section_id, role_id);
    }
}
