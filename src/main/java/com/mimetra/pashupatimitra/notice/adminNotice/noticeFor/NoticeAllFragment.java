/*
 * Shows the locally stored notices under the "All" filter as a list where each row can be opened,
 * edited or deleted, and hands those taps to a NoticeFragmentPresenter. onCreateView binds views
 * and injects dependencies before init reads the local database and builds the adapter. An edit
 * goes through the presenter to an activity started with request code 601, and a successful result
 * re-runs init. A delete goes through the presenter's confirm dialog and server call, then comes
 * back through openActivity, which stores the notice so that the next init removes it from the
 * local store and reloads the list.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseFragment;
import com.mimetra.pashupatimitra.dashboard.model.GradeSectionFilterHeader;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;
import com.mimetra.pashupatimitra.notice.NoticeSentListDataDao;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.GroupFilterHeader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class NoticeAllFragment extends BaseFragment implements NoticeFragmentAdapter.NoticeClickListener, NoticeFragmentContract.View {
    @BindView(R.id.allNoticeLists)
    RecyclerView allNoticeLists;
    @Inject
    Retrofit retrofit;
    @Inject
    WebService webService;
    @BindView(R.id.error_view)
    ErrorView errorView;
    /**
     * Both DAOs come from the application's shared session; the first feeds the list, the second
     * supplies the sent-list rows for edits.
     */
    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeSentListDataDao noticeSentListDataDao;
    RecyclerView.LayoutManager layoutManager;
    private NoticeFragmentAdapter adapter;
    private List<NoticeDataObject> noticeLists;
    /**
     * Created in init only when the list is not empty, so rows and presenter come into being
     * together.
     */
    private NoticeFragmentContract.Presenter presenter;
    /**
     * Notice waiting to be removed from the local store; openActivity sets it and init clears it
     * once the row is removed.
     */
    private NoticeDataObject noticeDataObject;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_all, container, false);
        // Binding must come before init, which reads allNoticeLists and errorView.
        ButterKnife.bind(this, view);
        noticeDataObjectDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeDataObjectDao();
        noticeSentListDataDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeSentListDataDao();
        // Injection must come before init, since the presenter is built from webService and
        // retrofit.
        getDeps().inject(this);
        init();
        return view;
    }

    private void init() {
        // Set only after a server delete succeeded; the local row is removed first so the query
        // below no longer returns it.
        if (noticeDataObject != null) {
            DatabaseHelper.removeNoticeDataObject(noticeDataObjectDao, noticeDataObject);
            Toast.makeText(getContext(), "Notice Deleted..", Toast.LENGTH_SHORT).show();
            noticeDataObject = null;
        }
        ArrayList<NoticeDataObject> noticeDataObjectList = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "All");
        // With no rows the list is hidden and the error view shown instead, and the presenter and
        // adapter are not rebuilt.
        if (noticeDataObjectList.size() > 0) {
            presenter = new NoticeFragmentPresenter(this, webService, retrofit);
            // The adapter keeps noticeDataObjectList itself; noticeLists is a separate copy of the
            // same rows.
            adapter = new NoticeFragmentAdapter(noticeDataObjectList, getActivity(), this);
            noticeLists = new ArrayList<>();
            noticeLists.clear();
            noticeLists.addAll(noticeDataObjectList);
            adapter.notifyDataSetChanged();
            layoutManager = new LinearLayoutManager(getContext());
            allNoticeLists.setLayoutManager(layoutManager);
            allNoticeLists.setItemAnimator(new DefaultItemAnimator());
            allNoticeLists.setAdapter(adapter);
        } else {
            allNoticeLists.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private void openDialog(NoticeDataObject noticeDataObject) {
        new ShowDialog(getContext(), noticeDataObject.getSubject(), noticeDataObject.getMessage(), noticeDataObject.getCreated().substring(0, 10)).showdialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 601 is the code sendEditNoticeData starts the edit activity with; only a RESULT_OK
        // answer reloads the list.
        if (601 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                init();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void passGradeSectionData(List<GradeSectionFilterHeader> gradeSectionFilterHeaders) {

    }

    @Override
    public void passGroupFilterData(List<GroupFilterHeader> groupFilterHeaders) {

    }

    @Override
    public void onEditNoticeClicked(NoticeDataObject noticeDataObject) {
        // Keeps only the sent-list rows whose noticeId equals this notice's id; for rows with
        // notice ids A, B, A and notice A, two rows are passed on.
        List<NoticeSentListData> noticeSentList = DatabaseHelper.getAllNoticeSentListData(noticeSentListDataDao);
        ArrayList<NoticeSentListData> noticeSentList2 = new ArrayList<>();
        for (int i = 0; i < noticeSentList.size(); i++) {
            if (noticeDataObject.getId().equals(noticeSentList.get(i).getNoticeId())) {
                noticeSentList2.add(noticeSentList.get(i));
            }
        }
        presenter.editSentNotice(getContext(), noticeDataObject, noticeSentList2);
    }

    @Override
    public void onDeleteNoticeClicked(NoticeDataObject notice) {
        presenter.deleteSelectedNotice(getContext(), notice);
    }

    @Override
    public void sendEditNoticeData(Intent sendEditNoticeIntent) {
        // Started from the activity, which hands the 601 result on to every tab.
        getActivity().startActivityForResult(sendEditNoticeIntent, 601);
    }

    @Override
    public void openActivity(NoticeDataObject noticeDataObject) {
        this.noticeDataObject = noticeDataObject;
        init();
    }

    @Override
    public void onNoticeClicked(NoticeDataObject notice) {
        presenter.viewNoticeDetails(getContext(), notice);
    }
}
