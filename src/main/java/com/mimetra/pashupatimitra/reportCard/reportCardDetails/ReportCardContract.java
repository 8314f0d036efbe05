/*
 * Pairs the report card screen with its presenter: the presenter starts a fetch for three ids, and
 * the view receives the marks list, the exam summary, refresh state changes and a connection error
 * prompt.
 */
package com.mimetra.pashupatimitra.reportCard.reportCardDetails;

import com.mimetra.pashupatimitra.reportCard.model.ExamSummary;
import com.mimetra.pashupatimitra.reportCard.model.ReportCard;

import java.util.List;

public interface ReportCardContract {
    interface Presenter{
        void fetchReportCard(String s, String e, String sessionId);
    }

    interface View{
        void getRequiredData();
        void getMarksDetails(List<ReportCard> reportCard);
        void setRefreshing(boolean b);
        void addExamSummary(ExamSummary examSummary);
        void showConnectToServerSnackBar();
    }
}
