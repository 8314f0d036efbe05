/*
 * Shows a back-camera QR scanner for login and passes its results to the hosting activity.
 * onCreateView creates a presenter that registers itself as this view's listener. Through that
 * presenter it then reads the role argument, builds the detection callback and builds the reader,
 * in that order. A detected code is delivered after a one-second debounce. Delivery stops the
 * reader and, through the presenter, shows the retry link and hands the code to the host; tapping
 * retry hides the link and restarts scanning. The reader is released in onPause and set up again
 * in onResume.
 */
package com.mimetra.pashupatimitra.login.qrLogin;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.utils.LogUtil;

import github.nisrulz.qreader.QRDataListener;
import github.nisrulz.qreader.QREader;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QRLoginFragment extends Fragment implements QRLoginContract.View {

    private final String TAG = getClass().getSimpleName();
    private QRLoginContract.Listener mListener;
    private String role;
    private QREader qrEader;
    QRDataListener qrDataListener;
    /**
     * Holds the pending detection and is null until the first code arrives; volatile, so the guard
     * in onDetected sees the latest assignment whichever thread made it.
     */
    private volatile Subscription detectionSubscription;

    /**
     * Set from the host context in onAttach and cleared in onDetach; it receives normal-login
     * clicks and detected codes.
     */
    private QRLoginClickListener qrLoginClickListener;

    @BindView(R.id.cameraView)
    SurfaceView cameraView;

    @BindView(R.id.tvNormalLogin)
    TextView tvNormalLogin;

    @BindView(R.id.tvRetry)
    TextView tvRetry;


    @BindView(R.id.llBottomContainer)
    LinearLayout llBottomContainer;

    public QRLoginFragment() {
    }

    /**
     * Stores the role under the "ROLE" key, which setArgumentData reads back after the view is
     * created.
     */
    public static QRLoginFragment getInstance(String role){

        QRLoginFragment fragment = new QRLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ROLE", role);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        android.view.View view = inflater.inflate(R.layout.fragment_login_qr, container, false);
        ButterKnife.bind(this, view);

        // The presenter's constructor calls setListener(this) on this fragment, so mListener is
        // the same presenter either way.
        mListener = new QRLoginPresenter(this);
        mListener.getArgumentData();
        // The data listener has to exist before the reader is built, because initializeQRReader
        // hands the current qrDataListener reference to the builder.
        mListener.initializeQRDataListener();
        mListener.initializeQRReader();

        return view;
    }

    @OnClick(R.id.tvNormalLogin)
    public void onNormalLoginClicked(){
        LogUtil.log(TAG, "Request Presenter to handle User Normal log in Clicked");
        mListener.normalLoginButtonClicked();
    }

    @OnClick(R.id.tvRetry)
    public void onRetryClicked(){
        LogUtil.log(TAG, "Request Presenter to show Retry View");
        // Hides the retry link that was shown when the previous code was detected, before scanning
        // resumes.
        mListener.toggleRetryView(false);
        LogUtil.log(TAG, "Request Presenter to start QR reader");
        mListener.startQRReader();
    }

    @Override
    public void setListener(QRLoginContract.Listener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void initializeQRDataListener() {
        // Each detection builds its own one-item Observable, so the debounce only delays that
        // single code by a second; detections arriving while one is still pending are dropped.
        qrDataListener = new QRDataListener() {
            @Override
            public void onDetected(final String code) {

                // Once the single item is delivered the stream completes and the subscription
                // reports unsubscribed, so the next detection gets through.
                if (detectionSubscription != null && !detectionSubscription.isUnsubscribed()) {
                    return;
                }

                // subscribeOn applies at the source on the io scheduler, while the debounce timer
                // and observeOn deliver onNext on the main thread, where the reader and views can
                // be touched.
                detectionSubscription = Observable.just(code)
                        .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(String text) {
                                LogUtil.log(TAG, "Text Detected : " + text);
                                // The reader is stopped before the presenter reacts, so scanning
                                // halts while the code is handed on for login.
                                mListener.stopQRReader();
                                mListener.onTextDetected(text);
                            }
                        });
            }
        };
    }

    @Override
    public void normalLoginButtonClicked() {
        LogUtil.log(TAG, "Pass the Normal Login Clicked Listener From Fragment To Activity");
        qrLoginClickListener.onQRFragmentNormalLoginButtonClicked();
    }

    @Override
    public void setArgumentData() {
        if(getArguments() != null){
            // The empty default applies only when the key is absent. role stays null when there
            // are no arguments or the key maps to null, and that triggers the toast below.
            role = getArguments().getString("ROLE", "");
        }

        if(role == null){
            Toast.makeText(getActivity(), "Role was not selected", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initializeQRReader() {

        // The builder takes cameraView's height and width as they are at this call; a view not yet
        // laid out reports 0 for both.
        LogUtil.log(TAG, "initializeQRReader: ");

        // Init QREader
        // ------------
        qrEader = new QREader.Builder(getActivity(), cameraView, qrDataListener).facing(QREader.BACK_CAM)
                .enableAutofocus(true)
                .height(cameraView.getHeight())
                .width(cameraView.getWidth())
                .build();

    }

    @Override
    public void startQRReader() {
        LogUtil.log(TAG, "Start QR Reader");
        // Needs initializeQRReader to have run, since qrEader is null before that.
        qrEader.start();
    }

    @Override
    public void stopQRReader() {
        LogUtil.log(TAG, "Stop QR Reader");
        qrEader.stop();
    }

    @Override
    public void callQRLogin(String qrCode) {

        LogUtil.log(TAG, "Pass User Login API Call");
        // Needs the fragment to be attached, since qrLoginClickListener is null after onDetach.
        qrLoginClickListener.onQRFragmentQRCodeDetected(qrCode);

    }

    @Override
    public void toggleRetryView(boolean visible) {
        LogUtil.log(TAG, "toggleRetryView: " + visible);

        // GONE rather than INVISIBLE, so the hidden link takes no space in the bottom layout.
        tvRetry.setVisibility(visible? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onAttach(Context context) {

        LogUtil.log(TAG, "onAttach: ");

        super.onAttach(context);

        if(qrLoginClickListener == null){
            // The host activity must implement QRLoginClickListener, or this cast throws
            // ClassCastException; a listener that is already set is kept.
            qrLoginClickListener = (QRLoginClickListener) context;
        }
    }

    @Override
    public void onDetach() {

        LogUtil.log(TAG, "onDetach: ");

        super.onDetach();

        if(detectionSubscription != null){
            // Cancels a still-pending debounced detection so its onNext cannot call the presenter
            // after detachment.
            detectionSubscription.unsubscribe();
        }

        if(qrLoginClickListener != null){
            qrLoginClickListener = null;
        }

    }

    @Override
    public void onPause() {
        // Releases the reader's camera resources each time the fragment leaves the foreground;
        // onResume calls initAndStart with cameraView to set it up and start it again, including
        // the first time after onCreateView.
        super.onPause();

        LogUtil.log(TAG, "onPause: ");

        // Cleanup in onPause()
        // --------------------
        qrEader.releaseAndCleanup();

    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.log(TAG, "onResume: ");

        // Init and Start with SurfaceView
        // -------------------------------
        qrEader.initAndStart(cameraView);
    }


}
