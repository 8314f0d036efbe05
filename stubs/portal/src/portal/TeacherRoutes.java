// Stand-in for the school portal: the teacher's classes. One path answers the assignment form
// (grade_name, section, subject names), the attendance and the marks/cce filter headers (ids, exam,
// csa_descriptor) in one shape; csa_descriptor=1 asks for the grade's descriptors (key "csa_descriptors").
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class TeacherRoutes implements Routes {

    @Override
    public void register(Portal p) {
        p.route("users/get_teacher_details", r -> {
            JsonObject teacher = p.find("teachers", "teacher_id", r.param("teacher_id"));
            if (teacher == null) throw new Portal.Fail(404, "No such teacher");
            Map<String, JsonObject> grades = new LinkedHashMap<>();
            for (JsonElement e : teacher.getAsJsonArray("teaches")) {
                JsonObject t = e.getAsJsonObject();
                String gradeId = Portal.str(t, "grade_id");
                JsonObject grade = grades.computeIfAbsent(gradeId, id -> grade(p, id, r.param("academic_year_id"), "1".equals(r.param("csa_descriptor"))));
                add(grade.getAsJsonArray("section"), "section", Portal.str(t, "section_id"), p.find("sections", "section_id", Portal.str(t, "section_id")));
                add(grade.getAsJsonArray("subject"), "subject", Portal.str(t, "subject_id"), p.find("subjects", "subject_id", Portal.str(t, "subject_id")));
            }
            JsonArray out = new JsonArray();
            grades.values().forEach(out::add);
            return out;
        });
    }

    private static JsonObject grade(Portal p, String gradeId, String yearId, boolean descriptors) {
        JsonObject g = new JsonObject();
        g.addProperty("grade_id", gradeId);
        g.addProperty("grade_name", Portal.str(p.find("grades", "grade_id", gradeId), "name"));
        g.add("section", new JsonArray());
        g.add("subject", new JsonArray());
        JsonArray exams = new JsonArray();
        for (JsonObject e : p.where("exams", "academic_year_id", yearId)) {
            JsonObject exam = new JsonObject();
            exam.addProperty("exam_id", Portal.str(e, "exam_id"));
            exam.addProperty("exam_name", Portal.str(e, "name"));
            exams.add(exam);
        }
        g.add("exam", exams);
        JsonArray csa = new JsonArray();
        if (descriptors && p.store().has("csa_descriptors"))
            for (JsonObject d : p.where("csa_descriptors", "grade_id", gradeId)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Portal.str(d, "id"));
                o.addProperty("name", Portal.str(d, "name"));
                csa.add(o);
            }
        g.add("csa_descriptor", csa);
        return g;
    }

    /** Adds {kind_id, kind_name} once. */
    private static void add(JsonArray list, String kind, String id, JsonObject item) {
        for (JsonElement e : list)
            if (id.equals(Portal.str(e.getAsJsonObject(), kind + "_id"))) return;
        JsonObject o = new JsonObject();
        o.addProperty(kind + "_id", id);
        o.addProperty(kind + "_name", Portal.str(item, "name"));
        list.add(o);
    }
}
