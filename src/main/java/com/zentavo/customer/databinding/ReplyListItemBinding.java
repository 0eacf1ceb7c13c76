/*
 * Binds one reply entry in a list: a card root with text views for the reply's type, text and
 * creation time, and an image view for an attachment. inflate builds the reply_list_item layout
 * and delegates to bind. bind finds each of the four children by id and throws on the first absent
 * one, naming it by resource name.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class ReplyListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView createdAtTextView;

  @NonNull
  public final ImageView replyAttachmentImageView;

  @NonNull
  public final TextView replyTextTextView;

  @NonNull
  public final TextView replyTypeTextView;

  private ReplyListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView createdAtTextView, @NonNull ImageView replyAttachmentImageView,
      @NonNull TextView replyTextTextView, @NonNull TextView replyTypeTextView) {
    this.rootView = rootView;
    this.createdAtTextView = createdAtTextView;
    this.replyAttachmentImageView = replyAttachmentImageView;
    this.replyTextTextView = replyTextTextView;
    this.replyTypeTextView = replyTypeTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to give the root fitting layout params. Attaching happens through addView
    // and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.reply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after a break, the throw below reports the view
    // that was not found. Lookups stop at the first miss.
    missingId: {
      id = R.id.createdAtTextView;
      TextView createdAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTextView == null) {
        break missingId;
      }

      // The attachment image is required in the tree like the text views; a layout without it
      // cannot be bound.
      id = R.id.replyAttachmentImageView;
      ImageView replyAttachmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (replyAttachmentImageView == null) {
        break missingId;
      }

      id = R.id.replyTextTextView;
      TextView replyTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTextTextView == null) {
        break missingId;
      }

      id = R.id.replyTypeTextView;
      TextView replyTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTypeTextView == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException, but only
      // after all four lookups pass.
      return new ReplyListItemBinding((MaterialCardView) rootView, createdAtTextView,
          replyAttachmentImageView, replyTextTextView, replyTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
