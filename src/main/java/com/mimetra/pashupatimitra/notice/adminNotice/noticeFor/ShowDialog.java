/*
 * Builds and shows a dialog from the notice_dialog layout that displays one notice's title,
 * publish date and description, with an OK button that closes it. The values are held from the
 * constructor, so showdialog can be called more than once, each call creating a new Dialog.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.utils.dialogtitlespaceremove.DialogTitleSpaceRemove;

public class ShowDialog {

    Context context;
    String title;
    String description;
    String date;

    public ShowDialog(Context context, String title, String description, String date) {
        this.context = context;
        this.title = title;
        this.description = description;
        this.date = date;
    }

    public void showdialog() {

        final Dialog dialog = new Dialog(context);
        // The content view must be set before the findViewById calls below, which would otherwise
        // return null.
        dialog.setContentView(R.layout.notice_dialog);
        DialogTitleSpaceRemove.showDialogWithNoTopSpace(dialog.findViewById(R.id.dialogscrollview), dialog, true);

        TextView titleET = (TextView) dialog.findViewById(R.id.title);
        TextView dateET = (TextView) dialog.findViewById(R.id.publishDate);
        TextView descriptionET = (TextView) dialog.findViewById(R.id.notice_description);

        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOk);

        titleET.setText(title);
        dateET.setText(date);
        descriptionET.setText(description);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Setting the window layout after setContentView widens the dialog to the full screen
        // width while its height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }
}
