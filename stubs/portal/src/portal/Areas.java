// Stand-in for the school portal: the one list of its areas. A new area is a Routes class of its own
// and one line here.
package portal;

final class Areas {
    static final Routes[] ALL = {
            new UserRoutes(),
            new CalendarRoutes(),
            new NoticeRoutes(),
            new LeaveRoutes(),
            new FeedbackRoutes(),
            new GalleryRoutes(),
            new TransportRoutes(),
            new MarksRoutes(),
            new AssignmentRoutes(),
            new TeacherRoutes(),
            new AttendanceRoutes(),
            new ProfileRoutes(),
            new AppRegistrationRoutes(),
            new MetadataRoutes(),
    };
}
