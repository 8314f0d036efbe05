/*
 * Holds one father record in two forms. Gson fills the name, profession, office, mobile and photo
 * fields from JSON, and FatherInfoDTODao stores those same fields plus the fatherId key as one
 * table row. It also travels between Android components as a Parcelable, so writeToParcel and the
 * Parcel constructor must visit the seven fields in the same order.
 */
package com.mimetra.pashupatimitra.profile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student's father: name, profession, office details, mobile and photo. Gson maps it from the
 * profile JSON and the profile fragments receive it as a Parcelable.
 */
public class FatherInfoDTO implements Parcelable {

    /**
     * Local database key; it carries no serialised name. ParentInfoDTO.fatherId points at it.
     */
    private Long fatherId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profession")
    @Expose
    private String profession;

    @SerializedName("office_address")
    @Expose
    private String officeAddress;

    @SerializedName("office")
    @Expose
    private String office;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("photo")
    @Expose
    private String photo;

    /**
     * Takes the fields in table column order, which is the order FatherInfoDTODao.readEntity
     * passes cursor columns offset+0 to offset+6.
     */
    public FatherInfoDTO(Long fatherId, String name, String profession, String officeAddress, String office,
            String mobile, String photo) {
        this.fatherId = fatherId;
        this.name = name;
        this.profession = profession;
        this.officeAddress = officeAddress;
        this.office = office;
        this.mobile = mobile;
        this.photo = photo;
    }

    /**
     * Leaves every field null, so fatherId stays null until FatherInfoDTODao.updateKeyAfterInsert
     * sets it after a first insert.
     */
    public FatherInfoDTO() {
    }

    public Long getFatherId() {
        return fatherId;
    }

    public void setFatherId(Long fatherId) {
        this.fatherId = fatherId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue rather than writeLong so a null id survives the round trip; the type tag
        // it writes is what readValue in the Parcel constructor reads back.
        dest.writeValue(this.fatherId);
        dest.writeString(this.name);
        dest.writeString(this.profession);
        dest.writeString(this.officeAddress);
        dest.writeString(this.office);
        dest.writeString(this.mobile);
        dest.writeString(this.photo);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: id, name, profession, officeAddress, office,
     * mobile, photo. Swapping any two lines here or there would shift every later field into the
     * wrong slot.
     */
    protected FatherInfoDTO(Parcel in) {
        this.fatherId = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.profession = in.readString();
        this.officeAddress = in.readString();
        this.office = in.readString();
        this.mobile = in.readString();
        this.photo = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel
     * and to allocate typed arrays of them.
     */
    public static final Creator<FatherInfoDTO> CREATOR = new Creator<FatherInfoDTO>() {
        @Override
        public FatherInfoDTO createFromParcel(Parcel source) {
            return new FatherInfoDTO(source);
        }

        @Override
        public FatherInfoDTO[] newArray(int size) {
            return new FatherInfoDTO[size];
        }
    };
}
