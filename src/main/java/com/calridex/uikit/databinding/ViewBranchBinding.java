/*
 * Binds the view_branch layout into a caller-supplied parent and exposes nine of its child views:
 * a button, a chip, a header container, image views, text views and a divider. inflate adds the
 * content to parent and binds parent as the root; bind can also be called on a parent that already
 * holds this content. bind resolves every child by id and either returns a full binding or throws
 * naming the first missing id, so a constructed binding never has a null field.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public final class ViewBranchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton allyConditionsButton;

  @NonNull
  public final TextView allyRateNameTextView;

  @NonNull
  public final TextView allyRateValueTextView;

  @NonNull
  public final Chip chipClass;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView icAllyPopupImageView;

  @NonNull
  public final ImageView icAllyRateImageView;

  /**
   * Typed as plain View, so the lookup below accepts any view class carrying the rateDividerView
   * id.
   */
  @NonNull
  public final View rateDividerView;

  @NonNull
  public final TextView titleTextView;

  private ViewBranchBinding(@NonNull View rootView, @NonNull MaterialButton allyConditionsButton,
      @NonNull TextView allyRateNameTextView, @NonNull TextView allyRateValueTextView,
      @NonNull Chip chipClass, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView icAllyPopupImageView, @NonNull ImageView icAllyRateImageView,
      @NonNull View rateDividerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.allyConditionsButton = allyConditionsButton;
    this.allyRateNameTextView = allyRateNameTextView;
    this.allyRateValueTextView = allyRateValueTextView;
    this.chipClass = chipClass;
    this.headerContainer = headerContainer;
    this.icAllyPopupImageView = icAllyPopupImageView;
    this.icAllyRateImageView = icAllyRateImageView;
    this.rateDividerView = rateDividerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBranchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at once since parent becomes the binding's root; the @NonNull annotation alone
    // does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is ignored; the binding's root is parent itself, and children
    // are found by searching under it.
    inflater.inflate(R.layout.view_branch, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBranchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups run in field order; for example, if chipClass and titleTextView are both
    // absent, the block exits at chipClass, id holds R.id.chipClass, and only that name appears in
    // the message.
    missingId: {
      id = R.id.allyConditionsButton;
      MaterialButton allyConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (allyConditionsButton == null) {
        break missingId;
      }

      id = R.id.allyRateNameTextView;
      TextView allyRateNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (allyRateNameTextView == null) {
        break missingId;
      }

      id = R.id.allyRateValueTextView;
      TextView allyRateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (allyRateValueTextView == null) {
        break missingId;
      }

      id = R.id.chipClass;
      Chip chipClass = ViewBindings.findChildViewById(rootView, id);
      if (chipClass == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.icAllyPopupImageView;
      ImageView icAllyPopupImageView = ViewBindings.findChildViewById(rootView, id);
      if (icAllyPopupImageView == null) {
        break missingId;
      }

      id = R.id.icAllyRateImageView;
      ImageView icAllyRateImageView = ViewBindings.findChildViewById(rootView, id);
      if (icAllyRateImageView == null) {
        break missingId;
      }

      id = R.id.rateDividerView;
      View rateDividerView = ViewBindings.findChildViewById(rootView, id);
      if (rateDividerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ViewBranchBinding(rootView, allyConditionsButton, allyRateNameTextView,
          allyRateValueTextView, chipClass, headerContainer, icAllyPopupImageView,
          icAllyRateImageView, rateDividerView, titleTextView);
    }
    // getResourceName gives the full resource name of the failed id, so the NullPointerException
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
