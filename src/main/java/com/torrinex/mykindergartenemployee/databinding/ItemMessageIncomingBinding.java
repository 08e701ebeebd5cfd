/*
 * Declares the message text view of an incoming chat row, along with the ChatMessage and
 * ChatMessageListener variables it is bound with. The constructor only stores the view it is
 * given.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage;
import com.torrinex.mykindergartenemployee.ui.chat.ChatMessageListener;

public abstract class ItemMessageIncomingBinding extends ViewDataBinding {
  public final TextView messageText;

  public ChatMessage mMessage;

  public ChatMessageListener mListener;

  public ItemMessageIncomingBinding(Object _bindingComponent, View _root,
      TextView messageText) {
    // The 0 is the count of observable fields this binding watches.
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }
}
