/*
 * Binds the fragment_select_shift_or_time_bottom_sheet_dialog layout, whose root is a
 * LinearLayout, to its RecyclerView and title TextView. inflate builds the layout and passes the
 * new root to bind. bind looks up both children by id and throws, naming the first one missing;
 * otherwise it builds a binding whose fields are never null.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class FragmentSelectShiftOrTimeBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shiftsOfTimeRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentSelectShiftOrTimeBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shiftsOfTimeRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.shiftsOfTimeRecyclerView = shiftsOfTimeRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectShiftOrTimeBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root keeps no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectShiftOrTimeBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because the inflater would then return parent rather than the root
    // that bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_select_shift_or_time_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectShiftOrTimeBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // shiftsOfTimeRecyclerView is checked first, so when both children are missing the message
    // names it rather than titleTextView.
    missingId: {
      id = R.id.shiftsOfTimeRecyclerView;
      RecyclerView shiftsOfTimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shiftsOfTimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, and any other root type fails
      // here with ClassCastException.
      return new FragmentSelectShiftOrTimeBottomSheetDialogBinding((LinearLayout) rootView,
          shiftsOfTimeRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
