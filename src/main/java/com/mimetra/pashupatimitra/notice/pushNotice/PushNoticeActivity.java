/*
 * Full-screen activity that shows a notice passed in its launch intent, such as one opened from a
 * push. onCreate binds the views, builds the presenter, installs the toolbar and then reads the
 * intent; each step goes through PushNoticePresenter and returns to this activity. Back,
 * navigate-up and the close button all funnel into startDashboardActivity, which opens the
 * dashboard and finishes this screen.
 */
package com.mimetra.pashupatimitra.notice.pushNotice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.utils.ResourceUtil;

public class PushNoticeActivity extends AppCompatActivity implements PushNoticeContract.View{
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvNoticeTitle) TextView tvNoticeTitle;
    @BindView(R.id.tvNoticeMessage) TextView tvNoticeMessage;
    @BindView(R.id.tvDialogNoticeCreatedBy) TextView tvDialogNoticeCreatedBy;
    @BindView(R.id.ibClose) ImageButton ibClose;

    private PushNoticeContract.Listener mListener;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which the window requires for feature requests.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_push_notice);
        ButterKnife.bind(this);
        // The presenter's constructor calls setListener(this), so mListener is reassigned to the
        // same object.
        mListener = new PushNoticePresenter(this);
        // The toolbar is installed as the action bar before getIntentData leads to setData, which
        // then sets its title and colour.
        mListener.setToolBar();
        mListener.getIntentData();
        dialogCloseListener();
    }

    @Override
    public void setListener(PushNoticeContract.Listener listener) {
        mListener = listener;
    }

    @Override
    public void initView() {
        tvNoticeTitle.setVisibility(View.GONE);
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public void getIntentData() {
        if (getIntent().getExtras() != null) {
            // The notice arrives as a Parcelable extra under "NOTICE"; if that key is missing,
            // notice is null and setData does nothing.
            NoticeDataObject notice = getIntent().getExtras().getParcelable("NOTICE");
            mListener.setData(notice);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(NoticeDataObject notice) {
        if (notice != null) {
            // Concatenating with "" turns a null subject or message into the text "null" instead
            // of passing null to setText.
            tvNoticeTitle.setText("" + notice.getSubject());
            tvNoticeMessage.setText("" + notice.getMessage());
            // Keeps the first ten characters of the creation string; a shorter or null value
            // throws here.
            tvDialogNoticeCreatedBy.setText(notice.getCreated().substring(0, 10));
            toolbar.setTitle("" + notice.getSubject());
            toolbar.setTitleTextColor(ResourceUtil.getColor(this, R.color.white));
        }
    }

    @Override
    public void startDashboardActivity() {
        Intent intent = new Intent(PushNoticeActivity.this, DashboardActivity.class);
        // CLEAR_TOP removes any activities above an existing dashboard in the task; the boolean
        // extra is read by DashboardActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("IS_DASHBOARD_RELOAD_NEEDED", true);
        startActivity(intent);
        // Finishing here removes this screen, so returning from the dashboard does not come back
        // to the notice.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home) {
            mListener.startDashboardActivity();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void dialogCloseListener() {
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button leaves the same way as back and up.
                mListener.startDashboardActivity();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks up navigation as handled, so the default parent navigation is not
        // also run.
        mListener.startDashboardActivity();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back always leads to the dashboard instead of
        // simply closing this activity.
        mListener.startDashboardActivity();
    }
}
