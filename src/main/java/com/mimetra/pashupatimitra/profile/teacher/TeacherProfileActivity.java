/*
 * Shows a teacher's profile screen. The layout starts hidden, and the presenter checks
 * connectivity and calls back into this view. With no connection the view shows a snackbar;
 * otherwise it asks the presenter for the teacher's details, fills the text fields, reveals the
 * layout and loads the photo. onCreate, the refresh menu item and the pull-to-refresh gesture all
 * reload through checkInternetConnection. The swipe spinner is shared state: the presenter turns
 * it on and both sides turn it off.
 */
package com.mimetra.pashupatimitra.profile.teacher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.changePassword.ChangePasswordActivity;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Implements the view side of the contract and also receives pull-to-refresh callbacks from the
 * swipe layout.
 */
public class TeacherProfileActivity extends BaseActivity implements TeacherProfileContracter.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.teacher_profile_layout)
    LinearLayout teacherLinerlayoutofProfile;
    @BindView(R.id.tvTeacherDob)
    TextView tvTeacherDob;
    @BindView(R.id.tvName)
    TextView tvTeacherName;
    @BindView(R.id.tvTeachertype)
    TextView tvTeacherType;
    @BindView(R.id.tvTeacherAddress)
    TextView tvTeacherAddress;
    @BindView(R.id.tvTeacherMobileNumber)
    TextView tvTeacherMobileNumber;
    @BindView(R.id.teacher_profile_picture)
    CircularImageView profilePicture;
    @BindView(R.id.teacherCode)
    TextView teacherCode;
    @BindView(R.id.change_password)
    TextView changePassword;
    @BindView(R.id.teacherInfo)
    TextView teacherInfo;
    @BindView(R.id.typeLabel)
    TextView typeLabel;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.phoneLabel)
    TextView phoneLabel;
    @BindView(R.id.addressLabel)
    TextView addressLabel;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Handed to the presenter, which uses it for the connectivity check's context and for the
     * server-error snackbar.
     */
    @Inject
    BaseActivity baseActivity;
    @Inject
    WebService webService;
    /**
     * Created in onCreate after injection, and every refresh path goes through it.
     */
    TeacherProfileContracter.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated unattached and inserted at index 0 of the base container. Binding
        // must come after this, because the binder searches the window's decor view and fails if
        // any required view is missing.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_teacher_profile, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        // Injection must run before the presenter is built, or webService and baseActivity would
        // be passed in as null.
        getDeps().inject(this);
        // Kept hidden until insilizedDataOfTeacherProfile has data, so empty fields are never
        // shown.
        teacherLinerlayoutofProfile.setVisibility(View.GONE);
        presenter = new TeacherProfilePresenter(this, webService, baseActivity);
        // The contract declares IOException, so the call is wrapped even though the presenter
        // handles its own failures. On any exception the profile stays hidden and the user is told
        // to pull down.
        try {
            presenter.checkInternetConnection();
        } catch (Exception ex) {
            teacherLinerlayoutofProfile.setVisibility(View.GONE);
            Toast.makeText(this, "Unable to load profile. Pull down to try again.", Toast.LENGTH_LONG).show();
        }
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void insilizedTeacherProfile() {
        presenter.getTeacherDetails();
    }

    @Override
    public void donotInsilizedTeacherProfile() {
        teacherLinerlayoutofProfile.setVisibility(View.GONE);
        showInternetConnectSnackBar();
    }

    @Override
    public void insilizedDataOfTeacherProfile(final TeacherModle teacher) {
        setLabel();
        tvTeacherName.setText(TextUtils.isEmpty(teacher.getName()) ? "N/A" : teacher.getName());
        tvTeacherAddress.setText(TextUtils.isEmpty(teacher.getTeacherAddress()) ? "N/A" : teacher.getTeacherAddress());
        tvTeacherType.setText(TextUtils.isEmpty(teacher.getTeacherType()) ? "N/A" : teacher.getTeacherType());
        tvTeacherDob.setText("DOB : " + (TextUtils.isEmpty(teacher.getDob()) ? "N/A" : teacher.getDob()));
        teacherCode.setText(TextUtils.isEmpty(teacher.getTeacherCode()) ? "N/A" : teacher.getTeacherCode());
        tvTeacherMobileNumber.setText(TextUtils.isEmpty(teacher.getMobile()) ? "N/A" : teacher.getMobile());
        setRefreshing(false);
        teacherLinerlayoutofProfile.setVisibility(View.VISIBLE);
        // The photo is requested only for a non-null, non-empty URL; otherwise the image view
        // keeps its current drawable.
        if (teacher.getPhoto()!=null && !teacher.getPhoto().equals("")){
            // The placeholder shows until the bitmap arrives. setResource is overridden so the
            // loaded bitmap is wrapped in a circular drawable instead of being set directly.
            Glide.with(this).load(teacher.getPhoto()).asBitmap().placeholder(R.drawable.ic_profile).into(new BitmapImageViewTarget(profilePicture) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    profilePicture.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    private void setLabel() {
        // The font is read from assets on every call, which means each time profile data arrives.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        teacherInfo.setTypeface(typeFace, Typeface.BOLD);
        typeLabel.setTypeface(typeFace, Typeface.BOLD);
        code.setTypeface(typeFace, Typeface.BOLD);
        phoneLabel.setTypeface(typeFace, Typeface.BOLD);
        addressLabel.setTypeface(typeFace, Typeface.BOLD);
        tvTeacherName.setTypeface(typeFace, Typeface.BOLD);
        tvTeacherDob.setTypeface(typeFace, Typeface.BOLD);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updates the navigation state held by the base class for this screen.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.teacher_profile);
        setToggleMenuVisibility(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Hides the profile first so stale data disappears while the check and fetch run.
        // Returning true consumes the event.
        if (id == R.id.refresh) {
            try {
                teacherLinerlayoutofProfile.setVisibility(View.GONE);
                presenter.checkInternetConnection();
            } catch (Exception ex) {
                teacherLinerlayoutofProfile.setVisibility(View.GONE);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.change_password)
    public void onClick() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    presenter.checkInternetConnection();
                } catch (IOException e) {
                    teacherLinerlayoutofProfile.setVisibility(View.GONE);
                }

                setRefreshing(false);
            }
        }, 2000);
    }
}
