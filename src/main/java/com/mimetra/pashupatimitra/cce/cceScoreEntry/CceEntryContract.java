/*
 * Pairs the CCE entry screen with its presenter: the presenter loads and saves grades, and the
 * view shows data, toggles refreshing and leaves after saving.
 */
package com.mimetra.pashupatimitra.cce.cceScoreEntry;

import com.mimetra.pashupatimitra.cce.cceScoreEntry.model.CsaData;

public interface CceEntryContract {

  interface view {
    void fetchCsaApiData(CsaData csaApiData);
    void setRefreshing(boolean refreshing);
    void startActivity();
  }

  interface presenter {
    void getCceEntryData(String gradeId, String sectionId, String examId, String cceId, String academicYearId);
    void saveCceEnteredMarks(CsaData csaEnteredMarks);
  }
}
