/*
 * Declares the views of an outgoing chat row: the message text, a bubble layout, a footer layout
 * and a status icon. It also holds the ChatMessage and ChatMessageListener variables used to bind
 * them. The constructor only stores the four views it receives.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.ChatMessage;
import com.torrinex.mykindergartenemployee.ui.chat.ChatMessageListener;

public abstract class ItemMessageOutgoingBinding extends ViewDataBinding {
  public final LinearLayout bubbleLayout;

  public final LinearLayout footerLayout;

  public final TextView messageText;

  public final ImageView statusIcon;

  public ChatMessage mMessage;

  public ChatMessageListener mListener;

  /**
   * The parameter order (text, bubble, icon, footer) differs from the field order. Callers must
   * pass the views in the parameter order.
   */
  public ItemMessageOutgoingBinding(Object _bindingComponent, View _root,
      TextView messageText, LinearLayout bubbleLayout, ImageView statusIcon,
      LinearLayout footerLayout) {
    // The 0 is the count of observable fields this binding watches.
    super(_bindingComponent, _root, 0);
    this.bubbleLayout = bubbleLayout;
    this.footerLayout = footerLayout;
    this.messageText = messageText;
    this.statusIcon = statusIcon;
  }
}
