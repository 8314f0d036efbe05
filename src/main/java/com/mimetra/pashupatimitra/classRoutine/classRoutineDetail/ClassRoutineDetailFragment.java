/*
 * Shows one day's class routine as a list, taking the whole set of days from its arguments.
 * onCreateView finds the views, creates a ClassRoutineDetailFragmentPresenter that registers
 * itself as mListener, and asks it to load the arguments. The presenter calls straight back into
 * getArgumentsData, which keeps the entries whose day matches DAY and, on completion, reaches
 * setRoutineList through the presenter again. setRoutineList hands the routines field to a new
 * adapter. showErrorView swaps the list for the ErrorView when nothing matched or the stream
 * failed.
 */
package com.mimetra.pashupatimitra.classRoutine.classRoutineDetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineDetailDataObject;
import com.mimetra.pashupatimitra.classRoutine.RoutineDataObject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import tr.xip.errorview.ErrorView;

public class ClassRoutineDetailFragment extends Fragment implements ClassRoutineDetailFragmentContract.View {

    RecyclerView rvClassRoutineList;
    ErrorView errorView;
    LinearLayout llMainLayout;

    private ClassRoutineDetailFragmentContract.Listener mListener;
    private ClassRoutineDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<RoutineDataObject> routines = new ArrayList<>();

    private String day;

    /**
     * Stores the day and the full list under DAY and CLASS_ROUTINE, the keys getArgumentsData
     * reads back; arguments are kept when the system re-creates the fragment, unlike constructor
     * parameters.
     */
    public static ClassRoutineDetailFragment getInstance(ArrayList<ClassRoutineDetailDataObject> routineDetailDataObjects, String day) {
        ClassRoutineDetailFragment fragment = new ClassRoutineDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DAY", day);
        bundle.putParcelableArrayList("CLASS_ROUTINE", routineDetailDataObjects);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_routine, container, false);
        rvClassRoutineList = (RecyclerView) view.findViewById(R.id.rvClassRoutineList);
        errorView = (ErrorView) view.findViewById(R.id.error_view);
        llMainLayout = (LinearLayout) view.findViewById(R.id.llMainLayout);
        // The presenter's constructor calls setListener(this), so mListener ends up the same
        // presenter either way; it must be set before getArgumentsData because the subscriber
        // reports only through it.
        mListener = new ClassRoutineDetailFragmentPresenter(this);
        mListener.getArgumentsData();
        return view;
    }

    @Override
    public void setListener(ClassRoutineDetailFragmentContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void getArgumentsData() {
        // With no arguments, a null list or an empty list nothing is subscribed, so neither
        // setRoutineList nor showErrorView runs and both views keep the visibility from the
        // layout.
        if (getArguments() != null) {
            day = getArguments().getString("DAY");
            ArrayList<ClassRoutineDetailDataObject> routineDetailDataObjects = getArguments().getParcelableArrayList("CLASS_ROUTINE");

            if (routineDetailDataObjects != null && routineDetailDataObjects.size() > 0) {
                Observable.from(routineDetailDataObjects)
                        .filter(new Func1<ClassRoutineDetailDataObject, Boolean>() {
                            @Override
                            public Boolean call(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                                // Exact, case-sensitive match against DAY; an entry whose getDay()
                                // is null throws here, and the stream delivers that to onError.
                                return classRoutineDetailDataObject.getDay().equals(day);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ClassRoutineDetailDataObject>() {
                            @Override
                            public void onCompleted() {
                                // observeOn puts this on the main thread, so setRoutineList may
                                // touch views; if no entry matched, routines is still the initial
                                // empty list and the empty check there shows the error.
                                mListener.setRoutineList();
                            }

                            @Override
                            public void onError(Throwable e) {
                                mListener.showErrorView(e.getMessage());
                            }

                            @Override
                            public void onNext(ClassRoutineDetailDataObject classRoutineDetailDataObject) {
                                // Each match replaces routines rather than appending, so with two
                                // entries for the same day, only the last one's routine is shown.
                                routines = new ArrayList<>();
                                routines.addAll(classRoutineDetailDataObject.getRoutine());
                            }
                        });
            }
        }
    }

    @Override
    public void setRoutineList() {
        errorView.setVisibility(View.GONE);
        rvClassRoutineList.setVisibility(View.VISIBLE);
        adapter = new ClassRoutineDetailAdapter(routines);
        layoutManager = new LinearLayoutManager(getActivity());
        rvClassRoutineList.setLayoutManager(layoutManager);
        rvClassRoutineList.setAdapter(adapter);
        // On an empty day the visibility set at the top of this method is reversed at once by
        // showErrorView with a fixed message.
        if (adapter.getItemCount() == 0) {
            mListener.showErrorView("No Class Routine Found.");
        }

    }

    @Override
    public void showErrorView(String message) {
        rvClassRoutineList.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setSubtitle(message);
    }
}
