/*
 * Shows the exams published for the stored registration in a swipe-to-refresh list, and opens a
 * report card when a row is tapped. onCreate adds its layout to the base activity's container,
 * binds the views and injects the WebService and Retrofit, then builds an ExamListPresenter that
 * loads credentials from shared preferences and fetches the list. The presenter reports back
 * through the View contract: provideExamLists refills the list the adapter holds, setRefreshing
 * drives the spinner, and setError chooses a snackbar.
 */
package com.mimetra.pashupatimitra.reportCard;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.reportCard.model.ExamList;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class ExamListActivity extends BaseActivity implements ExamListContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.error_view)
    ErrorView errorView;

    RecyclerView.LayoutManager layoutManager;

    ExamListAdapter adapter;
    /**
     * init hands this same list instance to the adapter, so it must be changed in place. Assigning
     * a new list would leave the adapter showing the old rows.
     */
    private List<ExamList> examLists;

    ExamListContract.Presenter presenter;
    public String token, academicYear, registration_id;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    private MaterialDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and placed first among flContainer's children.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_exam_list, null, false);
        flContainer.addView(view, 0);
        // Binding must come after addView, because the binder searches the window's decor view for
        // these ids.
        ButterKnife.bind(this);

        // Injection must come before the presenter is built; until then webService and retrofit
        // are null.
        getDeps().inject(this);
        // init needs recyclerView, which is bound just above.
        init();

        presenter = new ExamListPresenter(this, webService, retrofit);
        // Credentials are copied into the presenter first, because getData builds its request from
        // them.
        presenter.setAcademicYearRegistrationIdAndToken();
        presenter.getData(academicYear, registration_id, token);
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    private void init() {
        examLists = new ArrayList<>();

        layoutManager = new LinearLayoutManager(this);
        adapter = new ExamListAdapter(examLists);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void provideExamLists(List<ExamList> examList) {
        // clear plus addAll keeps the adapter's list reference. notifyDataSetChanged then redraws
        // every row.
        examLists.clear();
        examLists.addAll(examList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgressDialog() {
        // The field is nulled after dismissing, so a second call does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /*
   Set Error Message
    */
    @Override
    public void setError(String error) {

        try {

            // Connectivity is checked first, so with no network the connection snackbar wins
            // whatever the error text is. A message equal to CONNECT_TIMEOUT, ignoring case, shows
            // the server snackbar. Any other message, including null, shows the no-results text.
            if (!InternetChecking.isConnected(this)) {
                showInternetConnectSnackBar();
            } else if (AppConstants.CONNECT_TIMEOUT.equalsIgnoreCase(error)) {
                showConnectToServerSnackBar();
            } else {
                showSnackBar("No Exam Result have been generated.");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
  Set Swipe Refresh Layout
   */
    @Override
    public void setRefreshing(final boolean status) {
        swipeRefreshLayout.setRefreshing(status);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The refresh menu item runs the same delayed reload as a swipe. super is still called for
        // every item.
        if (item.getItemId() == R.id.refresh) {
            onRefresh();
            showRefreshingToast();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // The Handler is created on the main thread, so run executes there after 2000 ms.
        // getDataRefresh turns the spinner on, and the line below turns it off straight away,
        // before the response arrives.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.setAcademicYearRegistrationIdAndToken();
                presenter.getDataRefresh();

                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground, the base activity is told which screen
        // and which menu item are current.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.exam_result);
        setToggleMenuVisibility(true);
    }
}
