// Stand-in for the school portal: the users area, the school's basic details, the login and the change of password.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class UserRoutes implements Routes {

    @Override
    public void register(Portal p) {
        p.route("users/json_basic_details.json", r -> {
            JsonObject out = new JsonObject();
            out.add("use_academic_year", p.store().getAsJsonObject("academic_year").get("academic_year_id"));
            return out;
        });
        p.route("users/json_authenticate", r -> authenticate(p, r));
        p.route("users/json_user_change_pass", r -> changePassword(r));
    }

    /** The asking user's new password replaces the old one when the old one matches and the new one is confirmed. */
    private static Object changePassword(Request r) {
        JsonObject user = r.user();
        String refused = !Portal.str(user, "password").equals(r.param("old_password")) ? "Old password does not match"
                : !String.valueOf(r.param("new_password")).equals(r.param("confirm_password")) ? "New password and its confirmation do not match"
                : null;
        if (refused == null) user.addProperty("password", r.param("new_password"));
        JsonObject out = new JsonObject();
        out.addProperty("error", refused != null);
        out.addProperty("code", refused != null ? "400" : "200");
        out.addProperty("message", refused != null ? refused : "Password changed");
        return out;
    }

    /** login_type "password" matches username and password; "qr" sends the scanned code as password. */
    private static Object authenticate(Portal p, Request r) {
        JsonObject user = "qr".equals(r.param("login_type"))
                ? p.find("users", "qr_code", r.param("password"))
                : p.find("users", "username", r.param("username"));
        if (user == null || !"qr".equals(r.param("login_type")) && !Portal.str(user, "password").equals(r.param("password")))
            throw new Portal.Fail(401, "User name or password does not match");
        String role = Portal.str(p.find("roles", "role_id", Portal.str(user, "role_id")), "name");
        JsonObject out = new JsonObject();
        // An inactive member gets no access token, which the app reports as such.
        if (user.get("active").getAsBoolean()) {
            JsonObject token = p.issueToken(user);
            out.add("access_token", token.get("access_token"));
            out.add("expires_at", token.get("expires_at"));
            String fcm = r.param("fcm_id");
            if (fcm != null && !fcm.isEmpty()) user.addProperty("fcm_token", fcm);
        }
        out.addProperty("role", role);
        out.addProperty("role_id", Portal.str(user, "role_id"));
        out.addProperty("user_id", Portal.str(user, "user_id"));
        out.addProperty("username", Portal.str(user, "username"));
        JsonArray students = new JsonArray();
        if (role.equals("STUDENT")) students.add(student(p, p.find("students", "student_id", Portal.str(user, "student_id"))));
        if (role.equals("GUARDIAN"))
            for (JsonObject s : p.where("students", "guardian_id", Portal.str(user, "guardian_id"))) students.add(student(p, s));
        if (role.equals("TEACHER")) {
            // The app reads the teacher's id and class from the first entry of the same list.
            JsonObject t = p.find("teachers", "teacher_id", Portal.str(user, "teacher_id"));
            students.add(entry(p, Portal.str(t, "teacher_id"), Portal.str(t, "name"), Portal.str(t, "grade_id"), Portal.str(t, "section_id"), null));
        }
        JsonObject data = new JsonObject();
        data.add("student_list", students);
        out.add("data", data);
        return out;
    }

    private static JsonObject student(Portal p, JsonObject s) {
        return entry(p, Portal.str(s, "student_id"), Portal.str(s, "name"), Portal.str(s, "grade_id"), Portal.str(s, "section_id"), Portal.str(s, "reg_no"));
    }

    /** One item in the shape of the app's StudentDataObject; "id" fills its database key, which must differ per item. */
    private static JsonObject entry(Portal p, String id, String name, String gradeId, String sectionId, String regNo) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.valueOf(id));
        o.addProperty("student_id", Integer.valueOf(id));
        o.addProperty("student_name", name);
        o.addProperty("grade_id", gradeId);
        o.addProperty("grade_name", Portal.str(p.find("grades", "grade_id", gradeId), "name"));
        o.addProperty("section_id", sectionId);
        o.addProperty("section_name", Portal.str(p.find("sections", "section_id", sectionId), "name"));
        o.addProperty("student_reg_no", regNo);
        return o;
    }
}
