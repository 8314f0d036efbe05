// Stand-in for the school portal: the calendar area, the academic calendar's events, the class
// routines (a class's week and a teacher's week, from the same periods) and the exam schedules.
// An event's dates are stored relative to the month the portal answers in (month_offset, days).
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CalendarRoutes implements Routes {

    private static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    @Override
    public void register(Portal p) {
        p.route("events/json_event_details", r -> {
            LocalDate month = LocalDate.now().withDayOfMonth(1);
            JsonArray out = new JsonArray();
            for (JsonObject e : p.where("events", "academic_year_id", r.param("academic_year_id"))) {
                LocalDate first = month.plusMonths(e.get("month_offset").getAsInt());
                JsonObject o = new JsonObject();
                for (String field : new String[]{"id", "title", "description", "event_type", "venue"}) o.add(field, e.get(field));
                o.addProperty("start_date", first.withDayOfMonth(e.get("start_day").getAsInt()) + " " + Portal.str(e, "start_time"));
                o.addProperty("end_date", first.withDayOfMonth(e.get("end_day").getAsInt()) + " " + Portal.str(e, "end_time"));
                out.add(o);
            }
            return out;
        });
        p.route("class_times/classroutine_api", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement s : p.list("sections"))
                for (String day : DAYS) {
                    JsonObject section = s.getAsJsonObject();
                    JsonArray routine = new JsonArray();
                    for (JsonObject period : periods(p, r.param("academic_year_id"), day, "section_id", Portal.str(section, "section_id"))) {
                        JsonObject o = new JsonObject();
                        o.add("routine_id", period.get("routine_id"));
                        o.addProperty("day", day);
                        o.add("start_time", period.get("start_time"));
                        o.add("end_time", period.get("end_time"));
                        o.addProperty("break_flag", "0");
                        o.addProperty("Subject", name(p, "subjects", "subject_id", period));
                        o.addProperty("Teacher", name(p, "teachers", "teacher_id", period));
                        routine.add(o);
                    }
                    if (routine.size() == 0) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("grade_id", Portal.str(section, "grade_id"));
                    o.addProperty("grade", name(p, "grades", "grade_id", section));
                    o.addProperty("section_id", Portal.str(section, "section_id"));
                    o.addProperty("section", Portal.str(section, "name"));
                    o.addProperty("day", day);
                    o.add("routine", routine);
                    out.add(o);
                }
            return out;
        });
        p.route("teachers/teacher_class_routine_api", r -> {
            JsonObject out = new JsonObject();
            for (String day : DAYS) {
                JsonArray list = new JsonArray();
                for (JsonObject period : periods(p, r.param("academic_year_id"), day, "teacher_id", r.param("teacher_id"))) {
                    JsonObject section = p.find("sections", "section_id", Portal.str(period, "section_id"));
                    list.add(teacherPeriod(name(p, "grades", "grade_id", section), Portal.str(section, "name"),
                            name(p, "subjects", "subject_id", period), Portal.str(period, "start_time"), Portal.str(period, "end_time")));
                }
                // A day without periods is sent as one blank period, which the app shows as a day off.
                if (list.size() == 0) list.add(teacherPeriod("", "", "", "", ""));
                out.add(day.toLowerCase(), list);
            }
            return out;
        });
        p.route("exam_schedules/exam_schedule_api", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : p.where("exam_schedules", "academic_year_id", r.param("academic_year_id"))) {
                JsonObject info = new JsonObject();
                info.addProperty("grade", name(p, "grades", "grade_id", s));
                // A schedule for the whole grade has no section.
                info.addProperty("section", s.has("section_id") ? name(p, "sections", "section_id", s) : null);
                info.addProperty("exam", name(p, "exams", "exam_id", s));
                JsonArray routine = new JsonArray();
                for (JsonElement e : s.getAsJsonArray("routine")) {
                    JsonObject paper = e.getAsJsonObject(), o = new JsonObject();
                    o.addProperty("subject", name(p, "subjects", "subject_id", paper));
                    for (String field : new String[]{"date", "start_time", "end_time"}) o.add(field, paper.get(field));
                    routine.add(o);
                }
                JsonObject o = new JsonObject();
                o.add("general_info", info);
                o.add("routine", routine);
                out.add(o);
            }
            return out;
        });
    }

    /** The year's periods on the day whose field has the value, by start time. */
    private static List<JsonObject> periods(Portal p, String yearId, String day, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject period : p.where("class_routines", field, value))
            if (period.getAsJsonArray("days").contains(new JsonPrimitive(day)) && String.valueOf(yearId).equals(Portal.str(period, "academic_year_id")))
                found.add(period);
        found.sort(Comparator.comparing(o -> Portal.str(o, "start_time")));
        return found;
    }

    private static JsonObject teacherPeriod(String grade, String section, String subject, String start, String end) {
        JsonObject o = new JsonObject();
        o.addProperty("grade", grade);
        o.addProperty("section", section);
        o.addProperty("subject", subject);
        o.addProperty("start_time", start);
        o.addProperty("end_time", end);
        return o;
    }

    /** The name of the item of the list whose id the object holds under the field. */
    private static String name(Portal p, String list, String field, JsonObject o) {
        return Portal.str(p.find(list, field, Portal.str(o, field)), "name");
    }
}
