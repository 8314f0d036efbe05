/*
 * Draws each cell of the month grid as a two-line layout, with the day number on the top line and
 * the bottom line left empty. The style is chosen in a fixed order: dates outside the min/max
 * bounds or in the disabled list, then selected dates, then today or a plain cell, then dates
 * outside the shown month. Each later step can overwrite the background and text color set by an
 * earlier one. The bounds, the disabled and selected lists, and the shown month come from the base
 * adapter's state.
 */
package com.mimetra.pashupatimitra.academicCalendar.customCaldroid;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimetra.pashupatimitra.R;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import hirondelle.date4j.DateTime;

import java.util.Map;

public class CustomCaldroidAdapter extends CaldroidGridAdapter {
    public CustomCaldroidAdapter(Context context, int month, int year, Map<String, Object> caldroidData, Map<String, Object> extraData) {
        super(context, month, year, caldroidData, extraData);
    }

    @Override
    public View getView(int i, View cellView, ViewGroup viewGroup) {
        int topPadding;
        int leftPadding;
        int bottomPadding;
        int rightPadding;
        LinearLayout cellLayout;
        TextView topTextView;
        TextView bottomTextView;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // For reuse
        if (cellView == null) {
            cellView = inflater.inflate(R.layout.custom_cell, null);
        }

        // Top and bottom padding are fixed at 4 px, and left and right are read from the view now.
        // This happens before any setBackgroundResource call, because a new background can replace
        // the view's padding.
        topPadding = 4;
        leftPadding = cellView.getPaddingLeft();
        bottomPadding = 4;
        rightPadding = cellView.getPaddingRight();

        cellLayout = (LinearLayout) cellView.findViewById(R.id.custom_cell);
        topTextView = (TextView) cellView.findViewById(R.id.tv1);
        bottomTextView = (TextView) cellView.findViewById(R.id.tv2);
        // setTextSize with one argument uses sp, so both lines are 11 sp.
        topTextView.setTextSize(11);
        bottomTextView.setTextSize(11);

        // Resets the color on every bind, since a recycled cell may still hold red or gray from
        // another date.
        topTextView.setTextColor(Color.BLACK);

        // Get dateTime of this cell
        DateTime dateTime = this.datetimeList.get(i);
        context.getResources();

        boolean shouldResetDisabledView = false;
        boolean shouldResetSelectedView = false;

        // Customize for disabled dates and date outside min/max dates
        if ((minDateTime != null && dateTime.lt(minDateTime))
                || (maxDateTime != null && dateTime.gt(maxDateTime))
                || (disableDates != null && disableDates
                .indexOf(dateTime) != -1)) {

            shouldResetDisabledView = false;

            topTextView.setTextColor(CaldroidFragment.disabledTextColor);
            // A value of -1 means the fragment has no disabled drawable, so the app's disable_cell
            // drawable is used instead.
            if (CaldroidFragment.disabledBackgroundDrawable == -1) {
                cellView.setBackgroundResource(R.drawable.disable_cell);
            } else {
                cellView.setBackgroundResource(CaldroidFragment.disabledBackgroundDrawable);
            }

            // A disabled today gets a red-bordered gray cell within the shown month. Outside it,
            // the cell gets the plain background with white text, though the month check further
            // down overrides that.
            if (dateTime.equals(getToday())) {
                if(dateTime.getMonth() != month){
                    cellView.setBackgroundResource(R.drawable.cell_bg);
                    topTextView.setTextColor(Color.WHITE);
                }else {
                    cellView.setBackgroundResource(R.drawable.red_border_gray_bg);
                }
            }
        } else {
            shouldResetDisabledView = true;
        }

        // Customize for selected dates
        if (selectedDates != null && selectedDates.indexOf(dateTime) != -1) {
            shouldResetSelectedView = false;

            topTextView.setTextColor(Color.RED);
            if (shouldResetDisabledView) {
                cellView.setBackgroundResource(R.drawable.cell_bg);
            }

        } else {
            shouldResetSelectedView = true;
        }

        // Only cells that are neither disabled nor selected get the today or plain background
        // here; disabled cells keep their background and selected cells get the plain one above.
        if (shouldResetDisabledView && shouldResetSelectedView) {
            // Customize for today
            if (dateTime.equals(getToday())) {
                cellView.setBackgroundResource(R.color.primary);
                topTextView.setTextColor(Color.WHITE);
            } else {
                cellView.setBackgroundResource(R.drawable.cell_bg);
            }
        }


        // Dates of the previous / next month
        if(dateTime.getMonth() != month ) {
            cellView.setBackgroundResource(R.drawable.cell_bg);
            topTextView.setTextColor(ContextCompat.getColor(context, R.color.caldroid_darker_gray));

        }


        topTextView.setText("" + dateTime.getDay());

        bottomTextView.setText("");

        // Restore the padding after setting the background
        cellView.setPadding(leftPadding, topPadding, rightPadding,
                bottomPadding);

        // Set custom color if required
        setCustomResources(dateTime, cellView, topTextView);

        return cellView;
    }
}
