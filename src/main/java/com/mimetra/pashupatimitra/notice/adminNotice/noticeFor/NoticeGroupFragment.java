/*
 * Shows the notices sent to groups and lets the user filter them by group with a spinner.
 * onCreateView binds the views, takes two DAOs from the application's DAO session and injects the
 * web service and Retrofit. It then calls init, which builds a presenter and asks it for the group
 * filter data. The presenter answers through passGroupFilterData, which fills the spinner with
 * "All" plus each group name. Each spinner pick reads matching notices from the local database and
 * rebuilds the list. Edit, delete and view clicks from the list adapter go to the presenter;
 * openActivity stores a notice so that the next init removes it locally before reloading.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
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

public class NoticeGroupFragment extends BaseFragment implements NoticeFragmentAdapter.NoticeClickListener, NoticeFragmentContract.View {

    @BindView(R.id.groupsLists)
    RecyclerView groupsLists;

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    private NoticeFragmentAdapter adapter;
    private List<NoticeDataObject> noticeLists;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.group_spinner)
    Spinner groupSpinner;
    private NoticeDataObjectDao noticeDataObjectDao;
    /**
     * Notice waiting for local removal: openActivity sets it, and init deletes it and sets it back
     * to null.
     */
    private NoticeDataObject noticeDataObject;
    private NoticeSentListDataDao noticeSentListDataDao;

    /**
     * Replaced with a new presenter on every init call.
     */
    private NoticeFragmentContract.Presenter presenter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_group, container, false);

        ButterKnife.bind(this, view);
        noticeDataObjectDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeDataObjectDao();
        noticeSentListDataDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeSentListDataDao();
        // Injection must come before init, because init passes webService and retrofit to the
        // presenter and they would still be null otherwise.
        getDeps().inject(this);
        init();
        return view;

    }

    private void init() {
        // When openActivity stored a notice, it is deleted from the local database and a toast is
        // shown. The field is then cleared so a later init does not try the same removal again.
        if (noticeDataObject != null) {
            DatabaseHelper.removeNoticeDataObject(noticeDataObjectDao, noticeDataObject);
            Toast.makeText(getContext(), "Notice Deleted..", Toast.LENGTH_SHORT).show();
            noticeDataObject = null;
        }

        // A new presenter is built and the group data is requested again on every call, so the
        // spinner and list are rebuilt after each deletion.
        presenter = new NoticeFragmentPresenter(this, webService, retrofit);
        presenter.getGroupFilterData();
    }

    /**
     * This fragment filters only by group, so grade and section data is ignored.
     */
    @Override
    public void passGradeSectionData(List<GradeSectionFilterHeader> gradeSectionFilterData) {

    }

    @Override
    public void passGroupFilterData(final List<GroupFilterHeader> groupFilterList) {
        // Only the first header's group id is checked. A null or empty list, or a null first id,
        // hides the spinner and shows the error view instead.
        if (groupFilterList != null && !groupFilterList.isEmpty() && groupFilterList.get(0).getGroupId() != null) {
            final List<String> groupName = new ArrayList<>();
            // "All" is placed first, so spinner positions are one ahead of groupFilterList
            // indexes; the listener therefore matches groups by name, not by position.
            groupName.add("All");
            for (GroupFilterHeader header : groupFilterList)
                groupName.add(header.getGroupName());
            ArrayAdapter<String> sectionAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_item, groupName);
            sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


            groupSpinner.setAdapter(sectionAdapter);
            // Android usually reports the first item as selected once the adapter is set, so the
            // "All" list loads without any user action.
            groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (groupSpinner.getSelectedItem().toString().equalsIgnoreCase("All")) {
                        // Loads every notice of type "Group". An empty result hides the list and
                        // shows the error view.
                        ArrayList<NoticeDataObject> noticeFilter = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "Group");
                        if (noticeFilter.size() > 0)
                            setAdapter(noticeFilter);
                        else {
                            groupsLists.setVisibility(View.GONE);
                            errorView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The name is mapped back to its id; a name that matches no header gives
                        // null.
                        String groupId = provideGradeId(groupFilterList, groupSpinner.getSelectedItem().toString());
                        ArrayList<NoticeDataObject> filteredNoticeData = DatabaseHelper.getNoticeByGroupId(noticeDataObjectDao, noticeSentListDataDao, groupId);
                        // Unlike the "All" branch, an empty result here still shows the list, now
                        // empty, and hides the error view.
                        setAdapter(filteredNoticeData);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        } else {
            groupSpinner.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fresh adapter and layout manager on every call, shows the list and hides the error
     * view, even when filteredNoticeData is empty.
     */
    private void setAdapter(ArrayList<NoticeDataObject> filteredNoticeData) {
        adapter = new NoticeFragmentAdapter(filteredNoticeData, getActivity(), this);
        noticeLists = new ArrayList<>();
        noticeLists.clear();
        noticeLists.addAll(filteredNoticeData);
        adapter.notifyDataSetChanged();
        layoutManager = new LinearLayoutManager(getContext());
        groupsLists.setLayoutManager(layoutManager);
        groupsLists.setItemAnimator(new DefaultItemAnimator());
        groupsLists.setAdapter(adapter);
        groupsLists.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Scans every header with no early exit, so the last case-insensitive name match wins.
     * Example: headers "A" (id 1) and "a" (id 2) with groupName "A" return "2". It returns null
     * when nothing matches.
     */
    private String provideGradeId(List<GroupFilterHeader> groupFilterList, String groupName) {
        String groupId = null;
        for (GroupFilterHeader header : groupFilterList) {
            if (header.getGroupName().equalsIgnoreCase(groupName)) {
                groupId = header.getGroupId();
            }
        }
        return groupId;
    }

    @Override
    public void onEditNoticeClicked(NoticeDataObject dataObject) {
        // Reads all sent-list rows and keeps only those whose notice id equals the clicked
        // notice's id; equals is called on dataObject.getId(), so that id must not be null.
        List<NoticeSentListData> sentListData = DatabaseHelper.getAllNoticeSentListData(noticeSentListDataDao);
        ArrayList<NoticeSentListData> dataList = new ArrayList<>();
        for (int i = 0; i < sentListData.size(); i++) {
            if (dataObject.getId().equals(sentListData.get(i).getNoticeId()))
                dataList.add(sentListData.get(i));
        }
        presenter.editSentNotice(getContext(), dataObject, dataList);
    }

    @Override
    public void sendEditNoticeData(Intent intent) {
        // Request code 601 is the same code that NoticeStudentsFragment.onActivityResult checks
        // before it reloads.
        getActivity().startActivityForResult(intent, 601);
    }

    @Override
    public void onDeleteNoticeClicked(NoticeDataObject dataObject) {
        // The presenter handles the deletion; this fragment removes a notice locally only in
        // openActivity.
        presenter.deleteSelectedNotice(getContext(),dataObject);
    }

    @Override
    public void openActivity(NoticeDataObject noticeDataObject) {
        // Storing the notice first lets init delete it locally, show the toast and request the
        // group data again.
        this.noticeDataObject = noticeDataObject;
        init();
    }

    @Override
    public void onNoticeClicked(final NoticeDataObject dataObject) {
        // Showing the notice details is left to the presenter.
        presenter.viewNoticeDetails(getContext(), dataObject);

    }
}
