/*
 * Shows one stored notice in a dialog pinned to the bottom of the screen. newInstance puts only
 * the notice id into the arguments. onCreateView then runs a fixed sequence through
 * NoticeDetailPresenter, and each presenter call hands straight back to this fragment: load the
 * notice from the database, slide the view up, fill the texts, then wire the close button. onStart
 * sizes and places the dialog window once it exists.
 */
package com.mimetra.pashupatimitra.notice.noticeDetail;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.db.DatabaseHelper;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeDataObjectDao;
import com.mimetra.pashupatimitra.utils.DisplayUtil;

public class NoticeDetailBottomDialog extends DialogFragment implements NoticeDetailContract.View {
    @BindView(R.id.tvNoticeTitle) TextView tvNoticeTitle;
    @BindView(R.id.tvNoticeMessage) TextView tvNoticeMessage;
    @BindView(R.id.tvDialogNoticeCreatedBy) TextView tvDialogNoticeCreatedBy;
    @BindView(R.id.ibClose) ImageButton ibClose;

    private NoticeDetailContract.Listener mListener;
    private NoticeDataObjectDao noticeDataObjectDao;
    private NoticeDataObject notice;

    /**
     * Only the id is stored, under "NOTICE"; getIntentData later turns it into a record by
     * querying the database with it.
     */
    public static NoticeDetailBottomDialog newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("NOTICE", id);
        NoticeDetailBottomDialog fragment = new NoticeDetailBottomDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pins the dialog to the bottom edge at full width and three quarters of the device
        // height. For example, a 1920 px tall device gives 1920 * 3 / 4 = 1440 px, since the
        // multiply runs before the integer divide.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = DisplayUtil.getDeviceHeight(getActivity()) * 3 / 4;
            window.setAttributes(params);
            // Replaces the default window background so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before any content is set on the dialog's window,
        // so this comes before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mView = inflater.inflate(R.layout.dialog_notice_detail, container, false);
        ButterKnife.bind(this, mView);
        // The DAO must be assigned before mListener.getIntentData(), because the database lookup
        // reads it.
        noticeDataObjectDao = ((MyApplication)getActivity().getApplication()).getDaoSession().getNoticeDataObjectDao();
        // The presenter's constructor calls setListener(this), so mListener ends up holding that
        // same presenter.
        mListener = new NoticeDetailPresenter(this);
        // Order matters: setUI reads notice, which getIntentData fills, and both setUI and
        // onCloseDetail use the views bound just above.
        mListener.getIntentData();
        mListener.slideViewUp(mView);
        mListener.setUI();
        mListener.onCloseDetail();
        return mView;
    }

    @Override
    public void setListener(NoticeDetailContract.Listener listener) {
        mListener = listener;
    }

    @Override
    public void getIntentData() {
        if (getArguments() != null) {
            String id = getArguments().getString("NOTICE");
            // The lookup can give no record; notice then stays null and setUI leaves the texts
            // untouched.
            notice = DatabaseHelper.getNoticeById(noticeDataObjectDao, id);
        }
    }

    @Override
    public void setUI() {
        if(notice != null) {
            tvNoticeTitle.setText(notice.getSubject());
            tvNoticeMessage.setText(notice.getMessage());
            // Shows only the first ten characters of the creation string; a shorter string throws
            // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
            tvDialogNoticeCreatedBy.setText(notice.getCreated().substring(0,10));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCloseDetail() {
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the dialog itself, not the hosting activity.
                getDialog().dismiss();
            }
        });
    }
}
