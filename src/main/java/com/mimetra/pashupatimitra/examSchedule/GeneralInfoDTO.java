/*
 * Gson fills grade, section and exam, while id and generalInfoId have no serialised names and stay
 * null until code sets them. GeneralInfoDTODao stores all five fields and writes the new row id
 * into id after an insert.
 */
package com.mimetra.pashupatimitra.examSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The grade, section and exam an exam schedule belongs to. generalInfoId links the stored row to
 * its ExamRoutineDetailDTO.
 */
public class GeneralInfoDTO {

    /**
     * Local database key; it carries no serialised name.
     */
    private Long id;

    private Long generalInfoId;

    @SerializedName("grade")
    @Expose
    private String grade;

    @SerializedName("section")
    @Expose
    private String section;

    @SerializedName("exam")
    @Expose
    private String exam;

    /**
     * The argument order matches the column order that GeneralInfoDTODao.readEntity reads.
     */
    public GeneralInfoDTO(Long id, Long generalInfoId, String grade, String section, String exam) {
        this.id = id;
        this.generalInfoId = generalInfoId;
        this.grade = grade;
        this.section = section;
        this.exam = exam;
    }

    /**
     * Gson uses this and then fills the exposed fields; id stays null until an insert sets it.
     */
    public GeneralInfoDTO() {
    }

    public Long getId() {
        return id;
    }

    /**
     * GeneralInfoDTODao calls this after an insert, passing the new row id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getGeneralInfoId() {
        return generalInfoId;
    }

    public void setGeneralInfoId(Long generalInfoId) {
        this.generalInfoId = generalInfoId;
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

    public String getExam() {
        return exam;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }
}
