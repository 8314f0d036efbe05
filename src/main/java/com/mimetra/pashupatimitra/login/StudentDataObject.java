/*
 * Holds one student record as received in the login response and as stored by
 * StudentDataObjectDao. Gson fills the annotated fields from snake_case JSON keys, the DAO reads
 * and writes all eight fields including the local id, and Parcelable lets an instance be passed
 * between Android components. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field needs the same change in both.
 */
package com.mimetra.pashupatimitra.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentDataObject implements Parcelable {

    /**
     * Local primary key, mapped by the DAO to the _id column and set from the row id after an
     * insert; it carries no JSON annotation.
     */
    private long id;

    /**
     * Boxed so a missing JSON value stays null; the presenter reads the first entry's value as the
     * student or teacher id.
     */
    @SerializedName("student_id")
    @Expose
    private Integer studentId;

    @SerializedName("student_name")
    @Expose
    private String studentName;

    /**
     * Ids are kept as strings, matching the TEXT columns the DAO declares for them.
     */
    @SerializedName("grade_id")
    @Expose
    private String gradeId;

    @SerializedName("grade_name")
    @Expose
    private String gradeName;

    @SerializedName("section_id")
    @Expose
    private String sectionId;

    @SerializedName("section_name")
    @Expose
    private String sectionName;



    @SerializedName("student_reg_no")
    @Expose
    private String studentRegNo;

    /**
     * Parameters follow the column order that StudentDataObjectDao.readEntity passes them in.
     */
    public StudentDataObject(long id, Integer studentId, String studentName, String gradeId,
                             String gradeName, String sectionId, String sectionName, String studentRegNo) {
        this.id = id;
        this.studentId = studentId;
        this.studentName = studentName;
        this.gradeId = gradeId;
        this.gradeName = gradeName;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.studentRegNo = studentRegNo;
    }

    /**
     * Leaves every field at its default: id 0 and all object fields null.
     */
    public StudentDataObject() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }


    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getStudentRegNo() {
        return studentRegNo;
    }

    public void setStudentRegNo(String studentRegNo) {
        this.studentRegNo = studentRegNo;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        // writeValue stores a type tag with the value, so a null studentId survives the round
        // trip, which writeInt could not do.
        dest.writeValue(this.studentId);
        dest.writeString(this.studentName);
        dest.writeString(this.gradeId);
        dest.writeString(this.gradeName);
        dest.writeString(this.sectionId);
        dest.writeString(this.sectionName);
        dest.writeString(this.studentRegNo);
    }

    protected StudentDataObject(Parcel in) {
        this.id = in.readLong();
        // Reads back what writeValue wrote, using the Integer class loader to resolve the boxed
        // type.
        this.studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.gradeId = in.readString();
        this.gradeName = in.readString();
        this.sectionId = in.readString();
        this.sectionName = in.readString();
        this.studentRegNo = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<StudentDataObject> CREATOR = new Parcelable.Creator<StudentDataObject>() {
        @Override
        public StudentDataObject createFromParcel(Parcel source) {
            return new StudentDataObject(source);
        }

        @Override
        public StudentDataObject[] newArray(int size) {
            return new StudentDataObject[size];
        }
    };
}
