/*
 * Two paths build the object. Gson fills the serialised fields, including routine. greenDAO uses
 * the six-argument constructor and __setDaoSession, and leaves routine null until getRoutine loads
 * it through the session. writeToParcel and the Parcel constructor copy the fields in one fixed
 * order and carry the routine list but not the session, so an unparcelled object whose routine was
 * never loaded cannot load it.
 */
package com.mimetra.pashupatimitra.classRoutine;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mimetra.pashupatimitra.about.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * One day of a grade and section's class routine, holding its periods. Gson fills it, it is stored
 * in CLASS_ROUTINE_DETAIL_DATA_OBJECT with the periods linked by routineId, and it travels in
 * fragment arguments as a Parcelable.
 */
public class ClassRoutineDetailDataObject implements Parcelable {

    /**
     * Local database key; it carries no serialised name. Each period's routineId points at it.
     */
    private Long id;

    @SerializedName("grade_id")
    @Expose
    private String gradeId;

    @SerializedName("grade")
    @Expose
    private String grade;

    @SerializedName("section_id")
    @Expose
    private String sectionId;

    @SerializedName("section")
    @Expose
    private String section;

    @SerializedName("day")
    @Expose
    private String day;

    @SerializedName("routine")
    @Expose
    private List<RoutineDataObject> routine;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Used when a row is read from the table: routine is not a column, so it stays null here and
     * getRoutine fetches it later.
     */
    public ClassRoutineDetailDataObject(Long id, String gradeId, String grade, String sectionId, String section,
            String day) {
        this.id = id;
        this.gradeId = gradeId;
        this.grade = grade;
        this.sectionId = sectionId;
        this.section = section;
        this.day = day;
    }

    /**
     * Gson uses this and then sets the serialised fields directly.
     */
    public ClassRoutineDetailDataObject() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<RoutineDataObject> getRoutine() {
        // A list already set by Gson, by the Parcel constructor or by an earlier call is returned
        // as is; only a null list triggers the query, and without a session that throws
        // DaoException.
        if (routine == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RoutineDataObjectDao targetDao = daoSession.getRoutineDataObjectDao();
            // Loads the periods whose routineId equals this object's id.
            List<RoutineDataObject> routineNew = targetDao._queryClassRoutineDetailDataObject_Routine(id);
            // The query runs outside the lock; if two threads race, the first list stored wins and
            // the other result is dropped, so every caller sees the same list.
            synchronized (this) {
                if (routine == null) {
                    routine = routineNew;
                }
            }
        }
        return routine;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in the Parcel constructor field by field;
        // writeValue lets a null id survive, which writeLong could not.
        dest.writeValue(this.id);
        dest.writeString(this.gradeId);
        dest.writeString(this.grade);
        dest.writeString(this.sectionId);
        dest.writeString(this.section);
        dest.writeString(this.day);
        // Writes the field rather than calling getRoutine, so an unloaded list is written as null
        // and comes back null.
        dest.writeTypedList(this.routine);
    }

    protected ClassRoutineDetailDataObject(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.gradeId = in.readString();
        this.grade = in.readString();
        this.sectionId = in.readString();
        this.section = in.readString();
        this.day = in.readString();
        // daoSession is not read back, so after this constructor getRoutine throws DaoException if
        // routine arrived null.
        this.routine = in.createTypedArrayList(RoutineDataObject.CREATOR);
    }

    public static final Creator<ClassRoutineDetailDataObject> CREATOR = new Creator<ClassRoutineDetailDataObject>() {
        @Override
        public ClassRoutineDetailDataObject createFromParcel(Parcel source) {
            return new ClassRoutineDetailDataObject(source);
        }

        @Override
        public ClassRoutineDetailDataObject[] newArray(int size) {
            return new ClassRoutineDetailDataObject[size];
        }
    };
}
