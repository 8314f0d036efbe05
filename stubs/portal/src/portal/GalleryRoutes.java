// Stand-in for the school portal: the photo gallery, albums of the year and their images, which are
// the placeholder files in stubs/portal/images.
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

final class GalleryRoutes implements Routes {

    static final String IMAGES = "albums/images/";

    @Override
    public void register(Portal p) {
        p.route("albums/photo_gallery_api", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject album : p.where("albums", "academic_year_id", r.param("academic_year_id"))) {
                JsonArray images = new JsonArray();
                for (JsonElement name : album.getAsJsonArray("images")) images.add(p.url() + IMAGES + name.getAsString());
                JsonObject o = new JsonObject();
                o.add("image_title", album.get("title"));
                o.addProperty("image_count", images.size());
                o.add("date", album.get("date"));
                o.add("images", images);
                out.add(o);
            }
            return out;
        });
        Path dir = Paths.get(System.getProperty("portal.seed", "stubs/portal/seed.json")).resolveSibling("images");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
            for (Path file : files) p.route(IMAGES + file.getFileName(), r -> Files.readAllBytes(file));
        } catch (IOException e) {
            throw new IllegalStateException("no images in " + dir, e);
        }
    }
}
