/*
 * Binds MessageActivity's view fields to the views with matching ids, and clears them again. The
 * constructor finds each id under a root view and casts it to the field's type. unbind sets every
 * field back to null and can succeed only once.
 */
package com.mimetra.pashupatimitra.userMessage.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Without an explicit root, the lookups search the activity's whole window, starting from its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name is used in that failure message.
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.sender = Utils.findRequiredViewAsType(source, R.id.sender, "field 'sender'", TextView.class);
    target.reciever = Utils.findRequiredViewAsType(source, R.id.reciever, "field 'reciever'", TextView.class);
    target.itemLetter = Utils.findRequiredViewAsType(source, R.id.itemLetter, "field 'itemLetter'", ImageView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.messageContent, "field 'messageContent'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CardView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above
    // instead of running again.
    this.target = null;

    target.subject = null;
    target.sender = null;
    target.reciever = null;
    target.itemLetter = null;
    target.messageContent = null;
    target.container = null;
    target.content = null;
  }
}
