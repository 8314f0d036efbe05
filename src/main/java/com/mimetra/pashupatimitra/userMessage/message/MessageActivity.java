/*
 * Shows one message in detail: subject, sender, receiver, an HTML body and a round sender image.
 * onCreate adds the detail layout into the base activity's container, binds the views and injects
 * the web service and Retrofit. It then asks a MessagePresenter for the message named by three
 * intent extras, and the presenter calls back getMessage and the progress methods. The refresh
 * menu item repeats the same request. One dialog field is shared by both pairs of progress
 * methods, so at most one progress dialog is open at a time.
 */
package com.mimetra.pashupatimitra.userMessage.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.userMessage.model.Message;
import com.mimetra.pashupatimitra.utils.DialogUtil;
import com.mimetra.pashupatimitra.utils.ResourceUtil;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MessageActivity extends BaseActivity implements MessageContract.View {

    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.sender)
    TextView sender;
    @BindView(R.id.reciever)
    TextView reciever;
    @BindView(R.id.itemLetter)
    ImageView itemLetter;
    @BindView(R.id.messageContent)
    TextView messageContent;
    @BindView(R.id.container)
    CardView container;
    @BindView(R.id.content)
    CardView content;
    private Context context;
    private MessageContract.Presenter presenter;
    private MaterialDialog progressDialog;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    private String academicYearId;
    private String studentId;
    private String messageId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and added at index 0 of flContainer;
        // ButterKnife.bind must come after this so the ids in this layout can be found.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_message_detail, null, false);
        flContainer.addView(contentView, 0);
        ButterKnife.bind(this);
        // Injection has to happen before the presenter is built, since the presenter keeps the
        // webService reference it is given.
        getDeps().inject(this);

        presenter = new MessagePresenter(this, webService, retrofit);
        presenter.showProgressBar(ResourceUtil.getString(this, R.string.dialog_message_title), ResourceUtil.getString(this, R.string.dialog_message_body));
        // The extras are read before the request because the three id fields start out null.
        getIntentData();
        presenter.getMessageDetail(academicYearId, studentId, messageId);
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        academicYearId = intent.getStringExtra("academicYearId");
        studentId = intent.getStringExtra("studentId");
        messageId = intent.getStringExtra("messageId");
    }

    @Override
    public void getMessage(Message message) {
        // The container card is hidden and the content card shown only once a message arrives, so
        // a failed load leaves the content hidden.
        container.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        subject.setText(getString(R.string.subject, message.getSubject()));
        sender.setText(message.getSender());
        reciever.setText(getString(R.string.reciever, message.getReciever()));
        // The body is parsed as HTML, so tags in it are rendered as formatting rather than shown
        // as text.
        messageContent.setText(Html.fromHtml(message.getMessage()));

        // With no photo URL the image is a round pink badge holding the sender's first character,
        // e.g. sender "Admin" gives "A".
        if (message.getSenderPhoto() == null) {
            String letter = String.valueOf(message.getSender().charAt(0));
            TextDrawable textDrawable = TextDrawable.builder().buildRound(letter, ContextCompat.getColor(this, R.color.pink));
            itemLetter.setImageDrawable(textDrawable);
        } else {
            // Glide loads the photo as a centre-cropped bitmap, and setResource wraps that bitmap
            // in a circular drawable instead of showing it square.
            Glide.with(getApplicationContext())
                    .load(message.getSenderPhoto())
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(itemLetter) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getApplicationContext().getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            itemLetter.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }

    }


    @Override
    public void showProgressBar(String title, String message) {
        // A dialog is created only if none is open, so a second call while one is showing keeps
        // the first dialog with its title and text.
        if (progressDialog == null) {
            progressDialog = DialogUtil.runProgressDialog(this, title, message);
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field lets the next show call create a new dialog.
            progressDialog = null;
        }
    }

    @Override
    public void showProgressDialog(String message) {
        // This uses the same progressDialog field as showProgressBar, so an open dialog from
        // either method blocks the other, and either hide method dismisses it.
        if (progressDialog == null) {
            progressDialog = DialogUtil.runProgressDialog(this, "Message", "Updating Message ..");
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            presenter.showProgressBar(ResourceUtil.getString(this, R.string.dialog_message_title), ResourceUtil.getString(this, R.string.dialog_message_body));
            // The extras are read again and the same request is repeated, so a refresh reloads the
            // same message.
            getIntentData();
            presenter.getMessageDetail(academicYearId, studentId, messageId);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the activity returns to the foreground, the base activity is told which screen
        // and menu item are current and shows the menu toggle.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.user_message);
        setToggleMenuVisibility(true);
    }


}
