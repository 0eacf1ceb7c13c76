/*
 * Binds the fragment_date_picker_dialog layout to final fields: a calendar view, a floating action
 * button, image and frame views, and three ViewStub placeholders. The inflate overloads create the
 * layout and route its root through bind. bind resolves the nine ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The stub fields hold the placeholders
 * as they were when bind ran. A ViewStub removes itself from the hierarchy when inflated, so the
 * layouts it produces are not reachable through these fields.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aminography.primedatepicker.calendarview.PrimeCalendarView;
import com.zentavo.customer.R;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ViewStub field stays pointed at the stub after the stub inflates, even though the stub is
   * then no longer in the view tree; the inflated content is found through other means.
   */
  @NonNull
  public final ViewStub actionBarViewStub;

  @NonNull
  public final PrimeCalendarView calendarView;

  @NonNull
  public final AppCompatImageView cardBackgroundImageView;

  @NonNull
  public final CircularRevealFrameLayout circularRevealFrameLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ViewStub gotoViewStub;

  @NonNull
  public final AppCompatImageView selectionBarBackgroundImageView;

  @NonNull
  public final FrameLayout selectionBarLayout;

  @NonNull
  public final ViewStub selectionBarViewStub;

  /**
   * Private so instances come only from bind, which passes nothing here until all nine lookups
   * have succeeded.
   */
  private FragmentDatePickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub actionBarViewStub, @NonNull PrimeCalendarView calendarView,
      @NonNull AppCompatImageView cardBackgroundImageView,
      @NonNull CircularRevealFrameLayout circularRevealFrameLayout,
      @NonNull FloatingActionButton fab, @NonNull ViewStub gotoViewStub,
      @NonNull AppCompatImageView selectionBarBackgroundImageView,
      @NonNull FrameLayout selectionBarLayout, @NonNull ViewStub selectionBarViewStub) {
    this.rootView = rootView;
    this.actionBarViewStub = actionBarViewStub;
    this.calendarView = calendarView;
    this.cardBackgroundImageView = cardBackgroundImageView;
    this.circularRevealFrameLayout = circularRevealFrameLayout;
    this.fab = fab;
    this.gotoViewStub = gotoViewStub;
    this.selectionBarBackgroundImageView = selectionBarBackgroundImageView;
    this.selectionBarLayout = selectionBarLayout;
    this.selectionBarViewStub = selectionBarViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout bind received, so layout-wide changes go through this
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived LayoutParams until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies LayoutParams, and attaching is
    // done below when asked.
    View root = inflater.inflate(R.layout.fragment_date_picker_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind must run before any of the three stubs is inflated; once a stub has replaced itself its
   * id is gone from the tree, its lookup returns null, and bind throws.
   */
  @NonNull
  public static FragmentDatePickerDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so on a break it names the absent view; e.g. if fab is
    // missing, the first four lookups pass and id holds R.id.fab.
    missingId: {
      id = R.id.actionBarViewStub;
      ViewStub actionBarViewStub = ViewBindings.findChildViewById(rootView, id);
      if (actionBarViewStub == null) {
        break missingId;
      }

      id = R.id.calendarView;
      PrimeCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cardBackgroundImageView;
      AppCompatImageView cardBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.circularRevealFrameLayout;
      CircularRevealFrameLayout circularRevealFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (circularRevealFrameLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.gotoViewStub;
      ViewStub gotoViewStub = ViewBindings.findChildViewById(rootView, id);
      if (gotoViewStub == null) {
        break missingId;
      }

      id = R.id.selectionBarBackgroundImageView;
      AppCompatImageView selectionBarBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectionBarBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.selectionBarLayout;
      FrameLayout selectionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionBarLayout == null) {
        break missingId;
      }

      id = R.id.selectionBarViewStub;
      ViewStub selectionBarViewStub = ViewBindings.findChildViewById(rootView, id);
      if (selectionBarViewStub == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view, so no argument is null; the root must
      // be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentDatePickerDialogBinding((ConstraintLayout) rootView, actionBarViewStub,
          calendarView, cardBackgroundImageView, circularRevealFrameLayout, fab, gotoViewStub,
          selectionBarBackgroundImageView, selectionBarLayout, selectionBarViewStub);
    }
    // Converts the numeric id to its full resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
