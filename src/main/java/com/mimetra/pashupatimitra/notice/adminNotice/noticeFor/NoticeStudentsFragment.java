/*
 * Shows the notices sent to students and lets the user filter them by a grade spinner and a
 * section spinner. onCreateView binds the views, takes the DAOs, injects the web service and
 * Retrofit, and reads the academic year id from shared preferences. It then calls init, which
 * builds a presenter and asks it for the grade and section data of that year. The presenter
 * answers through passGradeSectionData. A grade pick refills the section spinner; each pick maps
 * the chosen names back to ids and loads matching notices from the local database. Edit, delete
 * and view go to the presenter. openActivity, and an activity result with code 601 and RESULT_OK,
 * both run init again.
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
import com.mimetra.pashupatimitra.dashboard.model.Section;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;
import com.mimetra.pashupatimitra.notice.NoticeSentListDataDao;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.GradeIdAndSectionId;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.GroupFilterHeader;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;
import com.mimetra.pashupatimitra.utils.filter.Filter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class NoticeStudentsFragment extends BaseFragment implements NoticeFragmentAdapter.NoticeClickListener, NoticeFragmentContract.View {

    @BindView(R.id.stdNoticeLists)
    RecyclerView stdNoticeLists;
    @BindView(R.id.grade_spinner)
    Spinner gradeSpinner;
    @BindView(R.id.section_spinner)
    Spinner sectionSpinner;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    /**
     * Read from the "ACADEMIC_YEAR_ID" preference, with "" when the key is absent; that value is
     * sent to the presenter unchanged.
     */
    private String academic_year_id;
    private NoticeFragmentAdapter adapter;
    private List<NoticeDataObject> noticeLists;
    @BindView(R.id.error_view)
    ErrorView errorView;

    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeDataObject noticeDataObject;
    private NoticeSentListDataDao noticeSentListDataDao;

    private NoticeFragmentContract.Presenter presenter;
    RecyclerView.LayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_students, container, false);

        ButterKnife.bind(this, view);
        noticeDataObjectDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeDataObjectDao();
        noticeSentListDataDao = ((MyApplication) getActivity().getApplication()).getDaoSession().getNoticeSentListDataDao();
        getDeps().inject(this);
        // getData must run before init, because init sends academic_year_id; injection must also
        // come first so the presenter gets non-null services.
        getData();
        init();

        return view;

    }

    private void getData() {
        academic_year_id = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");
    }

    private void init() {
        // Same local removal step as in the group fragment: delete the stored notice, show a toast
        // and clear the field.
        if (noticeDataObject != null) {
            DatabaseHelper.removeNoticeDataObject(noticeDataObjectDao, noticeDataObject);
            Toast.makeText(getContext(), "Notice Deleted..", Toast.LENGTH_SHORT).show();
            noticeDataObject = null;
        }

        presenter = new NoticeFragmentPresenter(this, webService, retrofit);
        // Requests the grade and section filter data for the stored academic year; the reply
        // arrives in passGradeSectionData.
        presenter.getGradeIdAndSectionId(academic_year_id);
    }

    /**
     * Builds a fresh adapter and layout manager on every call, shows the list and hides the error
     * view, even when the input is empty.
     */
    private void setAdapter(ArrayList<NoticeDataObject> filteredNoticeData) {
        adapter = new NoticeFragmentAdapter(filteredNoticeData, getActivity(), this);
        noticeLists = new ArrayList<>();
        noticeLists.clear();
        noticeLists.addAll(filteredNoticeData);
        adapter.notifyDataSetChanged();
        layoutManager = new LinearLayoutManager(getContext());
        stdNoticeLists.setLayoutManager(layoutManager);
        stdNoticeLists.setItemAnimator(new DefaultItemAnimator());
        stdNoticeLists.setAdapter(adapter);
        stdNoticeLists.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

    }

    @Override
    public void passGradeSectionData(final List<GradeSectionFilterHeader> gradeSectionFilterData) {
        final List<String> gradeList = new ArrayList<>();
        // sectionAdapter keeps a reference to this list, so clearing and refilling it changes what
        // the section spinner shows.
        final List<String> sectionList = new ArrayList<>();

        // Grade names keep header order and no "All" entry is added, so spinner position i is
        // gradeList index i.
        for (GradeSectionFilterHeader header : gradeSectionFilterData)
            gradeList.add(header.getGradeName());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, gradeList);
        final ArrayAdapter<String> sectionAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, sectionList);
        sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        gradeSpinner.setAdapter(adapter);
        gradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Empties the shared section list, then refills it with the sections the Filter
                // helper returns for the chosen grade name.
                sectionList.clear();
                List<Section> sectionData = Filter.getFilteredSectionAdmin(gradeList.get(position), gradeSectionFilterData);
                for (Section section : sectionData)
                    sectionList.add(section.getSectionName());
                // Setting the adapter again makes the spinner load the refilled list and select
                // its first section, so the call below reads that section.
                sectionSpinner.setAdapter(sectionAdapter);
                getGradeIdAndSectionId(gradeSectionFilterData, gradeSpinner.getSelectedItem().toString(),
                        sectionSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A section change alone rereads both spinners, so the grade already chosen is
                // kept.
                getGradeIdAndSectionId(gradeSectionFilterData, gradeSpinner.getSelectedItem().toString(),
                        sectionSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    /**
     * Maps the two names to ids and then loads and shows the matching notices.
     */
    private void getGradeIdAndSectionId(final List<GradeSectionFilterHeader> gradeSectionFilterData, String gradeName, String sectionName) {
        GradeIdAndSectionId gradeIdAndSectionId = getGradeAndSectionId(gradeSectionFilterData, gradeName, sectionName);
        showNoticeByGradeSection(gradeIdAndSectionId);
    }

    private void showNoticeByGradeSection(GradeIdAndSectionId idAndSectionId) {
        ArrayList<NoticeDataObject> filteredNoticeData;
        // The ids are compared with the text "All", ignoring case, so this branch runs only when
        // the filter data carries "All" as both the grade id and the section id.
        if (idAndSectionId.getGradeId().equalsIgnoreCase("All") && idAndSectionId.getSectionId().equalsIgnoreCase("All")) {
            // Loads every notice of type "Students". An empty result hides the list and shows the
            // error view.
            filteredNoticeData = DatabaseHelper.getNoticeFilter(noticeDataObjectDao, "Students");
            if (filteredNoticeData.size() > 0)
                setAdapter(filteredNoticeData);
            else {
                stdNoticeLists.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other pair queries "Students" notices by both ids. An empty result still shows
            // the list, empty, rather than the error view.
            filteredNoticeData = DatabaseHelper.getNoticeByGradeIdAndSectionId(noticeDataObjectDao, noticeSentListDataDao,
                    idAndSectionId.getGradeId(), idAndSectionId.getSectionId(), "Students");
            setAdapter(filteredNoticeData);
        }
    }

    /**
     * Every header is scanned with no early exit, so the last grade matching the name wins.
     * Example: for grade "Five" with sections "A" (id 3) and "B" (id 4), the names "Five" and "B"
     * give Five's grade id and section id "4". A grade whose section list is null gets section id
     * "None". The section id is set only when a section name matches.
     */
    private GradeIdAndSectionId getGradeAndSectionId(final List<GradeSectionFilterHeader> gradeSectionFilterData, String gradeName, String sectionName) {
        GradeIdAndSectionId idAndSectionId = new GradeIdAndSectionId();
        for (GradeSectionFilterHeader header : gradeSectionFilterData) {
            if (header.getGradeName().equalsIgnoreCase(gradeName)) {
                idAndSectionId.setGradeId(header.getGradeId());
                if (header.getSection() != null) {
                    for (Section section : header.getSection()) {
                        if (section.getSectionName().equalsIgnoreCase(sectionName)) {
                            idAndSectionId.setSectionId(section.getSectionId());
                        }
                    }
                } else
                    idAndSectionId.setSectionId("None");
            }
        }
        return idAndSectionId;
    }

    /**
     * This fragment filters by grade and section, so group data is ignored.
     */
    @Override
    public void passGroupFilterData(final List<GroupFilterHeader> groupFilterData) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 601 is the request code used in sendEditNoticeData. Only RESULT_OK reloads; the
        // superclass is called whatever the result.
        if (601 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                init();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEditNoticeClicked(NoticeDataObject dataObject) {
        // Keeps only the sent-list rows whose notice id equals the clicked notice's id, then
        // passes them to the presenter with the notice.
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
        // The edit screen is started from the hosting activity with request code 601.
        getActivity().startActivityForResult(intent, 601);
    }

    @Override
    public void onDeleteNoticeClicked(NoticeDataObject dataObject) {
        // The presenter handles the deletion; local removal happens in openActivity.
        presenter.deleteSelectedNotice(getContext(), dataObject);
    }

    @Override
    public void openActivity(NoticeDataObject noticeDataObject) {
        // Storing the notice first lets init delete it locally and then request the grade and
        // section data again.
        this.noticeDataObject = noticeDataObject;
        init();
    }

    @Override
    public void onNoticeClicked(final NoticeDataObject dataObject) {
        // Showing the notice details is left to the presenter.
        presenter.viewNoticeDetails(getContext(), dataObject);
    }
}
