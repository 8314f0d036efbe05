/*
 * Shows the teacher's assignment list with a search box, a detail dialog and attachment downloads.
 * onCreateView injects webService and baseActivity, binds the views, casts the host activity to
 * four TeacherAssignmentContracter callbacks, builds the presenter and reads the starting list.
 * onViewCreated then has the presenter attach the adapter, so the list has to be read first.
 * refresh swaps in a new list. Menu and row taps come back through the View and
 * AssignmentClickLister methods. Typing in the search box replaces the adapter with one over the
 * matching subset.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentContracter;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.AttachmentDialogRecyclerView;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.pashupatimitra.api.NetworkModule;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.assignment.model.FileNameAndLinkList;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.utils.dialogtitlespaceremove.DialogTitleSpaceRemove;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TeacherAssignmentListFragment extends Fragment implements TeacherAssignmentFragmentListContract.View ,
        TeacherAssignmentContracter.Refresh, SearchView.OnQueryTextListener
        , RecyclerViewAdapterTeacherAsssignment.AssignmentClickLister{
    @Inject
    WebService webService;

    @Inject
    BaseActivity baseActivity;

    @BindView(R.id.teacher_assignment_recycler_view)
    RecyclerView  recyclerView;

    @BindView(R.id.search_view)
    SearchView  searchView;

    @BindView(R.id.teacherAssignmentFragmnet)
    LinearLayout linearLayout;

    TeacherAssignmentFragmentListContract.Presenter presenter;

    TeacherAssignmentContracter.ListFragmentInterface listner;
    TeacherAssignmentContracter.GetNewAssignmentList  listnersecond;
    TeacherAssignmentContracter.OpenEditForm openEditFormlistner;
    TeacherAssignmentContracter.Clear  clearListner;

    /**
     * Holds the full, unfiltered list. Every search filters from this list, and refresh replaces
     * it.
     */
    List<TeacherAllAssignment> allAssignments;

    /**
     * Set by deleteItem to the index of the row being deleted.
     */
    int deletepostion = 0;




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.teacher_assignment_list_fragment , container , false);
        ((TeacherAssignmentActivity)  getActivity()).getDeps().inject(this);
        ButterKnife.bind(this, view);

        // Each cast throws ClassCastException unless the host activity implements the matching
        // interface.
        listner = (TeacherAssignmentContracter.ListFragmentInterface)  getActivity();
        listnersecond = (TeacherAssignmentContracter.GetNewAssignmentList) getActivity();
        openEditFormlistner = (TeacherAssignmentContracter.OpenEditForm)  getActivity();
        clearListner = (TeacherAssignmentContracter.Clear)  getActivity();

        presenter = new TeacherAssignmentListFragmentPresenter(this ,webService ,this  , baseActivity);
        ((TeacherAssignmentActivity) getActivity()).setListner(this);
        allAssignments  = listner.getAllAssignmentOFTeacher();
        searchAssignment();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so recyclerView is already bound and allAssignments is already
        // loaded from the activity.
        presenter.setRecyclerViewForTeacherAssignment(recyclerView , allAssignments , this  );
    }

    @Override
    public void refresh() {
        // The new list replaces allAssignments, so later searches filter it rather than the old
        // list.
        allAssignments = listnersecond.getNewAssignment();
        presenter.setRecyclerViewForTeacherAssignment(recyclerView, allAssignments, this);
    }

    @Override
    public void openDialogForDetails(List<TeacherAllAssignment> list , int postion) {
        final Dialog dialog = new Dialog(baseActivity);
        dialog.setContentView(R.layout.assignment_dialo);
        DialogTitleSpaceRemove.showDialogWithNoTopSpace(dialog.findViewById(R.id.dialogscrollview), dialog, true);

         TextView subject = (TextView) dialog.findViewById(R.id.subject);
       final TextView  description = (TextView) dialog.findViewById(R.id.description);
         TextView title = (TextView) dialog.findViewById(R.id.title);
         TextView  deadline  = (TextView)   dialog.findViewById(R.id.dead_line);
         Button dialogButtonOk = (Button) dialog.findViewById(R.id.dialogButtonOk);
        subject.setText(list.get(postion).getSubject());
        description.setText(list.get(postion).getDescription());
        title.setText(list.get(postion).getTitle());
        deadline.setText(list.get(postion).getDeadlineDate());
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

         // Attachments are listed only when the file name list is non-empty. Names and links are
         // paired by index, so link needs at least as many entries as fileName; e.g. names [a.pdf,
         // b.doc] with two links give two rows.
         if(list.get(postion).getFileName() != null && !list.get(postion).getFileName().isEmpty()) {
             List<FileNameAndLinkList> allfile = new ArrayList<>();
             for (int i = 0; i < list.get(postion).getFileName().size(); i++) {
                 FileNameAndLinkList pathdes = new FileNameAndLinkList();
                 pathdes.setFilename(list.get(postion).getFileName().get(i));
                 pathdes.setLink(list.get(postion).getLink().get(i));
                 allfile.add(pathdes);
             }
             RecyclerView attachMentrecyclerView  = (RecyclerView)  dialog.findViewById(R.id.dialogRecyclerVew);
             AttachmentDialogRecyclerView attachmentDialogRecyclerView = new AttachmentDialogRecyclerView(allfile ,  this);
             attachMentrecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
             attachMentrecyclerView.setItemAnimator(new DefaultItemAnimator());
             attachMentrecyclerView.setAdapter(attachmentDialogRecyclerView);
             // Widens the dialog to the screen width so the attachment list has room.
             dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

         }else {
             TextView  textView  = (TextView) dialog.findViewById(R.id.attachments);
            // INVISIBLE hides the attachments heading but keeps its space in the layout.
            textView.setVisibility(View.INVISIBLE);
         }

       dialog.show();
    }

    @Override
    public void openEditForm(TeacherAllAssignment assignments) {
        openEditFormlistner.openEditForm(assignments);
    }

    @Override
    public void clearFormDialog() {
            clearListner.clearEditForm();
    }

    @Override
    public void deleteItem(TeacherAllAssignment assignments, int postion) {
       deletepostion = postion;
       // The adapter has already asked the user for confirmation before this is called.
       presenter.deleteAssignment(assignments.getAssignmentId());
    }

    @Override
    public void deleteSucessfully() {
        Toast.makeText(baseActivity, "Delete Sucessfully"  , Toast.LENGTH_SHORT).show();
    }




    private void searchAssignment() {
        searchView.setOnQueryTextListener(this);

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering happens on
        // every text change instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Matching is a case-insensitive substring test on subject or assignment date, e.g. typing
        // "math" keeps "Mathematics", and typing "03" keeps any date string containing 03.
        String  userInput =  newText.toLowerCase();
        List<TeacherAllAssignment> newassignmnetList = new ArrayList<>();
        for (int i = 0; i< allAssignments.size(); i++){
            String  subject  = allAssignments.get(i).getSubject().toLowerCase();
            String  date   = allAssignments.get(i). getAssignmentDate().toLowerCase();
            if(subject.contains(userInput) ||  date.contains(userInput)){
                newassignmnetList.add(allAssignments.get(i));
            }

        }
        // A new adapter over the filtered list is installed on every keystroke, so
        // presenter.getAdapter no longer refers to the adapter on screen. Deletes through this
        // adapter remove items from the filtered list, not from allAssignments.
        RecyclerViewAdapterTeacherAsssignment   recyclerViewAdapterTeacherAsssignment =  new RecyclerViewAdapterTeacherAsssignment(this, newassignmnetList , baseActivity , this  , this);
        recyclerView.setAdapter(recyclerViewAdapterTeacherAsssignment);
        return false;
    }



    public void onItemClick(String link  , String filename) {
        // The relative link is appended directly to the base URL with no separator added, so the
        // two must meet exactly.
        final String baseurl = NetworkModule.baseUrl();
        link = baseurl + link;
        Uri uri = Uri.parse(link);
        final   DownloadManager.Request request = new DownloadManager.Request(Uri.parse(String.valueOf(uri)));
        request.setDescription("Assignment File " );
        request.setTitle(filename);
        // allowScanningByMediaScanner and the completion notification setting need API 11 or
        // higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // Only the last path segment of filename is kept, so "dir/report.pdf" saves as
        // "report.pdf". A null name, or a name reducing to "." or "..", ends the method before
        // anything is queued.
        String destinationName = filename == null ? "" : new File(filename).getName();
        if (destinationName.isEmpty() || destinationName.equals(".") || destinationName.equals("..")) {
            return;
        }
        // If permission is missing, the request is dropped rather than retried; the user has to
        // tap the attachment again after granting it.
        if (isStoragePermissionGranted()) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, destinationName);
            DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        }

    }

    public  boolean  isStoragePermissionGranted(){
        // Below API 23 this permission is granted at install time, so no runtime check is needed.
        if(Build.VERSION.SDK_INT  >=  23) {
            if (getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Asks for the permission with request code 1 and returns false at once; the
                // user's answer arrives later through the activity's permission result callback.
                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else{

            return true;
        }
    }

    public  void  showSnackbar(String message  , final  File file){
        // The Snackbar is anchored to the fragment's root layout. The action is added only when a
        // file is given.
        Snackbar snackbar = Snackbar.make(linearLayout , message  , Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        if(file != null){
            snackbar.setAction("Open file ", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        snackbar.show();


    }

    @Override
    public void onAssignmentClicked(List<TeacherAllAssignment> teacherAllAssignments, int postion) {
        // A row tap opens the same detail dialog as the Details menu item.
        openDialogForDetails(teacherAllAssignments , postion);
    }
}
