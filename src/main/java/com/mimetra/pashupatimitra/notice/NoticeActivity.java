/*
 * Shows the notice list inside the base activity's container and opens a single notice in a
 * dialog. onCreate inflates the layout, injects the web service and Retrofit, fetches the two
 * DAOs, and builds a presenter, then calls it in a fixed order ending with initView. When the
 * intent carries a notice id, initView opens that notice from the DAO and then requests the
 * complete list. Otherwise a first run requests the list for the year, token and date range, and
 * later runs request the complete list. Results arrive through setList or setErrorView. A swipe or
 * the refresh menu item repeats the year-based request after a two-second delay.
 */
package com.mimetra.pashupatimitra.notice;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.dialogtitlespaceremove.DialogTitleSpaceRemove;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class NoticeActivity
extends BaseActivity
implements NoticeContract.View, NoticeAdapter.NoticeClickedListener, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    WebService webService;
    @BindView(R.id.rvNoticeList)
    RecyclerView rvNoticeList;
    @BindView(R.id.flNoticeList)
    FrameLayout flNoticeList;
    @BindView(R.id.rvNoticeDetail)
    RelativeLayout rvNoticeDetail;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MaterialDialog progressDialog;
    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeSentListDataDao noticeSentListDataDao;
    private NoticeContract.Listener mListener;
    private String academic_year_id;
    private String access_token;
    @Inject
    Retrofit retrofit;
    /**
     * Stays empty until getIntentData reads NOTICE_ID from the extras.
     */
    private String noticeId = "";
    private String date_range;
    private boolean isExtra = false;
    /**
     * Defaults to true until setSharePreferenceData sets it; initView consults it only when no
     * notice id came with the intent.
     */
    private boolean isFirstTime = true;
    private LinearLayoutManager layoutManager;
    private NoticeAdapter noticeAdapter;
    private boolean isImageFitToScreen;
    /**
     * Lowercase suffixes that mark an attachment as an image; they are matched against the
     * lowercased file name.
     */
    private final String[] fileExtensions = {"jpg", "png", "gif", "jpeg"};
    /**
     * Posts the delayed refresh; onDestroy empties its queue so no refresh runs after the activity
     * is gone.
     */
    private final Handler refreshHandler = new Handler();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_notice, null, false);
        // Index 0 places the notice layout first in the base activity's container.
        this.flContainer.addView(view, 0);
        ButterKnife.bind(this, view);
        // Injection has to come before the presenter, which takes webService and retrofit as
        // constructor arguments.
        this.getDeps().inject(this);
        this.noticeDataObjectDao = ((MyApplication)this.getApplication()).getDaoSession().getNoticeDataObjectDao();
        this.noticeSentListDataDao = ((MyApplication)this.getApplication()).getDaoSession().getNoticeSentListDataDao();
        this.mListener = new NoticePresenter(this, this, this.webService, this.retrofit, this.noticeDataObjectDao, this.noticeSentListDataDao);
        this.setRefreshing(true);
        // initView branches on isExtra and isFirstTime and passes on the year, token and date
        // range, so it is called last, after these calls.
        this.mListener.isFirstTimes();
        this.mListener.getData();
        this.mListener.getIntentData();
        this.mListener.initView();
        this.swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void setListener(NoticeContract.Listener listener) {
        this.mListener = listener;
    }

    public void setSharePreferenceData(boolean isFirstTimes) {
        this.isFirstTime = isFirstTimes;
    }

    public void getData(HashMap<String, String> hashMap) {
        // A missing key leaves its field null, and the value is passed to getNoticeList unchanged.
        this.academic_year_id = hashMap.get("ACADEMIC_YEAR_ID");
        this.access_token = hashMap.get("ACCESS_TOKEN");
        this.date_range = hashMap.get("DATE_RANGE");
    }

    public void getIntentData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // When the extras lack NOTICE_ID, noticeId becomes null rather than the empty default,
            // and isExtra stays false.
            this.noticeId = this.getIntent().getExtras().getString("NOTICE_ID");
            this.isExtra = this.noticeId != null && !this.noticeId.isEmpty();
        } else {
            this.isExtra = false;
        }
    }

    public void initView() {
        this.setRefreshing(true);
        if (this.isExtra) {
            // The notice is looked up by id in the DAO and opened before the list request is made.
            this.mListener.onNoticeSelected(DatabaseHelper.getNoticeById(this.noticeDataObjectDao, this.noticeId));
            this.mListener.getCompleteNoticeList();
        } else if (this.isFirstTime) {
            this.mListener.getNoticeList(this.academic_year_id, this.access_token, this.date_range);
        } else {
            this.mListener.getCompleteNoticeList();
        }
    }

    public void setList(ArrayList<NoticeDataObject> noticeDataObjectList) {
        this.setRefreshing(false);
        // 8 is View.GONE and 0 is View.VISIBLE, so the error view is hidden and the list shown.
        this.errorView.setVisibility(8);
        this.rvNoticeList.setVisibility(0);
        // A new adapter and layout manager are built on every call, replacing whatever list was
        // shown.
        this.noticeAdapter = new NoticeAdapter(noticeDataObjectList, this);
        this.layoutManager = new LinearLayoutManager(this);
        this.rvNoticeList.setLayoutManager(this.layoutManager);
        this.rvNoticeList.setAdapter(this.noticeAdapter);
        this.noticeAdapter.setListener(this);
    }

    @Override
    public void setErrorView(String message) {
        this.setRefreshing(false);
        this.rvNoticeList.setVisibility(8);
        this.errorView.setVisibility(0);
        // The constant is the receiver of equalsIgnoreCase, since the message may be null.
        try {
            // Connectivity is checked first, so an offline device gets the connection snackbar
            // whatever the message says.
            if (!InternetChecking.isConnected(this)) {
                this.showInternetConnectSnackBar();
            } else if (AppConstants.CONNECT_TIMEOUT.equalsIgnoreCase(message)) {
                this.errorView.setSubtitle("Can't connect to the server");
                this.showSnackBar("Can't Connect to the Server");
            } else {
                // Any other message, null included, is shown as an empty result.
                this.errorView.setSubtitle("No Notice Received");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openNoticeDialog(final NoticeDataObject notice) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.notice_dialog);
        DialogTitleSpaceRemove.showDialogWithNoTopSpace(dialog.findViewById(R.id.dialogscrollview), dialog, true);
        TextView title = (TextView)dialog.findViewById(R.id.title);
        TextView publishDate = (TextView)dialog.findViewById(R.id.publishDate);
        TextView description = (TextView)dialog.findViewById(R.id.notice_description);
        Button okButton = (Button)dialog.findViewById(R.id.dialogButtonOk);
        ImageButton downLoadAttachment = (ImageButton)dialog.findViewById(R.id.attachmentDownloadImg);
        // The attachment section is filled only for a non-null, non-empty name; otherwise the
        // whole attachment layout is hidden.
        if (notice.getAttachments() != null && !notice.getAttachments().equals("")) {
            boolean isImage = false;
            String[] arrstring = this.fileExtensions;
            int n = arrstring.length;
            // The loop checks every extension without stopping, and one suffix match marks the
            // file as an image; for example "Report.JPG" lowercases to "report.jpg" and matches
            // "jpg".
            for (int i = 0; i < n; ++i) {
                String extension = arrstring[i];
                if (!notice.getAttachments().toLowerCase().endsWith(extension)) continue;
                isImage = true;
            }
            ImageView attachmentView = (ImageView)dialog.findViewById(R.id.attachmentView);
            if (isImage) {
                attachmentView.setVisibility(0);
                // The URL joins Retrofit's base URL, the files/notices/ path and the attachment
                // name; the download button below builds the same URL.
                Glide.with(this).load(retrofit.baseUrl() + "files/notices/" + notice.getAttachments()).centerCrop().into(attachmentView);
            } else {
                attachmentView.setVisibility(8);
            }
            TextView attachmentName = (TextView)dialog.findViewById(R.id.attachment_name);
            attachmentName.setText(notice.getAttachments());
            downLoadAttachment.setOnClickListener(new View.OnClickListener(){

                public void onClick(View view) {
                    // The presenter receives both the full URL and the bare file name.
                    NoticeActivity.this.mListener.downloadAttachments(retrofit.baseUrl() + "files/notices/" + notice.getAttachments(), notice.getAttachments());
                }
            });
        } else {
            LinearLayout attachmentLayout = (LinearLayout)dialog.findViewById(R.id.attachmentLayout);
            attachmentLayout.setVisibility(8);
        }
        title.setText(notice.getSubject());
        // Keeps the first ten characters of the publish date-time; a shorter string makes
        // substring throw.
        publishDate.setText(notice.getPublishDateTime().substring(0, 10));
        description.setText(notice.getMessage());
        okButton.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog is full width and as tall as
        // its content.
        dialog.getWindow().setLayout(-1, -2);
        dialog.show();
    }

    @Override
    public void onTokenExpired(String tokenExpired) {
        this.setRefreshing(false);
        // Runs the base activity's session-expiry handling, then closes this screen.
        this.onSessionExpired();
        this.finish();
    }

    public void onNoticeClicked(int position, NoticeDataObject noticeDataObject) {
        this.mListener.onNoticeSelected(noticeDataObject);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The menu refresh goes through the same delayed path as a swipe and also shows a toast.
        if (id == R.id.refresh) {
            this.onRefresh();
            this.showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onResume() {
        super.onResume();
        // Tells the base activity which screen and menu item are current each time this screen
        // returns to the foreground.
        this.setCurrentActivity(this.getClass());
        this.setCurrentMenuItem(R.id.notice);
        this.setToggleMenuVisibility(true);
    }

    public void setRefreshing(final boolean refreshing) {
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable, including a refresh posted by onRefresh.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onRefresh() {
        // The reload runs two seconds after the swipe or menu tap, on the thread whose looper the
        // field's Handler took when the activity was constructed.
        refreshHandler.postDelayed(new Runnable(){

            @Override
            public void run() {
                NoticeActivity.this.setRefreshing(true);
                // getData is called again first; the list request reads the year, token and date
                // range fields only after it.
                NoticeActivity.this.mListener.getData();
                NoticeActivity.this.mListener.getNoticeList(NoticeActivity.this.academic_year_id, NoticeActivity.this.access_token, NoticeActivity.this.date_range);
                // Stops the swipe spinner as soon as the request has been issued, not when its
                // result arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000L);
    }

}
