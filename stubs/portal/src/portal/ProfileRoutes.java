// Stand-in for the school portal: the profiles of students (with their parents) and teachers, the
// school's student list by grade, and the messages sent to students.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ProfileRoutes implements Routes {

    @Override
    public void register(Portal p) {
        p.route("students/student_profile_api", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : studentsOf(p, r)) out.add(studentProfile(p, s));
            return out;
        });
        p.route("teachers/teacher_profile_api", r -> {
            JsonObject t = p.find("teachers", "teacher_id", r.param("teacher_id"));
            if (t == null) throw new Portal.Fail(404, "No such teacher");
            JsonObject out = profile(p, "teachers", "teacher_id", r.param("teacher_id"));
            out.add("name", t.get("name"));
            out.add("mobile", t.get("phone"));
            return out;
        });
        p.route("students/all_student_list_api", r -> {
            JsonArray out = new JsonArray();
            if (!yearOk(p, r)) return out;
            for (JsonElement g : p.list("grades")) {
                String gradeId = Portal.str(g.getAsJsonObject(), "grade_id");
                JsonObject grade = new JsonObject();
                grade.add("grade_name", g.getAsJsonObject().get("name"));
                JsonArray students = new JsonArray();
                for (JsonObject s : p.where("students", "grade_id", gradeId)) {
                    JsonObject o = new JsonObject();
                    o.add("student_name", s.get("name"));
                    o.add("roll_no", s.get("roll_no"));
                    o.addProperty("section_name", Portal.str(p.find("sections", "section_id", Portal.str(s, "section_id")), "name"));
                    students.add(o);
                }
                grade.add("students", students);
                out.add(grade);
            }
            return out;
        });
        p.route("user_messages/user_messages_api", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : studentsOf(p, r))
                for (JsonObject m : p.where("messages", "student_id", Portal.str(s, "student_id")))
                    if (Portal.str(m, "academic_year_id").equals(r.param("academic_year_id"))) out.add(message(p, m, false));
            return out;
        });
        p.route("user_messages/get_message_detail_api", r -> {
            for (JsonObject m : p.where("messages", "message_id", r.param("message_id")))
                if (Portal.str(m, "student_id").equals(r.param("student_id")) && Portal.str(m, "academic_year_id").equals(r.param("academic_year_id")))
                    return message(p, m, true);
            throw new Portal.Fail(404, "No such message");
        });
    }

    private static boolean yearOk(Portal p, Request r) {
        return Portal.str(p.store().getAsJsonObject("academic_year"), "academic_year_id").equals(r.param("academic_year_id"));
    }

    /** The students of the comma-separated registration_no that the asking student or guardian may see, in that order. */
    private static List<JsonObject> studentsOf(Portal p, Request r) {
        JsonObject user = r.user();
        List<JsonObject> found = new ArrayList<>();
        for (String regNo : String.valueOf(r.param("registration_no")).split(",")) {
            JsonObject s = p.find("students", "reg_no", regNo.trim());
            if (s != null && yearOk(p, r) && (Portal.str(s, "student_id").equals(Portal.str(user, "student_id"))
                    || Portal.str(s, "guardian_id").equals(Portal.str(user, "guardian_id")))) found.add(s);
        }
        return found;
    }

    /** A copy of the profile details kept under profiles.KIND for the id (an empty object when none). */
    private static JsonObject profile(Portal p, String kind, String field, String id) {
        JsonObject copy = new JsonObject();
        for (JsonElement e : p.store().getAsJsonObject("profiles").getAsJsonArray(kind))
            if (id != null && id.equals(Portal.str(e.getAsJsonObject(), field)))
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) copy.add(f.getKey(), f.getValue());
        return copy;
    }

    private static JsonObject studentProfile(Portal p, JsonObject s) {
        JsonObject student = profile(p, "students", "student_id", Portal.str(s, "student_id"));
        student.add("student_id", s.get("student_id"));
        student.add("student_name", s.get("name"));
        student.addProperty("grade", Portal.str(p.find("grades", "grade_id", Portal.str(s, "grade_id")), "name"));
        student.addProperty("section", Portal.str(p.find("sections", "section_id", Portal.str(s, "section_id")), "name"));
        student.add("address", s.get("address"));
        JsonObject parents = profile(p, "guardians", "guardian_id", Portal.str(s, "guardian_id"));
        parents.remove("guardian_id");
        JsonObject out = new JsonObject();
        out.add("student_profile", student);
        out.add("parent_info", parents);
        return out;
    }

    /** A message in the list's shape, or in full with the receiver, the sender's photo and the text. */
    private static JsonObject message(Portal p, JsonObject m, boolean full) {
        JsonObject sender = p.find("teachers", "teacher_id", Portal.str(m, "teacher_id"));
        JsonObject o = new JsonObject();
        o.addProperty("message_id", Portal.str(m, "message_id"));
        o.addProperty("academic_year_id", Portal.str(m, "academic_year_id"));
        o.addProperty("receiver_id", Portal.str(m, "student_id"));
        o.add("sender", sender.get("name"));
        o.add("subject", m.get("subject"));
        if (full) {
            o.add("receiver", p.find("students", "student_id", Portal.str(m, "student_id")).get("name"));
            o.add("sender_photo", profile(p, "teachers", "teacher_id", Portal.str(m, "teacher_id")).get("photo"));
            o.add("message", m.get("message"));
        } else {
            o.add("created", m.get("created"));
        }
        return o;
    }
}
