// Stand-in for the school portal: the leave area, students' leave requests and their forwarding to teachers.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Map;

final class LeaveRoutes implements Routes {

    @Override
    public void register(Portal p) {
        p.route("student_leave_requests/list_leave_request_api", r -> list(p, r));
        p.route("student_leave_requests/save_leave_request_api", r -> save(p, r.json.getAsJsonObject()));
        p.route("student_leave_requests/teacher_lists_api", r -> {
            JsonArray teachers = new JsonArray();
            for (JsonElement e : p.list("teachers")) {
                JsonObject t = new JsonObject();
                t.add("id", e.getAsJsonObject().get("teacher_id"));
                t.add("name", e.getAsJsonObject().get("name"));
                teachers.add(t);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", "success");
            out.add("teachers", teachers);
            return out;
        });
        p.route("student_leave_requests/forward_leave_request_to_api", r -> {
            JsonObject leave = p.find("leave_requests", "id", Portal.str(r.json.getAsJsonObject(), "leave_id"));
            if (leave == null) return status(false);
            JsonArray to = leave.getAsJsonArray("forwarded_to");
            for (JsonElement t : r.json.getAsJsonObject().getAsJsonArray("forward_to")) {
                JsonPrimitive id = new JsonPrimitive(t.getAsJsonObject().get("id").getAsInt());
                if (!to.contains(id)) to.add(id);
            }
            return status(true);
        });
    }

    /** A student's requests (student_id not 0), else those forwarded to the teacher, else (admin) all of the year. */
    private static Object list(Portal p, Request r) {
        String student = r.param("student_id"), teacher = r.param("teacher_id");
        boolean byStudent = student != null && !student.equals("0"), byTeacher = teacher != null && !teacher.isEmpty();
        JsonArray found = new JsonArray();
        for (JsonObject l : p.where("leave_requests", "academic_year_id", r.param("academic_year_id"))) {
            if (byStudent ? student.equals(Portal.str(l, "student_id"))
                    : !byTeacher || l.getAsJsonArray("forwarded_to").contains(new JsonPrimitive(Integer.valueOf(teacher))))
                found.add(view(p, l));
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", found.size() == 0 ? "No leave requests found" : "success");
        if (found.size() > 0) out.add("leave_requests", found);
        return out;
    }

    private static JsonObject view(Portal p, JsonObject l) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : l.entrySet()) if (!e.getKey().equals("forwarded_to")) o.add(e.getKey(), e.getValue());
        JsonObject s = p.find("students", "student_id", Portal.str(l, "student_id"));
        o.addProperty("student_details", Portal.str(s, "name") + " (" + Portal.str(p.find("grades", "grade_id", Portal.str(s, "grade_id")), "name")
                + " " + Portal.str(p.find("sections", "section_id", Portal.str(s, "section_id")), "name") + ")");
        return o;
    }

    /** Stored when the student is known, every field is given and the leave does not end before it starts. */
    private static Object save(Portal p, JsonObject body) throws Exception {
        String[] fields = {"academic_year_id", "leave_cause", "leave_detail", "leave_from", "leave_to", "leave_request_date"};
        for (String f : fields) if (Portal.str(body, f) == null || Portal.str(body, f).isEmpty()) return status(false);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        if (p.find("students", "student_id", Portal.str(body, "student_id")) == null
                || day.parse(Portal.str(body, "leave_to")).before(day.parse(Portal.str(body, "leave_from")))) return status(false);
        JsonObject leave = new JsonObject();
        int id = 0;
        for (JsonElement e : p.list("leave_requests")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        leave.addProperty("id", id + 1);
        leave.addProperty("student_id", body.get("student_id").getAsInt());
        for (String f : fields) leave.add(f, body.get(f));
        leave.add("forwarded_to", new JsonArray());
        p.list("leave_requests").add(leave);
        return status(true);
    }

    static JsonObject status(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        return o;
    }
}
