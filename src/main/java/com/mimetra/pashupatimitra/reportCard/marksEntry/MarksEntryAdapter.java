/*
 * Feeds a RecyclerView in which position 0 is a header row and every other position is a student
 * row, all inflated from one layout that holds both kinds of view. Each bind sizes columns from
 * the screen width, and which columns show depends on which exam full-mark strings equal "0".
 * Unlocked rows get Spinners listing 0..full marks. Their listeners write picks back into the
 * MarksEntryModel for that row and into per-position maps, so getMarksModel returns the edited
 * list. Locked rows show stored marks as text. The context must be a MarksEntryActivity, because
 * bind casts it to read display metrics.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.reportCard.marksEntry.MarksSubmitModel.MarksEntryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class MarksEntryAdapter extends RecyclerView.Adapter<MarksEntryAdapter.ViewHolder> {
    private static final int HEADER = 0;
    private static final int ITEM = 1;
    private Context context;
    MarksEntryAdapter adapter;

    /**
     * Index 0 is the header entry, whose exam0 and exam1 strings are used as column titles rather
     * than marks.
     */
    ArrayList<MarksEntryModel> studentList;
    /**
     * Keyed by adapter position, valued by spinner index. Since item i of each spinner holds mark
     * i, the index is also the mark. These maps restore picks when a recycled holder is bound to
     * that position again.
     */
    HashMap<Integer, Integer> selectedExam1 = new HashMap<>();
    HashMap<Integer, Integer> selectedExam2 = new HashMap<>();
    /**
     * Used only by the direct-total spinner shown when a row has neither exam column.
     */
    HashMap<Integer, Integer> selectedExam3 = new HashMap<>();

    /**
     * Shared by every row's listeners, so they do not describe any single row. The total shown and
     * stored per row comes from MarksClass instead.
     */
    private Integer totalMarks;
    private Integer examOneMarks;
    private Integer examTwoMarks;


    /**
     * The list is kept by reference, so edits made by the listeners land in the caller's list.
     */
    public MarksEntryAdapter(ArrayList<MarksEntryModel> studentList, Context context) {
        this.studentList = studentList;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.marks_entry_format, parent, false);
        return new ViewHolder(itemView);
    }


    /**
     * Scratch references to the layout params of the row being bound. Each manage* call reassigns
     * them and edits widths on the params objects the views hold.
     */
    LinearLayout.LayoutParams param1;
    LinearLayout.LayoutParams param2;
    LinearLayout.LayoutParams param3;
    LinearLayout.LayoutParams param4;
    LinearLayout.LayoutParams param5;
    LinearLayout.LayoutParams paramText1;
    LinearLayout.LayoutParams paramText2;
    LinearLayout.LayoutParams paramText3;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Reset on every bind, so values from a previously bound row do not carry into this one's
        // sums.
        examOneMarks = 0;
        examTwoMarks = 0;


        // One per bind, tied to this holder's total TextView. Both parts start at 0 and are filled
        // as this row's spinner listeners fire.
        MarksClass mark = new MarksClass(holder.totalMarks);

        final MarksEntryModel marksEntryModel = studentList.get(position);
        // The cast throws ClassCastException if the adapter was built with any other Context.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((MarksEntryActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;

        // The first row is the header row
        if (position == 0) {
            manageTitleLayout(holder, marksEntryModel, screenWidth);

        } else {

            manageMarksRowLayout(holder, marksEntryModel, screenWidth);

            // Rows alternate by position: position 1 gets grey, 2 white, 3 grey, and so on.
            if ((position % 2) == 0) {
                holder.layout.setBackgroundResource(R.color.white);
            } else {
                holder.layout.setBackgroundResource(R.color.md_grey_100);
            }

            holder.rollNo.setText(marksEntryModel.getRollNo());
            holder.studentName.setText(marksEntryModel.getStudent());

            // A full-marks string of "0" means the row has no first exam. Both the spinner and its
            // text are then left as manageMarksRowLayout set them.
            if (!marksEntryModel.getExamFullMarks0().equals("0")) {
                // Locked rows show the stored mark as read-only text and hide the picker.
                if (marksEntryModel.getLockStatus()) {
                    holder.exam1.setVisibility(View.GONE);
                    holder.exam1Text.setText(marksEntryModel.getExam0());
                } else {
                    holder.exam1Text.setVisibility(View.GONE);
                    List<Integer> examOneList = new ArrayList<>();

                    // The list is inclusive, so full marks "20" give 21 items, 0 to 20, with index
                    // i holding mark i. parseInt throws if the string is not a number.
                    for (int i = 0; i <= Integer.parseInt(marksEntryModel.getExamFullMarks0()); i++) {
                        examOneList.add(i);
                    }


                    final ArrayAdapter<Integer> Exam1Adapter = new ArrayAdapter<Integer>(context, R.layout.marks_entry_spinner, examOneList);
                    Exam1Adapter.setDropDownViewResource(R.layout.marks_entry_spinner);
                    holder.exam1.setAdapter(Exam1Adapter);

                    // The remembered index is applied first, and a non-zero model mark then
                    // overrides it. For example, remembered 5 with model "7" selects 7; model "0"
                    // leaves the remembered index in place.
                    if (selectedExam1.get(position) != null) {
                        holder.exam1.setSelection(selectedExam1.get(position));
                    }

                    if (!marksEntryModel.getExam0().equals("0")) {
                        holder.exam1.setSelection(Integer.parseInt(marksEntryModel.getExam0()));
                    }


                    // The listener captures this bind's position, model and MarksClass, so picks
                    // update only this row's data.
                    holder.exam1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                            // The null check guards getItem. Shrinking the text of the spinner's
                            // first child restyles the collapsed selected view.
                            if (Exam1Adapter.getItem(pos) != null) {
                                // Every mark from 0 up is stored, so a mark can be set back to 0.
                                if (Exam1Adapter.getItem(pos) >= 0) {
                                    ((TextView) parent.getChildAt(0)).setTextSize(12);
                                    examOneMarks = Exam1Adapter.getItem(pos);
                                    totalMarks = examOneMarks + examTwoMarks;
                                    // Sets the first part, then setTotal shows first + second in
                                    // the row's total text. For example, 15 and 8 show "23".
                                    mark.setFrist(Exam1Adapter.getItem(pos));
                                    mark.setTotal();
                                    // Stored so a later rebind of this position can restore the
                                    // pick.
                                    selectedExam1.put(position, pos);
                                    // The first exam listener updates exam0 and the model total,
                                    // as the second exam listener does.
                                    marksEntryModel.setExam0(String.valueOf(mark.getFirst()));
                                    marksEntryModel.setTotal(String.valueOf(mark.getTotal()));
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }

            }
            // The second exam repeats the first-exam logic using exam1 and ExamFullMarks1, with
            // its own list, maps and listener.
            if (!marksEntryModel.getExamFullMarks1().equals("0")) {
                if (marksEntryModel.getLockStatus()) {
                    holder.exam2.setVisibility(View.GONE);
                    holder.exam2Text.setText(marksEntryModel.getExam1());
                } else {

                    holder.exam2Text.setVisibility(View.GONE);
                    List<Integer> examTwoList = new ArrayList<>();
                    for (int i = 0; i <= Integer.parseInt(marksEntryModel.getExamFullMarks1()); i++) {
                        examTwoList.add(i);
                    }

                    final ArrayAdapter<Integer> Exam2Adapter = new ArrayAdapter<Integer>(context,
                            R.layout.marks_entry_spinner, examTwoList);
                    Exam2Adapter.setDropDownViewResource(R.layout.marks_entry_spinner);
                    holder.exam2.setAdapter(Exam2Adapter);

                    if (selectedExam2.get(position) != null) {
                        holder.exam2.setSelection(selectedExam2.get(position));
                    }

                    // As with the first exam, a non-zero model mark wins over the remembered
                    // index.
                    if (!marksEntryModel.getExam1().equals("0")) {
                        holder.exam2.setSelection(Integer.parseInt(marksEntryModel.getExam1()));
                    }


                    holder.exam2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                            if (Exam2Adapter.getItem(pos) != null) {
                                if (Exam2Adapter.getItem(pos) >= 0) {
                                    ((TextView) parent.getChildAt(0)).setTextSize(12);
                                    examTwoMarks = Exam2Adapter.getItem(pos);
                                    totalMarks = examOneMarks + examTwoMarks;
                                    // Updates only the second part; the first keeps whatever this
                                    // row's first listener last set, or 0.
                                    mark.setSecond(Exam2Adapter.getItem(pos));
                                    mark.setTotal();
                                    selectedExam2.put(position, pos);
                                    marksEntryModel.setExam1(String.valueOf(mark.getSecond()));
                                    marksEntryModel.setTotal(String.valueOf(mark.getTotal()));
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }

            }

            // With neither exam column present, the total itself is picked, ranging over
            // 0..TotalFullMarks.
            if (marksEntryModel.getExamFullMarks0().equals("0") && marksEntryModel.getExamFullMarks1().equals("0")) {
                if (marksEntryModel.getLockStatus()) {
                    holder.total_exam.setVisibility(View.GONE);
                    holder.totalMarks.setVisibility(View.VISIBLE);
                    holder.totalMarks.setText(marksEntryModel.getTotal());
                } else {
                    holder.totalMarks.setVisibility(View.GONE);
                    List<Integer> examThreeList = new ArrayList<>();
                    for (int i = 0; i <= Integer.parseInt(marksEntryModel.getTotalFullMarks()); i++) {
                        examThreeList.add(i);
                    }

                    if (!marksEntryModel.getTotal().equals("0")) {
                        holder.total_exam.setSelection(Integer.parseInt(marksEntryModel.getTotal()));
                    }
                    // The adapter is set before the selections below, so indexes refer to this
                    // list.
                    final ArrayAdapter<Integer> totalAdapter = new ArrayAdapter<Integer>(context,
                            R.layout.marks_entry_spinner, examThreeList);

                    totalAdapter.setDropDownViewResource(R.layout.marks_entry_spinner);
                    holder.total_exam.setAdapter(totalAdapter);
                    if (selectedExam3.get(position) != null) {
                        holder.total_exam.setSelection(selectedExam3.get(position));
                    }

                    // A non-zero model total takes precedence over the remembered index, as it
                    // does for the exam spinners.
                    if (!marksEntryModel.getTotal().equals("0")) {
                        holder.total_exam.setSelection(Integer.parseInt(marksEntryModel.getTotal()));
                    }
                    holder.total_exam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                            if (totalAdapter.getItem(pos) != null) {
                                if (totalAdapter.getItem(pos) >= 0) {
                                    ((TextView) parent.getChildAt(0)).setTextSize(12);
                                    // This path writes the model total directly and does not use
                                    // MarksClass, because no exam parts exist.
                                    totalMarks = totalAdapter.getItem(pos);
                                    selectedExam3.put(position, pos);
                                    marksEntryModel.setTotal(String.valueOf(totalMarks));

                                }

                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                }

            } else {
                // When at least one exam exists, the total is read-only text. The exam listeners
                // keep it current through MarksClass.
                holder.total_exam.setVisibility(View.GONE);
                holder.totalMarks.setVisibility(View.VISIBLE);
                holder.totalMarks.setText(marksEntryModel.getTotal());
            }
        }

    }

    /**
     * Per-row pair of exam marks that renders their sum into the TextView it was given.
     */
    class MarksClass {

        private int first;
        private int second;
        private TextView textView;

        public MarksClass(TextView textView) {
            this.textView = textView;
            this.first = 0;
            this.second = 0;
        }

        public void setFrist(int frist) {
            this.first = frist;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        /**
         * Writes the sum to the view. getTotal returns the same sum without touching the view.
         */
        public void setTotal() {
            int total = first + second;
            textView.setText(total+"");
        }

        public int getTotal(){
            return first + second;
        }

        public int getFirst(){
            return first;
        }
        public int getSecond(){
            return second;
        }

    }

    /**
     * Holders are recycled, so every cell is first made visible and then hidden according to the
     * full-mark strings. For width, the picker's params are sized when the row is editable and the
     * text's params when it is locked.
     */
    private void manageMarksRowLayout(ViewHolder holder, MarksEntryModel marksEntryModel, int screenWidth) {

        param1 = (LinearLayout.LayoutParams) holder.rollNo.getLayoutParams();
        param2 = (LinearLayout.LayoutParams) holder.studentName.getLayoutParams();
        param3 = (LinearLayout.LayoutParams) holder.exam1.getLayoutParams();
        param4 = (LinearLayout.LayoutParams) holder.exam2.getLayoutParams();
        param5 = (LinearLayout.LayoutParams) holder.total_exam.getLayoutParams();
        paramText1 = (LinearLayout.LayoutParams) holder.exam1Text.getLayoutParams();
        paramText2 = (LinearLayout.LayoutParams) holder.exam2Text.getLayoutParams();
        paramText3 = (LinearLayout.LayoutParams) holder.totalMarks.getLayoutParams();

        holder.titleContainer.setVisibility(View.GONE);
        holder.layout.setVisibility(View.VISIBLE);
        holder.exam1.setVisibility(View.VISIBLE);
        holder.exam1Text.setVisibility(View.VISIBLE);
        holder.exam2.setVisibility(View.VISIBLE);
        holder.exam2Text.setVisibility(View.VISIBLE);
        holder.total_exam.setVisibility(View.VISIBLE);
        holder.totalMarks.setVisibility(View.VISIBLE);
        // With no first exam, the total column is widened and exam2 is hidden only if it is also
        // absent. On a 1080-pixel screen this gives roll 1050, name 1160 and total 1070.
        if (marksEntryModel.getExamFullMarks0().equals("0")) {
            param1.width = screenWidth - 30;
            param2.width = screenWidth + 80;
            if (marksEntryModel.getLockStatus()) {
                paramText3.width = screenWidth - 10;
            } else {
                param5.width = screenWidth - 10;
            }
            holder.exam1.setVisibility(View.GONE);
            holder.exam1Text.setVisibility(View.GONE);
            if (marksEntryModel.getExamFullMarks1().equals("0")) {
                holder.exam2.setVisibility(View.GONE);
                holder.exam2Text.setVisibility(View.GONE);
            }

        } else if (marksEntryModel.getExamFullMarks1().equals("0")) {
            param1.width = screenWidth - 30;
            param2.width = screenWidth + 75;

            if(marksEntryModel.getLockStatus()){
                paramText1.width = screenWidth - 10;
            }else{
                param3.width = screenWidth - 10;
            }
            paramText3.width = screenWidth - 10;
            holder.exam2.setVisibility(View.GONE);
            holder.exam2Text.setVisibility(View.GONE);

        } else {
            param1.width = screenWidth - 30;
            param2.width = screenWidth + 75;

            if (marksEntryModel.getLockStatus()) {
                paramText1.width = screenWidth - 15;
                paramText2.width = screenWidth - 15;
            } else {
            param3.width = screenWidth - 15;
            param4.width = screenWidth - 15;
        }
            paramText3.width = screenWidth - 15;
        }

    }

    /**
     * Builds the header from the row-0 model. Its exam0 and exam1 strings become column titles,
     * and the column choices and widths mirror manageMarksRowLayout so headers line up with the
     * cells. The font is loaded from assets on each header bind.
     */
    private void manageTitleLayout(ViewHolder holder, MarksEntryModel marksEntryModel, int screenWidth) {
       Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");

        param1 = (LinearLayout.LayoutParams) holder.roll.getLayoutParams();
        param2 = (LinearLayout.LayoutParams) holder.student.getLayoutParams();
        param3 = (LinearLayout.LayoutParams) holder.examOne.getLayoutParams();
        param4 = (LinearLayout.LayoutParams) holder.examTwo.getLayoutParams();
        param5 = (LinearLayout.LayoutParams) holder.examThree.getLayoutParams();

        // Hides the student-row container so only the title cells show.
        holder.layout.setVisibility(View.GONE);
        holder.roll.setTypeface(font, Typeface.BOLD);
        holder.student.setTypeface(font, Typeface.BOLD);
        holder.examOne.setTypeface(font, Typeface.BOLD);
        holder.examTwo.setTypeface(font, Typeface.BOLD);
        holder.examThree.setTypeface(font, Typeface.BOLD);


        if (marksEntryModel.getExamFullMarks0().equals("0")) {
            param1.width = screenWidth - 30;
            param2.width = screenWidth + 80;
            param5.width = screenWidth - 10;
            holder.examOne.setVisibility(View.GONE);
            if (marksEntryModel.getExamFullMarks1().equals("0")) {
                holder.examTwo.setVisibility(View.GONE);
            }
        } else {
            holder.examOne.setText(marksEntryModel.getExam0());
            if (marksEntryModel.getExamFullMarks1().equals("0")) {
                param1.width = screenWidth - 30;
                param2.width = screenWidth + 75;
                param3.width = screenWidth - 10;
                param5.width = screenWidth - 10;
                holder.examTwo.setVisibility(View.GONE);
            } else {
                holder.examTwo.setText(marksEntryModel.getExam1());
                param1.width = screenWidth - 30;
                param2.width = screenWidth + 75;
                param3.width = screenWidth - 15;
                param4.width = screenWidth - 15;
                param5.width = screenWidth - 15;
            }

        }
        // The last header column is always labeled Total, whichever mark columns are shown.
        holder.examThree.setText("Total");

    }
    /**
     * Returns the same list the adapter edits, header entry included at index 0.
     */
    public ArrayList<MarksEntryModel> getMarksModel(){
      return studentList;
    }


    @Override
    public int getItemCount() {
        // The count includes the header row, so n students need n + 1 entries.
        return studentList.size();
    }


    /**
     * Holds both the header cells and the student-row cells from the one layout. ButterKnife.bind
     * fills the annotated fields when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleContainer)
        LinearLayout titleContainer;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.roll)
        TextView roll;
        @BindView(R.id.student)
        TextView student;
        @BindView(R.id.examOne)
        TextView examOne;
        @BindView(R.id.examTwo)
        TextView examTwo;
        @BindView(R.id.examThree)
        TextView examThree;
        @BindView(R.id.roll_no)
        TextView rollNo;
        @BindView(R.id.student_name)
        TextView studentName;
        @BindView(R.id.exam1)
        Spinner exam1;
        @BindView(R.id.exam2)
        Spinner exam2;
        @BindView(R.id.total_exam)
        Spinner total_exam;
        @BindView(R.id.totalMarks)
        TextView totalMarks;
        @BindView(R.id.exam1Text)
        TextView exam1Text;
        @BindView(R.id.exam2Text)
        TextView exam2Text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
