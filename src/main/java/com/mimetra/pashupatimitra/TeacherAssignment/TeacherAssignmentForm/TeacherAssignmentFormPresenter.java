/*
 * Backs the assignment form. It shows date pickers that write into text fields, reads every form
 * widget into a TeacherAssignmentData that it hands back to the view, and sends that data as a
 * multipart request through WebService.editAssignment. Attachments are built by uploadMedias and
 * kept in the shared parts field, so they must be prepared before a post, or getParts supplies
 * null. The request runs on the io scheduler and its result comes back on the main thread. Both
 * outcomes hide the base activity's progress dialog, then call either setDataPostedSucessfully or
 * setError on the view.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.DatePicker;
import android.widget.EditText;

import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAssignmentData;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.utils.FileUtils;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeacherAssignmentFormPresenter implements TeacherFormContract.Presenter {

    /**
     * Captured once in the constructor, so every date picker opens on the date this presenter was
     * created, not on the current day.
     */
    Calendar cal;
    TeacherFormContract.View view;
    BaseActivity baseActivity;
    WebService webService;

    /**
     * Stays null until uploadMedias or setParts runs, and keeps the last list for every later
     * post.
     */
    List<MultipartBody.Part> parts;

    public TeacherAssignmentFormPresenter(TeacherFormContract.View view, BaseActivity baseActivity, WebService webService) {
        cal = Calendar.getInstance();
        this.view = view;
        this.baseActivity = baseActivity;
        this.webService = webService;
    }

    /**
     * The chosen date is written as year-month-day with the month shifted by one and no zero
     * padding. Month index 2 and day 5 give text ending in "-3-5".
     */
    @Override
    public void seDatePickerDialog(final EditText editText) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(baseActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                editText.setText(String.valueOf(y + "-" + (m + 1) + "-" + d));
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Reads the text shown in each spinner, not a position index. Empty widgets give empty
     * strings, not null. The object is passed to view.getAssignmentObject instead of being
     * returned, and no assignment id is set on it.
     */
    @Override
    public void setValuesOnObject(String academicYearId, String teacherId, MaterialBetterSpinner gradeSpinner, MaterialBetterSpinner subjectSpinner, MaterialBetterSpinner sectionSpinner, EditText titleText, EditText descriptionText, EditText assignmentDateText, EditText deadlineDateText, EditText testDateText) {

        String selectedPositionGrade = gradeSpinner.getText().toString();
        String selectedPositionSubject = subjectSpinner.getText().toString();
        String selectedPositionSection = sectionSpinner.getText().toString();
        String titles = titleText.getText().toString();
        String description = descriptionText.getText().toString();
        String assignmentDate = assignmentDateText.getText().toString();
        String deadlineDate = deadlineDateText.getText().toString();
        String testDate = testDateText.getText().toString();


        TeacherAssignmentData teacherAssignmentData = new TeacherAssignmentData();
        teacherAssignmentData.setGrade(selectedPositionGrade);
        teacherAssignmentData.setSubject(selectedPositionSubject);
        teacherAssignmentData.setSection(selectedPositionSection);
        teacherAssignmentData.setTitle(titles);
        teacherAssignmentData.setDescription(description);
        teacherAssignmentData.setAssignmentDate(assignmentDate);
        teacherAssignmentData.setDeadlineDate(deadlineDate);
        teacherAssignmentData.setTestDate(testDate);
        teacherAssignmentData.setTeacherId(teacherId);
        teacherAssignmentData.setAcademicYearId(academicYearId);
        view.getAssignmentObject(teacherAssignmentData);
    }


    /**
     * Builds the same object as setValuesOnObject, adds assignmentId, and routes the result to
     * getAssignmentObjectForEditForm.
     */
    @Override
    public void setValuesOnObjectForEdit(String assignmentId, String academicYearId, String teacherId, MaterialBetterSpinner gradeSpinner, MaterialBetterSpinner subjectSpinner, MaterialBetterSpinner sectionSpinner, EditText titleText, EditText descriptionText, EditText assignmentDateText, EditText deadlineDateText, EditText testDateText) {

        String selectedPositionGrade = gradeSpinner.getText().toString();
        String selectedPositionSubject = subjectSpinner.getText().toString();
        String selectedPositionSection = sectionSpinner.getText().toString();
        String titles = titleText.getText().toString();
        String description = descriptionText.getText().toString();
        String assignmentDate = assignmentDateText.getText().toString();
        String deadlineDate = deadlineDateText.getText().toString();
        String testDate = testDateText.getText().toString();

        TeacherAssignmentData teacherAssignmentData = new TeacherAssignmentData();
        teacherAssignmentData.setGrade(selectedPositionGrade);
        teacherAssignmentData.setSubject(selectedPositionSubject);
        teacherAssignmentData.setSection(selectedPositionSection);
        teacherAssignmentData.setTitle(titles);
        teacherAssignmentData.setDescription(description);
        teacherAssignmentData.setAssignmentDate(assignmentDate);
        teacherAssignmentData.setDeadlineDate(deadlineDate);
        teacherAssignmentData.setTestDate(testDate);
        teacherAssignmentData.setTeacherId(teacherId);
        teacherAssignmentData.setAcademicYearId(academicYearId);
        teacherAssignmentData.setAssignmentId(assignmentId);
        view.getAssignmentObjectForEditForm(teacherAssignmentData);
    }

    /**
     * Arguments must stay in the parameter order of editAssignment. Values passed through
     * toString() must be non-null, or a NullPointerException is thrown before any request is made.
     * The other values go through createRequestBody, which passes null through.
     */
    @Override
    public void postDataOnAPI(TeacherAssignmentData teacherAssignmentData) {

        webService.editAssignment(
                createRequestBody(teacherAssignmentData.getAssignmentId()),
                createRequestBody(teacherAssignmentData.getTeacherId()),
                createRequestBody(teacherAssignmentData.getGrade().toString()),
                createRequestBody(teacherAssignmentData.getSection()),
                createRequestBody(teacherAssignmentData.getSubject().toString()),
                createRequestBody(teacherAssignmentData.getTitle()),
                createRequestBody(teacherAssignmentData.getDescription().toString()),
                createRequestBody(teacherAssignmentData.getAssignmentDate()),
                createRequestBody(teacherAssignmentData.getDeadlineDate().toString()),
                createRequestBody(teacherAssignmentData.getTestDate()),
                createRequestBody(teacherAssignmentData.getAcademicYearId().toString()),
                getParts()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<TeacherAssignmentData>>>() {
                    // Returns the same throwable wrapped in Observable.error, so onError receives
                    // the original failure unchanged.
                    @Override
                    public Observable<? extends Response<TeacherAssignmentData>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<TeacherAssignmentData>>() {
                    private boolean failed;

                    // The view learns of success only through completion. Because the stream
                    // carries a Response wrapper, the HTTP status is checked in onNext.
                    @Override
                    public void onCompleted() {
                        baseActivity.hideProgressDialog();
                        if (failed) {
                            view.setError();
                        } else {
                            view.setDataPostedSucessfully();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseActivity.hideProgressDialog();
                        view.setError();
                    }

                    // Only the HTTP status of the response is kept; the body is discarded.
                    @Override
                    public void onNext(Response<TeacherAssignmentData> teacherAssignmentDataResponse) {
                        if (!teacherAssignmentDataResponse.isSuccessful()) {
                            failed = true;
                        }
                    }
                });
    }

    /**
     * Sends the same request through editAssignment with the same handlers as postDataOnAPI.
     */
    @Override
    public void postDataOnAPIeDit(TeacherAssignmentData teacherAssignmentData) {
        webService.editAssignment(
                createRequestBody(teacherAssignmentData.getAssignmentId()),
                createRequestBody(teacherAssignmentData.getTeacherId()),
                createRequestBody(teacherAssignmentData.getGrade().toString()),
                createRequestBody(teacherAssignmentData.getSection()),
                createRequestBody(teacherAssignmentData.getSubject().toString()),
                createRequestBody(teacherAssignmentData.getTitle()),
                createRequestBody(teacherAssignmentData.getDescription().toString()),
                createRequestBody(teacherAssignmentData.getAssignmentDate()),
                createRequestBody(teacherAssignmentData.getDeadlineDate().toString()),
                createRequestBody(teacherAssignmentData.getTestDate()),
                createRequestBody(teacherAssignmentData.getAcademicYearId().toString()),
                getParts()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<TeacherAssignmentData>>>() {
                    @Override
                    public Observable<? extends Response<TeacherAssignmentData>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<TeacherAssignmentData>>() {
                    private boolean failed;

                    @Override
                    public void onCompleted() {
                        baseActivity.hideProgressDialog();
                        if (failed) {
                            view.setError();
                        } else {
                            view.setDataPostedSucessfully();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseActivity.hideProgressDialog();
                        view.setError();
                    }

                    @Override
                    public void onNext(Response<TeacherAssignmentData> teacherAssignmentDataResponse) {
                        if (!teacherAssignmentDataResponse.isSuccessful()) {
                            failed = true;
                        }
                    }
                });
    }

    /**
     * Wraps a value as a text/plain body. A null value gives a null body rather than an empty one,
     * so that part is left out.
     */
    private RequestBody createRequestBody(String param) {
        RequestBody requestBody;
        if (param != null) {
            requestBody = RequestBody.create(MediaType.parse("text/plain"), param);
        } else {
            requestBody = null;
        }
        return requestBody;
    }

    /**
     * Names each file part by its list index ("0", "1", ...). The stored parts are replaced on
     * every call, so earlier attachments are lost. An empty list stores an empty parts list, not
     * null.
     */
    @Override
    public void uploadMedias(ArrayList<Uri> uri) {
        List<MultipartBody.Part> imgList = new ArrayList<>();
        for (int i = 0; i < uri.size(); i++) {
            imgList.add(prepareFilePart(i + "", uri.get(i)));
        }
        setParts(imgList);
    }

    @NonNull
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }

    /** This method parses a real path for file at URI and wrap the file into multi part
     for usage with retrofit i.e it prepares a FILE PART
     */
    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {

        // use the FileUtils to get the actual file by uri
        File file = FileUtils.getFile(baseActivity, fileUri);

        // create RequestBody instance from file
        String mimeType = baseActivity.getContentResolver().getType(fileUri);
        RequestBody requestFile =
                RequestBody.create(
                        mimeType != null ? MediaType.parse(mimeType) : null,
                        file);

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }


    /**
     * Any exception thrown while checking connectivity is reported as no connection.
     */
    @Override
    public boolean checkInternetConnection() {
        try {
            boolean isConnected = InternetChecking.isConnected(baseActivity);
            if (isConnected) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Stores the given list itself, so later changes to that list appear in the next post.
     */
    public void setParts(List<MultipartBody.Part> parts) {
        this.parts = parts;
    }

    /**
     * Returns null if neither uploadMedias nor setParts has run.
     */
    public List<MultipartBody.Part> getParts() {
        return parts;
    }
}
