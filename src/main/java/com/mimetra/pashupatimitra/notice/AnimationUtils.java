package com.mimetra.pashupatimitra.notice;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * View animations for the notice screens.
 */
public class AnimationUtils {

    /**
     * Slides the view up from one own height below its place into it.
     */
    public static void slideToUp(View view) {
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        slide.setDuration(400);
        view.startAnimation(slide);
    }
}
