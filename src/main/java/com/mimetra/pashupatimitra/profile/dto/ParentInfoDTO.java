/*
 * Holds one parents record in two forms. Gson fills the nested father and mother objects from
 * JSON, while ParentInfoDTODao stores only parentId, fatherId and motherId as a row. As a
 * Parcelable it carries both the ids and the nested objects between Android components.
 */
package com.mimetra.pashupatimitra.profile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student's parents. Gson maps father and mother from the profile JSON; in the database only
 * their ids are kept here, and DatabaseHelper sets the two objects back when reading.
 */
public class ParentInfoDTO implements Parcelable {

    /**
     * Local database key; it carries no serialised name.
     */
    private Long parentId;

    /**
     * Row id of the father in FATHER_INFO_DTO. The PARENT_INFO_DTO table declares no foreign key,
     * so nothing in the database checks that the id exists.
     */
    private Long fatherId;

    /**
     * Row id of the mother in MOTHER_INFO_DTO. As with fatherId, no foreign key is declared, so
     * the database does not check it.
     */
    private Long motherId;

    @SerializedName("father")
    @Expose
    private FatherInfoDTO father;

    @SerializedName("mother")
    @Expose
    private MotherInfoDTO mother;

    /**
     * Sets only the stored columns, in table order; father and mother stay null.
     */
    public ParentInfoDTO(Long parentId, Long fatherId, Long motherId) {
        this.parentId = parentId;
        this.fatherId = fatherId;
        this.motherId = motherId;
    }

    public ParentInfoDTO() {
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getFatherId() {
        return fatherId;
    }

    public void setFatherId(Long fatherId) {
        this.fatherId = fatherId;
    }

    public Long getMotherId() {
        return motherId;
    }

    public void setMotherId(Long motherId) {
        this.motherId = motherId;
    }

    public FatherInfoDTO getFather() {
        return father;
    }

    public void setFather(FatherInfoDTO father) {
        this.father = father;
    }

    public MotherInfoDTO getMother() {
        return mother;
    }

    public void setMother(MotherInfoDTO mother) {
        this.mother = mother;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.parentId);
        dest.writeValue(this.fatherId);
        dest.writeValue(this.motherId);
        // writeParcelable also writes the nested object's class name so it can be rebuilt through
        // that class's CREATOR. A null father or mother is written as a null marker and reads back
        // as null.
        dest.writeParcelable(this.father, flags);
        dest.writeParcelable(this.mother, flags);
    }

    /**
     * Reads in the same order writeToParcel wrote. Each nested object is read with its own class
     * loader so that its CREATOR can be found.
     */
    protected ParentInfoDTO(Parcel in) {
        this.parentId = (Long) in.readValue(Long.class.getClassLoader());
        this.fatherId = (Long) in.readValue(Long.class.getClassLoader());
        this.motherId = (Long) in.readValue(Long.class.getClassLoader());
        this.father = in.readParcelable(FatherInfoDTO.class.getClassLoader());
        this.mother = in.readParcelable(MotherInfoDTO.class.getClassLoader());
    }

    public static final Creator<ParentInfoDTO> CREATOR = new Creator<ParentInfoDTO>() {
        @Override
        public ParentInfoDTO createFromParcel(Parcel source) {
            return new ParentInfoDTO(source);
        }

        @Override
        public ParentInfoDTO[] newArray(int size) {
            return new ParentInfoDTO[size];
        }
    };
}
