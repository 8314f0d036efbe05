// Stand-in for the school portal: the push-token registration; the token is kept on the user.
package portal;

import com.google.gson.JsonObject;

final class AppRegistrationRoutes implements Routes {

    @Override
    public void register(Portal p) {
        p.route("appRegistration/register", r -> {
            JsonObject user = p.find("users", "user_id", r.param("user_id"));
            if (user == null || !Portal.str(user, "role_id").equals(r.param("role_id")))
                throw new Portal.Fail(404, "No such user");
            user.addProperty("fcm_token", r.param("token"));
            JsonObject out = new JsonObject();
            out.addProperty("user_id", Portal.str(user, "user_id"));
            out.addProperty("token", Portal.str(user, "fcm_token"));
            return out;
        });
    }
}
