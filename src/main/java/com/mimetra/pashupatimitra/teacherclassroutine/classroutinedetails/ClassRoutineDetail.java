/*
 * Shows one weekday's class routine for a teacher as a list, or an error view when the chosen
 * day's data is not usable. The static factory packs the routine items, a day name and a position
 * string into the fragment's arguments. onCreateView injects dependencies, binds views and asks a
 * presenter to load the arguments. The presenter only forwards calls back to this fragment, so
 * control goes view, presenter, view: arguments are read, items are streamed through RxJava, and
 * each item that reaches the main thread goes to setRoutineList, which picks that day's list and
 * builds an adapter from it.
 */
package com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.teacherclassroutine.TeacherClassRoutineActvity;
import com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails.recyclerView.MyRecyclerViewAdapter;
import com.mimetra.pashupatimitra.teacherclassroutine.model.TeacherRoutineDetailData;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import tr.xip.errorview.ErrorView;

/**
 * Implements the view side of the contract. The state shared between the filter and setRoutineList
 * is days.
 */
public class ClassRoutineDetail extends Fragment implements ClassRoutineDetailContract.View {

    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    DefaultItemAnimator defaultItemAnimator;
    @Inject
    BaseActivity baseActivity;
    @BindView(R.id.rvClassRoutineList)
    RecyclerView recyclerView;
    @BindView(R.id.error_view)
    ErrorView errorView;
    ClassRoutineDetailContract.Presenter presenter;
    /**
     * Day name from the "DAY" argument, compared case-sensitively with the full English weekday
     * names, so "monday" matches nothing.
     */
    String days;
    /**
     * Position string from the "SELECTED_ITEM_POSITION" argument, kept as given.
     */
    String postion;
    TeacherRoutineDetailData myDetails;


    /**
     * The three bundle keys here must match the ones read back in getArgumentsData. Arguments set
     * this way are kept when the system recreates the fragment, which constructor parameters would
     * not be.
     */
    public static ClassRoutineDetail getInstance(ArrayList<TeacherRoutineDetailData> class_routine,String day,String Selecteditemposition){
        ClassRoutineDetail fragment = new ClassRoutineDetail();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("CLASS_ROUTINE",class_routine);
        bundle.putString("DAY",day);
        bundle.putString("SELECTED_ITEM_POSITION",Selecteditemposition);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_class_routine,container,false);
        ((TeacherClassRoutineActvity)getActivity()).getDeps().inject(this);
        // Injection on the line above and binding here must both happen before the presenter call
        // below, because the subscriber callbacks and setRoutineList use baseActivity,
        // recyclerView and errorView. The cast above throws ClassCastException unless the host
        // activity is a TeacherClassRoutineActvity.
        ButterKnife.bind(this,view);
        // A new presenter is made each time the view is created, and it holds only this fragment.
        presenter = new ClassRoutineDetailPresenter(this);
        // The call goes through the presenter and comes straight back to getArgumentsData below.
        presenter.getArgumentsData();
        return view;
    }

    @Override
    public void getArgumentsData() {
        // Missing arguments, or a null or empty routine list, leave the screen blank, with neither
        // the list nor the error view shown.
        if (getArguments() !=null){
            days=getArguments().getString("DAY");
            postion = getArguments().getString("SELECTED_ITEM_POSITION");
            ArrayList<TeacherRoutineDetailData> teacherRoutineDetails = getArguments().getParcelableArrayList("CLASS_ROUTINE");
            if (teacherRoutineDetails != null && teacherRoutineDetails.size()>0){
                // Lets every item through as long as the selected day is a known weekday name
                Observable.from(teacherRoutineDetails).filter(new Func1<Object, Boolean>() {
                    // Example: with days "Holiday" every call returns false, so onNext never runs
                    // and no error occurs, which leaves the error view hidden. With "Monday" and
                    // three items, all three reach onNext.
                    @Override
                    public Boolean call(Object o) {
                        // A null days makes this switch throw, and the error reaches onError,
                        // which shows the error view.
                        switch(days) {
                            case "Sunday":
                                return  true;
                            case "Monday":
                                return  true;
                            case "Tuesday":
                                return  true;
                            case "Thursday":
                                return  true;
                            case "Wednesday":
                                return  true;
                            case "Friday":
                                return  true;
                            case "Saturday":
                                return  true;

                            default:
                                return  false;
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<TeacherRoutineDetailData>() {
                            // Nothing is done on completion, so when no item passed the filter the
                            // screen simply stays empty.
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // An exception thrown while filtering, or while handling an item
                                // in onNext, ends the stream here, so any later items are not
                                // shown.
                                errorView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onNext(TeacherRoutineDetailData teacherClassRoutineModel) {
                               // Items are emitted and filtered on an io thread. observeOn moves
                               // this call to the main thread, which setRoutineList needs because
                               // it changes views.
                               presenter.setRoutineList(teacherClassRoutineModel);
                            }
                        });

            }
        }
    }

    /**
     * Called once for each item that passes the filter. Only the branch matching days runs, and it
     * reads only that day's list from the item. A null day list does nothing at all. Example: days
     * "Tuesday" and an item whose Tuesday list holds two entries with a non-empty first end time
     * gives an adapter with those two entries and its day set to "Tuesday".
     */
    @Override
    public void setRoutineList(TeacherRoutineDetailData teacherClassRoutineModel) {
        if (days.equals("Sunday")){
            if (days != null){
                if (teacherClassRoutineModel.getSunday() != null){
                    MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter();
                    adapter.setSundayList(teacherClassRoutineModel.getSunday());
                    // Only the first entry's end time decides: an empty string there shows the
                    // error view instead of the list. An empty day list also shows the error view.
                    if (!adapter.getSundayList().isEmpty() && !"".equals(adapter.getSundayList().get(0).getEndTime())){
                        adapter.setDays("Sunday");
                        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                        recyclerView.setItemAnimator(defaultItemAnimator);
                        // Setting the adapter replaces the one set for an earlier item, so with
                        // several accepted items only the last item's list stays on screen.
                        // Nothing in this method hides the error view once it has been shown.
                        recyclerView.setAdapter(adapter);
                    }else
                        errorView.setVisibility(View.VISIBLE);
                }

            }
        }else if (days.equals("Monday")){
            if (days != null){
                if (teacherClassRoutineModel.getMonday() != null){
                    MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter();
                    adapter.setMondayList(teacherClassRoutineModel.getMonday());
                    if (!adapter.getMondayList().isEmpty() && !"".equals(adapter.getMondayList().get(0).getEndTime())){
                        adapter.setDays("Monday");
                        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                        recyclerView.setItemAnimator(defaultItemAnimator);
                        recyclerView.setAdapter(adapter);
                    }else
                        errorView.setVisibility(View.VISIBLE);


                }

            }
        }else if (days.equals("Tuesday")){
            if (days != null){
                if (teacherClassRoutineModel.getTuesday() != null){
                    MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter();
                    adapter.setTuesdayList(teacherClassRoutineModel.getTuesday());
                    if (!adapter.getTuesdayList().isEmpty() && !"".equals(adapter.getTuesdayList().get(0).getEndTime())){
                        adapter.setDays("Tuesday");
                        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                        recyclerView.setItemAnimator(defaultItemAnimator);
                        recyclerView.setAdapter(adapter);
                    }else
                        errorView.setVisibility(View.VISIBLE);


                }

            }
        }else if (days.equals("Wednesday")){
            if (days != null){
                if (teacherClassRoutineModel.getWednesday() != null){
                    MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter();
                    adapter.setWednesdayList(teacherClassRoutineModel.getWednesday());
                    if (!adapter.getWednesdayList().isEmpty() && !"".equals(adapter.getWednesdayList().get(0).getEndTime())){
                        adapter.setDays("Wednesday");
                        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                        recyclerView.setItemAnimator(defaultItemAnimator);
                        recyclerView.setAdapter(adapter);
                    }else
                        errorView.setVisibility(View.VISIBLE);

                }

            }
        }else if (days.equals("Thursday")){
            if (days != null){
                if (teacherClassRoutineModel.getThursday() != null){
                    MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter();
                    adapter.setThursdayList(teacherClassRoutineModel.getThursday());
                    if (!adapter.getThursdayList().isEmpty() && !"".equals(adapter.getThursdayList().get(0).getEndTime())){
                        adapter.setDays("Thursday");
                        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                        recyclerView.setItemAnimator(defaultItemAnimator);
                        recyclerView.setAdapter(adapter);
                    }else
                        errorView.setVisibility(View.VISIBLE);

                }

            }
        }else if (days.equals("Friday")){
            if (days != null){
                if (teacherClassRoutineModel.getFriday() != null){
                    MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter();
                    adapter.setFridayList(teacherClassRoutineModel.getFriday());
                    if (!adapter.getFridayList().isEmpty() && !"".equals(adapter.getFridayList().get(0).getEndTime())){
                        adapter.setDays("Friday");
                        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                        recyclerView.setItemAnimator(defaultItemAnimator);
                        recyclerView.setAdapter(adapter);
                    }else
                        errorView.setVisibility(View.VISIBLE);

                }

            }
        }else if (days.equals("Saturday")){
            // When this method is reached through the stream, days is one of the seven names the
            // filter accepts, so one branch always matches.
            if (days != null){
                if (teacherClassRoutineModel.getSaturday() != null){
                    MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter();
                    adapter.setSaturdayList(teacherClassRoutineModel.getSaturday());
                    if (!adapter.getSaturdayList().isEmpty() && !"".equals(adapter.getSaturdayList().get(0).getEndTime())){
                        adapter.setDays("Saturday");
                        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
                        recyclerView.setItemAnimator(defaultItemAnimator);
                        recyclerView.setAdapter(adapter);
                    }else
                        errorView.setVisibility(View.VISIBLE);

                }

            }
        }
    }
}
