/*
 * Relays each listener call unchanged to the view. On construction it registers itself as the
 * view's listener and creates a model.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventList;

public class EventListPresenter implements EventListContract.Listener {
    private final String TAG=getClass().getSimpleName();
    private EventListContract.View mView;
    private EventListModel model;

    public EventListPresenter(EventListContract.View mView) {
        this.mView = mView;
        // Makes the view hold this presenter as its listener.
        mView.setListener(this);
        model = new EventListModel();
    }

    @Override
    public void getIntentValues() {
        mView.getIntentValues();
    }

    @Override
    public void setUpEventViewPager(EventListFragment context) {
        mView.setUpEventViewPager(context);
    }
}
