package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

/**
 * The ids of the grade and section chosen in the filter spinners.
 */
public class GradeIdAndSectionId {

    private String gradeId;
    private String sectionId;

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
}
