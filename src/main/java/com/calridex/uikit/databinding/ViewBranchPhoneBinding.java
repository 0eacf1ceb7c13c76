/*
 * Binds the view_branch_phone layout into a caller-supplied parent and exposes two image views and
 * a phone text view. inflate adds the content to parent and binds parent as the root; bind
 * resolves the three ids in order and throws on the first one missing.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;

public final class ViewBranchPhoneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Both image fields are AppCompatImageView, so a view of another class carrying either id fails
   * the lookup's cast with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView callImageView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final AppCompatImageView whatsappImageView;

  private ViewBranchPhoneBinding(@NonNull View rootView,
      @NonNull AppCompatImageView callImageView, @NonNull TextView phoneTextView,
      @NonNull AppCompatImageView whatsappImageView) {
    this.rootView = rootView;
    this.callImageView = callImageView;
    this.phoneTextView = phoneTextView;
    this.whatsappImageView = whatsappImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBranchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked for null up front because it is both the inflation target and the returned
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_branch_phone, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBranchPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If callImageView is present but phoneTextView is not, id holds R.id.phoneTextView when the
    // block exits, and that name goes into the message.
    missingId: {
      id = R.id.callImageView;
      AppCompatImageView callImageView = ViewBindings.findChildViewById(rootView, id);
      if (callImageView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.whatsappImageView;
      AppCompatImageView whatsappImageView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappImageView == null) {
        break missingId;
      }

      return new ViewBranchPhoneBinding(rootView, callImageView, phoneTextView, whatsappImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
