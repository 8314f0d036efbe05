/*
 * Holds the academic year id that Gson reads from the "use_academic_year" JSON field of the
 * academic-year response. The presenter saves this value after a successful fetch.
 */
package com.mimetra.pashupatimitra.splashScreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcademicYearIdDTO {

    @SerializedName("use_academic_year")
    @Expose
    private Integer useAcademicYear;

    /**
     * @return The useAcademicYear
     */
    public Integer getUseAcademicYear() {
        return useAcademicYear;
    }

    /**
     * @param useAcademicYear The use_academic_year
     */
    public void setUseAcademicYear(Integer useAcademicYear) {
        this.useAcademicYear = useAcademicYear;
    }

}
