/*
 * Binds the view_branch_today_working_hours layout into a caller-supplied parent and exposes six
 * children: an arrow icon, a shifts container and four text views for the day, shifts, status and
 * a label. inflate attaches the content to parent and binds parent as the root. bind looks up the
 * six ids in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;

public final class ViewBranchTodayWorkingHoursBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrowIconImageView;

  @NonNull
  public final TextView dayNameTextView;

  /**
   * Kept as ConstraintLayout, so the view with this id must be that class or a subclass, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout shiftsContainer;

  /**
   * shiftsTextView is also an id in the snackbar layout; lookups are scoped to the given root, so
   * each binding finds its own copy unless one root contains both layouts.
   */
  @NonNull
  public final TextView shiftsTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView workingHoursLabelTextView;

  private ViewBranchTodayWorkingHoursBinding(@NonNull View rootView,
      @NonNull AppCompatImageView arrowIconImageView, @NonNull TextView dayNameTextView,
      @NonNull ConstraintLayout shiftsContainer, @NonNull TextView shiftsTextView,
      @NonNull TextView statusTextView, @NonNull TextView workingHoursLabelTextView) {
    this.rootView = rootView;
    this.arrowIconImageView = arrowIconImageView;
    this.dayNameTextView = dayNameTextView;
    this.shiftsContainer = shiftsContainer;
    this.shiftsTextView = shiftsTextView;
    this.statusTextView = statusTextView;
    this.workingHoursLabelTextView = workingHoursLabelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBranchTodayWorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused before inflating because it is the root that bind will search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_branch_today_working_hours, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBranchTodayWorkingHoursBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With arrowIconImageView present and dayNameTextView absent, the block exits with id equal to
    // R.id.dayNameTextView, and later ids are never checked.
    missingId: {
      id = R.id.arrowIconImageView;
      AppCompatImageView arrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImageView == null) {
        break missingId;
      }

      id = R.id.dayNameTextView;
      TextView dayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayNameTextView == null) {
        break missingId;
      }

      id = R.id.shiftsContainer;
      ConstraintLayout shiftsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftsContainer == null) {
        break missingId;
      }

      id = R.id.shiftsTextView;
      TextView shiftsTextView = ViewBindings.findChildViewById(rootView, id);
      if (shiftsTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.workingHoursLabelTextView;
      TextView workingHoursLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursLabelTextView == null) {
        break missingId;
      }

      return new ViewBranchTodayWorkingHoursBinding(rootView, arrowIconImageView, dayNameTextView,
          shiftsContainer, shiftsTextView, statusTextView, workingHoursLabelTextView);
    }
    // getResourceName maps the int id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
