/*
 * Forwards each listener call straight to the view it was given and holds no state of its own.
 * Unlike the list presenter, it never calls setListener.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventList.detailEvent;

public class EventFragmentPresenter implements EventFragmentContract.Listener {
 private EventFragmentContract.View mView;

 public EventFragmentPresenter(EventFragmentContract.View mView) {
  this.mView = mView;
 }

 @Override
 public void getArgumentsData() {
  mView.getArgumentsData();
 }

 @Override
 public void setEventList() {
  mView.setEventList();
 }

 @Override
 public void showEmptyView() {
  mView.showEmptyView();
 }
}
