/*
 * Looks up the splash layout's views by id, stores them in the activity's fields, and wires the
 * retry button to onRetryButtonClicked. ButterKnife.bind in onCreate creates it from the window's
 * decor view. unbind reverses every assignment and may be called only once.
 */
package com.mimetra.pashupatimitra.splashScreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SplashScreenActivity_ViewBinding implements Unbinder {

    private SplashScreenActivity target;

    private View btnRetryView;

    @UiThread
    public SplashScreenActivity_ViewBinding(SplashScreenActivity target){
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashScreenActivity_ViewBinding(final SplashScreenActivity target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is absent or the view has a different
        // type, instead of leaving a null field.
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.ht = Utils.findRequiredViewAsType(source, R.id.ht, "field 'ht'", ImageView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSchoolName, "field 'tvSchoolName'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MaterialProgressBar.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onRetryButtonClicked'");
        target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
        // The button view is kept so that unbind can remove its listener.
        btnRetryView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener(){
                    @Override
                    public void doClick(View clickedView) {
                        target.onRetryButtonClicked();
                    }
                }
        );

        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashScreenActivity target = this.target;
        // target also serves as the bound flag: it is null only after unbind, so a second call
        // throws.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.logo = null;
        target.ht = null;
        target.tvSchoolName = null;
        target.progressBar = null;
        target.btnRetry = null;
        target.version = null;

        btnRetryView.setOnClickListener(null);
        btnRetryView = null;
    }
}
