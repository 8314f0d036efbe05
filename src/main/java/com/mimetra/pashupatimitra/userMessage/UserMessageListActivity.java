/*
 * Inflates its layout into the base activity's flContainer, binds the views, injects WebService
 * and Retrofit, creates a UserMessageListPresenter and loads. A load shows a progress dialog and
 * asks the presenter for data. The presenter answers through provideMessageLists, which replaces
 * the userMessages list the adapter reads, or through showErrorView. hideProgressBar ends both the
 * dialog and the swipe spinner. A load runs again on swipe and on the refresh menu item.
 */
package com.mimetra.pashupatimitra.userMessage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.userMessage.message.MessageActivity;
import com.mimetra.pashupatimitra.userMessage.model.UserMessage;
import com.mimetra.pashupatimitra.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

/**
 * The messages sent to the stored students; a row opens MessageActivity.
 */
public class UserMessageListActivity extends BaseActivity implements UserMessageListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    private UserMessageListContract.Presenter presenter;
    /**
     * The adapter has no copy of its own and reads this list by position, so every change must be
     * followed by notifyDataSetChanged.
     */
    private final List<UserMessage> userMessages = new ArrayList<>();
    private MessageListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's layout params are not applied; it is added as
        // flContainer's first child.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_user_message_list, null, false);
        flContainer.addView(view, 0);
        // Runs after addView because ButterKnife.bind(this) searches the activity's window, which
        // must already hold recyclerView, swipeRefreshLayout and error_view.
        ButterKnife.bind(this);
        // webService and retrofit stay null until this runs, so it must come before the presenter
        // is built.
        getDeps().inject(this);
        adapter = new MessageListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Created after the adapter and listener are set, so the callbacks from the first load
        // find the list ready.
        presenter = new UserMessageListPresenter(this, webService, retrofit);
        loadMessages();
    }

    private void loadMessages() {
        // The dialog shown here is closed by hideProgressBar, which the presenter calls.
        presenter.showProgressBar(ResourceUtil.getString(this, R.string.dialog_message_title), ResourceUtil.getString(this, R.string.dialog_message_body));
        presenter.getData();
        // The presenter sends the values getData loaded, not these arguments.
        presenter.getUserMessageList(null, null, null);
    }

    /**
     * Called by DashboardPresenter.loadUserMessageData on an instance made with new. Nothing in the
     * app reads an unread count, so there is nothing to fetch.
     */
    public void countUnreadMessage(WebService webService, Retrofit retrofit) {
    }

    @Override
    public void ListOfMessageForCount(ArrayList<UserMessage> userMessages) {
    }

    @Override
    public void provideMessageLists(ArrayList<UserMessage> userMessages) {
        // Hides any error left by an earlier failed load.
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // clear followed by addAll replaces the contents. An empty reply leaves an empty list on
        // screen, not the error view.
        this.userMessages.clear();
        this.userMessages.addAll(userMessages);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorView(String message) {
        // The list is hidden while the error is shown; the next successful load shows it again.
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setSubtitle(message);
    }

    @Override
    public void showProgressBar(String title, String body) {
        showProgressDialog(title, body);
    }

    @Override
    public void hideProgressBar() {
        hideProgressDialog();
        // Also stops the spinner a swipe started; it has no effect if no swipe is in progress.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        loadMessages();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reloads with the same dialog as the first load and also shows a toast; any other item
        // goes to the base activity.
        if (item.getItemId() == R.id.refresh) {
            loadMessages();
            showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, so the base activity's menu state follows
        // whichever activity is visible.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.user_message);
        setToggleMenuVisibility(true);
    }

    /**
     * Rows of userMessages: subject, sender and date.
     */
    private class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_message_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Held final so the click listener captures this row's message. The listener is set
            // again on every bind, so a recycled holder opens the message it now shows.
            final UserMessage userMessage = userMessages.get(position);
            holder.subject.setText(userMessage.getSubject());
            holder.sender.setText(userMessage.getSender());
            holder.date.setText(userMessage.getCreated());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras MessageActivity reads to fetch the message.
                    Intent intent = new Intent(UserMessageListActivity.this, MessageActivity.class);
                    intent.putExtra("academicYearId", userMessage.getAcademicYearId());
                    // The receiver id goes under the studentId key.
                    intent.putExtra("studentId", userMessage.getRecieverId());
                    intent.putExtra("messageId", userMessage.getMessageId());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Sized from the shared list, so it matches whatever provideMessageLists last stored.
            return userMessages.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView subject;
            TextView sender;
            TextView date;

            ViewHolder(View itemView) {
                super(itemView);
                // The views are looked up once per holder, not on every bind.
                subject = (TextView) itemView.findViewById(R.id.subject);
                sender = (TextView) itemView.findViewById(R.id.sender);
                date = (TextView) itemView.findViewById(R.id.date);
            }
        }
    }
}
