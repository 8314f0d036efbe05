/*
 * Declares matching view and listener calls for loading the argument list, building the event list
 * and showing its empty state.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventList.detailEvent;

public interface EventFragmentContract {

 interface View{

  void setListener(Listener listener);

  void getArgumentsData();

  void setEventList();

  void showEmptyView();
 }
 interface Listener{
  void getArgumentsData();

  void setEventList();

  void showEmptyView();
 }
}
