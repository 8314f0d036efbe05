// Stand-in for the school portal: the notices area. Each user reads the notices meant for them and
// every notice's receivers; the admin saves (JSON or multipart, files included) and deletes
// notices, picking receivers from grades, sections, groups and their members. Attached files are
// stored with the notice and served under files/notices/<name>.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

final class NoticeRoutes implements Routes {

    private static final String FILES = "files/notices/";
    private static final DateTimeFormatter PICKED = DateTimeFormatter.ofPattern("y-M-d H:m:s");
    private static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] SHOWN = {"id", "notice_type", "subject", "message", "start_date", "end_date", "academic_year_id",
            "attachments", "publish_date_time", "send_to", "selected", "is_sms", "created", "modified_by", "updated"};
    private static final String[] RECEIVER = {"grade_id", "section_id", "user_id", "student_id", "teacher_id", "guardian_id", "group_id"};

    @Override
    public void register(Portal p) {
        for (JsonElement n : p.list("notices"))
            for (JsonElement f : n.getAsJsonObject().getAsJsonArray("files")) serve(p, f.getAsJsonObject());
        p.route("notices/json_notice_details", r -> {
            // date_range is always the start of this year to today, and the app puts the answer in
            // place of its whole list: all the user's notices of the year are sent.
            JsonArray out = new JsonArray();
            for (JsonObject n : p.where("notices", "academic_year_id", r.param("academic_year_id")))
                if (meantFor(p, n, r.user)) out.add(shown(n));
            return out;
        });
        p.route("notices/json_notice_message_detail", r -> {
            // The app puts the answer in place of its whole sent list, also when it asks with the id
            // of a notice it has just saved: every notice's receivers of the year are sent.
            JsonArray out = new JsonArray();
            for (JsonObject n : p.where("notices", "academic_year_id", r.param("academic_year_id")))
                for (JsonElement e : n.getAsJsonArray("receivers")) out.add(receiverRow(n, e.getAsJsonObject()));
            return out;
        });
        p.route("notices/notice_api_save", r -> save(p, r));
        p.route("notices/notice_api_delete", r -> {
            JsonObject n = p.find("notices", "id", r.json.getAsJsonObject().get("id").getAsString());
            if (n == null) throw new Portal.Fail(404, "Notice not found");
            p.list("notices").remove(n);
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            return out;
        });
        p.route("groups/filter_group_header_api", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : p.list("groups")) {
                JsonObject g = new JsonObject();
                g.addProperty("group_id", e.getAsJsonObject().get("group_id").getAsString());
                g.addProperty("group_name", Portal.str(e.getAsJsonObject(), "name"));
                out.add(g);
            }
            // The app takes a first entry without an id for "no groups".
            if (out.size() == 0) out.add(new JsonObject());
            return out;
        });
        p.route("students/filter_header_api", r -> {
            // "All" first, and "All" in each grade: the whole school, or a whole grade.
            JsonArray out = new JsonArray();
            out.add(grade("All", "All"));
            for (JsonElement e : p.list("grades")) {
                String gradeId = e.getAsJsonObject().get("grade_id").getAsString();
                JsonObject g = grade(gradeId, Portal.str(e.getAsJsonObject(), "name"));
                for (JsonObject s : p.where("sections", "grade_id", gradeId))
                    g.getAsJsonArray("sections").add(section(s.get("section_id").getAsString(), Portal.str(s, "name")));
                out.add(g);
            }
            return out;
        });
        p.route("users/get_teacher_student_lists", r -> {
            // for_lists 1: the students of the grade and section ("All": the whole grade); 2: the teachers teaching there.
            String gradeId = r.param("grade_id"), sectionId = r.param("section_id");
            JsonArray out = new JsonArray();
            if ("1".equals(r.param("for_lists"))) {
                for (JsonObject s : p.where("students", "grade_id", gradeId))
                    if ("All".equals(sectionId) || sectionId.equals(Portal.str(s, "section_id"))) out.add(member(p, p.find("users", "student_id", Portal.str(s, "student_id"))));
            } else {
                for (JsonElement e : p.list("teachers"))
                    for (JsonElement t : e.getAsJsonObject().getAsJsonArray("teaches"))
                        if (gradeId.equals(Portal.str(t.getAsJsonObject(), "grade_id")) && ("All".equals(sectionId) || sectionId.equals(Portal.str(t.getAsJsonObject(), "section_id")))) {
                            out.add(member(p, p.find("users", "teacher_id", Portal.str(e.getAsJsonObject(), "teacher_id"))));
                            break;
                        }
            }
            // The app takes a first entry without a user id for "nobody".
            if (out.size() == 0) out.add(new JsonObject());
            return out;
        });
        p.route("users/get_group_member_lists", r -> {
            JsonArray out = new JsonArray();
            JsonObject g = p.find("groups", "group_id", r.param("group_id"));
            if (g != null) for (JsonElement u : g.getAsJsonArray("members")) out.add(member(p, p.find("users", "user_id", u.getAsString())));
            if (out.size() == 0) out.add(new JsonObject());
            return out;
        });
    }

    /** The admin gets every notice; others those sent to all, to all of their kind, or naming them; a guest those sent to all. */
    private static boolean meantFor(Portal p, JsonObject n, JsonObject user) {
        String sendTo = Portal.str(n, "send_to");
        if (sendTo.equals("All")) return true;
        if (user == null) return false;
        String role = Portal.str(p.find("roles", "role_id", Portal.str(user, "role_id")), "name");
        if (role.equals("ADMIN")) return true;
        boolean everyone = !n.get("selected").getAsBoolean();
        if (everyone && (sendTo.equals("Students") && role.equals("STUDENT") || sendTo.equals("Teachers") && role.equals("TEACHER"))) return true;
        for (JsonElement e : n.getAsJsonArray("receivers"))
            if (Portal.str(user, "user_id").equals(Portal.str(e.getAsJsonObject(), "user_id"))) return true;
        return false;
    }

    private static JsonObject shown(JsonObject n) {
        JsonObject o = new JsonObject();
        for (String k : SHOWN)
            if (!n.has(k) || n.get(k).isJsonNull()) o.add(k, JsonNull.INSTANCE);
            else if (k.equals("selected") || k.equals("is_sms")) o.add(k, n.get(k));
            else o.addProperty(k, n.get(k).getAsString());
        return o;
    }

    private static JsonObject receiverRow(JsonObject n, JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.get("id").getAsString());
        o.addProperty("notice_id", n.get("id").getAsString());
        for (String k : RECEIVER) o.addProperty(k, e.has(k) && !e.get(k).isJsonNull() ? e.get(k).getAsString() : "");
        return o;
    }

    /**
     * A new notice when no id is sent, else an edit; the receivers are the members sent with it (as
     * multipart, one messageModel part a member). A new notice is stored once all it was sent with is read.
     */
    private static Object save(Portal p, Request r) {
        JsonObject in = r.json != null ? r.json.getAsJsonObject() : new JsonObject();
        if (r.json == null) {
            for (String k : r.params.keySet()) in.addProperty(k, r.params.get(k));
            if (in.has("messageModel")) in.add("messageModel", new JsonParser().parse("[" + String.join(",", r.parts.get("messageModel")) + "]"));
        }
        String id = Portal.str(in, "id");
        JsonObject n = id == null ? null : p.find("notices", "id", id);
        if (id != null && n == null) throw new Portal.Fail(404, "Notice not found");
        LocalDateTime publish;
        try {
            publish = LocalDateTime.parse(Portal.str(in, "publish_date_time"), PICKED);
        } catch (RuntimeException e) {
            throw new Portal.Fail(422, "Invalid publish date");
        }
        String now = LocalDateTime.now().format(STORED);
        if (n == null) {
            n = new JsonObject();
            n.addProperty("id", nextId(p.list("notices"), "id"));
            n.addProperty("notice_type", "Notice");
            n.addProperty("is_sms", false);
            n.addProperty("created", now);
            n.add("files", new JsonArray());
            n.add("receivers", new JsonArray());
        }
        for (String k : new String[]{"academic_year_id", "subject", "message", "send_to"}) n.addProperty(k, Portal.str(in, k));
        n.addProperty("selected", Boolean.parseBoolean(Portal.str(in, "selected")));
        n.addProperty("publish_date_time", publish.format(STORED));
        n.addProperty("updated", now);
        JsonArray receivers = new JsonArray();
        int next = 0;
        for (JsonElement e : p.list("notices")) next = Math.max(next, nextId(e.getAsJsonObject().getAsJsonArray("receivers"), "id"));
        if (in.has("messageModel"))
            for (JsonElement e : in.getAsJsonArray("messageModel")) {
                JsonObject m = e.getAsJsonObject(), row = new JsonObject();
                row.addProperty("id", next++);
                for (String k : RECEIVER) row.add(k, m.has(k) ? m.get(k) : JsonNull.INSTANCE);
                row.addProperty("group_id", Portal.str(in, "group_id"));
                receivers.add(row);
            }
        n.add("receivers", receivers);
        for (Request.Part part : r.files) {
            JsonObject f = new JsonObject();
            f.addProperty("name", part.filename);
            f.addProperty("data", Base64.getEncoder().encodeToString(part.data));
            n.getAsJsonArray("files").add(f);
            n.addProperty("attachments", part.filename);
            serve(p, f);
        }
        if (id == null) p.list("notices").add(n);
        JsonArray out = new JsonArray();
        out.add(shown(n));
        return out;
    }

    private static void serve(Portal p, JsonObject file) {
        byte[] data = Base64.getDecoder().decode(file.get("data").getAsString());
        p.route(FILES + file.get("name").getAsString(), r -> data);
    }

    /** A student, or a teacher, as the app's MessageModel: "" where it does not apply. */
    private static JsonObject member(Portal p, JsonObject user) {
        JsonObject s = p.find("students", "student_id", Portal.str(user, "student_id"));
        JsonObject t = p.find("teachers", "teacher_id", Portal.str(user, "teacher_id"));
        JsonObject o = new JsonObject();
        o.addProperty("user_id", Portal.str(user, "user_id"));
        o.addProperty("student_id", s == null ? "" : Portal.str(s, "student_id"));
        o.addProperty("teacher_id", t == null ? "" : Portal.str(t, "teacher_id"));
        o.addProperty("name", Portal.str(s != null ? s : t, "name"));
        o.addProperty("grade_id", s == null ? "" : Portal.str(s, "grade_id"));
        o.addProperty("section_id", s == null ? "" : Portal.str(s, "section_id"));
        return o;
    }

    private static JsonObject grade(String id, String name) {
        JsonArray sections = new JsonArray();
        sections.add(section("All", "All"));
        JsonObject o = new JsonObject();
        o.addProperty("grade_id", id);
        o.addProperty("grade_name", name);
        o.add("sections", sections);
        return o;
    }

    private static JsonObject section(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("section_id", id);
        o.addProperty("section_name", name);
        return o;
    }

    private static int nextId(JsonArray list, String field) {
        int max = 0;
        for (JsonElement e : list) max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        return max + 1;
    }
}
