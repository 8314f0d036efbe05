package com.mimetra.pashupatimitra.students;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.students.models.GradeWiseStudent;
import com.mimetra.pashupatimitra.students.models.Student;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class StudentActivity extends BaseActivity implements StudentContract.View {

    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;

    private List<GradeWiseStudent> gradeWiseStudentList = new ArrayList<>();
    private List<Student> students = new ArrayList<>();

    private ArrayAdapter<String> gradeAdapter;
    private ArrayAdapter<String> sectionAdapter;
    private StudentContract.Presenter presenter;
    private MaterialDialog materialDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the layout's root params are not applied until it is added
        // to the container.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_student_lists, null, false);
        // Index 0 places this layout beneath any other children already in the base container.
        flContainer.addView(view, 0);
        // Binding must follow the add to the container so the views can be found.
        ButterKnife.bind(this);
        // Injection must run before the presenter is built, or webService and retrofit would still
        // be null.
        getDeps().inject(this);

        presenter = new StudentPresenter(this, this, webService, retrofit);
        presenter.getStudentsData();


    }

}
