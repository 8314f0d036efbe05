package com.mimetra.pashupatimitra.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A grade with its sections, for the notice grade and section filters. The section list is null
 * for a grade without sections.
 */
public class GradeSectionFilterHeader {

    @SerializedName("grade_id")
    @Expose
    private String gradeId;
    @SerializedName("grade_name")
    @Expose
    private String gradeName;
    @SerializedName("sections")
    @Expose
    private List<Section> section;

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public List<Section> getSection() {
        return section;
    }
}
