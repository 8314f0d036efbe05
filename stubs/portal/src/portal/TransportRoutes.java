// Stand-in for the school portal: transportation, the bus route a student rides, its stops and vehicle.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TransportRoutes implements Routes {

    @Override
    public void register(Portal p) {
        // The app sends its stored registration numbers (a guardian's are joined by commas) as student_id.
        p.route("routes/transportation_api", r -> {
            for (String regNo : String.valueOf(r.param("student_id")).split(",")) {
                JsonObject rider = p.find("transport_riders", "student_id", Portal.str(p.find("students", "reg_no", regNo), "student_id"));
                if (rider == null) continue;
                JsonObject route = p.find("transport_routes", "route_id", Portal.str(rider, "route_id"));
                JsonObject out = new JsonObject();
                out.add("vehicle_number", route.get("vehicle_number"));
                out.add("driver_name", route.get("driver_name"));
                out.add("driver_phone", route.get("driver_phone"));
                JsonArray stops = new JsonArray();
                for (JsonElement s : route.getAsJsonArray("stops")) {
                    JsonObject stop = stop(s.getAsJsonObject());
                    stops.add(stop);
                    if (Portal.str(s.getAsJsonObject(), "stop_id").equals(Portal.str(rider, "pick_up_stop_id"))) out.add("pick_up_details", stop);
                    if (Portal.str(s.getAsJsonObject(), "stop_id").equals(Portal.str(rider, "drop_off_stop_id"))) out.add("drop_off_details", stop);
                }
                out.add("route_details", stops);
                return out;
            }
            throw new Portal.Fail(404, "No transportation found for the student");
        });
    }

    private static JsonObject stop(JsonObject s) {
        JsonObject o = new JsonObject();
        o.add("name", s.get("name"));
        o.add("latitude", s.get("latitude"));
        o.add("longitude", s.get("longitude"));
        return o;
    }
}
