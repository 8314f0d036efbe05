/*
 * Declares the app's HTTP API as a Retrofit interface, from which Retrofit builds the
 * implementation at runtime; each method maps one request to a path resolved against the Retrofit
 * instance's base URL. Annotations decide whether a parameter goes into the query string, a form
 * field, a converter-serialized body or a multipart part. Most methods return an RxJava 1
 * Observable, which sends nothing until subscribed, and a few return a Call, which sends only on
 * execute or enqueue. Results wrapped in Response keep the HTTP status and error body, while bare
 * result types turn a non-2xx status into an error.
 */
package com.mimetra.pashupatimitra.api;

import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAssignmentData;
import com.mimetra.pashupatimitra.TeacherAssignment.modle.TeacherClassDetails;
import com.mimetra.pashupatimitra.about.AboutDataObject;
import com.mimetra.pashupatimitra.academicCalendar.EventDTO;
import com.mimetra.pashupatimitra.assignment.model.AssignmentModel;
import com.mimetra.pashupatimitra.attendance.model.Attendance;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.model.CsaData;
import com.mimetra.pashupatimitra.changePassword.ChangePasswordDTO;
import com.mimetra.pashupatimitra.classRoutine.ClassRoutineDetailDataObject;
import com.mimetra.pashupatimitra.dashboard.model.GradeSectionFilterHeader;
import com.mimetra.pashupatimitra.examSchedule.ExamRoutineDetailDTO;
import com.mimetra.pashupatimitra.feedback.model.FeedbackList;
import com.mimetra.pashupatimitra.feedback.model.Status;
import com.mimetra.pashupatimitra.leave.LeaveResponseObject;
import com.mimetra.pashupatimitra.leave.TeacherListResponse;
import com.mimetra.pashupatimitra.login.loginDto.LoginDTO;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.GroupFilterHeader;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.MessageModel;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.SendNoticeModel;
import com.mimetra.pashupatimitra.photogallery.model.PhotoGalaryModelClass;
import com.mimetra.pashupatimitra.profile.dto.StudentDetailedProfileDTO;
import com.mimetra.pashupatimitra.profile.teacher.TeacherModle;
import com.mimetra.pashupatimitra.remarks.studentlist.model.StudentList;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.Grade;
import com.mimetra.pashupatimitra.reportCard.marksEntry.MarksSubmitModel.MarksEntryModel;
import com.mimetra.pashupatimitra.reportCard.model.ExamList;
import com.mimetra.pashupatimitra.reportCard.model.ReportCardDetails;
import com.mimetra.pashupatimitra.splashScreen.AcademicYearIdDTO;
import com.mimetra.pashupatimitra.students.models.GradeWiseStudent;
import com.mimetra.pashupatimitra.teacherFeedBack.model.FeedBackAll;
import com.mimetra.pashupatimitra.teacherattendance.model.TeacherAssignmentDetails;
import com.mimetra.pashupatimitra.teacherclassroutine.model.TeacherRoutineDetailData;
import com.mimetra.pashupatimitra.transportation.model.Transportation;
import com.mimetra.pashupatimitra.userMessage.model.Message;
import com.mimetra.pashupatimitra.userMessage.model.UserMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface WebService {

    /**
     * Takes no parameters, so the request carries only what the Retrofit client itself adds.
     * Wrapping the body in Response lets the caller check the status code before reading the
     * academic year data.
     */
    @GET("users/json_basic_details.json")
    Observable<Response<AcademicYearIdDTO>> getAcademicYearID();

    /**
     * The form-encoded POST puts the credentials and the push token in the request body rather
     * than the URL; Retrofit leaves out any field whose argument is null instead of sending it
     * empty.
     */
    @FormUrlEncoded
    @POST("users/json_authenticate?")
    Observable<Response<LoginDTO>> login(@Field("login_type") String loginType, @Field("username") String username, @Field("password") String password, @Field("fcm_id") String fcmId);

    /**
     * The access token travels as a query parameter here, as in most reads below, and a null
     * argument drops that parameter from the URL.
     */
    @GET("exams/exams_list_api?")
    Observable<Response<ArrayList<ExamList>>> getExamLists(@Query("academic_year_id") String academicYearId, @Query("registration_no") String registrationNO, @Query("access_token") String accessToken);

    /**
     * The body type is bare rather than wrapped in Response, so an HTTP error status reaches the
     * subscriber's onError as an exception; the primitive int student_id is always sent.
     */
    @GET("feedbacks/feedback_list_api?")
    Observable<FeedbackList> feedbackList(@Query("student_id") int student_id);

    @GET("feedbacks/show_feedback_all")
    Observable<FeedBackAll> getAllFeedbackList();

    /**
     * Each map entry becomes one form field whose value is sent through toString(); a null key or
     * value makes Retrofit fail the request before anything is sent.
     */
    @FormUrlEncoded
    @POST("feedbacks/save_feedback_api")
    Observable<Status> saveFeedback(@FieldMap HashMap<String, Object> map);

    /**
     * As a Call, the registration is sent only when the caller runs execute or enqueue; Void means
     * the reply body is thrown away and only the status matters.
     */
    @FormUrlEncoded
    @POST("appRegistration/register?")
    Call<Void> registerToken(@Field("token") String token, @Field("user_id") String userId, @Field("role_id") String roleId);


    /**
     * The whole map is serialized by the configured converter as the request body, so its keys
     * become the body's property names, unlike the form fields of saveFeedback.
     */
    @POST("student_leave_requests/save_leave_request_api")
    Observable<Status> saveLeaveRequest(@Body HashMap<String, Object> map);

    /**
     * Same map-as-body shape as saveLeaveRequest, but as a Call, so the caller decides when it
     * runs and whether it blocks the current thread (execute) or runs asynchronously (enqueue).
     */
    @POST("student_leave_requests/forward_leave_request_to_api")
    Call<Status> forwardLeaveRequest(@Body HashMap<String, Object> map);

    /**
     * role_id goes with the year and token; any null argument is omitted from the query string.
     */
    @GET("events/json_event_details?")
    Observable<Response<ArrayList<EventDTO>>> getListOfEvents(@Query("academic_year_id") String academicYearId, @Query("access_token") String accessToken, @Query("role_id") String roleId);

    @GET("metadata/json_about_page.json")
    Observable<Response<AboutDataObject>> getAbout();

    @GET("exam_schedules/exam_schedule_api?")
    Observable<Response<ArrayList<ExamRoutineDetailDTO>>> getExamSchedule(@Query("academic_year_id") String academicYearId, @Query("access_token") String accessToken);

    @GET("class_times/classroutine_api?")
    Observable<Response<ArrayList<ClassRoutineDetailDataObject>>> getClassRoutine(@Query("academic_year_id") String academicYearId, @Query("access_token") String accessToken, @Query("grade_id") String gradeId, @Query("section_id") String sectionId, @Query("role_id") String roleId);

    /**
     * Overload on the same endpoint that sends only academic_year_id, so the token, grade, section
     * and role parameters of the other overload are absent from the URL.
     */
    @GET("class_times/classroutine_api?")
    Observable<Response<ArrayList<ClassRoutineDetailDataObject>>> getClassRoutine(@Query("academic_year_id") String academic_year_id);


    /**
     * Takes no parameters; as a Call it has to be executed or enqueued by the caller.
     */
    @GET("student_leave_requests/teacher_lists_api")
    Call<TeacherListResponse> getTeacherList();

    @GET("routes/transportation_api?")
    Observable<Response<Transportation>> getTransportationDetails(@Query("academic_year_id") String academicYearId, @Query("student_id") String studentId);

    /**
     * student_id is a primitive int and so is always sent, while a null academic_year_id or
     * teacher_id is left off the URL.
     */
    @GET("student_leave_requests/list_leave_request_api?")
    Call<LeaveResponseObject> listLeaveRequests(@Query("academic_year_id") String academicYearId, @Query("student_id") int studentId, @Query("teacher_id") String teacherId);

    @GET("albums/photo_gallery_api")
    Observable<Response<ArrayList<PhotoGalaryModelClass>>> getPhotoGallery(@Query("academic_year_id") String academicYearId);

    /**
     * The route list comes as the raw response body, for subscribers to read themselves.
     */
    @GET("routes/route_api?")
    Observable<Response<ResponseBody>> getRoutes(@Query("academic_year_id") String academicYearId, @Query("access_token") String accessToken);

    @GET("notices/json_notice_details?")
    Observable<Response<ArrayList<NoticeDataObject>>> getNoticeList(@Query("academic_year_id") String academicYearId, @Query("access_token") String accessToken, @Query("date_range") String dateRange);

    /**
     * Typed as getNoticeList is. It shares the notice endpoint with getNoticeList and picks out one
     * notice by notice_id rather than date_range.
     */
    @GET("notices/json_notice_details?")
    Observable<Response<ArrayList<NoticeDataObject>>> getNoticeDetails(@Query("academic_year_id") String academicYearId, @Query("access_token") String accessToken, @Query("notice_id") String notiveId);

    /**
     * Same year, registration number and token triple as getExamLists and getStudentProfile.
     */
    @GET("user_messages/user_messages_api?")
    Observable<Response<ArrayList<UserMessage>>> getMessageLists(@Query("academic_year_id") String academicYearId, @Query("registration_no") String registrationNO, @Query("access_token") String accessToken);

    /**
     * Returns a raw Gson JsonObject, leaving the caller to pick fields out of the reply; since it
     * is not wrapped in Response, an error status comes through onError.
     */
    @POST("notices/notice_api_delete")
    Observable<JsonObject> deleteNotice(@Body HashMap<String,String> map);

    @GET
    @Streaming
    Observable<Response<ResponseBody>> downloadFile(@Url String fileUrl);

    @GET("user_messages/get_message_detail_api?")
    Observable<Response<Message>> fetchUserMessage(@Query("academic_year_id") String academicYearId, @Query("student_id") String studentId, @Query("message_id") String messageId);

    /**
     * date, grade and section narrow the request; passing null for any of them drops that filter
     * from the query.
     */
    @GET("assignments/assignment_api?")
    Observable<Response<ArrayList<AssignmentModel>>> getAssignments(@Query("academic_year_id") String academicYearId, @Query("date") String date, @Query("access_token") String accessToken, @Query("grade_id") String gradeId, @Query("section_id") String sectionId);

    @GET("students/student_profile_api?")
    Observable<Response<ArrayList<StudentDetailedProfileDTO>>> getStudentProfile(@Query("academic_year_id") String academicYearId, @Query("registration_no") String registrationNO, @Query("access_token") String accessToken);

    /**
     * Unlike the other student reads, no access token is sent with this request.
     */
    @GET("attendances/attendance_api?")
    Observable<Response<ArrayList<Attendance>>> getAttendance(@Query("academic_year_id") String academicYearId, @Query("registration_no") String registrationNO);

    @GET("students/all_student_list_api?")
    Observable<Response<ArrayList<GradeWiseStudent>>> getAllStudentsDetails(@Query("academic_year_id") String academic_year_id);

    /**
     * All five identifiers travel as query parameters; the rows come back as MarksEntryModel, the
     * same type that saveStudentMarks posts.
     */
    @GET("marks/marks_entry_api?")
    Observable<Response<ArrayList<MarksEntryModel>>> studentListsForMarksEntry(@Query("grade_id") String gradeId, @Query("section_id") String sectionId, @Query("subject_id") String subjectId, @Query("exam_id") String examId, @Query("academic_year_id") String academicYearId);

    /**
     * Posts the whole list as one converter-serialized body and parses the reply as a list of the
     * same type; as a Call it runs only when executed or enqueued.
     */
    @POST("marks/marks_submit_api")
    Call<ArrayList<MarksEntryModel>> saveStudentMarks(@Body ArrayList<MarksEntryModel> post);

    @GET("teachers/teacher_profile_api?")
    Observable<Response<TeacherModle>> getTeacherDetails(@Query("teacher_id") String teacherId);

    /**
     * Form POST carrying the three password fields and the access token in the body, rather than
     * the query string used for the token elsewhere.
     */
    @FormUrlEncoded
    @POST("users/json_user_change_pass?")
    Observable<Response<ChangePasswordDTO>> changePassword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword, @Field("confirm_password") String confirmPassword, @Field("access_token") String accessToken);

    @GET("teachers/teacher_class_routine_api?")
    Observable<Response<TeacherRoutineDetailData>> getTeacherRoutineDetails(@Query("academic_year_id") String academicYearId, @Query("teacher_id") String teacherId);

    @GET("exams/exam_report_card_api?")
    Observable<Response<ArrayList<ReportCardDetails>>> getReportCard(@Query("academic_year_id") String academicYearId, @Query("exam_id") String examId, @Query("classinfo_id") String classinfoId);

    /**
     * One of four methods on users/get_teacher_details; they differ only in which query parameters
     * they add and in the type the reply is parsed into, Grade lists here and in
     * getFilterHeadersWithCce, TeacherClassDetails lists in the other two.
     */
    @GET("users/get_teacher_details?")
    Observable<Response<ArrayList<Grade>>> getFilterHeaders(@Query("academic_year_id") String academicYearId, @Query("teacher_id") String teacherId, @Query("exam_type") String examType);

    /**
     * attendance_date is passed through as a string in whatever format the caller formats it.
     */
    @GET("attendances/attendance_report_summary_api?")
    Observable<Response<TeacherAssignmentDetails>> getAttendanceDetailsForTeacher(@Query("academic_year_id") String academicYearId, @Query("teacher_id") String teacherId, @Query("attendance_date") String attendance_date);

    /**
     * Same request as getFilterHeaders with csa_descriptor added.
     */
    @GET("users/get_teacher_details?")
    Observable<Response<ArrayList<Grade>>> getFilterHeadersWithCce(@Query("academic_year_id") String academicYearId, @Query("teacher_id") String teacherId, @Query("exam_type") String examType, @Query("csa_descriptor") String descriptors);

    /**
     * Takes no parameters and reads the reply as a List rather than an ArrayList.
     */
    @GET("groups/filter_group_header_api?")
    Observable<Response<List<GroupFilterHeader>>> getGroupData();

    @GET("students/filter_header_api?")
    Observable<Response<List<GradeSectionFilterHeader>>> getGradeSectionData(@Query("academic_year_id") String academic_year_id);

    @GET("users/get_teacher_student_lists?")
    Observable<Response<ArrayList<MessageModel>>> getStudnetListForNotification(@Query("academic_year_id") String academic_year_id, @Query("grade_id") String grade_id, @Query("section_id") String section_id, @Query("for_lists") String for_lists);

    @GET("users/get_group_member_lists?")
    Observable<Response<ArrayList<MessageModel>>> getGroupMemberList(@Query("group_id") String group_id);

    /**
     * The SendNoticeModel is serialized by the converter as the body, on the same path that
     * saveNoticeData posts to as multipart; the reply is parsed as a notice list.
     */
    @POST("notices/notice_api_save")
    Observable<Response<ArrayList<NoticeDataObject>>> saveNotice(@Body SendNoticeModel map);


    @GET("users/get_teacher_details?")
    Observable<Response<ArrayList<TeacherClassDetails>>> getTeacherClassDetails(@Query("academic_year_id") String academic_year_id, @Query("teacher_id") String teacher_id);

    /**
     * Same request as getTeacherClassDetails with for_attendance added.
     */
    @GET("users/get_teacher_details?")
    Observable<Response<ArrayList<TeacherClassDetails>>> getTeacherClassDetailsAttendance(@Query("academic_year_id") String academic_year_id, @Query("teacher_id") String teacher_id, @Query("for_attendance") String for_attendance);

    @GET("attendances/student_list_api?")
    Observable<Response<ArrayList<com.mimetra.pashupatimitra.teacherattendance.studentlist.modle.StudentList>>> getStudnetListForAttendance(@Query("academic_year_id") String academic_year_id, @Query("grade_id") String grade_id, @Query("section_id") String section_id, @Query("date") String date);

    /**
     * Same query as getStudnetListForAttendance with subject_id added, sharing its student list
     * type.
     */
    @GET("attendances/student_list_api?")
    Observable<Response<ArrayList<com.mimetra.pashupatimitra.teacherattendance.studentlist.modle.StudentList>>> getStudnetListForAttendanceSubject(@Query("academic_year_id") String academic_year_id, @Query("grade_id") String grade_id, @Query("section_id") String section_id, @Query("date") String date, @Query("subject_id") String subject_id);

    @GET("result_remarks/api_result_remarks?")
    Observable<Response<ArrayList<StudentList>>> getStudentListForRemarks(@Query("academic_year_id") String academic_year_id, @Query("grade_id") String grade_id, @Query("section_id") String section_id, @Query("exam_id") String exam_id);

    /**
     * Sends the attendance rows as the request body; the reply is read as a String rather than
     * mapped onto a model.
     */
    @POST("attendances/save_attendance_from_api")
    Observable<Response<String>> saveAttendance(@Body List<com.mimetra.pashupatimitra.teacherattendance.studentlist.modle.StudentList> body);

    /**
     * Posts the same StudentList type that getStudentListForRemarks returns, and reads a list of
     * that type back.
     */
    @POST("result_remarks/api_save_result_remarks")
    Observable<Response<ArrayList<StudentList>>> saveNRemarks(@Body List<StudentList> saveRemarks);

    /**
     * The CsaData loaded by getCsaEntryData is the type posted here, and the reply is parsed as
     * CsaData too.
     */
    @POST("csa_scores/api_save_csa_scores")
    Observable<Response<CsaData>> saveCceEnteredMarks(@Body CsaData body);

    @GET("csa_scores/api_csa_scores_index?")
    Observable<Response<CsaData>> getCsaEntryData(@Query("grade_id") String grade_id, @Query("section_id") String section_id, @Query("exam_id") String exam_id, @Query("descriptor_id") String descriptor_id, @Query("academic_year_id") String academic_year_id);

    /**
     * Multipart form of saveNotice on the same path. The unnamed files list works because each
     * MultipartBody.Part carries its own form-data name. Text fields arrive as ready-made
     * RequestBody objects, while selected and messageModel are plain values that the converter
     * turns into part bodies; a null argument leaves that part out.
     */
    @POST("notices/notice_api_save")
    @Multipart
    Observable<Response<ArrayList<NoticeDataObject>>> saveNoticeData(@Part List<MultipartBody.Part> files, @Part("id") RequestBody id, @Part("academic_year_id") RequestBody academic_year_id, @Part("subject") RequestBody subject, @Part("message") RequestBody messgae, @Part("publish_date_time") RequestBody publish_date_time, @Part("send_to") RequestBody send_to, @Part("selected") Boolean selected, @Part("group_id") RequestBody group_id, @Part("messageModel") List<MessageModel> selectedStudent);

    @GET("notices/json_notice_message_detail?")
    Observable<Response<ArrayList<NoticeSentListData>>> getNoticeMessageLists(@Query("academic_year_id") String academicYearID);

    /**
     * Same endpoint as getNoticeMessageLists, with notice_id added to the query.
     */
    @GET("notices/json_notice_message_detail?")
    Observable<Response<ArrayList<NoticeSentListData>>> getNoticeMessageListsById(@Query("academic_year_id") String academicYearID, @Query("notice_id") String id);


    /**
     * Sends the assignment as a form-encoded PUT to the path that editAssignment reaches with a
     * multipart POST; field names mix camelCase with academic_year_id, and null arguments are
     * dropped from the form.
     */
    @PUT("assignments/save_assignment_from_api")
    @FormUrlEncoded
    Observable<Response<TeacherAssignmentData>> addAssignment(@Field("assignmentId") String assignmentId, @Field("teacherId") String teacherId, @Field("grade") String grade, @Field("section") String section, @Field("subject") String subject,
                                                              @Field("title") String title, @Field("description") String description, @Field("assignmentDate") String assignmentDate,
                                                              @Field("deadlineDate") String deadlineDate, @Field("testDate") String testDate, @Field("academic_year_id") String academic_year_id);

    @GET("assignments/teacher_assignments_api?")
    Observable<Response<List<TeacherAllAssignment>>> getAllAssignmentOfTeacher(@Query("academic_year_id") String academic_year_id, @Query("teacher_id") String teacherId);

    /**
     * The bare String result means an error status arrives through onError, while a successful
     * body is converted to a String for the caller.
     */
    @POST("assignments/delete_assignment_api")
    @FormUrlEncoded
    Observable<String> deleteAssignment(@Field("assignmentId") String assignmentId);

    /**
     * Multipart POST to the path addAssignment PUTs to, with the same field names as RequestBody
     * parts plus attached files; each file part names itself, and a null argument leaves that part
     * out.
     */
    @POST("assignments/save_assignment_from_api")
    @Multipart
    Observable<Response<TeacherAssignmentData>> editAssignment(@Part("assignmentId") RequestBody assignmentId, @Part("teacherId") RequestBody teacherId, @Part("grade") RequestBody grade, @Part("section") RequestBody section, @Part("subject") RequestBody subject,
                                                          @Part("title") RequestBody title, @Part("description") RequestBody description, @Part("assignmentDate") RequestBody assignmentDate,
                                                          @Part("deadlineDate") RequestBody deadlineDate, @Part("testDate") RequestBody testDate, @Part("academic_year_id") RequestBody academic_year_id, @Part List<MultipartBody.Part> files);

}
