/*
 * Drives a bottom-sheet form in which a teacher creates or edits an assignment and attaches files.
 * Grades come from the class details supplied by the host activity, and picking a grade refills
 * the section and subject dropdowns through Filter. Pressing the button runs Saripaar validation,
 * then a date-order check, then hands the widgets to the presenter in add or edit mode, chosen by
 * the button's label. The built object comes back through getAssignmentObject or
 * getAssignmentObjectForEditForm and is posted only when a connection exists. The host activity
 * opens the form for editing or clears it through listeners this fragment registers on it, and
 * picked files are listed by name and passed to the presenter for upload.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentContracter;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAssignmentData;
import com.mimetra.pashupatimitra.TeacherAssignment.modle.Section;
import com.mimetra.pashupatimitra.TeacherAssignment.modle.Subject;
import com.mimetra.pashupatimitra.TeacherAssignment.modle.TeacherClassDetails;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.utils.DateUtil;
import com.mimetra.pashupatimitra.utils.FileUtils;
import com.mimetra.pashupatimitra.utils.filter.Filter;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The View.OnClickListener part serves only the upload button, the one view given this listener in
 * onCreateView.
 */
public class TeacherAssignmentFormFragment extends Fragment implements TeacherFormContract.View, Validator.ValidationListener,
        TeacherAssignmentContracter.OpenEditForm, TeacherAssignmentContracter.Clear, View.OnClickListener {


    @BindView(R.id.next_teacher_assignment_container)
    LinearLayout nextTeacherAssignmentContainer;

    /*Define my Dependencies here*/
    @Inject
    @Named("dataPosting")
    MaterialDialog dialog;

    @Inject
    BaseActivity baseActivity;

    @Inject
    WebService webService;

    /**
     * Created in onCreateView, so click handlers and callbacks that use it only work once the view
     * has been built.
     */
    TeacherFormContract.Presenter presenter;

    Validator validator;

    /**
     * Passed unchanged, together with acedemicYear, to both presenter build methods.
     */
    @Inject
    @Named("teacherId")
    String teacherId;
    @Inject
    @Named("acedemicYear")
    String acedemicYear;


    /**
     * Filled from the host activity in onViewCreated; it is the single source for the grade list
     * and for the per-grade subject and section filters.
     */
    private List<TeacherClassDetails> teacherClassDetails;

    /**
     * Cast from the host activity, so that activity must implement these interfaces or
     * onCreateView throws ClassCastException.
     */
    TeacherAssignmentContracter.FragmentInterface listner;

    TeacherAssignmentContracter.OpenEditForm opneEditFormListner;

    /**
     * Set only by openEditForm and read only on the edit path of onValidationSucceeded; it stays
     * null until an assignment has been opened for editing.
     */
    String assignmentId;

    TeacherAssignmentContracter.Clear clearListner;

    //bottomsheet
    BottomSheetBehavior behavior;


    /**
     * Its label doubles as the mode flag: "Add" selects the create path and any other text the
     * edit path, so every method that switches mode rewrites this text.
     */
    @BindView(R.id.bt_addAssignment)
    Button button;

    @NotEmpty(message = "Grade is required")
    @BindView(R.id.grade_spinner)
    MaterialBetterSpinner gradespinner;

    /**
     * Null until the first grade is picked; beforeTextChanged relies on that null to skip clearing
     * on the very first selection.
     */
    ArrayAdapter<String> arrayAdapterSubjectnew;

    ArrayAdapter<String> arrayAdapterSectionnew;

    @NotEmpty(message = "Section is required")
    @BindView(R.id.section_spinner)
    MaterialBetterSpinner sectionspiner;

    @NotEmpty(message = "Subject is required")
    @BindView(R.id.subject_spinner)
    MaterialBetterSpinner subjectspinner;

    /**
     * Gets one grade name per class-detail entry, in the same order, each time onViewCreated runs.
     */
    ArrayList<String> GRADE_SPINERLIST = new ArrayList<>();
    /**
     * Backing lists for the initial section and subject adapters; nothing here adds to them, so
     * both dropdowns start empty until a grade is chosen.
     */
    ArrayList<String> SECTION_SPINER = new ArrayList<>();

    ArrayList<String> SUBJECT_SPINER = new ArrayList<>();
    /**
     * Shared backing lists for the per-grade adapters; setSubjectList and setSectionList only
     * append, so updateAdapter must clear them before each refill.
     */
    ArrayList<String> mysubjects = new ArrayList<>();
    ArrayList<String> section = new ArrayList<>();


    /*Form Widgets*/
    @Length(message = "Enter atleast 6 characters.", min = 6)
    @NotEmpty
    @BindView(R.id.title_editText)
    EditText eTtitle;

    @Length(message = "Enter atleast 15 characters.", min = 15)
    @NotEmpty
    @BindView(R.id.editText_description)
    EditText eTdescription;

    @NotEmpty(message = "Assignment Date is required")
    @BindView(R.id.assignment_date)
    EditText eTassignmentDate;

    @NotEmpty(message = "DeadLine Date is required")
    @BindView(R.id.deadline_date)
    EditText eTdeadLineDate;

    /**
     * Carries no validation annotation, so an empty test date passes through to the presenter.
     */
    @BindView(R.id.test_date)
    EditText eTtestDate;
    /*End Of all Form Widgets*/

    @BindView(R.id.topSheet)
    RelativeLayout top_sheet;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.assignment_title)
    TextView tvAssignmentTitle;

    /*bottmsheet end*/

    /*media code start*/

    @BindView(R.id.uploadMedia)
    Button uploadMedia;

    @BindView(R.id.attachmentsBox)
    LinearLayout attachmentLayout;

    /**
     * Request code for the file chooser; onActivityResult matches it to tell a file pick from
     * other results.
     */
    private int PICK_FILE_FROM_GALLERY_REQUEST = 1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection comes right after inflation because dialog, baseActivity and webService are
        // all used in the lines that follow.
        View view = inflater.inflate(R.layout.teacher_assignment_form_fragment, container, false);
        ((TeacherAssignmentActivity) getActivity()).getDeps().inject(this);
        // Binding must come before the click listener and setBootomSheetView below, which both
        // touch bound views.
        ButterKnife.bind(this, view);
        // The injected posting dialog is closed as the form opens, so nothing left showing from an
        // earlier post covers it.
        dialog.dismiss();
        presenter = new TeacherAssignmentFormPresenter(this, baseActivity, webService);
        listner = (TeacherAssignmentContracter.FragmentInterface) getActivity();
        // The activity also gets this fragment as both its edit-form opener and its clearer, so
        // its list can call openEditForm and clearEditForm here.
        opneEditFormListner = (TeacherAssignmentContracter.OpenEditForm) getActivity();
        ((TeacherAssignmentActivity) getActivity()).setOpenEditFormLisner(TeacherAssignmentFormFragment.this);
        ((TeacherAssignmentActivity) getActivity()).setClearEditFormListner(TeacherAssignmentFormFragment.this);
        validator = new Validator(TeacherAssignmentFormFragment.this);
        validator.setValidationListener(TeacherAssignmentFormFragment.this);
        uploadMedia.setOnClickListener(this);

        // The form always starts collapsed and in add mode.
        setBootomSheetView();
        return view;
    }


    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must already hold the class details here; a null list would make the
        // loop below throw.
        teacherClassDetails = listner.getDatatMethod();


        for (TeacherClassDetails item : teacherClassDetails) {
            GRADE_SPINERLIST.add(item.getGradeName());
        }
        /*Spiner Array declaration */

        ArrayAdapter<String> arrayAdaptersection = new ArrayAdapter(baseActivity,
                android.R.layout.simple_spinner_dropdown_item, SECTION_SPINER);

        ArrayAdapter<String> arrayAdaptersubject = new ArrayAdapter(baseActivity,
                android.R.layout.simple_spinner_dropdown_item, SUBJECT_SPINER);

        ArrayAdapter<String> arrayAdaptergrade = new ArrayAdapter(baseActivity,
                android.R.layout.simple_spinner_dropdown_item, GRADE_SPINERLIST);
        gradespinner.setAdapter(arrayAdaptergrade);
        gradespinner.setBackgroundResource(R.drawable.text_input_border);

        // The order of the callbacks matters: beforeTextChanged empties the old section and
        // subject choices, then onTextChanged fills them for the new grade.
        gradespinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Example: after grade "5" loaded subjects [Math, Science], switching to grade "6"
                // first clears both lists, so onTextChanged yields only grade 6's subjects rather
                // than [Math, Science, ...].
                if (arrayAdapterSubjectnew != null && arrayAdapterSectionnew != null) {
                    updateAdapter();

                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The spinner's current text is the selected grade name, which Filter matches
                // against the class details to get that grade's subjects and sections.
                String selectedGrade = gradespinner.getText().toString();
                List<Subject> myFilteredSubject = Filter.getSubjectList(selectedGrade, teacherClassDetails);
                setSubjectList(myFilteredSubject);
                List<Section> myFilteredSection = Filter.getFilteredSection(selectedGrade, teacherClassDetails);
                setSectionList(myFilteredSection);
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });


        // These adapters are replaced by fresh ones in setSubjectList and setSectionList once a
        // grade is picked.
        sectionspiner.setAdapter(arrayAdaptersection);
        subjectspinner.setAdapter(arrayAdaptersubject);
        sectionspiner.setBackgroundResource(R.drawable.text_input_border);
        subjectspinner.setBackgroundResource(R.drawable.text_input_border);

    }

    /**
     * Clearing the section and subject text as well stops a choice made for the old grade from
     * being submitted with the new one.
     */
    private void updateAdapter() {
        mysubjects.clear();
        arrayAdapterSubjectnew.notifyDataSetChanged();
        section.clear();
        arrayAdapterSectionnew.notifyDataSetChanged();
        sectionspiner.setText("");
        subjectspinner.setText("");
    }

    /**
     * Appends each subject name to mysubjects and installs a fresh adapter over it; it relies on
     * updateAdapter having cleared the list first.
     */
    public void setSubjectList(List<Subject> list) {

        for (Subject myList : list) {

            mysubjects.add(myList.getSubjectName());
        }
        arrayAdapterSubjectnew = new ArrayAdapter<>(baseActivity, android.R.layout.simple_spinner_dropdown_item,
                mysubjects);
        subjectspinner.setAdapter(arrayAdapterSubjectnew);
    }

    /**
     * Works like setSubjectList, for section names, appending to the shared section list.
     */
    public void setSectionList(List<Section> sectionList) {
        for (Section section1 : sectionList
                ) {
            section.add(section1.getSectionName());

        }
        arrayAdapterSectionnew = new ArrayAdapter<>(baseActivity, android.R.layout.simple_spinner_dropdown_item,
                section);
        sectionspiner.setAdapter(arrayAdapterSectionnew);
    }


    /**
     * Each date field opens the presenter's date picker for that same EditText, which the
     * presenter fills with the chosen date.
     */
    @OnClick(R.id.assignment_date)
    public void onClickAssignmentDate() {
        presenter.seDatePickerDialog(eTassignmentDate);
    }

    @OnClick(R.id.deadline_date)
    public void onClickDeadLineDate() {
        presenter.seDatePickerDialog(eTdeadLineDate);
    }

    @OnClick(R.id.test_date)
    public void onClickTestDate() {
        presenter.seDatePickerDialog(eTtestDate);
    }

    @OnClick(R.id.bt_addAssignment)
    public void assignmentAddButton() {
        // Runs Saripaar on the annotated fields; the result arrives in onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }


    @Override
    public void onValidationSucceeded() {
        // Only runs after every annotated field has passed, so both date texts are non-empty here;
        // DateUtil decides whether the dates are in an acceptable order.
        boolean isValid = DateUtil.isDateAfter(eTassignmentDate.getText().toString(),
                eTdeadLineDate.getText().toString());
        if (isValid) {
            // Add mode builds a new assignment; any other label sends the stored assignmentId so
            // the presenter builds an edit of that record.
            if (button.getText().equals("Add")) {
                presenter.setValuesOnObject(acedemicYear, teacherId, gradespinner, subjectspinner, sectionspiner, eTtitle, eTdescription,
                        eTassignmentDate, eTdeadLineDate, eTtestDate);
            } else {
                presenter.setValuesOnObjectForEdit(assignmentId, acedemicYear, teacherId, gradespinner, subjectspinner, sectionspiner, eTtitle, eTdescription,
                        eTassignmentDate, eTdeadLineDate, eTtestDate);
            }


        } else {
            // A date-order failure is shown as a toast only; no field error is set.
            Toast.makeText(baseActivity, "Dead line date should not be before Assignment date", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each of the seven annotated widgets has its own branch, so every failing field shows its
        // message inline.
        for (ValidationError error : errors) {
            View view = error.getView();
            // Collates every failed rule for one view, e.g. an empty title fails both @NotEmpty
            // and @Length.
            String msg = error.getCollatedErrorMessage(baseActivity);

            if (view instanceof EditText) {
                if (view.getId() == R.id.title_editText) {
                    ((EditText) view).setError(msg);
                }
                if (view.getId() == R.id.editText_description) {
                    ((EditText) view).setError(msg);
                }
                if (view.getId() == R.id.assignment_date) {
                    ((EditText) view).setError(msg);
                }
                if (view.getId() == R.id.deadline_date) {
                    ((EditText) view).setError(msg);
                }

            }
            if (view instanceof MaterialBetterSpinner) {
                if (view.getId() == R.id.grade_spinner) {
                    ((MaterialBetterSpinner) view).setError(msg);
                }
                if (view.getId() == R.id.section_spinner) {
                    ((MaterialBetterSpinner) view).setError(msg);
                }
                if (view.getId() == R.id.subject_spinner) {
                    ((MaterialBetterSpinner) view).setError(msg);
                }
            }
        }
    }

    @Override
    public void getAssignmentObject(TeacherAssignmentData assignmentObject) {
        // With no connection nothing is posted and the form keeps its values, so the teacher can
        // retry.
        if (presenter.checkInternetConnection()) {
            baseActivity.showProgressDialog("Adding Assignment", "Wait a moment ..");
            presenter.postDataOnAPI(assignmentObject);
            // Only the injected posting dialog is dismissed here; the progress dialog opened
            // through baseActivity is separate from it.
            dialog.dismiss();
        } else {
            baseActivity.showInternetConnectSnackBar();
        }
    }

    @Override
    public void getAssignmentObjectForEditForm(TeacherAssignmentData teacherAssignmentData) {
        if (presenter.checkInternetConnection()) {
            // The edit path shows the same progress text as the add path.
            baseActivity.showProgressDialog("Adding Assignment", "Wait a moment ..");
            presenter.postDataOnAPIeDit(teacherAssignmentData);
            dialog.dismiss();
        } else {
            baseActivity.showInternetConnectSnackBar();
        }
    }

    @Override
    public void setError() {
        // Shown for a failed post; the form is left filled.
        baseActivity.showSnackBar("Sorry Your Assignment can't register");
    }

    @Override
    public void setDataPostedSucessfully() {

        // Resets every field after a successful post, and setBootomSheetView puts the button back
        // to "Add" so the next submit creates a new assignment.
        gradespinner.setText("");
        sectionspiner.setText("");
        subjectspinner.setText("");
        eTtitle.setText("");
        eTdescription.setText("");
        eTassignmentDate.setText("");
        eTdeadLineDate.setText("");
        eTtestDate.setText("");
        setBootomSheetView();
        ((TeacherAssignmentActivity) getActivity()).refreshList();
        baseActivity.showSnackBar("Data updated");
    }

    @Override
    public void setBootomSheetView() {
        // Resets the label, which is also the mode flag, along with the title.
        this.button.setText("Add");
        this.tvAssignmentTitle.setText("Add Assignment");

        // The container is looked up in the activity's layout; BottomSheetBehavior.from throws
        // IllegalArgumentException unless that view's parent is a CoordinatorLayout with this
        // behavior.
        behavior = BottomSheetBehavior.from((RelativeLayout) getActivity().findViewById(R.id.assignment_form_container));
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        icon.setBackgroundResource(R.drawable.ic_arrow_expand);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels: left 4, top 26, right 40, bottom 4, with the icon pinned to the
        // right edge.
        params.setMargins(4, 26, 40, 4);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        icon.setLayoutParams(params);

        // Each call replaces any earlier callback, so repeated calls do not stack icon updates.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    icon.setBackgroundResource(R.drawable.ic_arrow_fold);
                } else {
                    icon.setBackgroundResource(R.drawable.ic_arrow_expand);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // Tapping the header toggles the sheet: expanded goes to collapsed, and any other state
        // goes to expanded.
        top_sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                } else {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });


    }

    @Override
    public void setUpSheetView() {
        // Only expands the sheet; mode and field contents are left to the caller.
        behavior = BottomSheetBehavior.from((RelativeLayout) getActivity().findViewById(R.id.assignment_form_container));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void openEditForm(TeacherAllAssignment teacherAllAssignment) {
        // Stored for the edit path of onValidationSucceeded.
        assignmentId = teacherAllAssignment.getAssignmentId();
        this.button.setText("Edit");
        this.tvAssignmentTitle.setText("Edit Assignment");


        // Grade must be set before section and subject, because the grade watcher clears those two
        // texts and refills their lists; setting them first would lose them.
        gradespinner.setText(teacherAllAssignment.getGrade());
        sectionspiner.setText(teacherAllAssignment.getSection());
        subjectspinner.setText(teacherAllAssignment.getSubject());
        eTtitle.setText(teacherAllAssignment.getTitle());
        eTdescription.setText(teacherAllAssignment.getDescription());
        eTassignmentDate.setText(teacherAllAssignment.getAssignmentDate());
        eTdeadLineDate.setText(teacherAllAssignment.getDeadlineDate());
        eTtestDate.setText(teacherAllAssignment.getTestDate());
        if (!teacherAllAssignment.getFileName().equals("")) {
            attachmentLayout.removeAllViews();
            // Each file name of the assignment becomes one line in the attachments box, replacing
            // any earlier entries.
            for (int i = 0; i < teacherAllAssignment.getFileName().size(); i++) {

                setAttachmentTextView(teacherAllAssignment.getFileName().get(i));

            }
        }

        // The sheet opens expanded so the loaded assignment is visible at once.
        setUpSheetView();
    }

    private void setAttachmentTextView(String fileName) {
        // Plain wrap-content text rows; they only show names and hold no link to the files.
        TextView myfileandallthem = new TextView(getContext());
        myfileandallthem.setText(fileName);
        myfileandallthem.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        attachmentLayout.addView(myfileandallthem);


    }


    @Override
    public void clearEditForm() {
        // Unlike setDataPostedSucessfully, this also empties the attachments and leaves the sheet
        // expanded rather than collapsed.
        this.button.setText("Add");
        this.tvAssignmentTitle.setText("Add Assignment");
        gradespinner.setText("");
        sectionspiner.setText("");
        subjectspinner.setText("");
        eTtitle.setText("");
        eTdescription.setText("");
        eTassignmentDate.setText("");
        eTdeadLineDate.setText("");
        eTtestDate.setText("");
        attachmentLayout.removeAllViews();
        setUpSheetView();
    }

    @Override
    public void onClick(View v) {
        // Any click routed here starts the storage-permission step before the file chooser.
        requestStoragePermission();
    }

    /**
     * Matched in onRequestPermissionsResult to pick out this fragment's storage request.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;


    private boolean requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            Toast.makeText(getActivity(), "CAMERA permission allows us to Access CAMERA app", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            if (verifyStoragePermission()) {
                return true;
            }
        }
        return false;
    }

    private boolean verifyStoragePermission() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        return true;
    }

    /**
     * If read access is already granted the chooser opens at once; otherwise the request goes out
     * under STORAGE_PERMISSION_CODE and the chooser is opened straight after, without waiting for
     * the answer.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            getFilesFromFileManager();
            return;
        }
        ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        getFilesFromFileManager();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only reports the outcome with a toast; an empty grantResults array, as after a dismissed
        // dialog, counts as denied.
        if (requestCode == STORAGE_PERMISSION_CODE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Displaying a toast
                Toast.makeText(getActivity(), "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
            } else {
                //Displaying another toast if permission is not granted
                Toast.makeText(getActivity(), "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void getFilesFromFileManager() {
        // Office documents, plain text, PDF and any image are offered.
        String[] mimeTypes = {
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",         // .xls & .xlsx
                "text/plain",
                "application/pdf",
                "image/*"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Lets the user pick several files, which then arrive as ClipData rather than a single
        // data Uri.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
            if (mimeTypes.length > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        } else {
            // Older releases get the types joined by "|": e.g. {"text/plain", "application/pdf"}
            // becomes "text/plain|application/pdf|", and the substring drops the trailing bar.
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            intent.setType(mimeTypesStr.substring(0, mimeTypesStr.length() - 1));
        }
        // The chooser's result comes back to onActivityResult with PICK_FILE_FROM_GALLERY_REQUEST.
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), PICK_FILE_FROM_GALLERY_REQUEST);

    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a missing result intent skips this branch, so nothing is uploaded.
        if (requestCode == PICK_FILE_FROM_GALLERY_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            ArrayList<Uri> mUris = new ArrayList<>();
            if (clipData != null) {
                // several files picked
                attachmentLayout.removeAllViews();
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    mUris.add(uri);
                    // Only the part after the last '/' is shown:
                    // "/storage/emulated/0/Download/notes.pdf" becomes "notes.pdf".
                    String myFile = FileUtils.getFile(getContext(), uri).getPath();
                    setAttachmentTextView(myFile.substring(myFile.lastIndexOf('/') + 1));
                }
            } else {
                // A single pick arrives as the intent's data Uri instead of ClipData.
                Uri uri = data.getData();
                // a single file picked
                if (uri != null) {
                    String myFile = FileUtils.getFile(getContext(), uri).getPath();
                    setAttachmentTextView(myFile.substring(myFile.lastIndexOf('/') + 1));
                    mUris.add(uri);
                }
            }

            // Every picked Uri goes to the presenter in one call; if the single pick had no Uri,
            // the list is empty.
            presenter.uploadMedias(mUris);
        }

        if (requestCode == 1888 && resultCode == Activity.RESULT_OK) {

            // Reads the result's "data" extra as a Bitmap.
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");

            // Scales to exactly 1000 by 1000 pixels with filtering, without keeping the aspect
            // ratio.
            thumbnail = Bitmap.createScaledBitmap(thumbnail, 1000, 1000, true);

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Title");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
            // Inserts a new row into the external image store with only a title and description;
            // the returned Uri is what gets uploaded.
            Uri image_uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            ArrayList<Uri> myuri = new ArrayList<>();
            myuri.add(image_uri);

            // The single new image Uri goes through the same presenter upload call as picked
            // files.
            presenter.uploadMedias(myuri);
        }
    }

}
