// Stand-in for the school portal: the marks area. Marks entry and its lock, exam results and report
// cards computed from the stored marks (key "marks", set up per subject in "subject_marks", graded in
// percentage or letter grades as each exam says), CCE (CSA) scores by descriptor and the result
// remarks a report card shows.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MarksRoutes implements Routes {

    @Override
    public void register(Portal p) {
        p.route("exams/exams_list_api", r -> examList(p, r));
        p.route("exams/exam_report_card_api", r -> reportCard(p, r.param("exam_id"), r.param("classinfo_id")));
        p.route("marks/marks_entry_api", r -> marksEntry(p, r.param("grade_id"), r.param("section_id"), r.param("subject_id"), r.param("exam_id")));
        p.route("marks/marks_submit_api", r -> submitMarks(p, r.json.getAsJsonArray()));
        p.route("csa_scores/api_csa_scores_index", r -> csaScores(p, r.param("grade_id"), r.param("section_id"), r.param("exam_id"), r.param("descriptor_id"), r.param("academic_year_id")));
        p.route("csa_scores/api_save_csa_scores", r -> saveCsaScores(p, r.json.getAsJsonObject()));
        p.route("result_remarks/api_result_remarks", r -> remarks(p, r.param("academic_year_id"), r.param("grade_id"), r.param("section_id"), r.param("exam_id")));
        p.route("result_remarks/api_save_result_remarks", r -> saveRemarks(p, r.json.getAsJsonArray()));
    }

    /** For each student of the comma-separated registration_no (the asking user or their wards), the exams of the year they have marks in. */
    private static Object examList(Portal p, Request r) {
        JsonArray out = new JsonArray();
        for (String regNo : String.valueOf(r.param("registration_no")).split(",")) {
            JsonObject s = p.find("students", "reg_no", regNo), user = r.user();
            if (s == null || !Portal.str(s, "student_id").equals(Portal.str(user, "student_id")) && !Portal.str(s, "guardian_id").equals(Portal.str(user, "guardian_id")))
                throw new Portal.Fail(404, "No such student of yours: " + regNo);
            for (JsonObject exam : p.where("exams", "academic_year_id", r.param("academic_year_id"))) {
                if (first(p, "marks", "exam_id", Portal.str(exam, "exam_id"), "student_id", Portal.str(s, "student_id")) == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("academic_year_id", Portal.str(exam, "academic_year_id"));
                o.addProperty("exam_id", Portal.str(exam, "exam_id"));
                o.addProperty("exam_name", Portal.str(exam, "name"));
                o.addProperty("classinfo_id", Portal.str(s, "student_id"));
                o.addProperty("published_date", Portal.str(exam, "end_date"));
                out.add(o);
            }
        }
        return out;
    }

    /**
     * One card: a row per subject with marks, and the summary with rank and remarks, graded as the
     * exam is (grading_type_id 1 percentage, 2 letter grades and GPA by credit hours, from "letter_grades").
     */
    private static Object reportCard(Portal p, String examId, String studentId) {
        JsonObject s = p.find("students", "student_id", studentId), exam = p.find("exams", "exam_id", examId);
        if (s == null || exam == null) throw new Portal.Fail(404, "No such report card");
        JsonArray rows = new JsonArray();
        double full = 0, obtained = 0, credits = 0, points = 0;
        boolean passed = true;
        for (JsonObject subject : p.where("subjects", "grade_id", Portal.str(s, "grade_id"))) {
            String subjectId = Portal.str(subject, "subject_id");
            JsonObject m = first(p, "marks", "exam_id", examId, "student_id", studentId, "subject_id", subjectId);
            JsonObject setup = p.find("subject_marks", "subject_id", subjectId);
            if (m == null || setup == null) continue;
            JsonObject letter = letter(p, m.get("total").getAsDouble() * 100 / setup.get("full_marks").getAsDouble());
            JsonObject row = new JsonObject();
            row.addProperty("exam_id", examId);
            row.addProperty("exam", Portal.str(exam, "name"));
            row.addProperty("subject_id", subjectId);
            row.addProperty("subject", Portal.str(subject, "name"));
            row.addProperty("sub_code", Portal.str(setup, "code"));
            row.addProperty("full_marks", Portal.str(setup, "full_marks"));
            row.addProperty("pass_marks", Portal.str(setup, "pass_marks"));
            row.addProperty("credit_hour", Portal.str(setup, "credit_hour"));
            row.addProperty("marks_obtained", Portal.str(m, "total"));
            row.addProperty("grade_result", Portal.str(letter, "grade"));
            row.addProperty("grade_point", Portal.str(letter, "point"));
            row.addProperty("grading_type_id", Portal.str(exam, "grading_type_id"));
            rows.add(row);
            full += setup.get("full_marks").getAsDouble();
            obtained += m.get("total").getAsDouble();
            passed &= m.get("total").getAsDouble() >= setup.get("pass_marks").getAsDouble();
            credits += setup.get("credit_hour").getAsDouble();
            points += setup.get("credit_hour").getAsDouble() * letter.get("point").getAsDouble();
        }
        double percentage = full == 0 ? 0 : obtained * 100 / full;
        int rank = 1;
        for (JsonObject mate : classOf(p, Portal.str(s, "grade_id"), Portal.str(s, "section_id")))
            if (total(p, examId, Portal.str(mate, "student_id")) > obtained) rank++;
        JsonObject summary = new JsonObject();
        summary.addProperty("classinfo_id", studentId);
        summary.addProperty("exam_id", examId);
        summary.addProperty("grading_type_id", Portal.str(exam, "grading_type_id"));
        summary.addProperty("grade_scored", String.format("%.2f", credits == 0 ? 0 : points / credits));
        summary.addProperty("percentage", String.format("%.2f", percentage));
        summary.addProperty("division", !passed ? "-" : percentage >= 80 ? "Distinction" : percentage >= 60 ? "First" : percentage >= 45 ? "Second" : "Third");
        summary.addProperty("result", passed ? "1" : "0");
        summary.addProperty("rank", String.valueOf(rank));
        summary.addProperty("total_marks", String.valueOf(obtained));
        summary.addProperty("remarks", Portal.str(first(p, "result_remarks", "exam_id", examId, "student_id", studentId), "remarks"));
        JsonObject card = new JsonObject();
        card.add("report_card", rows);
        card.add("exam_summary", summary);
        JsonArray out = new JsonArray();
        out.add(card);
        return out;
    }

    /** The letter grade of a percentage: the first of "letter_grades" (highest first) whose min it reaches. */
    private static JsonObject letter(Portal p, double percentage) {
        for (JsonElement e : p.list("letter_grades"))
            if (percentage >= e.getAsJsonObject().get("min").getAsDouble()) return e.getAsJsonObject();
        return null;
    }

    private static double total(Portal p, String examId, String studentId) {
        double sum = 0;
        for (JsonElement e : p.list("marks"))
            if (examId.equals(Portal.str(e.getAsJsonObject(), "exam_id")) && studentId.equals(Portal.str(e.getAsJsonObject(), "student_id")))
                sum += e.getAsJsonObject().get("total").getAsDouble();
        return sum;
    }

    /**
     * The marks sheet of a class in a subject and exam: first a header row naming the subject's
     * parts (exam0, exam1), then one row per student; a part's full marks "0" means the subject has
     * no such part and its total is entered directly. Empty when the subject has no marks set up.
     */
    private static JsonArray marksEntry(Portal p, String gradeId, String sectionId, String subjectId, String examId) {
        JsonArray out = new JsonArray();
        JsonObject setup = p.find("subject_marks", "subject_id", subjectId);
        if (setup == null) return out;
        JsonArray parts = setup.getAsJsonArray("parts");
        boolean locked = first(p, "marks_locks", "exam_id", examId, "subject_id", subjectId, "section_id", sectionId) != null;
        JsonObject head = sheetRow(setup, locked);
        for (int i = 0; i < 2; i++) head.addProperty("exam" + i, i < parts.size() ? Portal.str(parts.get(i).getAsJsonObject(), "name") : "");
        out.add(head);
        for (JsonObject s : classOf(p, gradeId, sectionId)) {
            JsonObject m = first(p, "marks", "exam_id", examId, "subject_id", subjectId, "student_id", Portal.str(s, "student_id"));
            JsonObject row = sheetRow(setup, locked);
            row.addProperty("classinfo_id", Portal.str(s, "student_id"));
            row.addProperty("roll_no", Portal.str(s, "roll_no"));
            row.addProperty("student", Portal.str(s, "name"));
            row.addProperty("exam0", m == null ? "0" : Portal.str(m, "marks0"));
            row.addProperty("exam1", m == null ? "0" : Portal.str(m, "marks1"));
            row.addProperty("total", m == null ? "0" : Portal.str(m, "total"));
            out.add(row);
        }
        return out.size() > 1 ? out : new JsonArray();
    }

    private static JsonObject sheetRow(JsonObject setup, boolean locked) {
        JsonArray parts = setup.getAsJsonArray("parts");
        JsonObject row = new JsonObject();
        for (int i = 0; i < 2; i++) {
            JsonObject part = i < parts.size() ? parts.get(i).getAsJsonObject() : null;
            row.addProperty("exam_full_marks" + i, part == null ? "0" : Portal.str(part, "full_marks"));
            row.addProperty("exam_pass_marks" + i, part == null ? "0" : Portal.str(part, "pass_marks"));
        }
        row.addProperty("total_full_marks", Portal.str(setup, "full_marks"));
        row.addProperty("total_pass_marks", Portal.str(setup, "pass_marks"));
        row.addProperty("lock_status", locked);
        return row;
    }

    /**
     * The app posts the whole sheet; its header row carries the exam (exam_pass_marks0), subject
     * (exam_pass_marks1), grade (roll_no), section (student) and whether to lock. A subject with parts
     * totals them; one without takes the total entered.
     */
    private static Object submitMarks(Portal p, JsonArray sheet) {
        JsonObject head = sheet.get(0).getAsJsonObject();
        String examId = Portal.str(head, "exam_pass_marks0"), subjectId = Portal.str(head, "exam_pass_marks1"), sectionId = Portal.str(head, "student");
        if (first(p, "marks_locks", "exam_id", examId, "subject_id", subjectId, "section_id", sectionId) != null)
            throw new Portal.Fail(403, "These marks are locked");
        boolean parts = p.find("subject_marks", "subject_id", subjectId).getAsJsonArray("parts").size() > 0;
        for (int i = 1; i < sheet.size(); i++) {
            JsonObject row = sheet.get(i).getAsJsonObject();
            JsonObject m = stored(p, "marks", "exam_id", examId, "subject_id", subjectId, "student_id", Portal.str(row, "classinfo_id"));
            int marks0 = Integer.parseInt(Portal.str(row, "exam0")), marks1 = Integer.parseInt(Portal.str(row, "exam1"));
            m.addProperty("marks0", marks0);
            m.addProperty("marks1", marks1);
            m.addProperty("total", parts ? marks0 + marks1 : Integer.parseInt(Portal.str(row, "total")));
        }
        if (head.get("lock_status").getAsBoolean()) stored(p, "marks_locks", "exam_id", examId, "subject_id", subjectId, "section_id", sectionId);
        return marksEntry(p, Portal.str(head, "roll_no"), sectionId, subjectId, examId);
    }

    /** The class's students with the grade each has for the descriptor in the exam ("" when none yet). */
    private static Object csaScores(Portal p, String gradeId, String sectionId, String examId, String descriptorId, String yearId) {
        JsonArray students = new JsonArray();
        for (JsonObject s : classOf(p, gradeId, sectionId)) {
            JsonObject score = first(p, "csa_scores", "exam_id", examId, "descriptor_id", descriptorId, "student_id", Portal.str(s, "student_id"));
            JsonObject o = new JsonObject();
            o.addProperty("classinfo_id", Portal.str(s, "student_id"));
            o.addProperty("academic_year_id", yearId);
            o.addProperty("name", Portal.str(s, "name"));
            o.addProperty("roll_no", Portal.str(s, "roll_no"));
            o.addProperty("student_id", Portal.str(s, "student_id"));
            o.addProperty("exam_grade_id", score == null ? "" : Portal.str(score, "exam_grade_id"));
            o.addProperty("csa_score_id", score == null ? "" : Portal.str(score, "csa_score_id"));
            o.addProperty("csa_grade_setup_id", descriptorId);
            o.addProperty("exam_id", examId);
            o.addProperty("grade_id", gradeId);
            o.addProperty("grade", Portal.str(p.find("grades", "grade_id", gradeId), "name"));
            o.addProperty("section_id", sectionId);
            o.addProperty("section", Portal.str(p.find("sections", "section_id", sectionId), "name"));
            students.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        out.add("grading", p.list("csa_gradings"));
        out.add("students_data", students);
        return out;
    }

    /** Each student row names its exam and descriptor (csa_grade_setup_id) and the grade chosen. */
    private static Object saveCsaScores(Portal p, JsonObject data) {
        for (JsonElement e : data.getAsJsonArray("students_data")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject score = stored(p, "csa_scores", "exam_id", Portal.str(row, "exam_id"), "descriptor_id", Portal.str(row, "csa_grade_setup_id"), "student_id", Portal.str(row, "student_id"));
            if (!score.has("csa_score_id")) score.addProperty("csa_score_id", p.list("csa_scores").size());
            score.addProperty("exam_grade_id", Portal.str(row, "exam_grade_id"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", true);
        return out;
    }

    private static Object remarks(Portal p, String yearId, String gradeId, String sectionId, String examId) {
        JsonArray out = new JsonArray();
        for (JsonObject s : classOf(p, gradeId, sectionId)) {
            String remarks = Portal.str(first(p, "result_remarks", "exam_id", examId, "student_id", Portal.str(s, "student_id")), "remarks");
            JsonObject o = new JsonObject();
            o.addProperty("academic_year_id", yearId);
            o.addProperty("grade_id", gradeId);
            o.addProperty("section_id", sectionId);
            o.addProperty("exam_id", examId);
            o.addProperty("classinfo_id", Portal.str(s, "student_id"));
            o.addProperty("student", Portal.str(s, "name"));
            o.addProperty("remarks", remarks == null ? "" : remarks);
            out.add(o);
        }
        return out;
    }

    private static Object saveRemarks(Portal p, JsonArray rows) {
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            stored(p, "result_remarks", "exam_id", Portal.str(row, "exam_id"), "student_id", Portal.str(row, "classinfo_id"))
                    .addProperty("remarks", Portal.str(row, "remarks"));
        }
        JsonObject row = rows.get(0).getAsJsonObject();
        return remarks(p, Portal.str(row, "academic_year_id"), Portal.str(row, "grade_id"), Portal.str(row, "section_id"), Portal.str(row, "exam_id"));
    }

    /** The students of a grade's section in roll number order. */
    private static List<JsonObject> classOf(Portal p, String gradeId, String sectionId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : p.where("students", "grade_id", gradeId))
            if (Portal.str(s, "section_id").equals(sectionId)) found.add(s);
        found.sort((a, b) -> a.get("roll_no").getAsInt() - b.get("roll_no").getAsInt());
        return found;
    }

    /** The first row of the list whose fields have the given values (field, value, field, value...). */
    private static JsonObject first(Portal p, String list, String... fieldValues) {
        for (JsonElement e : p.list(list)) {
            boolean all = true;
            for (int i = 0; i < fieldValues.length; i += 2)
                all &= fieldValues[i + 1] != null && fieldValues[i + 1].equals(Portal.str(e.getAsJsonObject(), fieldValues[i]));
            if (all) return e.getAsJsonObject();
        }
        return null;
    }

    /** That row, added with those (numeric) ids when the list has none yet. */
    private static JsonObject stored(Portal p, String list, String... fieldValues) {
        JsonObject o = first(p, list, fieldValues);
        if (o != null) return o;
        o = new JsonObject();
        for (int i = 0; i < fieldValues.length; i += 2) o.addProperty(fieldValues[i], Long.valueOf(fieldValues[i + 1]));
        p.list(list).add(o);
        return o;
    }
}
