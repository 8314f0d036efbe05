/*
 * Builds and holds the dependency graph for the app's activities, fragments, dialog and messaging
 * service. A Builder takes a NetworkModule and a TransportationModle, build() checks that both are
 * set and calls the private constructor, and initialize wires every provider and per-class members
 * injector once. All providers are either DoubleCheck-wrapped module factories or the component
 * itself, so each shared object is made at most once per component and then handed to every
 * injector that holds that provider. The Retrofit instance, the WebService, the BaseActivity and
 * the teacher id and academic year strings are all shared this way. Each inject overload passes
 * its argument to the matching injector, which fills that object's injected fields; a few
 * overloads use a no-op injector and leave the object unchanged. Callers must build the component
 * before any inject call, and every inject call on one component sees the same cached objects.
 */
package com.mimetra.pashupatimitra.dagger;

import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mimetra.pashupatimitra.MainActivity;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentActivity_MembersInjector;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.TeacherAssignmentFormFragment;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.TeacherAssignmentFormFragment_MembersInjector;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList.TeacherAssignmentListFragment;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList.TeacherAssignmentListFragment_MembersInjector;
import com.mimetra.pashupatimitra.about.AboutActivity;
import com.mimetra.pashupatimitra.about.AboutActivity_MembersInjector;
import com.mimetra.pashupatimitra.academicCalendar.AcademicCalendarActivity;
import com.mimetra.pashupatimitra.academicCalendar.AcademicCalendarActivity_MembersInjector;
import com.mimetra.pashupatimitra.api.NetworkModule;
import com.mimetra.pashupatimitra.api.NetworkModule_ProvideCallFactory;
import com.mimetra.pashupatimitra.api.NetworkModule_ProvidesNetworkServiceFactory;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.assignment.AssignmentActivity;
import com.mimetra.pashupatimitra.assignment.AssignmentActivity_MembersInjector;
import com.mimetra.pashupatimitra.assignment.assignmentlistfragment.AssignmentListFragment;
import com.mimetra.pashupatimitra.assignment.assignmentlistfragment.AssignmentListFragment_MembersInjector;
import com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment.RemaningAssignmentListFragment;
import com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment.RemaningAssignmentListFragment_MembersInjector;
import com.mimetra.pashupatimitra.attendance.AttendanceActivity;
import com.mimetra.pashupatimitra.attendance.AttendanceActivity_MembersInjector;
import com.mimetra.pashupatimitra.attendance.attendancecalculation.AttendanceCalculation;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.cce.CceActivity;
import com.mimetra.pashupatimitra.cce.CceActivity_MembersInjector;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.CceEntryActivity;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.CceEntryActivity_MembersInjector;
import com.mimetra.pashupatimitra.changePassword.ChangePasswordActivity;
import com.mimetra.pashupatimitra.changePassword.ChangePasswordActivity_MembersInjector;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineActivity;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineActivity_MembersInjector;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity_MembersInjector;
import com.mimetra.pashupatimitra.dashboard.miniNotice.MiniNoticeFragment;
import com.mimetra.pashupatimitra.dashboard.miniNotice.MiniNoticeFragment_MembersInjector;
import com.mimetra.pashupatimitra.examSchedule.ExamScheduleActivity;
import com.mimetra.pashupatimitra.examSchedule.ExamScheduleActivity_MembersInjector;
import com.mimetra.pashupatimitra.feedback.FeedbackActivity;
import com.mimetra.pashupatimitra.feedback.FeedbackActivity_MembersInjector;
import com.mimetra.pashupatimitra.feedback.dialog.AddFeedbackDialog;
import com.mimetra.pashupatimitra.feedback.dialog.AddFeedbackDialog_MembersInjector;
import com.mimetra.pashupatimitra.leave.LeaveActivity;
import com.mimetra.pashupatimitra.leave.LeaveActivity_MembersInjector;
import com.mimetra.pashupatimitra.leave.forwardLeave.ForwardLeaveActivity;
import com.mimetra.pashupatimitra.leave.forwardLeave.ForwardLeaveActivity_MembersInjector;
import com.mimetra.pashupatimitra.leave.sendLeave.SendLeaveActivity;
import com.mimetra.pashupatimitra.leave.sendLeave.SendLeaveActivity_MembersInjector;
import com.mimetra.pashupatimitra.login.LoginActivity;
import com.mimetra.pashupatimitra.login.LoginActivity_MembersInjector;
import com.mimetra.pashupatimitra.notice.NoticeActivity;
import com.mimetra.pashupatimitra.notice.NoticeActivity_MembersInjector;
import com.mimetra.pashupatimitra.notice.adminNotice.AdminNoticeActivity;
import com.mimetra.pashupatimitra.notice.adminNotice.AdminNoticeActivity_MembersInjector;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeAllFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeAllFragment_MembersInjector;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeGroupFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeGroupFragment_MembersInjector;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeStudentsFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeStudentsFragment_MembersInjector;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeTeacherFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeTeacherFragment_MembersInjector;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.SendNoticeActivity;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.SendNoticeActivity_MembersInjector;
import com.mimetra.pashupatimitra.photogallery.PhotoGalleryActivity;
import com.mimetra.pashupatimitra.photogallery.PhotoGalleryActivity_MembersInjector;
import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.DisplayImageListActivity;
import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.ImageDetailsActivity.ImageDetailsActivity;
import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.ImageDetailsActivity.ImageDetailsActivity_MembersInjector;
import com.mimetra.pashupatimitra.profile.ProfileActivity;
import com.mimetra.pashupatimitra.profile.ProfileActivity_MembersInjector;
import com.mimetra.pashupatimitra.profile.teacher.TeacherProfileActivity;
import com.mimetra.pashupatimitra.profile.teacher.TeacherProfileActivity_MembersInjector;
import com.mimetra.pashupatimitra.pushNotificaiton.MyFirebaseInstanceIDService;
import com.mimetra.pashupatimitra.pushNotificaiton.MyFirebaseInstanceIDService_MembersInjector;
import com.mimetra.pashupatimitra.remarks.RemarkActivity;
import com.mimetra.pashupatimitra.remarks.RemarkActivity_MembersInjector;
import com.mimetra.pashupatimitra.remarks.studentlist.StudentListActivity;
import com.mimetra.pashupatimitra.remarks.studentlist.StudentListActivity_MembersInjector;
import com.mimetra.pashupatimitra.reportCard.ExamListActivity;
import com.mimetra.pashupatimitra.reportCard.ExamListActivity_MembersInjector;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.FilterHeaderActivity;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.FilterHeaderActivity_MembersInjector;
import com.mimetra.pashupatimitra.reportCard.marksEntry.MarksEntryActivity;
import com.mimetra.pashupatimitra.reportCard.marksEntry.MarksEntryActivity_MembersInjector;
import com.mimetra.pashupatimitra.reportCard.reportCardDetails.ReportCardActivity;
import com.mimetra.pashupatimitra.reportCard.reportCardDetails.ReportCardActivity_MembersInjector;
import com.mimetra.pashupatimitra.splashScreen.SplashScreenActivity;
import com.mimetra.pashupatimitra.splashScreen.SplashScreenActivity_MembersInjector;
import com.mimetra.pashupatimitra.students.StudentActivity;
import com.mimetra.pashupatimitra.students.StudentActivity_MembersInjector;
import com.mimetra.pashupatimitra.teacherFeedBack.TeacherFeedBackActivity;
import com.mimetra.pashupatimitra.teacherFeedBack.TeacherFeedBackActivity_MembersInjector;
import com.mimetra.pashupatimitra.teacherattendance.TeacherAttendanceActivity;
import com.mimetra.pashupatimitra.teacherattendance.TeacherAttendanceActivity_MembersInjector;
import com.mimetra.pashupatimitra.teacherattendance.studentlist.AttendanceStudentListActivity;
import com.mimetra.pashupatimitra.teacherattendance.studentlist.AttendanceStudentListActivity_MembersInjector;
import com.mimetra.pashupatimitra.teacherclassroutine.TeacherClassRoutineActvity;
import com.mimetra.pashupatimitra.teacherclassroutine.TeacherClassRoutineActvity_MembersInjector;
import com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails.ClassRoutineDetail;
import com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails.ClassRoutineDetail_MembersInjector;
import com.mimetra.pashupatimitra.transportation.TransportationActivity;
import com.mimetra.pashupatimitra.transportation.TransportationActivity_MembersInjector;
import com.mimetra.pashupatimitra.transportation.TransportationFragmentPagerAdapter;
import com.mimetra.pashupatimitra.transportation.TransportationPresentation;
import com.mimetra.pashupatimitra.transportation.routes.RoutePresentation;
import com.mimetra.pashupatimitra.transportation.routes.RoutesFragment;
import com.mimetra.pashupatimitra.transportation.routes.RoutesFragment_MembersInjector;
import com.mimetra.pashupatimitra.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.pashupatimitra.transportation.routes.googleMapFragment.GoogleFragment_MembersInjector;
import com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment.RouteDetailsFragment;
import com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment.RouteDetailsFragment_MembersInjector;
import com.mimetra.pashupatimitra.transportation.vechicledetails.VechicleDetailsFragment;
import com.mimetra.pashupatimitra.userMessage.UserMessageListActivity;
import com.mimetra.pashupatimitra.userMessage.UserMessageListActivity_MembersInjector;
import com.mimetra.pashupatimitra.userMessage.message.MessageActivity;
import com.mimetra.pashupatimitra.userMessage.message.MessageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The TransportationModle_* factories are used without an import, so they live in this same
 * package. Every field below is assigned once, inside initialize, and never reassigned, so the
 * graph is fixed once the constructor returns.
 */
public final class DaggerDeps implements Deps {
    /**
     * Cached Retrofit from the network module. providesNetworkServiceProvider builds the
     * WebService from it, and most screen injectors also receive it directly alongside the
     * service.
     */
    private Provider<Retrofit> provideCallProvider;
    /**
     * Cached WebService built from the Retrofit above. Every screen that takes this provider gets
     * the same service object, so state held inside the service is shared across screens.
     */
    private Provider<WebService> providesNetworkServiceProvider;
    /**
     * The only injector that also takes depsProvider, so DashboardActivity receives this component
     * itself as well as the service and Retrofit.
     */
    private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;
    /**
     * Returns this component on every get; used only by the dashboard injector, letting that
     * activity reach the rest of the graph.
     */
    private Provider<Deps> depsProvider;
    private MembersInjector<AcademicCalendarActivity> academicCalendarActivityMembersInjector;
    private MembersInjector<ProfileActivity> profileActivityMembersInjector;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private MembersInjector<NoticeActivity> noticeActivityMembersInjector;
    private MembersInjector<MiniNoticeFragment> miniNoticeFragmentMembersInjector;
    private MembersInjector<ClassRoutineActivity> classRoutineActivityMembersInjector;
    private MembersInjector<AboutActivity> aboutActivityMembersInjector;
    private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;
    private MembersInjector<MyFirebaseInstanceIDService> myFirebaseInstanceIDServiceMembersInjector;
    private MembersInjector<ExamScheduleActivity> examScheduleActivityMembersInjector;
    private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;
    private MembersInjector<AssignmentActivity> assignmentActivityMembersInjector;
    private MembersInjector<AssignmentListFragment> assignmentListFragmentMembersInjector;
    private MembersInjector<RemaningAssignmentListFragment> remaningAssignmentListFragmentMembersInjector;
    private MembersInjector<ExamListActivity> examListActivityMembersInjector;
    private MembersInjector<ReportCardActivity> reportCardActivityMembersInjector;
    private MembersInjector<UserMessageListActivity> userMessageListActivityMembersInjector;
    private MembersInjector<MessageActivity> messageActivityMembersInjector;
    private MembersInjector<AttendanceActivity> attendanceActivityMembersInjector;
    private MembersInjector<ImageDetailsActivity> imageDetailsActivityMembersInjector;
    private MembersInjector<PhotoGalleryActivity> photoGalleryActivityMembersInjector;
    /**
     * One BaseActivity per component, taken from the transportation module. The fragment manager
     * and the layout manager are derived from it, and many transport, teacher, leave and routine
     * screens receive it, all getting the same instance.
     */
    private Provider<BaseActivity> proviedBaseActivityProvider;
    /**
     * FragmentManager derived from the cached BaseActivity; it exists so the transportation pager
     * adapter can be built from it.
     */
    private Provider<FragmentManager> provideFragmentManagerProvider;
    private Provider<TransportationFragmentPagerAdapter> provideTransportationFragmentPagerAdapterProvider;
    private Provider<TransportationPresentation> provideTransportationPresenterProvider;
    /**
     * Dialog given only to TransportationActivity. It is a separate provider from
     * provideMaterialDialogsProvider, and each caches its own result independently.
     */
    private Provider<MaterialDialog> provideMaterialDialogProvider;
    private MembersInjector<TransportationActivity> transportationActivityMembersInjector;
    /**
     * Cached GoogleFragment handed to both RoutesFragment and RouteDetailsFragment, so both hold a
     * reference to the same fragment object.
     */
    private Provider<GoogleFragment> provideGoogleFragmentProvider;
    private Provider<RouteDetailsFragment> provideRouteDetailsFragmentProvider;
    private Provider<RoutePresentation> provideRouterPresentationProvider;
    private MembersInjector<RoutesFragment> routesFragmentMembersInjector;
    /**
     * One MarkerOptions per component. Every GoogleFragment injection receives this same object,
     * so any settings applied to it stay in place for later users.
     */
    private Provider<MarkerOptions> proviedMarkerOptionProvider;
    private MembersInjector<GoogleFragment> googleFragmentMembersInjector;
    private MembersInjector<RouteDetailsFragment> routeDetailsFragmentMembersInjector;
    private MembersInjector<TeacherProfileActivity> teacherProfileActivityMembersInjector;
    /**
     * Cached SharedPreferences used only to derive the teacher id and the academic year below.
     */
    private Provider<SharedPreferences> getSharePreferenceProvider;
    /**
     * Teacher id read through the cached preferences on the first get and then fixed for this
     * component's life. A value written to preferences after that first read is not seen through
     * this provider.
     */
    private Provider<String> TeacherIdProvider;
    /**
     * Academic year, cached in the same way as the teacher id: read once from preferences on the
     * first get, then reused by every injector that holds it.
     */
    private Provider<String> getAcedemicYearProvider;
    private MembersInjector<TeacherAssignmentActivity> teacherAssignmentActivityMembersInjector;
    private MembersInjector<TeacherAssignmentListFragment> teacherAssignmentListFragmentMembersInjector;
    /**
     * Second dialog provider, given only to TeacherAssignmentFormFragment; it is cached apart from
     * provideMaterialDialogProvider.
     */
    private Provider<MaterialDialog> provideMaterialDialogsProvider;
    private MembersInjector<TeacherAssignmentFormFragment> teacherAssignmentFormFragmentMembersInjector;
    private MembersInjector<FilterHeaderActivity> filterHeaderActivityMembersInjector;
    private MembersInjector<MarksEntryActivity> marksEntryActivityMembersInjector;
    private MembersInjector<TeacherAttendanceActivity> teacherAttendanceActivityMembersInjector;
    private MembersInjector<AttendanceStudentListActivity> attendanceStudentListActivityMembersInjector;
    private MembersInjector<TeacherClassRoutineActvity> teacherClassRoutineActvityMembersInjector;
    /**
     * LinearLayoutManager built from the cached BaseActivity and cached itself, so each
     * ClassRoutineDetail injection receives the same manager object.
     */
    private Provider<LinearLayoutManager> provideMyLayoutManagerProvider;
    /**
     * Cached item animator for ClassRoutineDetail, shared across every injection of that fragment.
     */
    private Provider<DefaultItemAnimator> provideDefaultItemAnimatorProvider;
    private MembersInjector<ClassRoutineDetail> classRoutineDetailMembersInjector;
    private MembersInjector<AdminNoticeActivity> adminNoticeActivityMembersInjector;
    private MembersInjector<SendNoticeActivity> sendNoticeActivityMembersInjector;
    private MembersInjector<RemarkActivity> remarkActivityMembersInjector;
    private MembersInjector<StudentListActivity> studentListActivityMembersInjector;
    private MembersInjector<StudentActivity> studentActivityMembersInjector;
    private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;
    private MembersInjector<AddFeedbackDialog> addFeedbackDialogMembersInjector;
    private MembersInjector<TeacherFeedBackActivity> teacherFeedBackActivityMembersInjector;
    private MembersInjector<CceActivity> cceActivityMembersInjector;
    private MembersInjector<CceEntryActivity> cceEntryActivityMembersInjector;
    private MembersInjector<NoticeAllFragment> noticeAllFragmentMembersInjector;
    private MembersInjector<NoticeStudentsFragment> noticeStudentsFragmentMembersInjector;
    private MembersInjector<NoticeTeacherFragment> noticeTeacherFragmentMembersInjector;
    private MembersInjector<NoticeGroupFragment> noticeGroupFragmentMembersInjector;
    private MembersInjector<SendLeaveActivity> sendLeaveActivityMembersInjector;
    private MembersInjector<LeaveActivity> leaveActivityMembersInjector;
    private MembersInjector<ForwardLeaveActivity> forwardLeaveActivityMembersInjector;

    /**
     * Reached only through Builder.build after both modules have been checked, so initialize can
     * read builder.networkModule and builder.transportationModle without its own null checks.
     */
    private DaggerDeps(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for creating the component; each call returns a new Builder with neither module
     * set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call reads provider fields as they stand at that moment. A
     * provider must therefore be assigned above every factory or injector that takes it. Moving an
     * assignment below its first use would pass null in its place, because the field is still
     * unset at that point.
     */
    private void initialize(final Builder builder) {
        // Assigned first so the dashboard injector can take it. It returns this same object on
        // each get, even though construction is still in progress.
        this.depsProvider = InstanceFactory.create(this);
        // DoubleCheck makes the module build Retrofit on the first get and return that same
        // instance on every later get.
        this.provideCallProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideCallFactory.create(builder.networkModule));
        // Takes provideCallProvider, so the first get of the service also creates Retrofit if it
        // has not been made yet. This is why the Retrofit provider is assigned on the line above.
        this.providesNetworkServiceProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvidesNetworkServiceFactory.create(
                                builder.networkModule, provideCallProvider));
        // Arguments must follow the parameter order of DashboardActivity_MembersInjector.create;
        // here the component provider comes first.
        this.dashboardActivityMembersInjector =
                DashboardActivity_MembersInjector.create(
                        depsProvider, providesNetworkServiceProvider, provideCallProvider);
        // From here, most screens receive only the service and Retrofit providers; these injectors
        // just fill those two fields.
        this.academicCalendarActivityMembersInjector =
                AcademicCalendarActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.profileActivityMembersInjector =
                ProfileActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.loginActivityMembersInjector =
                LoginActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.noticeActivityMembersInjector =
                NoticeActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.miniNoticeFragmentMembersInjector =
                MiniNoticeFragment_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.classRoutineActivityMembersInjector =
                ClassRoutineActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.aboutActivityMembersInjector =
                AboutActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.splashScreenActivityMembersInjector =
                SplashScreenActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        // Retrofit comes before the service here, matching this injector's own create signature.
        // The two providers have different type arguments, so the compiler rejects a swapped
        // order.
        this.myFirebaseInstanceIDServiceMembersInjector =
                MyFirebaseInstanceIDService_MembersInjector.create(
                        provideCallProvider, providesNetworkServiceProvider);
        this.examScheduleActivityMembersInjector =
                ExamScheduleActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.changePasswordActivityMembersInjector =
                ChangePasswordActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.assignmentActivityMembersInjector =
                AssignmentActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.assignmentListFragmentMembersInjector =
                AssignmentListFragment_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.remaningAssignmentListFragmentMembersInjector =
                RemaningAssignmentListFragment_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.examListActivityMembersInjector =
                ExamListActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.reportCardActivityMembersInjector =
                ReportCardActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.userMessageListActivityMembersInjector =
                UserMessageListActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.messageActivityMembersInjector =
                MessageActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.attendanceActivityMembersInjector =
                AttendanceActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        // Same reversed order as the messaging service injector: Retrofit first, then the service.
        this.imageDetailsActivityMembersInjector =
                ImageDetailsActivity_MembersInjector.create(
                        provideCallProvider, providesNetworkServiceProvider);
        this.photoGalleryActivityMembersInjector =
                PhotoGalleryActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        // The transportation part of the graph starts with BaseActivity because the fragment
        // manager, the layout manager and many injectors derive from or receive it.
        this.proviedBaseActivityProvider =
                DoubleCheck.provider(
                        TransportationModle_ProviedBaseActivityFactory.create(
                                builder.transportationModle));
        // Chained through the cached BaseActivity. For example, the first get on the pager adapter
        // asks for the fragment manager, which in turn asks for the BaseActivity; after that, all
        // three return cached values.
        this.provideFragmentManagerProvider =
                DoubleCheck.provider(
                        TransportationModle_ProvideFragmentManagerFactory.create(
                                builder.transportationModle, proviedBaseActivityProvider));
        // Built from the cached FragmentManager, so the one adapter made per component is tied to
        // the one BaseActivity above.
        this.provideTransportationFragmentPagerAdapterProvider =
                DoubleCheck.provider(
                        TransportationModle_ProvideTransportationFragmentPagerAdapterFactory
                                .create(builder.transportationModle, provideFragmentManagerProvider));
        this.provideTransportationPresenterProvider =
                DoubleCheck.provider(
                        TransportationModle_ProvideTransportationPresenterFactory.create(
                                builder.transportationModle));
        this.provideMaterialDialogProvider =
                DoubleCheck.provider(
                        TransportationModle_ProvideMaterialDialogFactory.create(
                                builder.transportationModle));
        // TransportationActivity receives the pager adapter, presenter, service, BaseActivity and
        // dialog. All five are cached, so a second injection gets the same objects.
        this.transportationActivityMembersInjector =
                TransportationActivity_MembersInjector.create(
                        provideTransportationFragmentPagerAdapterProvider,
                        provideTransportationPresenterProvider,
                        providesNetworkServiceProvider,
                        proviedBaseActivityProvider,
                        provideMaterialDialogProvider);
        // Assigned before routesFragmentMembersInjector, which takes it; the route details
        // fragment injector at the end of this group also shares it.
        this.provideGoogleFragmentProvider =
                DoubleCheck.provider(
                        TransportationModle_ProvideGoogleFragmentFactory.create(
                                builder.transportationModle));
        this.provideRouteDetailsFragmentProvider =
                DoubleCheck.provider(
                        TransportationModle_ProvideRouteDetailsFragmentFactory.create(
                                builder.transportationModle));
        // The route presenter is shared by the routes fragment, the GoogleFragment and the route
        // details fragment, so all three see one presenter.
        this.provideRouterPresentationProvider =
                DoubleCheck.provider(
                        TransportationModle_ProvideRouterPresentationFactory.create(
                                builder.transportationModle));
        // RoutesFragment gets the shared GoogleFragment and RouteDetailsFragment instances plus
        // the route presenter and BaseActivity.
        this.routesFragmentMembersInjector =
                RoutesFragment_MembersInjector.create(
                        provideGoogleFragmentProvider,
                        provideRouteDetailsFragmentProvider,
                        provideRouterPresentationProvider,
                        proviedBaseActivityProvider);
        // Assigned before googleFragmentMembersInjector, which is its only user.
        this.proviedMarkerOptionProvider =
                DoubleCheck.provider(
                        TransportationModle_ProviedMarkerOptionFactory.create(
                                builder.transportationModle));
        // The GoogleFragment supplied by provideGoogleFragmentProvider is a separate object from
        // any GoogleFragment passed to inject; this injector fills whichever instance is passed
        // in.
        this.googleFragmentMembersInjector =
                GoogleFragment_MembersInjector.create(
                        proviedMarkerOptionProvider,
                        provideRouterPresentationProvider,
                        proviedBaseActivityProvider);
        this.routeDetailsFragmentMembersInjector =
                RouteDetailsFragment_MembersInjector.create(
                        provideGoogleFragmentProvider,
                        provideRouterPresentationProvider,
                        proviedBaseActivityProvider);
        // TeacherProfileActivity gets the BaseActivity and the service only, not Retrofit.
        this.teacherProfileActivityMembersInjector =
                TeacherProfileActivity_MembersInjector.create(
                        proviedBaseActivityProvider, providesNetworkServiceProvider);
        // Must precede the teacher id and academic year providers, since both factories take it
        // when they are created.
        this.getSharePreferenceProvider =
                DoubleCheck.provider(
                        TransportationModle_GetSharePreferenceFactory.create(
                                builder.transportationModle));
        // The module derives the id from the cached preferences; DoubleCheck then keeps the first
        // result.
        this.TeacherIdProvider =
                DoubleCheck.provider(
                        TransportationModle_TeacherIdFactory.create(
                                builder.transportationModle, getSharePreferenceProvider));
        this.getAcedemicYearProvider =
                DoubleCheck.provider(
                        TransportationModle_GetAcedemicYearFactory.create(
                                builder.transportationModle, getSharePreferenceProvider));
        // TeacherIdProvider and getAcedemicYearProvider are both Provider<String>, so the compiler
        // cannot detect them being swapped. Argument order must match each create's parameters,
        // which differ between screens: here it is id then year, while the teacher attendance
        // injector takes year then id.
        this.teacherAssignmentActivityMembersInjector =
                TeacherAssignmentActivity_MembersInjector.create(
                        proviedBaseActivityProvider,
                        providesNetworkServiceProvider,
                        TeacherIdProvider,
                        getAcedemicYearProvider);
        // The list fragment takes the service before the BaseActivity; the form fragment below
        // uses a different order.
        this.teacherAssignmentListFragmentMembersInjector =
                TeacherAssignmentListFragment_MembersInjector.create(
                        providesNetworkServiceProvider, proviedBaseActivityProvider);
        // Assigned just before its only user, the assignment form fragment injector.
        this.provideMaterialDialogsProvider =
                DoubleCheck.provider(
                        TransportationModle_ProvideMaterialDialogsFactory.create(
                                builder.transportationModle));
        // The form fragment takes the second dialog provider, then the id, the year, the service
        // and the BaseActivity, in that order.
        this.teacherAssignmentFormFragmentMembersInjector =
                TeacherAssignmentFormFragment_MembersInjector.create(
                        provideMaterialDialogsProvider,
                        TeacherIdProvider,
                        getAcedemicYearProvider,
                        providesNetworkServiceProvider,
                        proviedBaseActivityProvider);
        this.filterHeaderActivityMembersInjector =
                FilterHeaderActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.marksEntryActivityMembersInjector =
                MarksEntryActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        // Year comes before the teacher id here, the reverse of the assignment activity's order.
        this.teacherAttendanceActivityMembersInjector =
                TeacherAttendanceActivity_MembersInjector.create(
                        providesNetworkServiceProvider,
                        proviedBaseActivityProvider,
                        getAcedemicYearProvider,
                        TeacherIdProvider);
        // BaseActivity first, then the service, the year and the id.
        this.attendanceStudentListActivityMembersInjector =
                AttendanceStudentListActivity_MembersInjector.create(
                        proviedBaseActivityProvider,
                        providesNetworkServiceProvider,
                        getAcedemicYearProvider,
                        TeacherIdProvider);
        // Service, year, id, then BaseActivity; one more distinct order for the two String
        // providers.
        this.teacherClassRoutineActvityMembersInjector =
                TeacherClassRoutineActvity_MembersInjector.create(
                        providesNetworkServiceProvider,
                        getAcedemicYearProvider,
                        TeacherIdProvider,
                        proviedBaseActivityProvider);
        // Takes proviedBaseActivityProvider, so it must stay below that field's assignment; the
        // layout manager is built against the shared BaseActivity.
        this.provideMyLayoutManagerProvider =
                DoubleCheck.provider(
                        TransportationModle_ProvideMyLayoutManagerFactory.create(
                                builder.transportationModle, proviedBaseActivityProvider));
        this.provideDefaultItemAnimatorProvider =
                DoubleCheck.provider(
                        TransportationModle_ProvideDefaultItemAnimatorFactory.create(
                                builder.transportationModle));
        // ClassRoutineDetail gets only view helpers and the BaseActivity; no network provider is
        // passed in.
        this.classRoutineDetailMembersInjector =
                ClassRoutineDetail_MembersInjector.create(
                        provideMyLayoutManagerProvider,
                        provideDefaultItemAnimatorProvider,
                        proviedBaseActivityProvider);
        this.adminNoticeActivityMembersInjector =
                AdminNoticeActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.sendNoticeActivityMembersInjector =
                SendNoticeActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        // Some injectors, such as this one, take only the service provider; Retrofit is not
        // injected into these screens.
        this.remarkActivityMembersInjector =
                RemarkActivity_MembersInjector.create(providesNetworkServiceProvider);
        this.studentListActivityMembersInjector =
                StudentListActivity_MembersInjector.create(providesNetworkServiceProvider);
        this.studentActivityMembersInjector =
                StudentActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.feedbackActivityMembersInjector =
                FeedbackActivity_MembersInjector.create(providesNetworkServiceProvider);
        this.addFeedbackDialogMembersInjector =
                AddFeedbackDialog_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.teacherFeedBackActivityMembersInjector =
                TeacherFeedBackActivity_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.cceActivityMembersInjector =
                CceActivity_MembersInjector.create(providesNetworkServiceProvider);
        this.cceEntryActivityMembersInjector =
                CceEntryActivity_MembersInjector.create(providesNetworkServiceProvider);
        this.noticeAllFragmentMembersInjector =
                NoticeAllFragment_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.noticeStudentsFragmentMembersInjector =
                NoticeStudentsFragment_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.noticeTeacherFragmentMembersInjector =
                NoticeTeacherFragment_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.noticeGroupFragmentMembersInjector =
                NoticeGroupFragment_MembersInjector.create(
                        providesNetworkServiceProvider, provideCallProvider);
        this.sendLeaveActivityMembersInjector =
                SendLeaveActivity_MembersInjector.create(providesNetworkServiceProvider);
        // The leave list takes the service then the BaseActivity; the forward leave injector below
        // takes them in the opposite order.
        this.leaveActivityMembersInjector =
                LeaveActivity_MembersInjector.create(
                        providesNetworkServiceProvider, proviedBaseActivityProvider);
        this.forwardLeaveActivityMembersInjector =
                ForwardLeaveActivity_MembersInjector.create(
                        proviedBaseActivityProvider, providesNetworkServiceProvider);
    }

    /**
     * BaseActivity has no injected members, so a no-op injector is used and the object is left
     * unchanged; the method exists only to satisfy Deps.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
        MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
    }

    /**
     * MainActivity is likewise left untouched by a no-op injector.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        MembersInjectors.<MainActivity>noOp().injectMembers(mainActivity);
    }

    /**
     * Fills the dashboard with this component, the shared service and Retrofit. Repeated calls
     * give the same objects because every provider here is cached or returns this component.
     */
    @Override
    public void inject(DashboardActivity dashboardActivity) {
        dashboardActivityMembersInjector.injectMembers(dashboardActivity);
    }

    @Override
    public void inject(AcademicCalendarActivity academicCalendarActivity) {
        academicCalendarActivityMembersInjector.injectMembers(academicCalendarActivity);
    }

    @Override
    public void inject(ProfileActivity baseProfileActivity) {
        profileActivityMembersInjector.injectMembers(baseProfileActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    @Override
    public void inject(NoticeActivity noticeActivity) {
        noticeActivityMembersInjector.injectMembers(noticeActivity);
    }

    @Override
    public void inject(MiniNoticeFragment miniNoticeFragment) {
        miniNoticeFragmentMembersInjector.injectMembers(miniNoticeFragment);
    }

    @Override
    public void inject(ClassRoutineActivity classRoutineActivity) {
        classRoutineActivityMembersInjector.injectMembers(classRoutineActivity);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
        aboutActivityMembersInjector.injectMembers(aboutActivity);
    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
        splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
    }

    @Override
    public void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
        myFirebaseInstanceIDServiceMembersInjector.injectMembers(myFirebaseInstanceIDService);
    }

    @Override
    public void inject(ExamScheduleActivity examScheduleActivity) {
        examScheduleActivityMembersInjector.injectMembers(examScheduleActivity);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
        changePasswordActivityMembersInjector.injectMembers(changePasswordActivity);
    }

    @Override
    public void inject(AssignmentActivity assignmentActivity) {
        assignmentActivityMembersInjector.injectMembers(assignmentActivity);
    }

    @Override
    public void inject(AssignmentListFragment assignmentListFragment) {
        assignmentListFragmentMembersInjector.injectMembers(assignmentListFragment);
    }

    @Override
    public void inject(RemaningAssignmentListFragment remaningAssignmentListFragment) {
        remaningAssignmentListFragmentMembersInjector.injectMembers(remaningAssignmentListFragment);
    }

    @Override
    public void inject(ExamListActivity examListActivity) {
        examListActivityMembersInjector.injectMembers(examListActivity);
    }

    @Override
    public void inject(ReportCardActivity reportCardActivity) {
        reportCardActivityMembersInjector.injectMembers(reportCardActivity);
    }

    @Override
    public void inject(UserMessageListActivity userMessageListActivity) {
        userMessageListActivityMembersInjector.injectMembers(userMessageListActivity);
    }

    @Override
    public void inject(MessageActivity messageActivity) {
        messageActivityMembersInjector.injectMembers(messageActivity);
    }

    @Override
    public void inject(AttendanceActivity attendanceActivity) {
        attendanceActivityMembersInjector.injectMembers(attendanceActivity);
    }

    @Override
    public void inject(ImageDetailsActivity imageDetailsActivity) {
        imageDetailsActivityMembersInjector.injectMembers(imageDetailsActivity);
    }

    /**
     * No-op: an AttendanceCalculation passed here gets nothing injected, so any field it expects
     * from the graph stays as it was.
     */
    @Override
    public void inject(AttendanceCalculation attendanceCalculation) {
        MembersInjectors.<AttendanceCalculation>noOp().injectMembers(attendanceCalculation);
    }

    @Override
    public void inject(PhotoGalleryActivity photoGalleryActivity) {
        photoGalleryActivityMembersInjector.injectMembers(photoGalleryActivity);
    }

    /**
     * No-op: DisplayImageListActivity receives nothing from the graph, unlike ImageDetailsActivity
     * and PhotoGalleryActivity.
     */
    @Override
    public void inject(DisplayImageListActivity displayImageListActivity) {
        MembersInjectors.<DisplayImageListActivity>noOp().injectMembers(displayImageListActivity);
    }

    /**
     * Fills the activity from the transportation providers; the BaseActivity it receives is the
     * one cached in this component, not the activity being injected.
     */
    @Override
    public void inject(TransportationActivity transportationActivity) {
        transportationActivityMembersInjector.injectMembers(transportationActivity);
    }

    /**
     * The GoogleFragment and RouteDetailsFragment placed in this fragment are the cached
     * instances, so a later RouteDetailsFragment injection shares the same GoogleFragment.
     */
    @Override
    public void inject(RoutesFragment routesFragment) {
        routesFragmentMembersInjector.injectMembers(routesFragment);
    }

    /**
     * No-op: VechicleDetailsFragment gets no fields filled, unlike the other transportation
     * fragments.
     */
    @Override
    public void inject(VechicleDetailsFragment vechicleDetailsFragment) {
        MembersInjectors.<VechicleDetailsFragment>noOp().injectMembers(vechicleDetailsFragment);
    }

    /**
     * Fills the given GoogleFragment with the shared MarkerOptions, presenter and BaseActivity.
     */
    @Override
    public void inject(GoogleFragment googleFragment) {
        googleFragmentMembersInjector.injectMembers(googleFragment);
    }

    @Override
    public void inject(RouteDetailsFragment routeDetailsFragment) {
        routeDetailsFragmentMembersInjector.injectMembers(routeDetailsFragment);
    }

    @Override
    public void inject(TeacherProfileActivity teacherProfileActivity) {
        teacherProfileActivityMembersInjector.injectMembers(teacherProfileActivity);
    }

    /**
     * The teacher id and year placed here are the values read on the first get in this component,
     * even if preferences have changed since then.
     */
    @Override
    public void inject(TeacherAssignmentActivity teacherAssignmentActivity) {
        teacherAssignmentActivityMembersInjector.injectMembers(teacherAssignmentActivity);
    }

    @Override
    public void inject(TeacherAssignmentListFragment teacherAssignmentListFragment) {
        teacherAssignmentListFragmentMembersInjector.injectMembers(teacherAssignmentListFragment);
    }

    @Override
    public void inject(TeacherAssignmentFormFragment teacherAssignmentFormFragment) {
        // Gives the form its own cached dialog, distinct from the one given to
        // TransportationActivity.
        teacherAssignmentFormFragmentMembersInjector.injectMembers(teacherAssignmentFormFragment);
    }

    @Override
    public void inject(FilterHeaderActivity filterHeaderActivity) {
        filterHeaderActivityMembersInjector.injectMembers(filterHeaderActivity);
    }

    @Override
    public void inject(MarksEntryActivity marksEntryActivity) {
        marksEntryActivityMembersInjector.injectMembers(marksEntryActivity);
    }

    @Override
    public void inject(TeacherAttendanceActivity teacherAttendanceActivity) {
        teacherAttendanceActivityMembersInjector.injectMembers(teacherAttendanceActivity);
    }

    /**
     * Receives the same cached id and year as the other teacher screens in this component.
     */
    @Override
    public void inject(AttendanceStudentListActivity attendanceStudentListActivity) {
        attendanceStudentListActivityMembersInjector.injectMembers(attendanceStudentListActivity);
    }

    @Override
    public void inject(TeacherClassRoutineActvity teacherClassRoutineActvity) {
        teacherClassRoutineActvityMembersInjector.injectMembers(teacherClassRoutineActvity);
    }

    @Override
    public void inject(ClassRoutineDetail classRoutineDetail) {
        // Sets the shared layout manager and animator on the fragment passed in.
        classRoutineDetailMembersInjector.injectMembers(classRoutineDetail);
    }

    @Override
    public void inject(AdminNoticeActivity adminNoticeActivity) {
        adminNoticeActivityMembersInjector.injectMembers(adminNoticeActivity);
    }

    @Override
    public void inject(SendNoticeActivity sendNoticeActivity) {
        sendNoticeActivityMembersInjector.injectMembers(sendNoticeActivity);
    }

    @Override
    public void inject(RemarkActivity remarkActivity) {
        remarkActivityMembersInjector.injectMembers(remarkActivity);
    }

    @Override
    public void inject(StudentListActivity studentListActivity) {
        studentListActivityMembersInjector.injectMembers(studentListActivity);
    }

    @Override
    public void inject(StudentActivity studentActivity) {
        studentActivityMembersInjector.injectMembers(studentActivity);
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
        feedbackActivityMembersInjector.injectMembers(feedbackActivity);
    }

    @Override
    public void inject(AddFeedbackDialog addFeedbackDialog) {
        addFeedbackDialogMembersInjector.injectMembers(addFeedbackDialog);
    }

    @Override
    public void inject(TeacherFeedBackActivity teacherFeedBackActivity) {
        teacherFeedBackActivityMembersInjector.injectMembers(teacherFeedBackActivity);
    }

    @Override
    public void inject(CceActivity cceActivity) {
        cceActivityMembersInjector.injectMembers(cceActivity);
    }

    @Override
    public void inject(CceEntryActivity cceEntryActivity) {
        cceEntryActivityMembersInjector.injectMembers(cceEntryActivity);
    }

    @Override
    public void inject(NoticeAllFragment noticeAllFragment) {
        noticeAllFragmentMembersInjector.injectMembers(noticeAllFragment);
    }

    @Override
    public void inject(NoticeStudentsFragment noticeStudentsFragment) {
        noticeStudentsFragmentMembersInjector.injectMembers(noticeStudentsFragment);
    }

    @Override
    public void inject(NoticeTeacherFragment noticeTeacherFragment) {
        noticeTeacherFragmentMembersInjector.injectMembers(noticeTeacherFragment);
    }

    @Override
    public void inject(NoticeGroupFragment noticeGroupFragment) {
        noticeGroupFragmentMembersInjector.injectMembers(noticeGroupFragment);
    }

    @Override
    public void inject(SendLeaveActivity sendLeaveActivity) {
        sendLeaveActivityMembersInjector.injectMembers(sendLeaveActivity);
    }

    @Override
    public void inject(LeaveActivity leaveActivity) {
        leaveActivityMembersInjector.injectMembers(leaveActivity);
    }

    @Override
    public void inject(ForwardLeaveActivity forwardLeaveActivity) {
        forwardLeaveActivityMembersInjector.injectMembers(forwardLeaveActivity);
    }

    /**
     * Collects the two required modules; a component can only be created through build.
     */
    public static final class Builder {
        /**
         * Must be non-null by the time build is called; the setter below rejects null straight
         * away.
         */
        private NetworkModule networkModule;

        /**
         * Required in the same way as networkModule, because every transportation, teacher and
         * preference provider comes from it.
         */
        private TransportationModle transportationModle;

        private Builder() {
        }

        /**
         * Checks both modules before constructing the component. Each call creates a new component
         * with its own caches, so objects are not shared across two components built from the same
         * Builder.
         */
        public Deps build() {
            // Fails fast with an IllegalStateException naming the missing module, before any
            // provider is created.
            if (networkModule == null) {
                throw new IllegalStateException(
                        NetworkModule.class.getCanonicalName() + " must be set");
            }
            // Same check for the transportation module; the network module is checked first, so
            // when both are missing the message names NetworkModule.
            if (transportationModle == null) {
                throw new IllegalStateException(
                        TransportationModle.class.getCanonicalName() + " must be set");
            }
            // Passes this Builder to the constructor, which reads both module fields inside
            // initialize.
            return new DaggerDeps(this);
        }

        /**
         * Throws at once on null through Preconditions.checkNotNull. Calling it twice keeps only
         * the last module, and it returns this builder so calls can be chained.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Same null rejection and last-call-wins behaviour as networkModule; it returns this
         * builder for chaining.
         */
        public Builder transportationModle(TransportationModle transportationModle) {
            this.transportationModle = Preconditions.checkNotNull(transportationModle);
            return this;
        }
    }
}
