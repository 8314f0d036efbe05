package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mimetra.pashupatimitra.about.DaoSession;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * A grade of the filter header response with its sections, subjects, exams and CSA descriptors.
 * Only the id and name are columns; DatabaseHelper stores the children in their own tables under
 * the grade id.
 */
public class Grade {

    @SerializedName("grade_id")
    @Expose
    private String gradeId;

    @SerializedName("grade_name")
    @Expose
    private String gradeName;

    @SerializedName("section")
    @Expose
    private List<Section> section;

    @SerializedName("subject")
    @Expose
    private List<Subject> subject;

    @SerializedName("exam")
    @Expose
    private List<Exam> exam;

    @SerializedName("csa_descriptor")
    @Expose
    private List<CsaDescriptor> csaDescriptor;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Grade(String gradeId, String gradeName) {
        this.gradeId = gradeId;
        this.gradeName = gradeName;
    }

    public Grade() {
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Section> getSection() {
        if (section == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SectionDao targetDao = daoSession.getSectionDao();
            List<Section> sectionNew = targetDao._queryGrade_Section(gradeId);
            synchronized (this) {
                if (section == null) {
                    section = sectionNew;
                }
            }
        }
        return section;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Subject> getSubject() {
        if (subject == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SubjectDao targetDao = daoSession.getSubjectDao();
            List<Subject> subjectNew = targetDao._queryGrade_Subject(gradeId);
            synchronized (this) {
                if (subject == null) {
                    subject = subjectNew;
                }
            }
        }
        return subject;
    }

    public List<Exam> getExam() {
        return exam;
    }

    public List<CsaDescriptor> getCsaDescriptor() {
        return csaDescriptor;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
