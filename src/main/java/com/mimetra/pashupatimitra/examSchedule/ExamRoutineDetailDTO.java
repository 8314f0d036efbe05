package com.mimetra.pashupatimitra.examSchedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mimetra.pashupatimitra.about.DaoSession;

import java.util.List;

/**
 * One exam schedule: its general info (grade, section, exam) and the exam routine rows. Gson maps
 * it from JSON. Only the id and generalInfoId are columns; DatabaseHelper stores the general info
 * and routines in their own tables and sets them back when reading.
 */
public class ExamRoutineDetailDTO {

    /**
     * Local database key; it carries no serialised name. The general info and routine rows link
     * to it.
     */
    private Long id;

    private Long generalInfoId;

    @SerializedName("general_info")
    @Expose
    private GeneralInfoDTO generalInfo;

    @SerializedName("routine")
    @Expose
    private List<ExamRoutineDTO> routine;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public ExamRoutineDetailDTO(Long id, Long generalInfoId) {
        this.id = id;
        this.generalInfoId = generalInfoId;
    }

    public ExamRoutineDetailDTO() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGeneralInfoId() {
        return generalInfoId;
    }

    public void setGeneralInfoId(Long generalInfoId) {
        this.generalInfoId = generalInfoId;
    }

    /**
     * Kept as a plain getter: the general info comes from JSON or is set by DatabaseHelper, not
     * loaded by generalInfoId.
     */
    public GeneralInfoDTO getGeneralInfo() {
        return generalInfo;
    }

    public void setGeneralInfo(GeneralInfoDTO generalInfo) {
        this.generalInfo = generalInfo;
    }

    public List<ExamRoutineDTO> getRoutine() {
        return routine;
    }

    public void setRoutine(List<ExamRoutineDTO> routine) {
        this.routine = routine;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
