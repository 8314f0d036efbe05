/*
 * Supplies objects to the Dagger graph, most of them built from the BaseActivity given to its
 * constructor. Every @Provides method here is @Singleton, so within one component each type or
 * @Named key is created once, on first request, and then reused. The FragmentManager and pager
 * adapter come from that activity. Progress dialogs come in one unqualified binding and four
 * @Named ones. Two strings are read from the default SharedPreferences once.
 */
package com.mimetra.pashupatimitra.dagger;

import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails.recyclerView.MyRecyclerViewAdapter;
import com.mimetra.pashupatimitra.transportation.TransportationFragmentPagerAdapter;
import com.mimetra.pashupatimitra.transportation.TransportationPresentation;
import com.mimetra.pashupatimitra.transportation.routes.RoutePresentation;
import com.mimetra.pashupatimitra.transportation.routes.RoutesFragment;
import com.mimetra.pashupatimitra.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment.RouteDetailsFragment;
import com.mimetra.pashupatimitra.utils.DialogUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class TransportationModle {

    /**
     * Every provider that needs a Context or FragmentManager uses this activity, so those objects
     * stay tied to it for as long as the component lives.
     */
    BaseActivity baseActivity;
    public TransportationModle(BaseActivity baseActivity){
        this.baseActivity =baseActivity;
    }

    @Provides @Singleton
    public BaseActivity proviedBaseActivity(){
        return baseActivity;
    }

    /**
     * The BaseActivity argument comes from proviedBaseActivity, so this is always the support
     * FragmentManager of the activity passed to the constructor.
     */
    @Provides @Singleton
    public FragmentManager provideFragmentManager(BaseActivity baseActivity){
        return baseActivity.getSupportFragmentManager();
    }
    @Provides @Singleton
    public TransportationFragmentPagerAdapter provideTransportationFragmentPagerAdapter(FragmentManager fragmentManager) {
        return new TransportationFragmentPagerAdapter(fragmentManager);
    }

    @Provides
    @Singleton
    public TransportationPresentation provideTransportationPresenter() {
        return new TransportationPresentation();
    }

    @Provides
    @Singleton
    public RoutePresentation provideRouterPresentation() {
        return new RoutePresentation();
    }

    @Provides
    @Singleton
    public GoogleFragment provideGoogleFragment() {
        return new GoogleFragment();
    }

    @Provides
    @Singleton
    public RoutesFragment provideRouteFragment() {
        return new RoutesFragment();
    }

    @Provides
    @Singleton
    public RouteDetailsFragment provideRouteDetailsFragment() {
        return new RouteDetailsFragment();
    }

    @Provides @Singleton
    public MaterialDialog provideMaterialDialog(){
        // The unqualified MaterialDialog binding; an @Inject MaterialDialog field without a @Named
        // key receives this one, not any of the four below.
        return DialogUtil.runProgressDialog(baseActivity,"Transportation","Updating Transportation ....");
    }

    @Named("MaterialDialogForTeacherAttendance")
    @Provides @Singleton
    public MaterialDialog provideMaterialDialogss(){
        return DialogUtil.runProgressDialog(baseActivity,"Attedance","Updating Attendance...");
    }

    @Named("MaterialDialogForTeacher")
    @Provides @Singleton
    public MaterialDialog provideMaterialDialogForTeacherProfile(){
        return DialogUtil.runProgressDialog(baseActivity,"Teacher Profile","Updated Teacher Profile");
    }

    @Named("dataPosting")
    @Provides @Singleton
    public MaterialDialog provideMaterialDialogs(){
        return DialogUtil.runProgressDialog(baseActivity,"Saving data on Server","Saving.........");
    }

    @Named("MaterialDialogForTeacherAssignment")
    @Provides @Singleton
    public MaterialDialog provideMaterialDialogForTeacherAssignment(){
        return DialogUtil.runProgressDialog(baseActivity,"Assignment","Updating data");
    }

    @Provides @Singleton
    public SharedPreferences getSharePreference(){
        return SharedPreferenceUtil.getDefaultSharedPreference();
    }

    @Named("teacherId")
    @Provides @Singleton
    public String TeacherId(SharedPreferences sharedPreferences){
        // Scope keeps the first value read, so a teacher_id written later is not seen by
        // injections from the same component; a missing key yields the string "null", not a Java
        // null.
        return sharedPreferences.getString("teacher_id","null");
    }

    @Named("acedemicYear")
    @Provides @Singleton
    public String getAcedemicYear(SharedPreferences sharedPreferences){
        // Same one-time read as teacherId; a missing ACADEMIC_YEAR_ID gives the empty default.
        return  sharedPreferences.getString("ACADEMIC_YEAR_ID","");
    }

    @Provides @Singleton
    public MarkerOptions proviedMarkerOption(){

        return new MarkerOptions();
    }
    @Provides @Singleton
    public MyRecyclerViewAdapter myRecyclerView(){
        // A single adapter instance is handed to every class that injects it, so they share its
        // data.
        return new MyRecyclerViewAdapter();
    }
    @Provides @Singleton
    public LinearLayoutManager provideMyLayoutManager(BaseActivity baseActivity){
        // Shared across injections, yet RecyclerView rejects a layout manager already attached to
        // another RecyclerView, so only one list can use this instance at a time.
        return new LinearLayoutManager(baseActivity);
    }
    @Provides @Singleton
    public DefaultItemAnimator provideDefaultItemAnimator(){
        return new DefaultItemAnimator();
    }
}
