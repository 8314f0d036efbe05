/*
 * Shows a student's name, grade, section, birth date, address and photo, plus both parents' names,
 * phones and addresses, and opens the change-password screen on tap. newInstance stores the three
 * parcelables under separate keys. onCreateView binds the views, then a StudentProfilePresenter
 * round trip calls setArguments, which reads the parcelables back and fills the views. Text views
 * get a bold Montserrat Regular face loaded from the app's assets. onStart asks ProfileActivity to
 * reload the profile on every start after the first.
 */
package com.mimetra.pashupatimitra.profile.studentProfile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.changePassword.ChangePasswordActivity;
import com.mimetra.pashupatimitra.profile.ProfileActivity;
import com.mimetra.pashupatimitra.profile.dto.FatherInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.MotherInfoDTO;
import com.mimetra.pashupatimitra.profile.dto.StudentInfoDTO;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.LogUtil;

public class StudentProfileFragment extends Fragment implements StudentProfileContract.View {
    private String TAG = getClass().getSimpleName();
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.dob)
    TextView dob;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.ivStudentImage)
    CircularImageView ivStudentImage;

    @BindView(R.id.parentsInfoLayout)
    LinearLayout parentsInfoLayout;

    @BindView(R.id.parentsInfo)
    TextView parentsInfo;

    @BindView(R.id.fathername)
    TextView fatherName;

    @BindView(R.id.phoneLabel)
    TextView phoneLabel;

    @BindView(R.id.phone)
    TextView phoneNo;

    @BindView(R.id.addressLabel)
    TextView addressLabel;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.mothername)
    TextView motherName;

    @BindView(R.id.phoneLabel1)
    TextView phoneLabel1;

    @BindView(R.id.phone1)
    TextView phoneNo1;

    @BindView(R.id.addressLabel1)
    TextView addressLabel1;

    @BindView(R.id.address1)
    TextView address1;

    @BindView(R.id.change_password)
    TextView changePassword;


    private StudentInfoDTO studentInfoDTO;
    private FatherInfoDTO fatherInfoDTO;
    private MotherInfoDTO moltherInfoDto;
    private StudentProfileContract.Listener mListener;
    /**
     * False until the first onStart; each fragment instance begins with it unset, so the first
     * start after creation never triggers a reload.
     */
    private boolean started;

    /**
     * Any of the three models may be null; the keys used here must match those read back in
     * setArguments.
     */
    public static StudentProfileFragment newInstance(StudentInfoDTO studentModel, FatherInfoDTO fatherModel, MotherInfoDTO motherModel) {
        StudentProfileFragment studentProfileFragment = new StudentProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(AppConstants.STUDENT_DETAIL, studentModel);
        bundle.putParcelable("FATHER", fatherModel);
        bundle.putParcelable("MOTHER", motherModel);
        studentProfileFragment.setArguments(bundle);
        return studentProfileFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_profile, container, false);
        ButterKnife.bind(this, view);

        // Must run after ButterKnife.bind, because the presenter's callback writes directly into
        // the bound views; the presenter's constructor has already set mListener through
        // setListener.
        mListener = new StudentProfilePresenter(this);
        mListener.getArguments();
        return view;
    }

    @Override
    public void setListener(StudentProfileContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void setArguments() {
        if (getArguments() != null) {
            // Needs an attached context; it runs from onCreateView, so getContext is set. The face
            // is loaded anew on each call.
            Typeface montserrat_regular = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
            studentInfoDTO = getArguments().getParcelable(AppConstants.STUDENT_DETAIL);
            fatherInfoDTO = getArguments().getParcelable("FATHER");
            moltherInfoDto = getArguments().getParcelable("MOTHER");
            // parentsInfo gets its bold face even when no student model is present; everything
            // below waits on studentInfoDTO.
            parentsInfo.setTypeface(montserrat_regular, Typeface.BOLD);
            if (studentInfoDTO != null) {
                tvName.setTypeface(montserrat_regular, Typeface.BOLD);
                // For example, name Ravi, grade 5 and section A give "Ravi 5 'A'"; a null part
                // appears as the text null.
                tvName.setText(studentInfoDTO.getStudentName() + " " + studentInfoDTO.getGrade() + " '" + studentInfoDTO.getSection() + "'");
                dob.setTypeface(montserrat_regular, Typeface.BOLD);
                dob.setText("DOB: " + studentInfoDTO.getDobBs());
                addressLabel.setTypeface(montserrat_regular, Typeface.BOLD);
                phoneLabel.setTypeface(montserrat_regular, Typeface.BOLD);
                addressLabel1.setTypeface(montserrat_regular, Typeface.BOLD);
                phoneLabel1.setTypeface(montserrat_regular, Typeface.BOLD);
                // Only null hides the address line; an empty string keeps it visible with no text.
                if (studentInfoDTO.getAddress() == null) {
                    tvAddress.setVisibility(View.GONE);
                } else {
                    tvAddress.setTypeface(montserrat_regular, Typeface.BOLD);
                    tvAddress.setText(studentInfoDTO.getAddress());
                }
                // The parent rows are filled only when both parent models arrived; if either is
                // missing, all parent views keep their layout text.
                if (fatherInfoDTO != null && moltherInfoDto != null) {
                    // TextUtils.isEmpty treats null and the empty string alike, so either one
                    // shows N/A.
                    fatherName.setText(TextUtils.isEmpty(fatherInfoDTO.getName()) ? "N/A" : fatherInfoDTO.getName());
                    fatherName.setTypeface(montserrat_regular, Typeface.BOLD);
                    motherName.setText(TextUtils.isEmpty(moltherInfoDto.getName()) ? "N/A" : moltherInfoDto.getName());
                    motherName.setTypeface(montserrat_regular, Typeface.BOLD);
                    phoneNo.setText(TextUtils.isEmpty(fatherInfoDTO.getMobile()) ? "N/A" : fatherInfoDTO.getMobile());
                    phoneNo1.setText(TextUtils.isEmpty(moltherInfoDto.getMobile()) ? "N/A" : moltherInfoDto.getMobile());
                    // A null office address falls back to the student's address, which may itself
                    // be null; an empty office address is shown as is.
                    if (fatherInfoDTO.getOfficeAddress() == null) {
                        address.setText(studentInfoDTO.getAddress());
                    } else {
                        address.setText(fatherInfoDTO.getOfficeAddress());
                    }
                    if (moltherInfoDto.getOfficeAddress() == null) {
                        address1.setText(studentInfoDTO.getAddress());
                    } else {
                        address1.setText(moltherInfoDto.getOfficeAddress());
                    }

                }
                // Without a photo, the image view keeps whatever the layout gives it.
                if (studentInfoDTO.getPhoto() != null) {
                    // Glide loads the photo as a bitmap, shows the ic_student_profile drawable
                    // while loading, and ties the request to the hosting activity's lifecycle.
                    Glide.with(getActivity())
                            .load(studentInfoDTO.getPhoto())
                            .asBitmap()
                            .placeholder(R.drawable.ic_student_profile)
                            .into(new BitmapImageViewTarget(ivStudentImage) {
                                // Overriding setResource wraps the loaded bitmap in a circular
                                // RoundedBitmapDrawable instead of setting it directly, so the
                                // picture is cropped to a circle.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(ivStudentImage.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    ivStudentImage.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                }
            }
        } else {
            // Without an argument bundle, nothing is filled and only a log line is written.
            LogUtil.log(TAG, "No Arguments Received");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The click reaches this method through the listener that StudentProfileFragment_ViewBinding
     * installs on change_password.
     */
    @OnClick(R.id.change_password)
    public void onClick() {
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    /**
     * Each later start (back from another screen) asks the hosting activity to fetch the profile
     * again; the first one follows a fetch whose result put this fragment in place. This cast fails
     * if the fragment sits in any activity other than ProfileActivity.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (started) ((ProfileActivity) getActivity()).getStudentProfile();
        // Set after the check, so the very first start skips the reload.
        started = true;
    }
}
