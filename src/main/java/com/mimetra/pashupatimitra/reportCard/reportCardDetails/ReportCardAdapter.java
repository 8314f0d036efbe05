/*
 * Shows one exam's marks as RecyclerView rows, picking a percentage or a letter-grade row layout
 * from each entry's grading type id. getItemViewType maps the id "1" or "2" to a view type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills the four content
 * columns, shows the column titles on the first row only, stripes the rows after it, and styles
 * the last row as a closing row. The holder records its inflated styles, so a recycled row can go
 * back to them after it carried the last-row styling.
 */
package com.mimetra.pashupatimitra.reportCard.reportCardDetails;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.reportCard.model.ReportCard;

import java.util.List;

class ReportCardAdapter extends RecyclerView.Adapter<ReportCardAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they follow
     * the grading type ids "1" and "2".
     */
    private static final int PERCENTAGE_GRADING = 1, LETTER_GRADING = 2;

    Context context;
    /**
     * The list is kept by reference, so its size and order at bind time decide which row counts as
     * first and which as last.
     */
    List<ReportCard> reportCard;


    public ReportCardAdapter(List<ReportCard> reportCard, Context context) {
        this.reportCard = reportCard;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = 0;
        switch (viewType) {
            case PERCENTAGE_GRADING:
                layout = R.layout.percentage_type_report;
                break;
            case LETTER_GRADING:
                layout = R.layout.letter_grading_report;
                break;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The font is loaded from assets on each bind, and every bold style set below uses it.
        Typeface from = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
        ReportCard reportCard1 = reportCard.get(position);
        // Only the first row has a visible title container, so the column headings appear once, at
        // the top of the list.
        if(position == 0){
            holder.titleContainer.setVisibility(View.VISIBLE);
            holder.layout.setBackgroundResource(R.color.white);
            holder.subject.setTypeface(from,Typeface.BOLD);
            holder.creditHr.setTypeface(from,Typeface.BOLD);
            holder.grade.setTypeface(from,Typeface.BOLD);
            holder.gradePoint.setTypeface(from,Typeface.BOLD);
        }else{
            holder.titleContainer.setVisibility(View.GONE);
            // Rows alternate backgrounds, starting at position 1 with grey. Position 0 is set to
            // white above.
            if(position % 2 == 0){
                holder.layout.setBackgroundResource(R.color.white);
            }else {
                holder.layout.setBackgroundResource(R.color.md_grey_100);
            }
        }

        // Puts back the line visibility read from the inflated layout, so a recycled holder that
        // was last shown as the final row does not keep its line.
        holder.line.setVisibility(holder.defaultLineVisibility);
        // The same id that chose the layout in getItemViewType decides which fields fill the
        // columns, so the bound values match the inflated layout.
        if (reportCard1.getGradingTypeId().equals("1")) {
            holder.contentOne.setText(reportCard1.getSubCode());
            holder.contentTwo.setText(reportCard1.getFullMarks());
            holder.contentThree.setText(reportCard1.getPassMarks());
            holder.contentFour.setText(reportCard1.getMarksObtained());
            // The last row is styled as a totals row: white, bold, black, 14sp, with the line
            // shown. Other rows restore the holder's original style, since holders are recycled.
            if(position == reportCard.size() -1){
                holder.line.setVisibility(View.VISIBLE);
                holder.layout.setBackgroundResource(R.color.white);
                holder.contentOne.setTypeface(from,Typeface.BOLD);
                holder.contentTwo.setTypeface(from,Typeface.BOLD);
                holder.contentFour.setTypeface(from,Typeface.BOLD);
                holder.contentOne.setTextColor(Color.BLACK);
                holder.contentTwo.setTextColor(Color.BLACK);
                holder.contentFour.setTextColor(Color.BLACK);
                holder.contentOne.setTextSize(14);
                holder.contentTwo.setTextSize(14);
                holder.contentFour.setTextSize(14);
            } else {
                // Any other row undoes the bold, black, 14sp styling that a recycled holder may
                // still carry from being the last row.
                holder.resetContentStyle();
            }
        } else {
            holder.contentOne.setText(reportCard1.getSubCode());
            holder.contentTwo.setText(reportCard1.getCreditHour());
            holder.contentThree.setText(reportCard1.getGradeResult());
            holder.contentFour.setText(reportCard1.getGradePoint());
            // Letter-grade rows show the line on the last row; other rows keep the layout's default.
            if(position == reportCard.size() -1){
                holder.line.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return reportCard.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry with grading type id "2" gives LETTER_GRADING, so its row is inflated
        // from the letter grading layout.
        switch (reportCard.get(position).getGradingTypeId()) {
            case "1":
                return PERCENTAGE_GRADING;
            case "2":
                return LETTER_GRADING;
        }
        return position;
    }

    /**
     * Holds the row views that ButterKnife finds, plus the default styles read from them right
     * after inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleContainer)
        LinearLayout titleContainer;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.creditHr)
        TextView creditHr;
        @BindView(R.id.grade)
        TextView grade;
        @BindView(R.id.grade_point)
        TextView gradePoint;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.contentOne)
        TextView contentOne;
        @BindView(R.id.contentTwo)
        TextView contentTwo;
        @BindView(R.id.contentThree)
        TextView contentThree;
        @BindView(R.id.contentFour)
        TextView contentFour;
        @BindView(R.id.layout)
        LinearLayout layout;

        /**
         * The line's visibility as inflated; it is applied again at the start of every bind.
         */
        private int defaultLineVisibility;
        /**
         * contentThree is left out because the last-row styling never touches it; index i here
         * matches index i in the three default arrays.
         */
        private TextView[] styledViews;
        private Typeface[] defaultTypefaces = new Typeface[3];
        private ColorStateList[] defaultColors = new ColorStateList[3];
        private float[] defaultSizes = new float[3];

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // These are read before any bind happens, so they are the layout's own default values.
            defaultLineVisibility = line.getVisibility();
            styledViews = new TextView[]{contentOne, contentTwo, contentFour};
            for (int i = 0; i < styledViews.length; i++) {
                defaultTypefaces[i] = styledViews[i].getTypeface();
                defaultColors[i] = styledViews[i].getTextColors();
                defaultSizes[i] = styledViews[i].getTextSize();
            }
        }

        /**
         * Returns the three styled columns to the values recorded in the constructor.
         */
        private void resetContentStyle() {
            for (int i = 0; i < styledViews.length; i++) {
                // Passing NORMAL also clears any synthetic bold the text paint got from an earlier
                // BOLD request on a font that has no bold face.
                styledViews[i].setTypeface(defaultTypefaces[i], Typeface.NORMAL);
                styledViews[i].setTextColor(defaultColors[i]);
                // getTextSize returned pixels, so the size is set back in pixels; the plain
                // setTextSize takes sp, so on a 2x screen a 28px default would grow to 56px.
                styledViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultSizes[i]);
            }
        }
    }

}
