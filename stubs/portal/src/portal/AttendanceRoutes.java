// Stand-in for the school portal: the attendance area. Records (key "attendance") hold student_id,
// date (yyyy-MM-dd), subject_id ("" for the class teacher's daily attendance) and status ("1"
// present, "0" absent); the school's holidays are the key "attendance_holidays".
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

final class AttendanceRoutes implements Routes {

    @Override
    public void register(Portal p) {
        // A student's daily attendance of this year, one entry per month, January first. A guardian's
        // app sends all the children's numbers joined by commas; the first child (whose details it keeps) is meant.
        p.route("attendances/attendance_api", r -> {
            JsonObject student = p.find("students", "reg_no", String.valueOf(r.param("registration_no")).split(",")[0]);
            if (student == null) throw new Portal.Fail(404, "No such student");
            int year = Calendar.getInstance().get(Calendar.YEAR);
            JsonArray out = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                String month = String.format("%d-%02d-", year, m);
                JsonArray absent = new JsonArray(), present = new JsonArray(), holiday = new JsonArray();
                for (JsonElement h : p.list("attendance_holidays"))
                    if (Portal.str(h.getAsJsonObject(), "date").startsWith(month)) holiday.add(Portal.str(h.getAsJsonObject(), "date"));
                for (JsonObject a : p.where("attendance", "student_id", Portal.str(student, "student_id")))
                    if (subject(a).isEmpty() && Portal.str(a, "date").startsWith(month))
                        ("1".equals(Portal.str(a, "status")) ? present : absent).add(Portal.str(a, "date"));
                JsonObject o = new JsonObject();
                o.add("absent", absent);
                o.add("present", present);
                o.add("holiday", holiday);
                o.addProperty("absent_count", absent.size());
                o.addProperty("present_count", present.size());
                o.addProperty("holiday_count", holiday.size());
                out.add(o);
            }
            return out;
        });
        // The teacher's classes on a day: daily for the class teacher's section, by period for each subject taught.
        p.route("attendances/attendance_report_summary_api", r -> {
            JsonObject teacher = p.find("teachers", "teacher_id", r.param("teacher_id"));
            if (teacher == null) throw new Portal.Fail(404, "No such teacher");
            String date = day(r.param("attendance_date"));
            JsonArray daily = new JsonArray(), period = new JsonArray();
            if (Portal.str(teacher, "section_id") != null)
                daily.add(summary(p, Portal.str(teacher, "grade_id"), Portal.str(teacher, "section_id"), "", date));
            for (JsonElement e : teacher.getAsJsonArray("teaches")) {
                JsonObject t = e.getAsJsonObject();
                period.add(summary(p, Portal.str(t, "grade_id"), Portal.str(t, "section_id"), Portal.str(t, "subject_id"), date));
            }
            if (daily.size() == 0 && period.size() == 0) throw new Portal.Fail(404, "You are not assigned to any grade");
            JsonObject out = new JsonObject();
            if (daily.size() > 0) out.add("Daily", daily);
            if (period.size() > 0) out.add("PeriodBased", period);
            return out;
        });
        // The section's students with their status on the day (present until marked), daily or for a subject.
        p.route("attendances/student_list_api", r -> {
            String date = day(r.param("date")), subjectId = r.param("subject_id") == null ? "" : r.param("subject_id");
            List<JsonObject> students = p.where("students", "section_id", r.param("section_id"));
            students.removeIf(s -> !Portal.str(s, "grade_id").equals(r.param("grade_id")));
            students.sort(Comparator.comparingInt(s -> s.get("roll_no").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject s : students) {
                JsonObject a = record(p, Portal.str(s, "student_id"), date, subjectId);
                JsonObject o = new JsonObject();
                o.addProperty("student_id", Portal.str(s, "student_id"));
                o.addProperty("attendance_date", date);
                o.addProperty("roll_no", Portal.str(s, "roll_no"));
                o.addProperty("student_name", Portal.str(s, "name"));
                o.addProperty("attendance_status", a == null ? "1" : Portal.str(a, "status"));
                o.addProperty("subject_id", subjectId);
                out.add(o);
            }
            return out;
        });
        // The marked list as the app posts it back; each student's record of the day is set.
        p.route("attendances/save_attendance_from_api", r -> {
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                JsonObject a = record(p, Portal.str(s, "student_id"), Portal.str(s, "attendance_date"), subject(s));
                if (a == null) {
                    a = new JsonObject();
                    a.addProperty("student_id", Portal.str(s, "student_id"));
                    a.addProperty("date", Portal.str(s, "attendance_date"));
                    a.addProperty("subject_id", subject(s));
                    p.list("attendance").add(a);
                }
                a.addProperty("status", Portal.str(s, "attendance_status"));
            }
            return new JsonPrimitive("Attendance saved");
        });
    }

    private static JsonObject summary(Portal p, String gradeId, String sectionId, String subjectId, String date) {
        List<JsonObject> students = p.where("students", "section_id", sectionId);
        int taken = 0, absent = 0;
        for (JsonObject s : students) {
            JsonObject a = record(p, Portal.str(s, "student_id"), date, subjectId);
            if (a != null) taken++;
            if (a != null && "0".equals(Portal.str(a, "status"))) absent++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("grade", Portal.str(p.find("grades", "grade_id", gradeId), "name") + " " + Portal.str(p.find("sections", "section_id", sectionId), "name"));
        o.addProperty("grade_id", gradeId);
        o.addProperty("section_id", sectionId);
        if (!subjectId.isEmpty()) {
            o.addProperty("subject_id", subjectId);
            o.addProperty("subject_code", Portal.str(p.find("subjects", "subject_id", subjectId), "name"));
        }
        o.addProperty("selected_date", date);
        o.addProperty("attendance_taken", taken > 0);
        o.addProperty("absent_students", absent);
        o.addProperty("total_students", students.size());
        return o;
    }

    private static JsonObject record(Portal p, String studentId, String date, String subjectId) {
        for (JsonObject a : p.where("attendance", "student_id", studentId))
            if (date.equals(Portal.str(a, "date")) && subjectId.equals(subject(a))) return a;
        return null;
    }

    private static String subject(JsonObject o) {
        String id = Portal.str(o, "subject_id");
        return id == null ? "" : id;
    }

    /** The app sends days as yyyy-M-d; records keep yyyy-MM-dd. */
    private static String day(String date) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-M-d").parse(date));
    }
}
