/*
 * Shows the locally stored notices filtered to "Teachers" in a list and routes the list's view,
 * edit and delete taps to a NoticeFragmentPresenter. init is the single place that loads data: it
 * first removes any notice held in noticeDataObject, then reads the filtered notices and either
 * builds the adapter and presenter or shows the error view when none exist. The presenter calls
 * back through openActivity, which sets noticeDataObject and reruns init, and through
 * sendEditNoticeData, which starts the intent it was given. A result for request code 601 with
 * RESULT_OK also reruns init so the list reflects the change.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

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

public class NoticeTeacherFragment extends BaseFragment implements NoticeFragmentAdapter.NoticeClickListener,NoticeFragmentContract.View {
    @BindView(R.id.teacherLists)
    RecyclerView teacherLists;

    @BindView(R.id.error_view)
    ErrorView errorView;


    private NoticeFragmentAdapter adapter;
    private List<NoticeDataObject> noticeLists;
    /**
     * Notice waiting to be removed from the local store; set by openActivity, then consumed and
     * cleared by the next init.
     */
    private NoticeDataObject noticeDataObject;
    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeSentListDataDao noticeSentListDataDao;
    /**
     * Created only in init when at least one notice exists; the click callbacks that use it come
     * from the adapter, which exists under the same condition.
     */
    private NoticeFragmentContract.Presenter presenter;
    RecyclerView.LayoutManager layoutManager;

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_teacher, container, false);
        ButterKnife.bind(this, view);
        noticeDataObjectDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeDataObjectDao();
        noticeSentListDataDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeSentListDataDao();
        // Injection must run before init, because init hands webService and retrofit to the
        // presenter it creates.
        getDeps().inject(this);

        init();
        return view;
    }

    private  void init(){
        // Deleting here, before the query, keeps the removed notice out of the list that is
        // rebuilt just below.
        if (noticeDataObject != null) {
            DatabaseHelper.removeNoticeDataObject(noticeDataObjectDao, noticeDataObject);
            Toast.makeText(getContext(), "Notice Deleted..", Toast.LENGTH_SHORT).show();
            noticeDataObject = null;
        }
        //to filter the notice

        ArrayList<NoticeDataObject> noticeDataObjectLists = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "Teachers");
        // An empty result leaves any presenter and adapter from an earlier call in place and only
        // swaps the list for the error view.
        if (noticeDataObjectLists.size() > 0) {

            // A new presenter and adapter are built on every reload, so each refresh replaces the
            // previous pair.
            presenter = new NoticeFragmentPresenter(this, webService, retrofit);
            adapter = new NoticeFragmentAdapter(noticeDataObjectLists, getActivity(), this);

            noticeLists  = new ArrayList<>();
            noticeLists.clear();
            noticeLists.addAll(noticeDataObjectLists);
            adapter.notifyDataSetChanged();


            layoutManager = new LinearLayoutManager(getContext());
            teacherLists.setLayoutManager(layoutManager);
            teacherLists.setItemAnimator(new DefaultItemAnimator());
            teacherLists.setAdapter(adapter);


        } else {
            teacherLists.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans every stored sent-list row and keeps those whose notice id equals this notice's id,
     * then lets the presenter build the edit request from the notice and those rows; getId() must
     * not be null, since equals is called on it.
     */
    @Override
    public void onEditNoticeClicked(NoticeDataObject noticeDataObject) {
        // get sent list from noticeID...
        ArrayList<NoticeSentListData> allNoticeSentListData = DatabaseHelper.getAllNoticeSentListData(noticeSentListDataDao);
        ArrayList<NoticeSentListData> tempNoticeSentListData = new ArrayList<>();
        for (int i = 0; i < allNoticeSentListData.size(); i++) {
            if (noticeDataObject.getId().equals(allNoticeSentListData.get(i).getNoticeId())) {
                tempNoticeSentListData.add(allNoticeSentListData.get(i));
            }
        }
        presenter.editSentNotice(getContext(), noticeDataObject, tempNoticeSentListData);
    }

    /**
     * Starts the intent the presenter prepared for editing from the activity, which hands the
     * 601 result on to every tab.
     */
    @Override
    public void sendEditNoticeData(Intent intent) {
        getActivity().startActivityForResult(intent, 601);
    }

    /**
     * Only delegates; the list is refreshed when the presenter calls openActivity back.
     */
    @Override
    public void onDeleteNoticeClicked(NoticeDataObject noticeDataObject) {
        presenter.deleteSelectedNotice(getContext(), noticeDataObject);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads; RESULT_CANCELED and any other result code leave the list as it
        // is.
        if (601 == requestCode) {
            if (resultCode != getActivity().RESULT_CANCELED) {
                if (resultCode == getActivity().RESULT_OK) {
                    init();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Marks the given notice for removal and reloads, so init deletes it from the local store,
     * shows a short toast and rebuilds the list.
     */
    @Override
    public void openActivity(NoticeDataObject noticeDataObject) {
        this.noticeDataObject = noticeDataObject;
        init();
    }

    @Override
    public void onNoticeClicked(NoticeDataObject noticeDataObject) {
        presenter.viewNoticeDetails( getContext(), noticeDataObject);
    }

    /**
     * Contract callback left empty here, so group filter data passed to this view is dropped.
     */
    @Override
    public void passGroupFilterData(List<GroupFilterHeader> groupFilterHeaders) {

    }

    /**
     * Also empty, so grade and section data passed to this view is dropped.
     */
    @Override
    public void passGradeSectionData(List<GradeSectionFilterHeader> gradeSectionHeader) {

    }
}
