package com.mimetra.pashupatimitra.reportCard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one report card reply: the subject rows and the overall summary of the exam.
 */
public class ReportCardDetails {
    @Expose
    @SerializedName("report_card")
    private List<ReportCard> reportCard;

    @Expose
    @SerializedName("exam_summary")
    private ExamSummary examSummary;

    public List<ReportCard> getReportCard() {
        return reportCard;
    }

    public ExamSummary getExamSummary() {
        return examSummary;
    }
}
