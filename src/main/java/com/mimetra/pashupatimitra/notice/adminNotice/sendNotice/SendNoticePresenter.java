/*
 * Implements the send-notice presenter on top of RxJava 1 and Retrofit responses. Each network
 * method shows a progress dialog and runs its WebService call on the io scheduler. Results arrive
 * on the main thread, and the dialog is hidden in onCompleted or onError. A successful save stores
 * the first returned notice through DatabaseHelper. Unless that notice went to "All", the
 * presenter then fetches and stores the notice's recipient list, and it asks the view to open the
 * next screen. The loader methods push grades, sections, groups and recipient lists back into the
 * view. Private helpers turn spinner names into server ids.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import android.util.Log;
import android.widget.Toast;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.dashboard.model.GradeSectionFilterHeader;
import com.mimetra.pashupatimitra.dashboard.model.Section;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;
import com.mimetra.pashupatimitra.notice.NoticeSentListDataDao;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SendNoticePresenter implements SendNoticeContract.Presenter {

    /**
     * The screen that receives every callback. Each subscriber calls back into it on the main
     * thread.
     */
    SendNoticeContract.View view;
    WebService webService;
    Retrofit retrofit;
    /**
     * Used both for progress dialogs and snackbars and as the Context for toasts.
     */
    BaseActivity baseActivity;
    /**
     * Overwritten from shared preferences on every saveNoticeSentList call; it is not set in the
     * constructor.
     */
    private String academicYearId;
    /**
     * DAOs for local storage: the saved notice goes through the first one, and its recipient list
     * through the second.
     */
    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeSentListDataDao noticeSentListDataDao;

    /**
     * All collaborators are injected, and nothing is created or started here.
     */
    public SendNoticePresenter(SendNoticeContract.View view, WebService webService, Retrofit retrofit, BaseActivity baseActivity, NoticeDataObjectDao noticeDataObjectDao, NoticeSentListDataDao noticeSentListDataDao) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
        this.baseActivity = baseActivity;
        this.noticeDataObjectDao = noticeDataObjectDao;
        this.noticeSentListDataDao = noticeSentListDataDao;
    }

    /**
     * Sends the whole model as a single request body. The multipart variant is saveNoticeData.
     */
    @Override
    public void saveNotice(final SendNoticeModel sendNoticeModel) {
        try {
            // The dialog goes up before subscribing. onCompleted and onError both hide it, so it
            // closes on success and on failure.
            baseActivity.showProgressDialog("Notification", "Notification Sending .....");
            webService.saveNotice(sendNoticeModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<NoticeDataObject>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<NoticeDataObject>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<NoticeDataObject>>>() {
                        @Override
                        public void onCompleted() {
                            baseActivity.hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            baseActivity.hideProgressDialog();
                            baseActivity.showSnackBar("Error on Sending Notification");
                        }

                        @Override
                        public void onNext(Response<ArrayList<NoticeDataObject>> response) {

                            // Only index 0 of the returned list is stored, so the response body
                            // must hold at least one notice.
                            DatabaseHelper.addNewNoticeDataObject(noticeDataObjectDao, response.body().get(0));
                            // The comparison is case-sensitive, so only exactly "All" skips the
                            // recipient fetch. Every other send-to value triggers
                            // saveNoticeSentList.
                            if (!response.body().get(0).getSendTo().equals("All")) {
                                saveNoticeSentList(response.body().get(0).getId());
                            }
                            // A non-null id means an existing notice was saved again, so the edit
                            // toast is shown.
                            if (sendNoticeModel.getId() != null) {
                                Toast.makeText(baseActivity, "Notice Edited..", Toast.LENGTH_SHORT).show();
                            }
                            // Runs right after the local insert, while any saveNoticeSentList
                            // request may still be in flight.
                            view.openActivity();
                        }
                    });
        } catch (Exception ex) {
            Log.d("Error", ex.getMessage());
        }
    }


    @Override
    public void saveNoticeData(List<MultipartBody.Part> notice_banner, SendNoticeModel sendNoticeModel) {

        try {
            baseActivity.showProgressDialog("Notification", "Notification Sending .....");
            webService.saveNoticeData(notice_banner, createRequestBody(sendNoticeModel.getId()), createRequestBody(sendNoticeModel.getAcademicYearId()), createRequestBody(sendNoticeModel.getSubject()),
                    createRequestBody(sendNoticeModel.getMessage()), createRequestBody(sendNoticeModel.getPublishDateTime()), createRequestBody(sendNoticeModel.getSendTo()), sendNoticeModel.getSelected(), createRequestBody(sendNoticeModel.getGroupId()), sendNoticeModel.getMessageModel())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<NoticeDataObject>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<NoticeDataObject>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<NoticeDataObject>>>() {
                        @Override
                        public void onCompleted() {
                            baseActivity.hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            baseActivity.hideProgressDialog();
                            baseActivity.showSnackBar("Error on Sending Notification");
                        }

                        @Override
                        public void onNext(Response<ArrayList<NoticeDataObject>> response) {
                            // Same local save and recipient fetch as saveNotice, but without the
                            // edit toast.
                            DatabaseHelper.addNewNoticeDataObject(noticeDataObjectDao, response.body().get(0));
                            if (!response.body().get(0).getSendTo().equals("All")) {
                                saveNoticeSentList(response.body().get(0).getId());
                            }
                            view.openActivity();
                        }
                    });
        } catch (Exception ex) {
            Log.d("Error", ex.getMessage());
        }
    }

    private Map<String, RequestBody> messageModel(List<MessageModel> messageModel) {

        Map<String, RequestBody> messageModels = new HashMap<>();
        for (MessageModel message : messageModel) {
            messageModels.put("student_id", createRequestBody(message.getStudentId()));
            messageModels.put("grade_id", createRequestBody(message.getGradeId()));
            messageModels.put("section_id", createRequestBody(message.getSectionId()));
            messageModels.put("name", createRequestBody(message.getName()));
            messageModels.put("user_id", createRequestBody(message.getUserId()));
        }
        return messageModels;
    }

    /**
     * Returns null for null input, so unset fields produce no body. Any other string is wrapped as
     * a text/plain RequestBody.
     */
    private RequestBody createRequestBody(String string) {

        if (string == null)
            return null;
        return RequestBody.create(MediaType.parse("text/plain"), string);
    }

    /**
     * Fetches the recipient rows for a just-saved notice, identified by the current academic year
     * and the notice id. The whole returned list is stored through noticeSentListDataDao. It is
     * reached only from the onNext handlers of the two save methods.
     */
    private void saveNoticeSentList(String noticeId) {

        baseActivity.showProgressDialog("Notification", "Notification Sending .....");
        // Read fresh on each call from the default shared preferences under the key
        // ACADEMIC_YEAR_ID.
        academicYearId = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");

        try {
            webService.getNoticeMessageListsById(academicYearId, noticeId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<NoticeSentListData>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<NoticeSentListData>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    }).subscribe(new Subscriber<Response<ArrayList<NoticeSentListData>>>() {
                @Override
                public void onCompleted() {
                    baseActivity.hideProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    baseActivity.showSnackBar("Error on Sending Notification");
                    baseActivity.hideProgressDialog();
                    Log.d("ERROR", String.valueOf(e.getMessage()));
                }

                @Override
                public void onNext(Response<ArrayList<NoticeSentListData>> response) {
                    // Stores the full body list in one call; nothing is filtered or altered first.
                    DatabaseHelper.addNoticeSentListData(noticeSentListDataDao, response.body());
                }
            });
        } catch (Exception ex) {
            Log.d("ERROR", ex.getMessage());
        }
    }

    /**
     * Builds one MessageModel per student id, copying the same name and userId into each one.
     * Grade and section ids are left unset. For example, ids ["s1","s2"] with name "N" give two
     * models that both carry "N". An empty id list gives an empty result.
     */
    @Override
    public List<MessageModel> getMessage(List<String> studentId, String name, String userId) {
        List<MessageModel> messageModels = new ArrayList<>();
        for (String studentId1 : studentId) {
            MessageModel messageModel = new MessageModel();
            messageModel.setStudentId(studentId1);
            messageModel.setName(name);
            messageModel.setUserId(userId);
            messageModels.add(messageModel);
        }
        return messageModels;
    }


    /**
     * Loads the grade and section headers for the given academic year. teacher is not used in the
     * request; it is handed back to the view with the list.
     */
    @Override
    public void getGradeAndSectionFilterHeader(String Academic_year, final String teacher) {

        baseActivity.showProgressDialog("Grade And Section", "Loading Grade And Section");
        webService.getGradeSectionData(Academic_year).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<List<GradeSectionFilterHeader>>>>() {
                    @Override
                    public Observable<? extends Response<List<GradeSectionFilterHeader>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<List<GradeSectionFilterHeader>>>() {
                    @Override
                    public void onCompleted() {
                        baseActivity.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseActivity.hideProgressDialog();
                        baseActivity.showSnackBar("Error");
                    }

                    @Override
                    public void onNext(Response<List<GradeSectionFilterHeader>> gradeSectionFilterHeaderResponse) {
                        // The body is passed on without a null check.
                        view.setVisibleStudentGridAndSectionSpinner(gradeSectionFilterHeaderResponse.body(), teacher);
                    }
                });
    }

    /**
     * When grade is not "all", both branches make the same call, whatever section is. When grade
     * is "all", the view gets nothing. Example: grade "Five" with section "All" takes the second
     * branch. The grade id is set, but the section id is filled only if a section literally named
     * "all" exists, or if that grade has a null section list.
     */
    @Override
    public void getGradeIdAndSectionId(List<GradeSectionFilterHeader> gradeSectionFilterHeaders, String gradeOption, String sectionOption, String teacher) {
        if (!gradeOption.equalsIgnoreCase("all") && !sectionOption.equalsIgnoreCase("all")) {
            view.provideGradeAndSectionModel(getSectionAndGradeID(gradeSectionFilterHeaders, gradeOption, sectionOption), teacher);
        } else if ((!gradeOption.equalsIgnoreCase("all") && sectionOption.equalsIgnoreCase("all"))) {
            view.provideGradeAndSectionModel(getSectionAndGradeID(gradeSectionFilterHeaders, gradeOption, sectionOption), teacher);
        }
    }

    /**
     * Loads every group header. Failures go to view.setErrorMessage rather than a snackbar.
     */
    @Override
    public void getGroupFilterHeader() {
        baseActivity.showProgressDialog("Group", "Loading Groups");
        webService.getGroupData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<List<GroupFilterHeader>>>>() {
                    @Override
                    public Observable<? extends Response<List<GroupFilterHeader>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<List<GroupFilterHeader>>>() {
                    @Override
                    public void onCompleted() {
                        baseActivity.hideProgressDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseActivity.hideProgressDialog();
                        view.setErrorMessage("Cannot fetch the data..");
                    }

                    @Override
                    public void onNext(Response<List<GroupFilterHeader>> groupFilterHeaderResponse) {
                        view.setVisibleGroupSpinner(groupFilterHeaderResponse.body());
                    }
                });
    }

    /**
     * Resolves a group name to its id and hands the result to the view; that result is null when
     * nothing matched.
     */
    @Override
    public void getGroupId(List<GroupFilterHeader> groupFilterHeaders, String groupOption) {
        view.provideGroupModel(getGroupIdByFilter(groupFilterHeaders, groupOption));
    }

    /**
     * Loads the members of one group and shows them with list type 0. A null body shows the empty
     * state through setRecyclerViewVisibility.
     */
    @Override
    public void getGroupMemberList(String groupId) {

        baseActivity.showProgressDialog("Group Member List", "Loading Members Information..");

        webService.getGroupMemberList(groupId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<MessageModel>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<MessageModel>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<MessageModel>>>() {
                    @Override
                    public void onCompleted() {
                        baseActivity.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseActivity.hideProgressDialog();
                        view.setErrorMessage("Cannot Fetch Group Member List..");
                    }

                    @Override
                    public void onNext(Response<ArrayList<MessageModel>> messageModelResponse) {
                        if (messageModelResponse.body() != null) {
                            view.setRecyclerViewOfStudentList(messageModelResponse.body(),0);
                        } else {
                            view.setRecyclerViewVisibility();
                        }
                    }
                });
    }

    /**
     * i does two jobs: it is sent to the server as a string, and it is passed back to the view as
     * the list type. checkToFetchStudentListOrTeacherList uses 1 for students and 2 for teachers.
     * Only the dialog title changes between the two; the message text is the same.
     */
    @Override
    public void getStudentListAPI(String Academic_YR, final String gradeID, final String sectionID, final int i) {
        if (i==1){
            baseActivity.showProgressDialog("Student List", "Loading Student data");
        }else {
            baseActivity.showProgressDialog("Teacher List", "Loading Student data");
        }

        webService.getStudnetListForNotification(Academic_YR, gradeID, sectionID,String.valueOf(i)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<MessageModel>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<MessageModel>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<MessageModel>>>() {
                    @Override
                    public void onCompleted() {
                        baseActivity.hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseActivity.showSnackBar("Cannot Fetch the Data ");
                        baseActivity.hideProgressDialog();
                    }

                    @Override
                    public void onNext(Response<ArrayList<MessageModel>> messageModelResponse) {
                        if (messageModelResponse.body() != null) {
                            ArrayList<MessageModel> messageModelList = messageModelResponse.body();
                            // Stamps the grade and section ids the list was requested with onto
                            // each returned row, so every recipient carries the filter it was
                            // loaded under.
                            for (MessageModel messageModel : messageModelList){
                                messageModel.setGradeId(gradeID);
                                messageModel.setSectionId(sectionID);
                            }
                            // A null body takes the else branch instead; an empty list is still
                            // passed here.
                            view.setRecyclerViewOfStudentList(messageModelList,i);
                        } else {
                            view.setRecyclerViewVisibility();
                        }
                    }
                });

    }

    /**
     * Maps the category to a list code: "Students" gives 1 and "Teachers" gives 2, compared
     * without case. Any other value, such as "Group" or "all", triggers no fetch.
     */
    @Override
    public void checkToFetchStudentListOrTeacherList(String teacher, String gradeID, String SectionID) {
        if (teacher.equalsIgnoreCase("Students")) {
            view.fetchingDataOfStudnet(gradeID, SectionID, 1);
        } else if (teacher.equalsIgnoreCase("Teachers")) {
            view.fetchingDataOfTeacher(gradeID, SectionID, 2);
        }
    }

    /**
     * Picks the save path by category, compared without case. "Students", "Teachers" and "Group"
     * all call saveNotificationForStudents, and "all" calls saveNotifactionForAll. Any other value
     * does nothing.
     */
    @Override
    public void isTeacherOrStudent(String teacher) {
        if (teacher.equalsIgnoreCase("Students")) {
            view.saveNotificationForStudents();
        } else if (teacher.equalsIgnoreCase("Teachers")) {
            view.saveNotificationForStudents();

        } else if (teacher.equalsIgnoreCase("Group")) {
            view.saveNotificationForStudents();

        } else if (teacher.equalsIgnoreCase("all")) {
            view.saveNotifactionForAll();

        }
    }


    /**
     * Matches the grade name and then the section name, both without case, and copies their ids
     * into a new MessageModel. A later matching grade or section overwrites an earlier one. When
     * the matched grade has a null section list, the section id becomes the literal "All". If no
     * grade matches, the model comes back with both ids unset.
     */
    private MessageModel getSectionAndGradeID(List<GradeSectionFilterHeader> gradeSectionFilterHeaders, String gradeOption, String sectionOption) {
        MessageModel messageModel = new MessageModel();
        for (GradeSectionFilterHeader gradeSectionFilterHeader : gradeSectionFilterHeaders) {
            if (gradeSectionFilterHeader.getGradeName().equalsIgnoreCase(gradeOption)) {
                messageModel.setGradeId(gradeSectionFilterHeader.getGradeId());
                if (gradeSectionFilterHeader.getSection() != null) {
                    for (Section section : gradeSectionFilterHeader.getSection()) {
                        if (section.getSectionName().equalsIgnoreCase(sectionOption)) {
                            messageModel.setSectionId(section.getSectionId());
                        }
                    }
                } else {
                    messageModel.setSectionId("All");
                }
            }
        }
        return messageModel;
    }

    /**
     * Scans every header, so the last group whose name matches (ignoring case) wins. Returns null
     * if none match.
     */
    private String getGroupIdByFilter(List<GroupFilterHeader> groupFilterHeaders, String groupOption) {
        String GroupId = null;
        for (GroupFilterHeader groupFilterHeader : groupFilterHeaders) {
            if (groupFilterHeader.getGroupName().equalsIgnoreCase(groupOption)) {
                GroupId = groupFilterHeader.getGroupId();
            }
        }
        return GroupId;
    }
}
