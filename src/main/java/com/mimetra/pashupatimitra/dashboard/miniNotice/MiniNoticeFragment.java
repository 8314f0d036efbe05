/*
 * Shows the dashboard's mini notice pager and drives a MiniNoticePresenter through the
 * MiniNoticeContract interfaces. onCreateView binds the views, injects the web service and
 * Retrofit, builds the presenter with both notice DAOs, and asks it to read the arguments, wire
 * the error view and fetch the request data. getData stores the academic year, access token and
 * date range, which loadNoticeData then uses. loadNoticeData runs from onActivityCreated,
 * onResume, pull-to-refresh and the refresh menu item; the error view's retry reloads only the
 * notice list. Results arrive through setViewPager, setErrorView or showMessage, which toggle the
 * pager, error view and empty-notice text.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.dagger.Deps;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeSentListDataDao;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class MiniNoticeFragment extends Fragment implements MiniNoticeContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    @BindView(R.id.viewPagerNotice)
    ViewPager viewPagerNotice;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    @BindView(R.id.error_view)
    ErrorView errorView;


    private MiniNoticePagerAdapter pagerAdapter;
    @BindView(R.id.no_notice_view)
    TextView noNoticeView;
    private MiniNoticeContract.Listener mListener;
    private String date_range;
    private String access_token;
    private String academic_year_id;
    private MiniNoticeClickListener miniNoticeClickListener;
    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeSentListDataDao noticeSentListDataDao;
    private MaterialDialog progressDialog;
    /**
     * Defaults to true; getArgumentsData overwrites it from the IS_DASHBOARD_RELOAD_NEEDED bundle
     * flag when arguments exist.
     */
    private boolean isReloadNeeded = true;
    private Deps deps;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public MiniNoticeFragment() {
    }

    /**
     * Stores the reload flag in the arguments bundle, where getArgumentsData reads it back;
     * Android restores fragment arguments when the fragment is recreated.
     */
    public static MiniNoticeFragment getInstance(boolean argumentData) {
        MiniNoticeFragment miniNoticeFragment = new MiniNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_DASHBOARD_RELOAD_NEEDED", argumentData);
        miniNoticeFragment.setArguments(bundle);
        return miniNoticeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mini_notice, container, false);
        ButterKnife.bind(this, view);
        ((DashboardActivity) getActivity()).getDeps().inject(this);
        /*instance of the Dao of the notice*/
        noticeDataObjectDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeDataObjectDao();
        noticeSentListDataDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeSentListDataDao();
        // Must come after the injection above, because it takes the injected webService and
        // retrofit, and before the calls below, which all go through mListener.
        mListener = new MiniNoticePresenter(getActivity(), this, webService, retrofit, noticeDataObjectDao, noticeSentListDataDao);
        // The spinner is turned on before loading starts; setViewPager, setErrorView and
        // showMessage each turn it off again.
        setRefreshing(true);
        mListener.getArgumentsData();
        mListener.initErrorViewListener();
        mListener.getData();
        swipeRefreshLayout.setOnRefreshListener(this);
        return view;
    }

    /**
     * Both requests use the same academic year; only the notice list also needs the access token
     * and date range, which stay null until getData has stored them.
     */
    private void loadNoticeData(Boolean isReloadNeeded) {
        mListener.getNoticeList(isReloadNeeded, academic_year_id, access_token, date_range);
        mListener.getNoticeMessageList(isReloadNeeded, academic_year_id);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load uses the bundle flag; onResume follows in the lifecycle and loads again
        // with true.
        loadNoticeData(isReloadNeeded);
    }

    @Override
    public void setListener(MiniNoticeContract.Listener listener) {
        mListener = listener;
    }

    /*
    * get arguments of the data sent by the bundle*/
    @Override
    public void getArgumentsData() {
        // Without arguments, for example after the plain constructor, the flag keeps its default
        // of true.
        if (getArguments() != null) {
            isReloadNeeded = getArguments().getBoolean(
                    "IS_DASHBOARD_RELOAD_NEEDED");
        }
    }

    @Override
    public void getData(HashMap<String, String> data) {
        // Missing keys leave the field null; the values are read only later, when a load starts.
        academic_year_id = data.get("ACADEMIC_YEAR_ID");
        access_token = data.get("ACCESS_TOKEN");
        date_range = data.get("DATE_RANGE");
    }

    @Override
    public void initErrorViewListener() {
        errorView.setOnRetryListener(new ErrorView.RetryListener() {
            @Override
            public void onRetry() {
                setRefreshing(true);
                // Retry reloads only the notice list, not the message list.
                mListener.getNoticeList(isReloadNeeded, academic_year_id, access_token, date_range);
            }
        });
    }

    /**
     * Shows the error view with a message matching the given error.
     *
     * @param responseCode error reported by the presenter
     */
    @Override
    public void setErrorView(String responseCode) {
        setRefreshing(false);
        // Only the error view stays visible; the pager and empty-notice text are hidden.
        errorView.setVisibility(View.VISIBLE);
        noNoticeView.setVisibility(View.GONE);
        viewPagerNotice.setVisibility(View.GONE);
        try {
            // Being offline takes precedence over the response code: only a snackbar is shown and
            // the subtitle stays as it was.
            if (!InternetChecking.isConnected(getActivity())) {
                Snackbar.make(getView(), "No Internet Connection please check your Network connection", Snackbar.LENGTH_SHORT).show();
            } else {
                // The constant is the receiver, so a null responseCode gets the subtitle too.
                if (AppConstants.CONNECT_TIMEOUT.equalsIgnoreCase(responseCode)) {
                    errorView.setSubtitle("Can't Connect to the Server");
                    Snackbar.make(getView(), "Can't Connect to the Server", Snackbar.LENGTH_SHORT).show();
                } else {
                    errorView.setSubtitle("No Notice Received");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setViewPager(ArrayList<NoticeDataObject> data) {
        setRefreshing(false);
        errorView.setVisibility(View.GONE);
        noNoticeView.setVisibility(View.GONE);
        viewPagerNotice.setVisibility(View.VISIBLE);
        // A new adapter is built for every result, and the indicator is attached again so its dots
        // match the new page count.
        pagerAdapter = new MiniNoticePagerAdapter(getChildFragmentManager(), data);
        viewPagerNotice.setAdapter(pagerAdapter);
        indicator.setViewPager(viewPagerNotice);
    }

    @Override
    public void onTokenExpired(String message) {
        // Valid only while attached: onDetach clears the host listener, and a call after that
        // throws a NullPointerException.
        miniNoticeClickListener.onTokenExpired(message);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showMessage(String message) {
        setRefreshing(false);
        // Used for an empty result: the message replaces the pager, and the error view's
        // visibility is left unchanged.
        viewPagerNotice.setVisibility(View.GONE);
        noNoticeView.setVisibility(View.VISIBLE);
        noNoticeView.setText(message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (miniNoticeClickListener == null) {
            // The host activity must implement MiniNoticeClickListener or this cast throws
            // ClassCastException; a listener that is already set is kept.
            miniNoticeClickListener = (MiniNoticeClickListener) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (miniNoticeClickListener != null)
            miniNoticeClickListener = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces a reload on every resume, including the first one, which comes right after the
        // load in onActivityCreated.
        loadNoticeData(true);
    }


    @Override
    public void onRefresh() {
        // The reload runs 500 ms after the pull, on the thread that created the Handler; the
        // spinner stays on until setViewPager, setErrorView or showMessage turns it off.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
                loadNoticeData(true);
            }
        }, 500);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // onCreateOptionsMenu inflates nothing here, so this branch runs only if another menu
        // supplies the refresh item; it forces a reload the same way onResume does.
        if (item.getItemId() == R.id.refresh) {
            loadNoticeData(true);
            Toast.makeText(getContext(), "Refreshing..", Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
