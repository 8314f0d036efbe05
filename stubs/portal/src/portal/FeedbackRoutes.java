// Stand-in for the school portal: the feedback area, what students send to the school.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class FeedbackRoutes implements Routes {

    @Override
    public void register(Portal p) {
        p.route("feedbacks/feedback_list_api", r -> answer(p, r.param("student_id")));
        p.route("feedbacks/show_feedback_all", r -> answer(p, null));
        p.route("feedbacks/save_feedback_api", r -> {
            JsonObject type = p.find("feedback_types", "id", r.param("feedback_type"));
            String description = r.param("description");
            if (type == null || description == null || description.trim().isEmpty()
                    || p.find("students", "student_id", r.param("sent_by_student_id")) == null) return LeaveRoutes.status(false);
            JsonObject f = new JsonObject();
            f.addProperty("feedback_type", r.param("feedback_type"));
            f.addProperty("description", description);
            f.addProperty("feedback_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            f.addProperty("sent_by_student_id", r.param("sent_by_student_id"));
            f.addProperty("feedback_status", "Pending");
            p.list("feedbacks").add(f);
            return LeaveRoutes.status(true);
        });
    }

    /** The student's feedbacks (all when student is null), newest first, with their type's and sender's names. */
    private static JsonObject answer(Portal p, String student) {
        JsonArray list = new JsonArray();
        for (int i = p.list("feedbacks").size() - 1; i >= 0; i--) {
            JsonObject f = p.list("feedbacks").get(i).getAsJsonObject(), o = new JsonObject();
            if (student != null && !student.equals(Portal.str(f, "sent_by_student_id"))) continue;
            for (Map.Entry<String, JsonElement> e : f.entrySet()) o.add(e.getKey(), e.getValue());
            o.addProperty("feedback_type_name", Portal.str(p.find("feedback_types", "id", Portal.str(f, "feedback_type")), "name"));
            o.addProperty("student_name", Portal.str(p.find("students", "student_id", Portal.str(f, "sent_by_student_id")), "name"));
            list.add(o);
        }
        JsonObject out = LeaveRoutes.status(true);
        out.add("feedbacks", list);
        return out;
    }
}
