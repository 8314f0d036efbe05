package com.mimetra.pashupatimitra.about;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * The school's about page: name, photo, map position, the HTML tabs and the social media links.
 * Gson maps it from JSON; once stored, the tabs and links are read back lazily through the session.
 */
public class AboutDataObject {

    /**
     * Local database key; it carries no serialised name. The tab and social rows link to it.
     */
    private Long id;

    @SerializedName("school_name")
    @Expose
    private String schoolName;

    @SerializedName("school_image")
    @Expose
    private String schoolImage;

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("tab")
    @Expose
    private List<TabDataObject> tab;

    @SerializedName("social_media")
    @Expose
    private List<SocialMediaDataObject> socialMedia;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public AboutDataObject(Long id, String schoolName, String schoolImage, String latitude, String longitude) {
        this.id = id;
        this.schoolName = schoolName;
        this.schoolImage = schoolImage;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public AboutDataObject() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolImage() {
        return schoolImage;
    }

    public void setSchoolImage(String schoolImage) {
        this.schoolImage = schoolImage;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<TabDataObject> getTab() {
        if (tab == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TabDataObjectDao targetDao = daoSession.getTabDataObjectDao();
            List<TabDataObject> tabNew = targetDao._queryAboutDataObject_Tab(id);
            synchronized (this) {
                if (tab == null) {
                    tab = tabNew;
                }
            }
        }
        return tab;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<SocialMediaDataObject> getSocialMedia() {
        if (socialMedia == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SocialMediaDataObjectDao targetDao = daoSession.getSocialMediaDataObjectDao();
            List<SocialMediaDataObject> socialMediaNew = targetDao._queryAboutDataObject_SocialMedia(id);
            synchronized (this) {
                if (socialMedia == null) {
                    socialMedia = socialMediaNew;
                }
            }
        }
        return socialMedia;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
