/*
 * Shows a teacher's assignments as list rows and turns taps on a row into calls on the list view
 * contract. onCreateViewHolder inflates a row and binds its views. onBindViewHolder copies one
 * assignment into those views and attaches two click handlers. The options icon opens a popup menu
 * whose items call mview for details, clear, edit or delete, and the row container forwards the
 * tap to the AssignmentClickLister. Deleting asks for confirmation first, then tells mview and
 * removes the entry from the list, which is the same list object the caller passed in.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import java.util.List;

public class RecyclerViewAdapterTeacherAsssignment extends RecyclerView.Adapter<RecyclerViewAdapterTeacherAsssignment.ViewHolder> {
   /**
    * Assigned by reference in the constructor, so the removal in the delete confirmation also
    * shrinks the caller's list.
    */
   List<TeacherAllAssignment> allAssignmentslist;
   final TeacherAssignmentFragmentListContract.View mview;
   BaseActivity baseActivity;
   TeacherAssignmentListFragment fragment;

   /**
    * May be null, in which case tapping a row does nothing.
    */
   AssignmentClickLister listener;

   public  RecyclerViewAdapterTeacherAsssignment(TeacherAssignmentListFragment fragment   , List<TeacherAllAssignment> allAssignmentslist , BaseActivity baseActivity ,  TeacherAssignmentFragmentListContract.View mview , AssignmentClickLister lister){
       this.allAssignmentslist =allAssignmentslist;
       this.baseActivity = baseActivity;
       this.mview = mview;
       this.fragment = fragment;
       listener = lister;
   }


    @Override
    public RecyclerViewAdapterTeacherAsssignment.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so that the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.teacher_assignment_list_row , parent , false);
        RecyclerViewAdapterTeacherAsssignment.ViewHolder viewHolder =  new RecyclerViewAdapterTeacherAsssignment.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewAdapterTeacherAsssignment.ViewHolder holder, final int position) {


        TeacherAllAssignment assignment = allAssignmentslist.get(position);
        holder.title.setText(assignment.getTitle());
        holder.subject.setText(assignment.getSubject());
        // Grade and section are joined by one space, e.g. grade "5" and section "A" show as "5 A".
        holder.grade.setText(assignment.getGrade() + " " + assignment.getSection());
        holder.assignedDate.setText(assignment.getAssignmentDate());
        // Each click builds a fresh popup anchored to the icon, so no menu state carries over
        // between clicks.
        holder.buttonViewOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(baseActivity, holder.buttonViewOptions);
                popup.inflate(R.menu.menu_item_recycler_view);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Returning true marks the item as handled; the clear case only breaks, so
                        // it still returns false after calling clearFormDialog.
                        switch (item.getItemId()) {
                            case R.id.details:
                                mview.openDialogForDetails(allAssignmentslist, position);
                                return true;
                            case R.id.clear:
                                mview.clearFormDialog();
                                break;
                            case R.id.edit:
                                mview.openEditForm(allAssignmentslist.get(position));
                                return true;
                            case R.id.delete:
                                // The delete runs only when the user presses Ok; the Cancel
                                // listener is empty, so dismissing leaves both the list and the
                                // server untouched.
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(baseActivity);
                                alertDialogBuilder.setTitle("Are you sure you want to delete?");
                                alertDialogBuilder.setPositiveButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface arg0, int arg1) {
                                                // mview.deleteItem is called before the removal,
                                                // while position still points at the chosen
                                                // assignment.
                                                mview.deleteItem(allAssignmentslist.get(position), position);
                                                allAssignmentslist.remove(position);
                                                // notifyItemRemoved animates the row out, and
                                                // notifyItemRangeChanged rebinds the rows from
                                                // position onward so their click handlers capture
                                                // their shifted indices, e.g. removing index 2 of 5
                                                // leaves 4 rows and rebinds indices 2 and 3.
                                                notifyItemRemoved(position);
                                                notifyItemRangeChanged(position , allAssignmentslist.size());

                                            }
                                        });
                                alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                alertDialogBuilder.show();
                                return true;
                            default:
                                break;

                        }
                        return false;
                    }
                });
                popup.show(); //showing popup menu

            }
        });

        holder.mainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(listener!=null){
                   listener.onAssignmentClicked(allAssignmentslist , position);
               }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the count drops by one right after a confirmed delete.
        return allAssignmentslist.size();
    }

    /**
     * Fields are package-private so that the binding class can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.new_subject)
        TextView subject;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.grade)
        TextView grade;
        @BindView(R.id.assigned_date)
        TextView assignedDate;
        @BindView(R.id.textViewOptions)
        ImageView buttonViewOptions;
        @BindView(R.id.mainContainer)
        LinearLayout mainContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The fragment implements this to open the detail dialog for the tapped row.
     */
    public interface AssignmentClickLister{
        void  onAssignmentClicked(List<TeacherAllAssignment> teacherAllAssignmentList , int position );
    }
}
