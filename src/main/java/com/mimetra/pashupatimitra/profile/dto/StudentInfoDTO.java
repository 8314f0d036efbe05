/*
 * Holds one student's profile fields, which Gson fills from the JSON keys named in each
 * @SerializedName, and passes between Android components as a Parcelable. A Parcel carries no
 * field names, so writeToParcel and the Parcel constructor must write and read the seven fields in
 * the same order. CREATOR is what Android calls to rebuild the object.
 */
package com.mimetra.pashupatimitra.profile.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The student's own profile: name, grade, section, date of birth (BS), address and photo. Keyed by
 * the student id; the student profile fragment receives it as a Parcelable.
 */
public class StudentInfoDTO implements Parcelable {

    @SerializedName("student_id")
    @Expose
    private Long studentId;

    @SerializedName("student_name")
    @Expose
    private String studentName;

    @SerializedName("grade")
    @Expose
    private String grade;

    @SerializedName("section")
    @Expose
    private String section;

    @SerializedName("dob_bs")
    @Expose
    private String dobBs;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("photo")
    @Expose
    private String photo;

    /**
     * Full constructor with arguments in column order; StudentInfoDTODao.readEntity uses it to
     * build an object from a row.
     */
    public StudentInfoDTO(Long studentId, String studentName, String grade, String section, String dobBs,
            String address, String photo) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.grade = grade;
        this.section = section;
        this.dobBs = dobBs;
        this.address = address;
        this.photo = photo;
    }

    /**
     * Empty constructor for Gson, which then sets the fields by reflection.
     */
    public StudentInfoDTO() {
    }

    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getDobBs() {
        return dobBs;
    }

    public void setDobBs(String dobBs) {
        this.dobBs = dobBs;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue, rather than a primitive long write, keeps a null studentId, because it
        // records a type tag before the value.
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.grade);
        dest.writeString(this.section);
        dest.writeString(this.dobBs);
        dest.writeString(this.address);
        dest.writeString(this.photo);
    }

    protected StudentInfoDTO(Parcel in) {
        // Reads must follow the write order exactly; readValue returns the boxed Long, or null if
        // null was written.
        this.studentId = (Long) in.readValue(Long.class.getClassLoader());
        this.studentName = in.readString();
        this.grade = in.readString();
        this.section = in.readString();
        this.dobBs = in.readString();
        this.address = in.readString();
        this.photo = in.readString();
    }

    public static final Creator<StudentInfoDTO> CREATOR = new Creator<StudentInfoDTO>() {
        @Override
        public StudentInfoDTO createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads the fields in
            // writeToParcel's order.
            return new StudentInfoDTO(source);
        }

        @Override
        public StudentInfoDTO[] newArray(int size) {
            // Android uses this to allocate typed arrays when a list of these objects is
            // unparceled.
            return new StudentInfoDTO[size];
        }
    };
}
