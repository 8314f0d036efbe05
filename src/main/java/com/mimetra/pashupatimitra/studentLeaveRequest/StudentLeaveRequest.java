/*
 * Screen that only shows the activity_student_leave_request layout; it loads no data and binds no
 * views.
 */
package com.mimetra.pashupatimitra.studentLeaveRequest;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mimetra.pashupatimitra.R;

public class StudentLeaveRequest extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_leave_request);
    }
}
