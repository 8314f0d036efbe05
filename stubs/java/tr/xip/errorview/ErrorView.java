/*
 * Stand-in for tr.xip.errorview.ErrorView: a vertical LinearLayout with a title, a subtitle and a
 * retry button. The retry button calls the RetryListener set with setOnRetryListener.
 */
package tr.xip.errorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike the library's ErrorView, this stub shows no image, reads none of its own XML attributes
 * and keeps the title fixed at "Error".
 */
public class ErrorView extends LinearLayout {

    private final TextView subtitle;
    private RetryListener retryListener;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView title = new TextView(context);
        title.setText("Error");
        addView(title);
        subtitle = new TextView(context);
        addView(subtitle);
        Button retry = new Button(context);
        retry.setText("Retry");
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) retryListener.onRetry();
            }
        });
        addView(retry);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
    }

    public void setOnRetryListener(RetryListener listener) {
        retryListener = listener;
    }

    public interface RetryListener {
        void onRetry();
    }
}
