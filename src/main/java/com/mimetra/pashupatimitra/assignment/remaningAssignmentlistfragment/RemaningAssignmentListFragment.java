/*
 * Shows the assignments still pending for the date supplied by the host AssignmentActivity, as a
 * list whose rows open a detail dialog with downloadable attachments. The fragment is the passive
 * view: it gets its WebService and Retrofit from the activity's dependency graph and binds its
 * views. It then builds a ReminderPresenter, which loads the data and calls back into the fragment
 * to fill the list, hide the progress bar, show snackbars or open the dialog. Download taps come
 * from the dialog's rows or are forwarded by the presenter; they come back here and go to the
 * presenter's downloadAttachment.
 */
package com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment;

import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.assignment.AssignmentActivity;
import com.mimetra.pashupatimitra.assignment.model.FileNameAndLinkList;
import com.mimetra.pashupatimitra.assignment.model.ReminderAssignment;
import com.mimetra.pashupatimitra.utils.CustomDateConverter;
import com.mimetra.pashupatimitra.utils.dialogtitlespaceremove.DialogTitleSpaceRemove;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Retrofit;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class RemaningAssignmentListFragment extends Fragment implements Reminder.View, Reminder.CustomImageButtonClickedListener {

    @BindView(R.id.reminder_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.reminder_progressBar)
    MaterialProgressBar progressBar;
    @BindView(R.id.reminder_fragment)
    LinearLayout linearLayout;
    /**
     * Date sent with the assignments request; it is read from the host activity each time the view
     * is created.
     */
    String getCurrentDate;
    ReminderRecyclerViewAdapter adapter;
    Reminder.Presenter presenter;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs before ButterKnife.bind, and the presenter is built later in
        // onViewCreated, so webService and retrofit are set by then; the casts require the host to
        // be an AssignmentActivity, or a ClassCastException is thrown.
        View view = inflater.inflate(R.layout.remaning_assignment_fragment, container, false);
        ((AssignmentActivity) getActivity()).getDeps().inject(this);
        ButterKnife.bind(this, view);
        getCurrentDate = ((AssignmentActivity) getActivity()).sentCurrentdaToFragment();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Credentials and ids must be read from shared preferences before getData, because the
        // request sends them as parameters; a new presenter is built each time the view is
        // created.
        presenter = new ReminderPresenter(this, webService, retrofit, getContext());
        presenter.setAcedemicYearAndToken();
        presenter.getData(getCurrentDate);

    }

    @Override
    public void provideCurrentDateAssignment(List<ReminderAssignment> reminderAssignments) {

        // The presenter builds the adapter and the row-tap handling; the progress bar is hidden
        // here and again when the request completes.
        presenter.setRecyclerViewForAssignmentList(adapter, recyclerView, getContext(), reminderAssignments);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Reached when the presenter forwards a tap it received as a CustomImageButtonClickedListener;
     * does the same as onItemClick.
     */
    @Override
    public void onDownloadLinkClicked(String attachmentUrl, String filename) {
        presenter.downloadAttachment(attachmentUrl, filename);
    }

    @Override
    public void showSnackbar(String message, final File file) {
        Snackbar snackbar = Snackbar
                .make(linearLayout, message, Snackbar.LENGTH_LONG);

        snackbar.setActionTextColor(Color.WHITE);
        // The Open file action is added only when a file is passed, so a message-only snackbar has
        // no action.
        if (file != null) {

            snackbar.setAction("Open file ", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.openDownloadedFile(file);
                }
            });

        }
        snackbar.show();
    }

    @Override
    public void openDialog(List<ReminderAssignment> reminderAssignments, int position) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.assignment_dialo);


        View v = dialog.findViewById(R.id.dialogscrollview);
        DialogTitleSpaceRemove.showDialogWithNoTopSpace(v, dialog, true);
        TextView subject = (TextView) dialog.findViewById(R.id.subject);
        TextView description = (TextView) dialog.findViewById(R.id.description);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        Button button = (Button) dialog.findViewById(R.id.dialogButtonOk);
        TextView dead_line = (TextView) dialog.findViewById(R.id.dead_line);
        TextView lable_deadLine = (TextView) dialog.findViewById(R.id.dead_line_lable);


        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.dialogRecyclerVew);


        // A missing deadline hides both the label and the value view.
        if (reminderAssignments.get(position).getDeadlineDate() == null) {
            lable_deadLine.setVisibility(View.GONE);
            dead_line.setVisibility(View.GONE);
        }

        subject.setText(reminderAssignments.get(position).getSubject());
        title.setText(reminderAssignments.get(position).getTitle());
        description.setText(reminderAssignments.get(position).getDescription());
        dead_line.setText(CustomDateConverter.getWeekName(reminderAssignments.get(position).getDeadlineDate()) + " " + CustomDateConverter.getMonthNameAndDay(
                reminderAssignments.get(position).getDeadlineDate()));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Pairs file names and links by index: item i gets fileName[i] and link[i], so the link
        // list must be at least as long as the name list, or get throws IndexOutOfBoundsException.
        List<FileNameAndLinkList> downloadAttachmenhtList = new ArrayList<>();
        for (int i = 0; i < reminderAssignments.get(position).getFileName().size(); i++) {

            FileNameAndLinkList download = new FileNameAndLinkList();
            download.setFilename(reminderAssignments.get(position).getFileName().get(i));
            download.setLink(reminderAssignments.get(position).getLink().get(i));
            downloadAttachmenhtList.add(download);
        }

        // Passing this fragment as the listener routes a download-icon tap to onItemClick and from
        // there to the presenter.
        DialogRecyclerViewAdapter adapter = new DialogRecyclerViewAdapter(downloadAttachmenhtList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Set after setContentView so the dialog spans the full width while its height follows the
        // content.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        dialog.show();
        // Hands the shown dialog to the presenter, which keeps it in a field.
        presenter.setDialogInstance(dialog);
    }

    @Override
    public void closeRimindarProgressbar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void requestPermission() {
        // Uses request code 1, the same code the presenter uses when it asks for write permission
        // itself.
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                1);
    }

    @Override
    public void onItemClick(String attachmentUrl, String filename) {
        presenter.downloadAttachment(attachmentUrl, filename);
    }
}
