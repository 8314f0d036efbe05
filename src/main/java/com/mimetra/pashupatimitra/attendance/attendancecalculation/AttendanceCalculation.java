/*
 * Fragment that shows summary attendance figures: today's status, the total absent and working
 * days, and the working and absent counts of one month. Its first values come only from the
 * argument bundle read in onViewCreated. Later month changes arrive from AttendanceActivity
 * through onChangeMonth, which passes month, year and the record list to the presenter. The
 * Contract.View methods then let the month counts be rewritten from a record or reset to zero.
 */
package com.mimetra.pashupatimitra.attendance.attendancecalculation;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.attendance.AttendanceActivity;
import com.mimetra.pashupatimitra.attendance.Contracter;
import com.mimetra.pashupatimitra.attendance.model.Attendance;

import java.util.List;

public class AttendanceCalculation extends Fragment implements Contract.View, Contracter.ListenerFromActivity {
    @BindView(R.id.tvTodayStatus)
    TextView tvTodayStatus;
    @BindView(R.id.tv_total_acdemic_absent)
    TextView tvTotalAbsentDays;
    @BindView(R.id.tv_total_working_days)
    TextView tvTotalWorkingDays;
    @BindView(R.id.tv_date)
    TextView tvmonth;
    @BindView(R.id.tv_currentMonth_working)
    TextView tvCurrentMonthWorkingDays;
    @BindView(R.id.tv_currnetMonth_absent)
    TextView tvCurrentMonthAbsentDays;
    /**
     * Status text shown after the "Today" label.
     */
    String isToadayPresent;
    Contract.Presenter presenter;
    Integer totalHolidayOfCurrentMonth;
    Integer totalPresentDayOfCurrentMonth;
    Integer totalAbsentDayOfCurrentMonth;
    Integer totalPresentDayofCurrentYear;
    Integer totalAbsentDayOfCurrentYear;
    Integer totalWorkingDays;
    Integer totalAbsentDays;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendence_calculation, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created after ButterKnife has bound the views and before
        // insilizedInitialCount, which needs it for the month label.
        presenter = new AttendanceCalculationPresenter(this, getContext());

        //get the received arguments
        totalHolidayOfCurrentMonth = getArguments().getInt("totalHolidayOfCurrentMonth");
        totalPresentDayOfCurrentMonth = getArguments().getInt("totalPresentDayOfCurrentMonth");
        totalAbsentDayOfCurrentMonth = getArguments().getInt("totalAbsentDayOfCurrentMonth");
        totalPresentDayofCurrentYear = getArguments().getInt("totalPresentDayofCurrentYear");
        totalAbsentDayOfCurrentYear = getArguments().getInt("totalAbsentDayOfCurrentYear");
        isToadayPresent = getArguments().getString("isToadayPresent");
        totalWorkingDays = getArguments().getInt("totalWorkingDays");
        totalAbsentDays = getArguments().getInt("totalAbsentDays");



        insilizedInitialCount();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //registering this fragment to activity as a listener to activity
        ((AttendanceActivity) getActivity()).setActivityListener(this);
    }

    //set the data for all textviews in this fragment
    private void insilizedInitialCount() {
        // The font is loaded from assets on each call and applied in bold to the status line only.
        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular.ttf");

        tvmonth.setText(presenter.getMonth(presenter.currentMonth()));

        // Month working days are present plus absent, with holidays left out. For example, 18
        // present and 2 absent show 20.
        tvCurrentMonthWorkingDays.setText(String.valueOf(totalPresentDayOfCurrentMonth + totalAbsentDayOfCurrentMonth));
        tvCurrentMonthAbsentDays.setText(String.valueOf(totalAbsentDayOfCurrentMonth));
        tvTodayStatus.setText("Attendance Overview - Today - " + isToadayPresent);
        tvTodayStatus.setTypeface(myTypeface, Typeface.BOLD);
        tvTotalAbsentDays.setText(String.valueOf(totalAbsentDays));
        tvTotalWorkingDays.setText(String.valueOf(totalWorkingDays));

    }

    //get the callback from the this fragments listener on the Activity
    @Override
    public void onChangeMonth(int year, int month, List<Attendance> attendanceList) {
        // The current year comes from the presenter, and the current month comes from the
        // activity's getCurrentMont.
        presenter.isCurrentYear(month, presenter.currentYear(), attendanceList, year);
        presenter.checkIfTodayLinerLayoutShouldDisplay(month, year, presenter.currentYear(), ((AttendanceActivity) getActivity()).getCurrentMont());
    }

    //set the count TextViews as per the given month
    @Override
    public void setCountTextViewActualCount(List<Attendance> attendanceList, int i) {
        // The record at i - 1 is read, so i is one-based: i = 3 reads the third record. Working
        // days equal absent plus present for that record.
        tvCurrentMonthWorkingDays.setText(String.valueOf(attendanceList.get(i - 1).getAbsentCount() + attendanceList.get(i - 1).getPresentCount()));
        tvCurrentMonthAbsentDays.setText(String.valueOf(attendanceList.get(i - 1).getAbsentCount()));
        tvmonth.setText(presenter.getMonth(i));
    }


    @Override
    public void showLinearLayoutToday() {

    }

    @Override
    public void hideLinerLayoutToday() {

    }

    @Override
    public void setCountTextViewZeroValue() {
        // The month counts are reset to "0" and the month label is emptied, while the year totals
        // and the today line stay unchanged.
        tvCurrentMonthWorkingDays.setText("0");
        tvCurrentMonthAbsentDays.setText("0");
        tvmonth.setText("");
    }
}
