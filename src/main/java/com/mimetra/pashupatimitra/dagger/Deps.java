/*
 * Declares the app's Dagger object graph, built from NetworkModule and TransportationModle. Each
 * inject overload fills the @Inject fields of the instance passed to it; nothing is injected until
 * that call is made. Because TransportationModle takes a BaseActivity in its constructor, that
 * module instance has to be supplied when the component is built. Classes that use @Inject need
 * their own overload here. Without one, calling inject on them does not compile, or, through a
 * supertype overload, leaves their own fields unset.
 */
package com.mimetra.pashupatimitra.dagger;

import com.mimetra.pashupatimitra.MainActivity;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.TeacherAssignmentFormFragment;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList.TeacherAssignmentListFragment;
import com.mimetra.pashupatimitra.about.AboutActivity;
import com.mimetra.pashupatimitra.academicCalendar.AcademicCalendarActivity;
import com.mimetra.pashupatimitra.api.NetworkModule;
import com.mimetra.pashupatimitra.assignment.AssignmentActivity;
import com.mimetra.pashupatimitra.assignment.assignmentlistfragment.AssignmentListFragment;
import com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment.RemaningAssignmentListFragment;
import com.mimetra.pashupatimitra.attendance.AttendanceActivity;
import com.mimetra.pashupatimitra.attendance.attendancecalculation.AttendanceCalculation;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.cce.CceActivity;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.CceEntryActivity;
import com.mimetra.pashupatimitra.changePassword.ChangePasswordActivity;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineActivity;
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.dashboard.miniNotice.MiniNoticeFragment;
import com.mimetra.pashupatimitra.examSchedule.ExamScheduleActivity;
import com.mimetra.pashupatimitra.feedback.FeedbackActivity;
import com.mimetra.pashupatimitra.feedback.dialog.AddFeedbackDialog;
import com.mimetra.pashupatimitra.leave.LeaveActivity;
import com.mimetra.pashupatimitra.leave.forwardLeave.ForwardLeaveActivity;
import com.mimetra.pashupatimitra.leave.sendLeave.SendLeaveActivity;
import com.mimetra.pashupatimitra.login.LoginActivity;
import com.mimetra.pashupatimitra.notice.NoticeActivity;
import com.mimetra.pashupatimitra.notice.adminNotice.AdminNoticeActivity;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeAllFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeGroupFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeStudentsFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.noticeFor.NoticeTeacherFragment;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.SendNoticeActivity;
import com.mimetra.pashupatimitra.photogallery.PhotoGalleryActivity;
import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.DisplayImageListActivity;
import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.ImageDetailsActivity.ImageDetailsActivity;
import com.mimetra.pashupatimitra.profile.ProfileActivity;
import com.mimetra.pashupatimitra.profile.teacher.TeacherProfileActivity;
import com.mimetra.pashupatimitra.pushNotificaiton.MyFirebaseInstanceIDService;
import com.mimetra.pashupatimitra.remarks.RemarkActivity;
import com.mimetra.pashupatimitra.remarks.studentlist.StudentListActivity;
import com.mimetra.pashupatimitra.reportCard.ExamListActivity;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.FilterHeaderActivity;
import com.mimetra.pashupatimitra.reportCard.marksEntry.MarksEntryActivity;
import com.mimetra.pashupatimitra.reportCard.reportCardDetails.ReportCardActivity;
import com.mimetra.pashupatimitra.splashScreen.SplashScreenActivity;
import com.mimetra.pashupatimitra.students.StudentActivity;
import com.mimetra.pashupatimitra.teacherFeedBack.TeacherFeedBackActivity;
import com.mimetra.pashupatimitra.teacherattendance.TeacherAttendanceActivity;
import com.mimetra.pashupatimitra.teacherattendance.studentlist.AttendanceStudentListActivity;
import com.mimetra.pashupatimitra.teacherclassroutine.TeacherClassRoutineActvity;
import com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails.ClassRoutineDetail;
import com.mimetra.pashupatimitra.transportation.TransportationActivity;
import com.mimetra.pashupatimitra.transportation.routes.RoutesFragment;
import com.mimetra.pashupatimitra.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment.RouteDetailsFragment;
import com.mimetra.pashupatimitra.transportation.vechicledetails.VechicleDetailsFragment;
import com.mimetra.pashupatimitra.userMessage.UserMessageListActivity;
import com.mimetra.pashupatimitra.userMessage.message.MessageActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetworkModule.class, TransportationModle.class})
public interface Deps {
    // Dagger picks the overload by the static type of the argument, so the reference passed must
    // have exactly the type listed here for that class's own fields to be injected.
    void inject(MainActivity mainActivity);

    void inject(TeacherAssignmentActivity teacherAssignmentActivity);
    // Fragments get overloads of their own; injecting the hosting activity does not reach the
    // fragments it creates.
    void inject(TeacherAssignmentFormFragment teacherAssignmentFormFramgnet);
    void inject(TeacherAssignmentListFragment teacherAssignmentListFramgnet);

    void inject(AboutActivity aboutActivity);

    void inject(AcademicCalendarActivity academicCalendarActivity);

    void inject(AssignmentActivity assignmentActivity);
    void inject(AssignmentListFragment assignmentListFragment);
    void inject(RemaningAssignmentListFragment remaningAssignmentListFragment);

    void inject(AttendanceActivity attendanceActivity);
    // Any class, not only activities and fragments, can be injected this way once an overload
    // exists and its instance calls inject.
    void inject(AttendanceCalculation attendanceCalculation);

    // Passing a subclass through a BaseActivity reference injects only the fields declared on
    // BaseActivity and its superclasses; the subclass's own @Inject fields stay null unless its
    // own overload is used.
    void inject(BaseActivity baseActivity);

    void inject(CceActivity cceActivity);
    void inject(CceEntryActivity cceEntryActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(ClassRoutineActivity classRoutineActivity);

    void inject(DashboardActivity dashboardActivity);
    void inject(MiniNoticeFragment miniNoticeFragment);

    void inject(ExamScheduleActivity examScheduleActivity);

    void inject(FeedbackActivity feedbackActivity);
    void inject(AddFeedbackDialog addFeedbackDialog);

    void inject(LeaveActivity leaveActivity);
    void inject(ForwardLeaveActivity forwardLeaveActivity);
    void inject(SendLeaveActivity sendLeaveActivity);

    void inject(LoginActivity loginActivity);

    void inject(NoticeActivity noticeActivity);
    void inject(AdminNoticeActivity adminNoticeActivity);
    void inject(NoticeAllFragment noticeAllFragment);
    void inject(NoticeGroupFragment noticeGroupFragment);
    void inject(NoticeStudentsFragment noticeStudentsFragment);
    void inject(NoticeTeacherFragment noticeTeacherFragment);
    void inject(SendNoticeActivity sendNoticeActivity);

    void inject(PhotoGalleryActivity photoGalleryActivity);
    void inject(DisplayImageListActivity displayImageListActivity);
    void inject(ImageDetailsActivity imageDetailsActivity);

    void inject(ProfileActivity profileActivity);

    void inject(TeacherProfileActivity teacherProfileActivity);

    // The platform creates this service itself, so its @Inject fields stay unset until it passes
    // itself to this method.
    void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService);

    void inject(RemarkActivity remarkActivity);
    void inject(StudentListActivity studentListActivity);

    void inject(ExamListActivity examListActivity);

    void inject(FilterHeaderActivity filterHeaderActivity);

    void inject(MarksEntryActivity marksEntryActivity);

    void inject(ReportCardActivity reportCardActivity);

    void inject(SplashScreenActivity splashScreenActivity);

    void inject(StudentActivity studentActivity);

    void inject(TeacherFeedBackActivity teacherFeedBackActivity);

    void inject(TeacherAttendanceActivity teacherAttendanceActivity);
    void inject(AttendanceStudentListActivity attendanceStudentListActivity);

    void inject(TeacherClassRoutineActvity teacherClassRoutineActvity);
    // This ClassRoutineDetail lives in the teacherclassroutine package and is a different type
    // from ClassRoutineDetailFragment, which has no overload here and builds its presenter
    // directly.
    void inject(ClassRoutineDetail classRoutineDetail);

    void inject(TransportationActivity transportationActivity);
    // TransportationModle also provides RoutesFragment, GoogleFragment and RouteDetailsFragment as
    // singletons, so an injected field of these types receives that one shared instance.
    void inject(RoutesFragment routesFragment);
    void inject(GoogleFragment googleFragment);
    void inject(RouteDetailsFragment routeDetailsFragment);
    void inject(VechicleDetailsFragment vechicleDetailsFragment);

    void inject(UserMessageListActivity userMessageListActivity);
    void inject(MessageActivity messageActivity);

}
