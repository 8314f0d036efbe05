/*
 * Shows test_layout with one bound image that flips its selected state on every click; both
 * update-check callbacks do nothing.
 */
package com.mimetra.pashupatimitra;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.appUpdate.UpdateHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends AppCompatActivity implements UpdateHelper.onUpdateCheckListener  {


    @BindView(R.id.imageView)
    ImageView imageView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_layout);
        // Binding has to follow setContentView, because the image is looked up in the layout just
        // set; before that call imageView is null.
        ButterKnife.bind(this);
    }

    @Override
    public void onUpdatecheckListener(String urlApp) {

    }

    @Override
    public void onUpdateNotAvailable() {
    }

    @OnClick(R.id.imageView)
    public void onImageViewClicked() {
        // Each click inverts the current flag, so two clicks return the image to its starting
        // state.
        if(imageView.isSelected()){
            imageView.setSelected(false);

        }else {
            imageView.setSelected(true);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any inflation, lets Calligraphy apply its font handling to every
        // view this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
