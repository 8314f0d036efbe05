// Stand-in for the school portal: the assignments area. Teachers save (PUT form or multipart POST,
// files included), list and delete their assignments; students and guardians read a class's
// assignments for a day; attached files are stored with the assignment and served back.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

final class AssignmentRoutes implements Routes {

    /**
     * The same path serves attachments and starts every link that files() writes, so the two
     * always stay in step.
     */
    private static final String FILE = "assignments/attachment";
    /**
     * Single pattern letters read one or more digits, so both 2024-8-5 and 2024-08-05 parse.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");

    @Override
    public void register(Portal p) {
        p.route("assignments/assignment_api", r -> forClass(p, r));
        p.route("assignments/teacher_assignments_api", r -> {
            JsonArray out = new JsonArray();
            // Each teacher row is kept only for the requested academic year; the stored number is
            // compared as a string with the parameter.
            for (JsonObject a : p.where("assignments", "teacher_id", r.param("teacher_id")))
                if (a.get("academic_year_id").getAsString().equals(r.param("academic_year_id"))) out.add(teacherRow(p, a));
            return out;
        });
        p.route("assignments/save_assignment_from_api", r -> save(p, r));
        p.route("assignments/delete_assignment_api", r -> {
            JsonObject a = p.find("assignments", "assignment_id", r.param("assignmentId"));
            if (a == null) throw new Portal.Fail(404, "Assignment not found");
            // The record is removed from the live list itself, so later reads no longer see it or
            // its files.
            p.list("assignments").remove(a);
            return new JsonPrimitive("Assignment deleted");
        });
        p.route(FILE, r -> {
            // Each assignment's files are scanned in turn, and the first entry whose file_id
            // matches is decoded from its stored Base64 back to raw bytes.
            for (JsonElement a : p.list("assignments"))
                for (JsonElement f : a.getAsJsonObject().getAsJsonArray("files"))
                    if (f.getAsJsonObject().get("file_id").getAsString().equals(r.param("file_id")))
                        return Base64.getDecoder().decode(f.getAsJsonObject().get("data").getAsString());
            throw new Portal.Fail(404, "File not found");
        });
    }

    /** The day's assignments of a class, and those given by then whose deadline has not passed. */
    private static Object forClass(Portal p, Request r) {
        r.user(); // for a logged-in user only
        LocalDate day = LocalDate.parse(r.param("date"), DAY);
        JsonArray given = new JsonArray(), open = new JsonArray();
        for (JsonObject a : p.where("assignments", "grade_id", r.param("grade_id"))) {
            if (!a.get("section_id").getAsString().equals(r.param("section_id"))
                    || !a.get("academic_year_id").getAsString().equals(r.param("academic_year_id"))) continue;
            // Stored dates are in the ISO form that day() writes, so the plain parse reads them.
            LocalDate from = LocalDate.parse(Portal.str(a, "assignment_date"));
            // An assignment can land in both lists. For the day 2024-08-05, one given that day
            // with deadline 2024-08-07 goes in both; one given 2024-08-03 with deadline 2024-08-05
            // goes only in the open list; one whose deadline was 2024-08-04 goes in neither.
            if (from.equals(day)) given.add(studentRow(p, a));
            if (!from.isAfter(day) && !LocalDate.parse(Portal.str(a, "deadline_date")).isBefore(day)) open.add(studentRow(p, a));
        }
        JsonObject gradeSection = new JsonObject();
        gradeSection.addProperty("grade", Portal.str(p.find("grades", "grade_id", r.param("grade_id")), "name"));
        gradeSection.addProperty("section", Portal.str(p.find("sections", "section_id", r.param("section_id")), "name"));
        JsonObject out = new JsonObject();
        out.add("grade_section", gradeSection);
        out.add("Assignment", given);
        out.add("remining_assignment", open);
        JsonArray list = new JsonArray();
        // The answer is a one-element array wrapping the object.
        list.add(out);
        return list;
    }

    /** A new assignment when no assignmentId is sent, else an edit; grade, section and subject come as names. */
    private static Object save(Portal p, Request r) {
        String id = r.param("assignmentId");
        // An empty assignmentId counts as a new assignment, just like a missing one.
        boolean edit = id != null && !id.isEmpty();
        JsonObject a = edit ? p.find("assignments", "assignment_id", id) : null;
        if (edit && a == null) throw new Portal.Fail(404, "Assignment not found");
        JsonObject grade = p.find("grades", "name", r.param("grade"));
        String gradeId = Portal.str(grade, "grade_id");
        JsonObject section = null, subject = null;
        // Sections and subjects are matched by name only among those of the named grade, so a name
        // shared across grades picks this grade's one; if several match, the last one wins.
        for (JsonObject s : p.where("sections", "grade_id", gradeId))
            if (s.get("name").getAsString().equals(r.param("section"))) section = s;
        for (JsonObject s : p.where("subjects", "grade_id", gradeId))
            if (s.get("name").getAsString().equals(r.param("subject"))) subject = s;
        if (section == null || subject == null) throw new Portal.Fail(422, "Unknown grade, section or subject");
        // A new record is made and listed only after the names check out, so a rejected save adds
        // nothing.
        if (a == null) {
            a = new JsonObject();
            a.addProperty("assignment_id", nextId(p.list("assignments"), "assignment_id"));
            a.add("files", new JsonArray());
            p.list("assignments").add(a);
        }
        // Every field is rewritten on an edit too; only assignment_id and the files already
        // attached carry over.
        a.addProperty("teacher_id", Integer.valueOf(r.param("teacherId")));
        a.addProperty("academic_year_id", Integer.valueOf(r.param("academic_year_id")));
        a.add("grade_id", grade.get("grade_id"));
        a.add("section_id", section.get("section_id"));
        a.add("subject_id", subject.get("subject_id"));
        a.addProperty("title", r.param("title"));
        a.addProperty("description", r.param("description"));
        a.addProperty("assignment_date", day(r.param("assignmentDate")));
        a.addProperty("deadline_date", day(r.param("deadlineDate")));
        a.addProperty("test_date", day(r.param("testDate")));
        // Uploaded parts are appended, so an edit adds files and never drops the ones already
        // stored.
        for (Request.Part part : r.files) {
            JsonObject f = new JsonObject();
            // The record is already in the list, so each part's id counts the one added before it:
            // with 4 as the highest id, two parts get 5 and 6.
            f.addProperty("file_id", nextFileId(p));
            f.addProperty("file_name", part.filename);
            f.addProperty("type", part.type);
            f.addProperty("data", Base64.getEncoder().encodeToString(part.data));
            a.getAsJsonArray("files").add(f);
        }
        // The names and texts are echoed as sent, but the dates are taken from the record, so they
        // come back in yyyy-MM-dd form.
        JsonObject out = new JsonObject();
        out.addProperty("assignment_id", a.get("assignment_id").getAsString());
        out.addProperty("teacher_id", r.param("teacherId"));
        for (String k : new String[]{"grade", "section", "subject", "title", "description"}) out.addProperty(k, r.param(k));
        out.add("assignment_date", a.get("assignment_date"));
        out.add("deadline_date", a.get("deadline_date"));
        out.add("test_date", a.get("test_date"));
        out.addProperty("academic_year_id", r.param("academic_year_id"));
        return out;
    }

    /** A date as the app's pickers write it (2024-8-5) in the yyyy-MM-dd form; empty stays empty. */
    private static String day(String value) {
        // For example, 2024-8-5 becomes 2024-08-05.
        return value == null || value.isEmpty() ? "" : LocalDate.parse(value, DAY).toString();
    }

    private static int nextId(JsonArray list, String field) {
        int max = 0;
        // The result is one above the highest id in the list, or 1 when the list is empty; ids
        // below the highest can be reused only after the highest is deleted.
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }

    private static int nextFileId(Portal p) {
        int next = 1;
        // Each files array gives its own max plus one, so the result is one above the highest file
        // id across all assignments. With ids 2 and 7 in two assignments, it gives 8, and it gives
        // 1 when there are no files yet.
        for (JsonElement a : p.list("assignments")) next = Math.max(next, nextId(a.getAsJsonObject().getAsJsonArray("files"), "file_id"));
        return next;
    }

    private static JsonObject studentRow(Portal p, JsonObject a) {
        JsonObject o = new JsonObject();
        o.add("title", a.get("title"));
        // Students get the subject by name and no ids, unlike teacherRow, which adds the
        // assignment id and the grade and section names.
        o.addProperty("subject", Portal.str(p.find("subjects", "subject_id", a.get("subject_id").getAsString()), "name"));
        o.add("description", a.get("description"));
        o.add("deadline_date", a.get("deadline_date"));
        files(a, o);
        return o;
    }

    private static JsonObject teacherRow(Portal p, JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("assignment_id", a.get("assignment_id").getAsString());
        o.addProperty("grade", Portal.str(p.find("grades", "grade_id", a.get("grade_id").getAsString()), "name"));
        o.addProperty("section", Portal.str(p.find("sections", "section_id", a.get("section_id").getAsString()), "name"));
        o.addProperty("subject", Portal.str(p.find("subjects", "subject_id", a.get("subject_id").getAsString()), "name"));
        for (String k : new String[]{"title", "description", "assignment_date", "deadline_date", "test_date"}) o.add(k, a.get(k));
        files(a, o);
        return o;
    }

    /** file_name and link, index for index; a link is the portal path that serves the file. */
    private static void files(JsonObject a, JsonObject o) {
        JsonArray names = new JsonArray(), links = new JsonArray();
        for (JsonElement f : a.getAsJsonArray("files")) {
            names.add(f.getAsJsonObject().get("file_name"));
            // A link is a relative path, such as assignments/attachment?file_id=8, whose query the
            // FILE route reads back as its file_id parameter.
            links.add(FILE + "?file_id=" + f.getAsJsonObject().get("file_id").getAsString());
        }
        o.add("file_name", names);
        o.add("link", links);
    }
}
