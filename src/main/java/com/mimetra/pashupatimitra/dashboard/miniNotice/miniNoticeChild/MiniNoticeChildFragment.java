/*
 * Shows one pager page: a vertical list of the notices passed to getInstance, where tapping a
 * notice opens NoticeActivity for it. The notices travel in the fragment arguments under "NOTICE".
 * In onCreateView they are read back through MiniNoticeChildFragmentPresenter, which calls
 * straight back into this view, and then handed to MiniNoticeChildRecyclerAdapter. A click travels
 * from the adapter to this fragment, then to the presenter, and ends in startNoticeActivity.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice.miniNoticeChild;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.notice.NoticeActivity;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;

import java.util.ArrayList;

public class MiniNoticeChildFragment extends Fragment implements MiniNoticeChildFragmentContract.View, MiniNoticeChildRecyclerAdapter.MiniNoticeClickedListener {
    @BindView(R.id.rvMiniNoticeList)
    RecyclerView rvMiniNoticeList;
    private ArrayList<NoticeDataObject> notices;
    private LinearLayoutManager layoutManager;
    private MiniNoticeChildRecyclerAdapter adapter;
    private MiniNoticeChildFragmentContract.Listener mListener;

    /**
     * Keeping the list in arguments rather than in a field lets it survive the fragment being
     * recreated from saved state, which FragmentStatePagerAdapter does.
     */
    public static MiniNoticeChildFragment getInstance(ArrayList<NoticeDataObject> filteredNotices) {
        MiniNoticeChildFragment fragment = new MiniNoticeChildFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("NOTICE", filteredNotices);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mini_notice_child, container, false);
        // Binding has to come first because setList uses rvMiniNoticeList, and the arguments must
        // be read before setList so the adapter gets the notices.
        ButterKnife.bind(this, view);
        // A new presenter is made on every onCreateView, replacing any listener set through
        // setListener.
        mListener = new MiniNoticeChildFragmentPresenter(this);
        mListener.getArgumentsData();
        mListener.setList();
        return view;
    }

    @Override
    public void setListener(MiniNoticeChildFragmentContract.Listener Listener) {
        mListener = Listener;
    }

    @Override
    public void setArgumentsData() {
        Bundle bundle = getArguments();
        // Without arguments, notices keeps its previous value, which is null on a fresh fragment.
        if (bundle != null) {
            notices = new ArrayList<>();
            notices = bundle.getParcelableArrayList("NOTICE");
        }
    }

    @Override
    public void setList() {
        adapter = new MiniNoticeChildRecyclerAdapter(notices, getActivity());
        adapter.setListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        rvMiniNoticeList.setLayoutManager(layoutManager);
        rvMiniNoticeList.setAdapter(adapter);
    }

    @Override
    public void onMiniNoticeClicked(int position, NoticeDataObject data) {
        // Card taps always ask for the notice id to be attached.
        mListener.startNoticeActivity(true, data);
    }

    @Override
    public void startNoticeActivity(boolean fromNotice, NoticeDataObject data) {
        Intent intent = new Intent(getActivity(), NoticeActivity.class);
        // NOTICE_ID is added only when fromNotice is true; otherwise NoticeActivity starts with no
        // extra.
        if (fromNotice) {
            intent.putExtra("NOTICE_ID", data.getId());
        }
        startActivity(intent);
    }
}
