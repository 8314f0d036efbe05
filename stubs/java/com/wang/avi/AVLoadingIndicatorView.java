/*
 * Stand-in for com.wang.avi.AVLoadingIndicatorView: the app only inflates and binds it, so it is a
 * plain indeterminate ProgressBar (a spinning busy indicator) shown or hidden with setVisibility.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
