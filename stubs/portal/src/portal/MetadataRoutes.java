// Stand-in for the school portal: the metadata area, the school's about page.
package portal;

import com.google.gson.JsonObject;

final class MetadataRoutes implements Routes {

    @Override
    public void register(Portal p) {
        p.route("metadata/json_about_page.json", r -> {
            JsonObject school = p.store().getAsJsonObject("school");
            JsonObject out = new JsonObject();
            out.add("school_name", school.get("name"));
            out.add("school_image", school.get("image"));
            out.add("latitude", school.get("latitude"));
            out.add("longitude", school.get("longitude"));
            out.add("tab", school.get("tabs"));
            out.add("social_media", school.get("social_media"));
            return out;
        });
    }
}
