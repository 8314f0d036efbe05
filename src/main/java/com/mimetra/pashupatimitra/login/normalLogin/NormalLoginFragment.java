/*
 * Shows a username and password login screen and reports the result to the hosting Activity.
 * Clicks bound by Butter Knife go to the presenter, which calls back into this view, which then
 * calls the host's NormalLoginClickListener. The QR path first asks for camera permission through
 * Dexter. The mandatory flag goes from the factory's Bundle into a field before initView shows or
 * hides the skip button. A scroll observer moves the background image by half the scroll distance,
 * and it is removed when the view is destroyed.
 */
package com.mimetra.pashupatimitra.login.normalLogin;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

public class NormalLoginFragment extends Fragment implements NormalLoginContract.View {

    /**
     * Read from the arguments by setArguments; when true, the skip button is hidden.
     */
    private boolean isMandatory = false;
    @BindView(R.id.etUsername)
    TextInputEditText etUsername;
    @BindView(R.id.etPassword)
    TextInputEditText etPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.tvQRLogin)
    TextView tvQRLogin;
    @BindView(R.id.qr_text)
    TextView qrText;
    @BindView(R.id.btnSkip)
    Button btnSkip;
    @BindView(R.id.fl_login_container)
    FrameLayout flLoginContainer;
    @BindView(R.id.sv_login)
    ScrollView svLogin;
    @BindView(R.id.iv_bg_login)
    ImageView ivBgLogin;
    @BindView(R.id.relativeLayoutQR)
    RelativeLayout relativeLayoutQR;

    /**
     * Set in onAttach by casting the host Context and cleared in onDetach, so it is null whenever
     * the fragment is detached.
     */
    private NormalLoginClickListener normalLoginClickListener;
    /**
     * Replaced in onCreateView, where the presenter's constructor also sets it through
     * setListener.
     */
    private NormalLoginContract.Listener mListener;
    private ScrollPositionObserver scrollPositionObserver;
    /**
     * Filled, already trimmed, by getEditTextValues, and read by isValidate, which needs them to
     * be set first.
     */
    private String userName;
    private String password;


    /**
     * Stores the flag under IS_LOGIN_MANDATORY, which must match the key that setArguments reads.
     */
    public static NormalLoginFragment getInstance(boolean isMandatory) {
        NormalLoginFragment fragment = new NormalLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_LOGIN_MANDATORY", isMandatory);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        android.view.View view = inflater.inflate(R.layout.fragment_login_normal, container, false);
        // Must run before the observer is built, because the observer's field initializer reads
        // ivBgLogin.
        ButterKnife.bind(this, view);

        // To make parallax effect
        scrollPositionObserver = new ScrollPositionObserver();
        svLogin.getViewTreeObserver().addOnScrollChangedListener(scrollPositionObserver);
        mListener = new NormalLoginPresenter(this);
        // Arguments are read before initView because initView depends on isMandatory.
        mListener.getArguments();
        mListener.initView();
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView so that the field is already part of the created
        // view.
        mListener.showKeyBoard(etUsername);
    }

    @Override
    public void loadDummyData() {
        // Fills both fields with fixed sample credentials.
        etUsername.setText("birbdr");
        etPassword.setText("pathway");

    }

    @Override
    public void setArguments() {
        // With no Bundle, or with no key in it, isMandatory stays false.
        if (getArguments() != null)
            isMandatory = getArguments().getBoolean("IS_LOGIN_MANDATORY", false);
    }

    @Override
    public void initView() {
        // GONE also removes the button's space from the layout, not only its visibility.
        btnSkip.setVisibility(isMandatory ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @Override
    public void setListener(NormalLoginContract.Listener mListener) {
        this.mListener = mListener;
    }

    @OnClick(R.id.btnSkip)
    public void onSkipButtonClicked() {
        // Checked because the host reference is null after onDetach.
        if (normalLoginClickListener != null) {
            normalLoginClickListener.onSkipButtonClicked();
        }
    }

    @Override
    public void getEditTextValues() {
        // Trimming turns whitespace-only input such as "  " into "", so it fails validation.
        userName = etUsername.getText().toString().trim();
        password = etPassword.getText().toString().trim();
    }

    /**
     * Checks the username first, so if both fields are empty, only the username shows an error and
     * gets focus.
     */
    private boolean isValidate() {
        if (userName.isEmpty()) {
            etUsername.setError("Please enter your username..");
            etUsername.requestFocus();
            return false;
        } else if (password.isEmpty()) {
            etPassword.setError("Please enter your password..");
            etPassword.requestFocus();
            return false;
        }
        return true;
    }

    @OnClick(R.id.btnLogin)
    public void onLoginButtonClicked() {
        // Goes through the presenter, which calls back into getEditTextValues on this fragment to
        // fill the fields before validation.
        mListener.getEditTextValues();
        if (isValidate()) {
            mListener.onNormalLoginButtonClicked(userName, password);
        }
    }

    @OnClick(R.id.relativeLayoutQR)
    public void onQRButtonClicked() {
        // Hides the keyboard before the permission dialog may appear.
        mListener.hideKeyBoard(tvQRLogin);
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Granted leads to presenter, then onQRLoginButtonClicked here, then the
                        // host's QR callback.
                        mListener.onQRLoginButtonClicked();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(getActivity(), "Camera Permission is Denied", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Lets the system dialog go ahead without showing any custom rationale
                        // first.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // Shows the DexterError enum constant's name as the message.
                        Toast.makeText(getActivity(), error.name(), Toast.LENGTH_SHORT).show();
                    }
                })
                .check();
    }

    @Override
    public void onNormalLoginButtonClicked(String username, String password) {
        // Requires an attached host, since the callback field is null after onDetach.
        normalLoginClickListener.onNormalFragmentNormalButtonLoginClicked(username, password);
    }

    @Override
    public void onQRLoginButtonClicked() {
        normalLoginClickListener.onNormalFragmentQRButtonClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps a callback that is already set; a host that does not implement the interface
        // causes a ClassCastException here.
        if (normalLoginClickListener == null)
            normalLoginClickListener = (NormalLoginClickListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference lets the Activity be released after detach.
        if (normalLoginClickListener != null)
            normalLoginClickListener = null;
    }

    @Override
    public void onDestroyView() {
        if (svLogin != null && scrollPositionObserver != null) {
            ViewTreeObserver observer = svLogin.getViewTreeObserver();
            // Removing a listener from an observer that is no longer alive throws an
            // IllegalStateException, hence the check; nulling the field stops a second removal.
            if (observer.isAlive()) observer.removeOnScrollChangedListener(scrollPositionObserver);
            scrollPositionObserver = null;
        }
        super.onDestroyView();
    }

    /**
     * An inner class, so it reads the fragment's bound svLogin and ivBgLogin directly.
     */
    private class ScrollPositionObserver implements ViewTreeObserver.OnScrollChangedListener {
        private int mImageViewHeight = ivBgLogin.getHeight();

        @Override
        public void onScrollChanged() {
            // The image is not laid out yet when this observer is created
            if (mImageViewHeight == 0) mImageViewHeight = ivBgLogin.getHeight();
            // Clamps the scroll to 0 through the image height; for example, scrollY -20 gives 0,
            // and scrollY 500 with height 300 gives 300, so the translation is 150.
            int rawY = Math.min(Math.max(svLogin.getScrollY(), 0), mImageViewHeight);
            // Integer division, so an odd rawY such as 301 moves the image 150.
            ivBgLogin.setTranslationY(rawY / 2); // Parallax effect with equal half of scroll
        }
    }
}
