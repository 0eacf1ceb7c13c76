/*
 * Binds the cancel-reasons sheet layout: inflate loads it, optionally adds it to a parent, and
 * passes the root to bind, which resolves six child views by id and wraps them with the
 * LinearLayout root. A failed lookup stops bind at that view and throws a NullPointerException
 * carrying the resource name, so a binding either holds every view or is never created. Callers
 * then use the public final fields; the code here attaches no listeners or adapters.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCancelReasonsBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final MaterialButton confirmCancelButton;

  @NonNull
  public final TextView declineTitle;

  @NonNull
  public final TextInputEditText otherReasonEditText;

  @NonNull
  public final TextInputLayout otherReasonInputLayout;

  @NonNull
  public final RecyclerView rejectReasonsList;

  /**
   * Private: bind is the only caller, and it passes the views in the same order it looks them up.
   */
  private FragmentCancelReasonsBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull MaterialButton confirmCancelButton,
      @NonNull TextView declineTitle, @NonNull TextInputEditText otherReasonEditText,
      @NonNull TextInputLayout otherReasonInputLayout, @NonNull RecyclerView rejectReasonsList) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.confirmCancelButton = confirmCancelButton;
    this.declineTitle = declineTitle;
    this.otherReasonEditText = otherReasonEditText;
    this.otherReasonInputLayout = otherReasonInputLayout;
    this.rejectReasonsList = rejectReasonsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelReasonsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelReasonsBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; the parent only lends layout params and the addView
    // below does the attaching, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_cancel_reasons_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelReasonsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        // From here on, id keeps the failing view's id; for example, a layout lacking only
        // declineTitle passes closeImage and confirmCancelButton and stops at the third lookup
        // with id set to R.id.declineTitle.
        break missingId;
      }

      id = R.id.confirmCancelButton;
      MaterialButton confirmCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelButton == null) {
        break missingId;
      }

      id = R.id.declineTitle;
      TextView declineTitle = ViewBindings.findChildViewById(rootView, id);
      if (declineTitle == null) {
        break missingId;
      }

      id = R.id.otherReasonEditText;
      TextInputEditText otherReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEditText == null) {
        break missingId;
      }

      id = R.id.otherReasonInputLayout;
      TextInputLayout otherReasonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonInputLayout == null) {
        break missingId;
      }

      id = R.id.rejectReasonsList;
      RecyclerView rejectReasonsList = ViewBindings.findChildViewById(rootView, id);
      if (rejectReasonsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentCancelReasonsBottomSheetDialogBinding((LinearLayout) rootView, closeImage,
          confirmCancelButton, declineTitle, otherReasonEditText, otherReasonInputLayout,
          rejectReasonsList);
    }
    // Only reached by a break; getResourceName turns the saved id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
