package com.mimetra.pashupatimitra.photogallery.displayImageListActivity.model;

import com.mimetra.pashupatimitra.photogallery.model.PhotoGalaryModelClass;

import java.util.ArrayList;
import java.util.List;

/**
 * One photo of a gallery event: its URL and the event title it is shown under.
 */
public class SpacePhoto {
    private String url;
    private String title;

    public SpacePhoto(String url, String title) {
        this.url = url;
        this.title = title;
    }

    /**
     * The photos of the event at position in the gallery list, in the order the server sent them.
     */
    public static List<SpacePhoto> getSpacePhotos(ArrayList<PhotoGalaryModelClass> events, int position) {
        PhotoGalaryModelClass event = events.get(position);
        List<SpacePhoto> spacePhotos = new ArrayList<>();
        for (String url : event.getImages()) {
            spacePhotos.add(new SpacePhoto(url, event.getImageTitle()));
        }
        return spacePhotos;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
