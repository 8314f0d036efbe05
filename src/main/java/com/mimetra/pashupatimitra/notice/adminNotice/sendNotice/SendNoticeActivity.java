/*
 * Builds and submits an admin notice with a title, body, publish date-time, a target audience and
 * optional file attachments. The audience comes from the launching intent: either a "for" code, or
 * an edited notice whose sendTo label is mapped back to that code. The audience decides whether
 * grade/section filters or a group filter are requested from the presenter. The presenter answers
 * through the view callbacks below, which fill spinners, build the member list and later build the
 * save model. Fields such as selected, isNeedstoSaveMessageModel, groupId, adapter and
 * attachmentFiles carry state between those callbacks. Submit checks member selection, then runs
 * Saripaar validation, then hands off to the presenter; a successful save returns RESULT_OK and
 * finishes.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.dashboard.model.GradeSectionFilterHeader;
import com.mimetra.pashupatimitra.dashboard.model.Section;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeDataObjectDao;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;
import com.mimetra.pashupatimitra.notice.NoticeSentListDataDao;
import com.mimetra.pashupatimitra.utils.FileUtils;
import com.mimetra.pashupatimitra.utils.PermissionHelper;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;
import com.mimetra.pashupatimitra.utils.filter.Filter;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 * Serves as the presenter's view, as the Saripaar validation listener and as the member-selection
 * listener of the list adapter, so all three report into the same fields of this activity.
 */
public class SendNoticeActivity extends BaseActivity implements SendNoticeContract.View, Validator.ValidationListener, RecyclerViewAdapterStudentList.MemberSelectedListener {


    /**
     * Request code for the file chooser started in chooseFileAttachments and matched in
     * onActivityResult.
     */
    public static final int ATTACHMENT_REQUEST_CODE = 1000;
    /**
     * When a result for this request code arrives with RESULT_OK, this activity also finishes with
     * RESULT_OK, passing the success to its own caller.
     */
    public static final int NOTICE_SEND = 601;

    @BindView(R.id.sendNoticeFilter)
    LinearLayout gradeSectionLinerLayoutContaner;

    @BindView(R.id.groupFilter)
    LinearLayout groupllContainer;

    @BindView(R.id.grade_spinners)
    Spinner gradeSpinner;

    @BindView(R.id.section_spinners)
    Spinner sectionSpinner;

    @BindView(R.id.group_spinners)
    Spinner groupSpinner;

    @BindView(R.id.student_list_recycler_view)
    RecyclerView recyclerView;

    /**
     * The date and time pickers or an edited notice are the only sources of this text, and an
     * empty field stops submission with this message.
     */
    @NotEmpty(message = "Published date required")
    @BindView(R.id.pubDateTime)
    EditText pubDateTime;

    @BindView(R.id.recyclerViewContaner)
    LinearLayout recyclerViewContaner;

    @BindView(R.id.chooseFile)
    Button chooseFile;

    @BindView(R.id.filenameLayout)
    LinearLayout filenameLayout;

    @BindView(R.id.check_box_select_all)
    CheckBox cBselectAll;

    @BindView(R.id.total_count)
    TextView totalSelectedCount;

    @BindView(R.id.no_file_chosen)
    TextView noFileChosen;

    @BindView(R.id.submit)
    Button submit;

    /**
     * Multipart parts from the latest file choice. Each choice replaces the whole list rather than
     * adding to it, and a null or empty list means the notice goes without attachments.
     */
    List<MultipartBody.Part> attachmentFiles;

    @NotEmpty(message = "Title required")
    @BindView(R.id.title)
    EditText title;

    @NotEmpty(message = "Body required")
    @BindView(R.id.message)
    EditText message;


    @Inject
    Retrofit retrofit;

    @Inject
    WebService webService;

    /**
     * Built in onCreate from the injected services and the two DAOs; every data request and save
     * goes through it.
     */
    SendNoticeContract.Presenter presenter;
    NoticeDataObjectDao noticeDataObjectDao;
    NoticeSentListDataDao noticeSentListDataDao;
    BaseActivity baseActivity;
    Validator validator;

    /**
     * forWhom holds the audience code "1" to "4", sendTo holds the matching label sent to the
     * server, and groupId is set only after a group is resolved.
     */
    private String forWhom;
    private String sendTo;
    private String groupId;

    private String academicYear;
    private String attachmentFilePath;
    /**
     * Holds the size read by the last isFileSizeWithInLimit query, so the limit check compares
     * this stored value.
     */
    private long fileSize;
    private int totalCheckedMember;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is inflated without a parent and inserted first into the base activity's
        // container, so BaseActivity's toolbar and drawer frame it.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_send_notice, null, false);
        super.flContainer.addView(view, 0);
        baseActivity = this;

        // Binding must come before any @BindView field is used, and injection must come before the
        // presenter is built because webService and retrofit are passed into it.
        ButterKnife.bind(this);
        getDeps().inject(this);
        noticeDataObjectDao = ((MyApplication) getApplication()).getDaoSession().getNoticeDataObjectDao();
        noticeSentListDataDao = ((MyApplication) getApplication()).getDaoSession().getNoticeSentListDataDao();

        // The presenter must exist before getIntentData, which immediately asks it for filter
        // data.
        presenter = new SendNoticePresenter(this, webService, retrofit, this, noticeDataObjectDao, noticeSentListDataDao);
        setAcademicYearAndDate();
        chooseFileAttachments();
        getIntentData();
        // Saripaar reads the @NotEmpty annotations on title, message and pubDateTime; the listener
        // set here receives the outcome of validator.validate() in onSubmitButtonClicked.
        validator = new Validator(this);
        validator.setValidationListener(this);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The drawer is locked shut because the navigation icon now acts as back instead of
        // opening the menu.
        mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hides the refresh action from the shared toolbar menu; findItem returns null if the
        // inflated menu has no such id.
        MenuItem item = menu.findItem(R.id.refresh);
        item.setVisible(false);
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    /**
     * getIntentData sets exactly one of these flags, from the audience code.
     */
    private boolean forAll = false;
    private boolean forStudents = false;
    private boolean forTeachers = false;
    private boolean forGroups = false;

    //    date
    String dayFinal;
    String monthFinal;
    String yearFinal;
    String hourFinal;
    String minuteFinal;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private String publishDateTime;

    //    select date nd time
    private void setAcademicYearAndDate() {
        pubDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                dateListener(year, month, day);

            }
        });
        academicYear = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");
    }

    /**
     * On confirm, stores the year and the one-based month, padded to two digits, so month index 2
     * gives "03" and index 10 gives "11". It then chains straight into the time picker, seeded
     * with the current hour and minute.
     */
    private void dateListener(int year, int month, int day) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                yearFinal = String.valueOf(year);

                if ((month + 1) < 10) {
                    monthFinal = "0" + (month + 1);
                } else {
                    monthFinal = String.valueOf(month + 1);
                }

                dayFinal = String.valueOf(day);
                Calendar calendar = Calendar.getInstance();
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);
                onTimeSet(hour, minute);
            }
        }, year, month, day);
        // The minimum date is now, so earlier days are greyed out in the date picker.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();

    }

    /**
     * Opens a 24-hour time picker and, on confirm, writes the combined text. For example, month
     * "03", day 5, hour 9 and minute 7 produce "YYYY-03-5 9:7:00" with the chosen year. Cancelling
     * either dialog leaves the field unchanged.
     */
    public void onTimeSet(int hour, int minute) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                hourFinal = String.valueOf(hour);
                minuteFinal = String.valueOf(minute);

                pubDateTime.setText(yearFinal + "-" + monthFinal + "-" + dayFinal + " " + hourFinal + ":" + minuteFinal + ":00");
            }
        }, hour, minute, true);
        timePickerDialog.show();

    }


    //    select files
    private void chooseFileAttachments() {
        chooseFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                        "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                        "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls &
                        // .xlsx
                        "text/plain", "application/pdf", "image/*"}; //pdf and images.

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Allowing multiple selection means several files can return as ClipData, which
                // onActivityResult handles separately from a single Uri.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.addCategory(Intent.CATEGORY_OPENABLE);


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
                    if (mimeTypes.length > 0) {
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                    }
                } else {

                    StringBuilder mimeTypesStr = new StringBuilder();
                    for (String mimeType : mimeTypes) {
                        mimeTypesStr.append(mimeType).append("|");
                    }
                    // Drops the trailing "|" added after the last type.
                    intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
                }

                Intent chooserIntent = Intent.createChooser(intent, "Choose a file");

                // The picker starts only when PermissionHelper reports read-external-storage
                // access; otherwise the tap starts nothing here.
                if (PermissionHelper.checkPermissionReadExternalStorage(v.getContext())) {
                    startActivityForResult(chooserIntent, ATTACHMENT_REQUEST_CODE);
                }

            }
        });
    }

    /**
     * A non-null notice means an existing notice is being edited. Its recipient list is used to
     * preselect spinner entries and list rows, and getParcelableArrayListExtra returns null when
     * that extra is absent.
     */
    NoticeDataObject prevNoticeDataObject = null;
    ArrayList<NoticeSentListData> prevNoticeSentList = new ArrayList<>();

    /**
     * In edit mode the stored sendTo label is mapped back to its code; otherwise the code comes
     * from the "for" extra. The code then sets the flag, label and toolbar title and picks which
     * filter request to make.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        prevNoticeDataObject = intent.getParcelableExtra("notice");
        prevNoticeSentList = intent.getParcelableArrayListExtra("noticeSentList");
        if (prevNoticeDataObject != null) {
            setPreviousNoticeDetails();
            String sendTo = prevNoticeDataObject.getSendTo();
            switch (sendTo) {
                case "All":
                    forWhom = "1";
                    break;
                case "Students":
                    forWhom = "2";
                    break;
                case "Teachers":
                    forWhom = "3";
                    break;
                case "Group":
                    forWhom = "4";
                    break;
            }
        } else {
            forWhom = intent.getStringExtra("for");
        }

        // Code "1" requests nothing because everyone receives the notice. Codes "2" and "3"
        // request grade/section headers with the label, and code "4" requests groups. Those
        // answers come back through setVisibleStudentGridAndSectionSpinner or
        // setVisibleGroupSpinner.
        switch (forWhom) {
            case "1":
                forAll = true;
                sendTo = "All";
                toolBarText.setText("Notice To All");
                break;
            case "2":
                forStudents = true;
                sendTo = "Students";
                toolBarText.setText("Notice To Student");
                presenter.getGradeAndSectionFilterHeader(academicYear, sendTo);
                break;
            case "3":
                forTeachers = true;
                sendTo = "Teachers";
                toolBarText.setText("Notice To Teacher");
                presenter.getGradeAndSectionFilterHeader(academicYear, sendTo);
                break;
            case "4":
                forGroups = true;
                sendTo = "Group";
                toolBarText.setText("Notice To Group");
                presenter.getGroupFilterHeader();

                break;
        }

    }

    /**
     * Prefills the form from the edited notice, so validation passes without retyping.
     */
    private void setPreviousNoticeDetails() {
        title.setText(prevNoticeDataObject.getSubject());
        message.setText(prevNoticeDataObject.getMessage());
        pubDateTime.setText(prevNoticeDataObject.getPublishDateTime());
    }

    /**
     * selected becomes true when a specific grade/section or any group is chosen; it is sent with
     * the notice and makes submit require checked rows. isSelectAllCheckBox lets the select-all
     * listener tell a user uncheck from the programmatic uncheck in onMemberUnChecked, so only the
     * user action clears every row.
     */
    private Boolean selected = false;
    private Boolean isSelectAllCheckBox = true;

    @OnClick(R.id.submit)
    public void onSubmitButtonClicked() {
        if (isMemberSelected()) {
            validator.validate();

        } else {

            Toast.makeText(this, "Please select members to send notice.", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * When selected is false, meaning the whole audience, this returns true without looking at
     * rows. Otherwise at least one checked row is needed, and with no adapter yet the result is
     * false.
     */
    private boolean isMemberSelected() {
        if (selected) {
            boolean isMemberSelected = false;

            if (adapter != null) {
                for (MessageModel messageModel : adapter.getStudentList()) {
                    if (messageModel.isSendNotification()) {
                        isMemberSelected = true;
                        break;
                    }
                }
            }
            return isMemberSelected;
        }
        return true;
    }

    @Override
    public void onValidationSucceeded() {
        presenter.isTeacherOrStudent(sendTo);
    }

    @Override
    public void saveNotificationForStudents() {
        SendNoticeModel sendNoticeModel = saveDataToModel();
        if (isNeedstoSaveMessageModel) {

            List<MessageModel> selectedMessageModels = new ArrayList<>();
            for (MessageModel model : adapter.getStudentList()) {
                if (model.isSendNotification()) {
                    selectedMessageModels.add(model);
                }
            }
            sendNoticeModel.setMessageModel(selectedMessageModels);
        }

        save(sendNoticeModel);
    }

    @Override
    public void saveNotifactionForAll() {
        save(saveDataToModel());
    }

    /**
     * Chosen files go with the notice as multipart; without any the notice is sent as JSON.
     */
    private void save(SendNoticeModel sendNoticeModel) {
        // An empty list from a choice whose only file was rejected also takes the JSON path.
        if (attachmentFiles != null && !attachmentFiles.isEmpty()) {
            presenter.saveNoticeData(attachmentFiles, sendNoticeModel);
        } else {
            presenter.saveNotice(sendNoticeModel);
        }
    }

    @Override
    public void saveNotifactionFroTeacher() {

    }

    /**
     * Copies the form into a new model on each call. The id is set only for an edited notice that
     * has one, and groupId stays null unless a group was resolved.
     */
    private SendNoticeModel saveDataToModel() {
        SendNoticeModel sendNoticeModel = new SendNoticeModel();
        if (prevNoticeDataObject != null && prevNoticeDataObject.getId() != null) {
            sendNoticeModel.setId(prevNoticeDataObject.getId());
        }
        sendNoticeModel.setAcademicYearId(academicYear);
        sendNoticeModel.setSubject(title.getText().toString());
        sendNoticeModel.setMessage(message.getText().toString());
        sendNoticeModel.setPublishDateTime(pubDateTime.getText().toString());
        sendNoticeModel.setSendTo(sendTo);
        sendNoticeModel.setSelected(selected);
        sendNoticeModel.setGroupId(groupId);
        return sendNoticeModel;
    }

    /**
     * Set false only when both grade and section read all, so no per-member list is attached;
     * picking a group always sets it true.
     */
    private boolean isNeedstoSaveMessageModel = true;

    /**
     * Errors are shown only on the three annotated EditTexts, matched by view id; any other
     * failing view is ignored.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // Display error messages
            if (view instanceof EditText) {

                switch (view.getId()) {

                    case R.id.title:
                        ((EditText) view).setError(message);
                        break;
                    case R.id.message:
                        ((EditText) view).setError(message);
                        break;
                    case R.id.pubDateTime:
                        ((EditText) view).setError(message);
                        break;
                }
            }
        }
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        // Connectivity decides which snackbar appears; any exception while showing it is printed
        // and swallowed so the screen stays up.
        try {
            if (!InternetChecking.isConnected(this)) {
                showInternetConnectSnackBar();
            } else {
                showSnackBar(errorMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openActivity() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("RESULT_OK", Activity.RESULT_OK);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Shows the grade/section filter. Grade names are fixed here, while one section list object is
     * cleared and refilled on each grade change.
     */
    @Override
    public void setVisibleStudentGridAndSectionSpinner(final List<GradeSectionFilterHeader> gradeSectionFilterHeader, final String sendTo) {
        gradeSectionLinerLayoutContaner.setVisibility(View.VISIBLE);

        final List<String> gradeName = new ArrayList<>();
        final List<String> sectionName = new ArrayList<>();


// Creating filter data
        for (GradeSectionFilterHeader gradeSectionFilterHeaders : gradeSectionFilterHeader) {
            gradeName.add(gradeSectionFilterHeaders.getGradeName());
        }


        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, gradeName);

        final ArrayAdapter<String> sectionsName = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, sectionName);

        sectionsName.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gradeSpinner.setAdapter(dataAdapter);

        // In edit mode, if the old notice targeted chosen members, each previous recipient's grade
        // selects the matching grade, so the last match wins. Otherwise the first header's grade
        // is selected.
        if (prevNoticeSentList != null && prevNoticeSentList.size() > 0) {
            if (prevNoticeDataObject.getSelected().equals(true)) {
                for (NoticeSentListData noticeSentListData : prevNoticeSentList) {
                    for (GradeSectionFilterHeader gradeSectionFilter : gradeSectionFilterHeader) {
                        if (noticeSentListData.getGradeId().equals(gradeSectionFilter.getGradeId())) {
                            int gradeIndex = gradeName.indexOf(gradeSectionFilter.getGradeName());
                            gradeSpinner.setSelection(gradeIndex);
                        }
                    }
                }
            } else {
                int gradeName1 = gradeName.indexOf(gradeSectionFilterHeader.get(0).getGradeName());
                gradeSpinner.setSelection(gradeName1);
            }

        }

        // Each grade change refills sectionName and sets the adapter again, so the section spinner
        // shows the new entries starting from the first one.
        gradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {
//                Filter filter by grade
                sectionName.clear();
                // Returns the sections that belong to the chosen grade name within these headers.
                List<Section> selectedSections = Filter.getFilteredSectionAdmin(gradeName.get(i), gradeSectionFilterHeader);

                for (Section section : selectedSections) {
                    sectionName.add(section.getSectionName());
                }

                sectionSpinner.setAdapter(sectionsName);


                // In edit mode, moves the section spinner to the previous recipients' section; the
                // last matching recipient wins.
                if (prevNoticeSentList != null && prevNoticeSentList.size() > 0) {

                    for (NoticeSentListData noticeSentListData : prevNoticeSentList) {
                        for (GradeSectionFilterHeader gradeSectionFilter : gradeSectionFilterHeader) {
                            for (Section section : selectedSections) {
                                if (noticeSentListData.getSectionId().equals(section.getSectionId())) {
                                    int sectionIndex = sectionName.indexOf(section.getSectionName());
                                    sectionSpinner.setSelection(sectionIndex);
                                }
                            }
                        }
                    }
                }

                // Sends the current grade and section names so the presenter can resolve their
                // ids; the result comes back through provideGradeAndSectionModel.
                presenter.getGradeIdAndSectionId(gradeSectionFilterHeader, gradeSpinner.getSelectedItem().toString(), sectionSpinner.getSelectedItem().toString(), sendTo);


                // Case is ignored, so grade "All" with section "all" means the whole audience and
                // no member list. Grade "All" with section "A" gives selected true, and checked
                // rows are then required.
                if (gradeSpinner.getSelectedItem().toString().equalsIgnoreCase("All") && sectionSpinner.getSelectedItem().toString().equalsIgnoreCase("all")) {
                    isNeedstoSaveMessageModel = false;
                    selected = false;

                } else {
                    isNeedstoSaveMessageModel = true;
                    selected = true;
                }
                // A grade of All hides the member list; setRecyclerViewOfStudentList shows it
                // again.
                if (gradeSpinner.getSelectedItem().toString().equalsIgnoreCase("All")) {
                    recyclerViewContaner.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                presenter.getGradeIdAndSectionId(gradeSectionFilterHeader, gradeSpinner.getSelectedItem().toString(), sectionSpinner.getSelectedItem().toString(), sendTo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void provideGradeAndSectionModel(MessageModel model, String sendTo) {
        presenter.checkToFetchStudentListOrTeacherList(sendTo, model.getGradeId(), model.getSectionId());
    }

    @Override
    public void setVisibleGroupSpinner(final List<GroupFilterHeader> groupFilterHeader) {
        if (groupFilterHeader.get(0).getGroupId() != null) {
            groupllContainer.setVisibility(View.VISIBLE);

            final List<String> groupName = new ArrayList<>();
            for (GroupFilterHeader groupFilterHeaders : groupFilterHeader) {
                groupName.add(groupFilterHeaders.getGroupName());
            }

            final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, groupName);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            groupSpinner.setAdapter(dataAdapter);
            // In edit mode, preselects the previous recipients' group; the last match wins.
            if (prevNoticeSentList != null && prevNoticeSentList.size() > 0) {
                for (NoticeSentListData noticeSentListData : prevNoticeSentList) {
                    for (GroupFilterHeader groupFilter : groupFilterHeader) {
                        if (noticeSentListData.getGroupId().equals(groupFilter.getGroupId())) {
                            int groupName1 = groupName.indexOf(groupFilter.getGroupName());
                            groupSpinner.setSelection(groupName1);
                        }
                    }
                }
            }

            groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    presenter.getGroupId(groupFilterHeader, groupSpinner.getSelectedItem().toString());
                    isNeedstoSaveMessageModel = true;
                    selected = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            showSnackBar("Sorry, No Group is Added..");
            submit.setEnabled(false);
        }
    }

    @Override
    public void provideGroupModel(String groupId) {
        presenter.getGroupMemberList(groupId);
        this.groupId = groupId;
    }

    /**
     * Null until the first member list arrives; each new list replaces it, and with it any checks
     * made earlier.
     */
    RecyclerViewAdapterStudentList adapter = null;


    @Override
    public void setRecyclerViewOfStudentList(ArrayList<MessageModel> messageModel, final int actionType) {

        if (messageModel.get(0).getUserId() != null) {
            recyclerViewContaner.setVisibility(View.VISIBLE);
            adapter = new RecyclerViewAdapterStudentList(this, messageModel, actionType, prevNoticeSentList, this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            if (prevNoticeSentList != null && prevNoticeSentList.size() > 0) {
                adapter.selectExistingStudentOrTeacher();
            }
            setSelectAllFunc(messageModel);
        } else {
            recyclerViewContaner.setVisibility(View.GONE);
        }
    }

    /**
     * If no row starts checked, the box is cleared and the count shows 0. The listener is attached
     * again on every list load and replaces the earlier one.
     */
    private void setSelectAllFunc(final ArrayList<MessageModel> messageModel) {

        if (!isSendNotification(messageModel)) {
            cBselectAll.setChecked(false);
            totalSelectedCount.setText(String.valueOf(0));
        }

        cBselectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box selects every row. Unchecking clears rows only when the flag is
                // still true, meaning the user unchecked it rather than onMemberUnChecked.
                if (cBselectAll.isChecked()) {
                    adapter.selectAll();
                    isSelectAllCheckBox = true;
                } else if (!cBselectAll.isChecked() && isSelectAllCheckBox) {
                    adapter.unSelectAll();
                }
            }
        });
    }

    /**
     * True as soon as any row is checked; an empty list gives false.
     */
    private boolean isSendNotification(ArrayList<MessageModel> messageModel) {
        boolean isSendNotification = false;
        for (MessageModel model : messageModel) {
            if (model.isSendNotification()) {
                isSendNotification = true;
                break;
            }
        }
        return isSendNotification;
    }


    @Override
    public void setRecyclerViewVisibility() {
        recyclerViewContaner.setVisibility(View.GONE);
        Toast.makeText(baseActivity, "No Data to Show..", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fetchingDataOfStudnet(String gradeId, String sectionId, int actionType) {
        presenter.getStudentListAPI(academicYear, gradeId, sectionId, actionType);
    }

    @Override
    public void fetchingDataOfTeacher(String gradeId, String sectionI, int actionType) {
        presenter.getStudentListAPI(academicYear, gradeId, sectionI, actionType);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled NOTICE_SEND result falls to the else branch, whose attachment check then
        // fails, so nothing happens.
        if (NOTICE_SEND == requestCode && resultCode != Activity.RESULT_CANCELED) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else {
            if (ATTACHMENT_REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
                String path;
                if (data != null) {
                    // Several picked files arrive as ClipData; a single file arrives as getData.
                    ClipData clipData = data.getClipData();
                    ArrayList<Uri> filePaths = new ArrayList<>();
                    if (clipData != null) {

                        // Earlier names are cleared and each file is listed by the text after its
                        // last "/", so "/storage/docs/report.pdf" shows "report.pdf".
                        filenameLayout.removeAllViews();
                        for (int i = 0 ; i < clipData.getItemCount() ; i++) {
                            Uri imageUri = clipData.getItemAt(i).getUri();
                            filePaths.add(imageUri);

                            path = FileUtils.getFile(this, imageUri).getPath();
                            setAttachmentTextView(path.substring(path.lastIndexOf("/") + 1));
                        }

                    } else {
                        Uri filePath = data.getData();
                        if (filePath != null) {
                            filenameLayout.removeAllViews();
                            // The placeholder is shown first and hidden again by
                            // setAttachmentTextView only if the file is accepted, so a rejected
                            // file leaves it visible.
                            noFileChosen.setVisibility(View.VISIBLE);
                            // A single file is kept only under the limit; a larger file shows a
                            // dialog and is not added to filePaths.
                            if (isFileSizeWithInLimit(filePath)) {
                                path = FileUtils.getFile(this, filePath).getPath();
                                setAttachmentTextView(path.substring(path.lastIndexOf("/") + 1));
                                filePaths.add(filePath);
                            } else {
                                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                                alert.setTitle("File Too Large");
                                alert.setMessage("File size should be less than 10mb..");
                                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                });
                                alert.show();

                            }

                        } else {
                            Toast.makeText(baseActivity, "Your file is not chosen...", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Runs for every returned data, so attachmentFiles is replaced even when
                    // filePaths ended up empty.
                    uploadMedias(filePaths);
                }
            }
        }

        // The base class receives every result, whatever its request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the placeholder and adds one wrap-content label per accepted file name.
     */
    private void setAttachmentTextView(String substring) {
        noFileChosen.setVisibility(View.GONE);
        TextView textView = new TextView(this);
        textView.setText(substring);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(linearLayoutParams);
        filenameLayout.addView(textView);
    }


    /**
     * Part names are the list positions as strings, "0", "1" and so on, in pick order.
     */
    private void uploadMedias(ArrayList<Uri> files) {

        List<MultipartBody.Part> imageList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            imageList.add(prepareFilePart(i + "", files.get(i)));
        }
        setAttachmentFiles(imageList);
    }

    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        // The content resolver supplies the media type; an unknown type gives a body with a null
        // media type.
        File file = FileUtils.getFile(this, fileUri);
        String type = getContentResolver().getType(fileUri);
        RequestBody requestFile = RequestBody.create(type != null ? MediaType.parse(type) : null, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
        return part;
    }


    private String getAbsoulutePath(Uri uri) {
        String filePath;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};

        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndexOrThrow(filePathColumn[0]);
            filePath = cursor.getString(idx);
            cursor.close();
        }
        if (filePath == null || filePath.isEmpty()) {
            filePath = uri.getPath();

        }

        return filePath;

    }

    /**
     * The limit 10485760 equals 10 × 1024 × 1024 bytes and the comparison is strict, so 10485760
     * bytes is rejected and 10485759 is accepted. The size comes from the provider's SIZE column
     * on the first row.
     */
    private boolean isFileSizeWithInLimit(Uri uri) {
        String[] projection = {MediaStore.Images.Media.SIZE};

        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();

            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);

            fileSize = cursor.getLong(column_index);

            cursor.close();
        }
        return fileSize < 10485760;
    }

    public List<MultipartBody.Part> getAttachmentFiles() {
        return attachmentFiles;
    }

    /**
     * Replaces the whole list; save reads it to choose multipart or JSON.
     */
    public void setAttachmentFiles(List<MultipartBody.Part> attachmentFiles) {
        this.attachmentFiles = attachmentFiles;
    }

    @Override
    public void onMemberChecked(int totalCheckedMember) {
        totalSelectedCount.setText(String.valueOf(totalCheckedMember));
        if (totalCheckedMember == adapter.getItemCount()) {
            isSelectAllCheckBox = true;
            cBselectAll.setChecked(true);
        }
    }

    @Override
    public void onMemberUnChecked(int totalCheckedMember) {
        totalSelectedCount.setText(String.valueOf(totalCheckedMember));
        if (totalCheckedMember != adapter.getItemCount()) {
            isSelectAllCheckBox = false;
            cBselectAll.setChecked(false);
        }
    }
}
