/*
 * Shows one teacher's class periods for a single weekday as a list. Callers store up to seven
 * per-day lists and a day name in days; getItemCount and onBindViewHolder both switch on that name
 * to pick the same list, so each position stays inside the list that was counted. days and the
 * list it selects must be set before the RecyclerView asks for its count. A null days throws in
 * either switch, and any unrecognised name falls back to sundayList. Lists for the other days are
 * never read and may stay null.
 */
package com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails.recyclerView;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.teacherclassroutine.model.Friday;
import com.mimetra.pashupatimitra.teacherclassroutine.model.Monday;
import com.mimetra.pashupatimitra.teacherclassroutine.model.Saturday;
import com.mimetra.pashupatimitra.teacherclassroutine.model.Thursday;
import com.mimetra.pashupatimitra.teacherclassroutine.model.Tuesday;
import com.mimetra.pashupatimitra.teacherclassroutine.model.Wednesday;

import java.util.List;

public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.MyViewHolder> {

    // Fully qualified: this package has its own unrelated Sunday class
    List<com.mimetra.pashupatimitra.teacherclassroutine.model.Sunday> sundayList;
    public List<com.mimetra.pashupatimitra.teacherclassroutine.model.Sunday> getSundayList() {
        return sundayList;
    }

    public void setSundayList(List<com.mimetra.pashupatimitra.teacherclassroutine.model.Sunday> sundayList) {
        this.sundayList = sundayList;
    }

    List<Monday> mondayList;
    List<Tuesday> tuesdayList;
    List<Wednesday> wednesdayList;
    List<Thursday> thursdayList;
    List<Friday> fridayList;
    List<Saturday> saturdayList;

    public List<Monday> getMondayList() {
        return mondayList;
    }

    public void setMondayList(List<Monday> mondayList) {
        this.mondayList = mondayList;
    }

    public List<Tuesday> getTuesdayList() {
        return tuesdayList;
    }

    public void setTuesdayList(List<Tuesday> tuesdayList) {
        this.tuesdayList = tuesdayList;
    }

    public List<Wednesday> getWednesdayList() {
        return wednesdayList;
    }

    public void setWednesdayList(List<Wednesday> wednesdayList) {
        this.wednesdayList = wednesdayList;
    }

    public List<Thursday> getThursdayList() {
        return thursdayList;
    }

    public void setThursdayList(List<Thursday> thursdayList) {
        this.thursdayList = thursdayList;
    }

    public List<Friday> getFridayList() {
        return fridayList;
    }

    public void setFridayList(List<Friday> fridayList) {
        this.fridayList = fridayList;
    }

    public List<Saturday> getSaturdayList() {
        return saturdayList;
    }

    public void setSaturdayList(List<Saturday> saturdayList) {
        this.saturdayList = saturdayList;
    }

    /**
     * Selects the list to count and bind. Matching is exact and case-sensitive against "Sunday"
     * through "Saturday", so "monday" would show sundayList.
     */
    String days;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params and
        // leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_class_routing_teacher, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position comes from the count getItemCount took from the same list, so get(position)
        // stays in range while the list is not changed without notifying the adapter.
        switch (days){
            case "Sunday":
                com.mimetra.pashupatimitra.teacherclassroutine.model.Sunday sunday = sundayList.get(position);
                // Grade and section are joined with a dash; grade 5 and section A show as "5-A".
                holder.tvGradeAndSecion.setText(sunday.getGrade() + "-" + sunday.getSection());
                holder.tvSubject.setText(sunday.getSubject());
                // Start and end time go on two lines, so "10:00" and "10:45" show as "10:00" over
                // "10:45".
                holder.tvTime.setText(sunday.getStartTime() + "\n" + sunday.getEndTime());
                break;

                case "Monday":
                    // Monday to Thursday rows force the container visible. Sunday, Friday,
                    // Saturday and the default leave it as the layout or an earlier bind of this
                    // reused holder set it.
                    holder.myLinerLayout.setVisibility(View.VISIBLE);
                    Monday monday = mondayList.get(position);
                    holder.tvGradeAndSecion.setText(monday.getGrade() + "-" + monday.getSection());
                    holder.tvSubject.setText(monday.getSubject());
                    holder.tvTime.setText(monday.getStartTime() + "\n" + monday.getEndTime());
                    break;

                case "Tuesday":
                    holder.myLinerLayout.setVisibility(View.VISIBLE);
                    Tuesday tuesday = tuesdayList.get(position);
                    holder.tvGradeAndSecion.setText(tuesday.getGrade() + "-" + tuesday.getSection());
                    holder.tvSubject.setText(tuesday.getSubject());
                    holder.tvTime.setText(tuesday.getStartTime() + "\n" + tuesday.getEndTime());
                    break;

                case "Wednesday":
                    holder.myLinerLayout.setVisibility(View.VISIBLE);
                    Wednesday wednesday = wednesdayList.get(position);
                    holder.tvGradeAndSecion.setText(wednesday.getGrade() + "-" + wednesday.getSection());
                    holder.tvSubject.setText(wednesday.getSubject());
                    holder.tvTime.setText(wednesday.getStartTime() + "\n" + wednesday.getEndTime());
                    break;

                case "Thursday":
                    holder.myLinerLayout.setVisibility(View.VISIBLE);
                    Thursday thursday = thursdayList.get(position);
                    holder.tvGradeAndSecion.setText(thursday.getGrade() + "-" + thursday.getSection());
                    holder.tvSubject.setText(thursday.getSubject());
                    holder.tvTime.setText(thursday.getStartTime() + "\n" + thursday.getEndTime());
                    break;

                case "Friday":
                    Friday friday = fridayList.get(position);
                    holder.tvGradeAndSecion.setText(friday.getGrade() + "-" + friday.getSection());
                    holder.tvSubject.setText(friday.getSubject());
                    holder.tvTime.setText(friday.getStartTime() + "\n" + friday.getEndTime());
                    break;

                case "Saturday":
                    Saturday saturday = saturdayList.get(position);
                    holder.tvGradeAndSecion.setText(saturday.getGrade() + "-" + saturday.getSection());
                    holder.tvSubject.setText(saturday.getSubject());
                    holder.tvTime.setText(saturday.getStartTime() + "\n" + saturday.getEndTime());
                    break;

            // Binds from sundayList, the same list the default branch of getItemCount counts.
            default:
                com.mimetra.pashupatimitra.teacherclassroutine.model.Sunday sunday1 = sundayList.get(position);
                holder.tvGradeAndSecion.setText(sunday1.getGrade() + "-" + sunday1.getSection());
                holder.tvSubject.setText(sunday1.getSubject());
                holder.tvTime.setText(sunday1.getStartTime() + "\n" + sunday1.getEndTime());
        }



    }

    @Override
    public int getItemCount() {

        // The count must come from the list onBindViewHolder indexes for the same day, or binding
        // would read past its end.
        switch (days){
            case "Sunday":
                return sundayList.size();
            case "Monday":
                return mondayList.size();
            case "Tuesday":
                return tuesdayList.size();
            case "Wednesday":
                return wednesdayList.size();
            case "Thursday":
                return thursdayList.size();
            case "Friday":
                return fridayList.size();
            case "Saturday":
                return saturdayList.size();

            // An unrecognised day name counts sundayList, the same list that binding reads.
            default:
                return sundayList.size();
        }

    }
    /**
     * Fields are package-private so the generated binding class can assign them. They are null
     * until ButterKnife.bind runs in the constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        @BindView(R.id.myLinerLayout)
        LinearLayout myLinerLayout;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.tvGradeAndSection)
        TextView tvGradeAndSecion;
    }
}
