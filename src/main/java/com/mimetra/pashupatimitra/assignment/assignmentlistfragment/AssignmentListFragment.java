/*
 * Shows one date's assignments in a list, plus a detail dialog whose attachments can be
 * downloaded. The presenter does the fetching, list setup and downloads. In onCreateView the host
 * activity injects webService and retrofit and supplies the current date. onViewCreated then
 * builds the presenter from those fields and asks it to check connectivity. When the device is
 * online the presenter calls back insilizedData, which loads stored credentials and fetches the
 * current date's assignments, delivered through provideCurrentDateAssignment. A date picked in the
 * activity arrives through setSelectedDate, and a row tap opens openDialog, whose attachment taps
 * end in onItemClick.
 */
package com.mimetra.pashupatimitra.assignment.assignmentlistfragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.assignment.AssignmentActivity;
import com.mimetra.pashupatimitra.assignment.AssignmentContract;
import com.mimetra.pashupatimitra.assignment.MyAssignmentAdapter;
import com.mimetra.pashupatimitra.assignment.model.Assignment;
import com.mimetra.pashupatimitra.assignment.model.FileNameAndLinkList;
import com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment.DialogRecyclerViewAdapter;
import com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment.Reminder;
import com.mimetra.pashupatimitra.utils.CustomDateConverter;
import com.mimetra.pashupatimitra.utils.dialogtitlespaceremove.DialogTitleSpaceRemove;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Retrofit;

/**
 * Registered as the activity's listener in onCreate, and passed as the attachment-click listener
 * to each dialog's adapter.
 */
public class AssignmentListFragment extends Fragment implements AssignmentListFragmentContract.View, AssignmentContract.ListenFromActivity, Reminder.CustomImageButtonClickedListener {

    /**
     * Filled by the activity's injector in onCreateView; both must be set before onViewCreated
     * hands them to the presenter.
     */
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    @BindView(R.id.progressBar)
    MaterialProgressBar progressBar;
    @BindView(R.id.assignment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.assignment_fragment)
    LinearLayout linearLayout;

    MyAssignmentAdapter adapter;

    AssignmentListFragmentContract.Presenter presenter;

    /**
     * Date string read from the activity; the first fetch uses it.
     */
    String getCurrentDate;
    String selectedAssignmentDate;
    /**
     * Cleared by setSelectedDate, so a later insilizedData call does not replace the picked date's
     * list with the current date's.
     */
    boolean getDataValue=true;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

         // attachToRoot is false because the fragment manager adds the returned view to container
         // itself.
         View view = inflater.inflate(R.layout.assignment_fragment,container,false);
         ((AssignmentActivity)getActivity()).getDeps().inject(this);
         // Fills progressBar, recyclerView and linearLayout from the inflated layout; they are
         // null until this runs.
         ButterKnife.bind(this,view);
        // The casts assume the host is AssignmentActivity; any other host throws
        // ClassCastException.
        getCurrentDate = ((AssignmentActivity) getActivity()).sentCurrentdaToFragment();
        selectedAssignmentDate= ((AssignmentActivity)getActivity()).selectedDate();

        return view;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Registration happens before any view exists, so the activity can reach this fragment as
        // soon as it is created.
        super.onCreate(savedInstanceState);
        ((AssignmentActivity)getActivity()).setActivityListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so webService and retrofit are already injected. getContext()
        // is the host activity, which the presenter later casts to Activity for permission
        // requests.
        presenter = new AssignmentListFragmentPresenter(this,webService,retrofit,getContext());
        // The connectivity check drives the first load: the presenter calls insilizedData only
        // when online and otherwise shows a snackbar.
        presenter.isInternetConnected();
    }


    @Override
    public void insilizedData() {
        // Credentials and the grade and section ids must be loaded before getData, which sends
        // them with the request.
        presenter.setAcedemicYearAndToken();
        if(getDataValue) {
            presenter.getData(getCurrentDate);
        }
    }

    @Override
    public void provideCurrentDateAssignment(List<Assignment> assignmentModels) {

        // Both visibility changes happen in this one main-thread call, so the bar ends hidden once
        // the list is set up.
        showProgressBar();
        // The presenter builds a new adapter and touch listener on each call, so every fetch
        // replaces the list shown.
        presenter.setRecyclerViewForAssignmentList(adapter,recyclerView,getContext(),assignmentModels);
        invisibleProgressBar();
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void invisibleProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void setErrorMessageOnFragment(String s) {
        // Shows and then hides the progress bar, so after a failed fetch it ends hidden.
        showProgressBar();

        invisibleProgressBar();

    }

    @Override
    public void showSnackbar(String message, File file) {
        Snackbar snackbar = Snackbar.make(linearLayout,message,Snackbar.LENGTH_LONG);
        // A file means a finished download, and the action opens it through the presenter. With no
        // file (the offline message) the progress bar is hidden instead.
        if(file!=null) {
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.setAction("Open File", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.openDownloadedAttechment(file);
                }
            });
        }
        else{

            invisibleProgressBar();
        }

        snackbar.show();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setSelectedDate(String date) {
        // Needs the presenter built in onViewCreated. Fetches for the picked date, then blocks the
        // current-date fetch in insilizedData and asks the activity to reload its pager.
        presenter.getData(date);
        getDataValue = false;
        ((AssignmentActivity)getActivity()).reloadViewPager();
    }

    @Override
    public void progressBarFromActivity() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setVisibilityGoneImageView() {


    }

    @Override
    public void setVisibilityImageView() {

    }

    @Override
    public void openDialog(final List<Assignment> assignmentModels, int position) {
        // A new dialog is built on each row tap from the assignment at position; the presenter's
        // touch listener supplies the list and the position.
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.assignment_dialo);
        DialogTitleSpaceRemove.showDialogWithNoTopSpace(dialog.findViewById(R.id.dialogscrollview),dialog,true);
        TextView subject = (TextView) dialog.findViewById(R.id.subject);
        TextView description = (TextView) dialog.findViewById(R.id.description);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView deadLine = (TextView) dialog.findViewById(R.id.dead_line);
        TextView attachments = (TextView) dialog.findViewById(R.id.attachments);
        Button imageButton = (Button) dialog.findViewById(R.id.dialogButtonOk);
        RecyclerView dialogRecyclerView = (RecyclerView) dialog.findViewById(R.id.dialogRecyclerVew);

        // A null deadline hides the deadline field, and an empty file list hides the attachments
        // heading.
        if (assignmentModels.get(position).getDeadlineDate() == null) {

            deadLine.setVisibility(View.GONE);
        }
        if (assignmentModels.get(position).getFileName().size()==0) {

            attachments.setVisibility(View.GONE);
        }

        subject.setText(assignmentModels.get(position).getSubject());
        title.setText(assignmentModels.get(position).getTitle());
        description.setText(assignmentModels.get(position).getDescription());
        deadLine.setText(CustomDateConverter.getWeekName(assignmentModels.get(position).getDeadlineDate())
                + " " + CustomDateConverter.getMonthNameAndDay(assignmentModels.get(position).getDeadlineDate()));


        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Pairs each file name with the link at the same index, so getLink() must hold at least as
        // many entries as getFileName(). For example, names [a.pdf, b.doc] with links [l1, l2]
        // give the entries (a.pdf, l1) and (b.doc, l2).
        List<FileNameAndLinkList> fileNameAndLinkList = new ArrayList<>();
        for (int i = 0; i < assignmentModels.get(position).getFileName().size(); i++) {

            FileNameAndLinkList modelList = new FileNameAndLinkList();
            modelList.setFilename(assignmentModels.get(position).getFileName().get(i));
            modelList.setLink(assignmentModels.get(position).getLink().get(i));
            fileNameAndLinkList.add(modelList);
        }

        // This fragment is the adapter's click listener, so a tapped attachment reaches
        // onItemClick.
        DialogRecyclerViewAdapter customImageButtonClickedListener = new DialogRecyclerViewAdapter(fileNameAndLinkList, this);
        // Attachments are laid out in two columns.
        dialogRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        dialogRecyclerView.setItemAnimator(new DefaultItemAnimator());

        dialogRecyclerView.setAdapter(customImageButtonClickedListener);

        // Makes the dialog span the screen width, with its height sized to its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The presenter keeps only the latest dialog; each row tap replaces the stored one.
        presenter.setDialogInstance(dialog);

    }



    @Override
    public void onItemClick(String path, String title) {
        // Goes through the presenter, which on API 23 and above needs storage permission and may
        // request it instead of downloading.
        presenter.downloadAttachment(path,title);

    }
}
