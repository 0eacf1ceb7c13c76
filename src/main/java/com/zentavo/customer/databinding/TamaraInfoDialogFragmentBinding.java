/*
 * Binds the views of one dialog layout to typed fields, so callers reach them without their own
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind, or
 * bind is called directly on a tree inflated elsewhere. bind looks up all 28 child views by id in
 * a fixed order and, only if every one is found, passes them with the root to the private
 * constructor. Otherwise the first missing id ends in a NullPointerException naming that id. The
 * resulting object only holds references and never reassigns them.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Every public field is final and assigned once by the private constructor, so one instance always
 * refers to the views of a single inflated tree; inflating again gives a new instance with new
 * views.
 */
public final class TamaraInfoDialogFragmentBinding implements ViewBinding {
  /**
   * The tree's top view. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is filled from a lookup in bind whose id matches the field name;
   * subtitleTextView is the one exception, as its id comes from another module's R class.
   */
  @NonNull
  public final ImageView boxesImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView paidSecurityImageView;

  @NonNull
  public final ImageView payInFullBackImageView;

  @NonNull
  public final MaterialButton payInFullBtn;

  @NonNull
  public final ImageView payInFullImageView;

  @NonNull
  public final ConstraintLayout payInFullLayout;

  @NonNull
  public final TextView payInFullMessage1TextView;

  @NonNull
  public final TextView payInFullMessage2TextView;

  @NonNull
  public final TextView payInFullMessage3TextView;

  @NonNull
  public final TextView payInFullSubtitleTextView;

  @NonNull
  public final TextView payInFullTitleTextView;

  @NonNull
  public final ImageView phoneImageView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView splitPaymentsBackImageView;

  @NonNull
  public final MaterialButton splitPaymentsBtn;

  @NonNull
  public final ImageView splitPaymentsImageView;

  @NonNull
  public final ConstraintLayout splitPaymentsLayout;

  @NonNull
  public final TextView splitPaymentsSubtitleTextView;

  @NonNull
  public final TextView splitPaymentsTitleTextView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * This class sets no adapter on this RecyclerView; the caller attaches one after binding.
   */
  @NonNull
  public final RecyclerView tamaraWidgetPaymentsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topSectionLayout;

  @NonNull
  public final ImageView unionImageView;

  @NonNull
  public final ImageView valuesSectionImageView;

  @NonNull
  public final MaterialCardView widgetPaymentsCardView;

  private TamaraInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boxesImageView, @NonNull ImageView closeImageView,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView paidSecurityImageView,
      @NonNull ImageView payInFullBackImageView, @NonNull MaterialButton payInFullBtn,
      @NonNull ImageView payInFullImageView, @NonNull ConstraintLayout payInFullLayout,
      @NonNull TextView payInFullMessage1TextView, @NonNull TextView payInFullMessage2TextView,
      @NonNull TextView payInFullMessage3TextView, @NonNull TextView payInFullSubtitleTextView,
      @NonNull TextView payInFullTitleTextView, @NonNull ImageView phoneImageView,
      @NonNull View separatorView, @NonNull ImageView splitPaymentsBackImageView,
      @NonNull MaterialButton splitPaymentsBtn, @NonNull ImageView splitPaymentsImageView,
      @NonNull ConstraintLayout splitPaymentsLayout,
      @NonNull TextView splitPaymentsSubtitleTextView,
      @NonNull TextView splitPaymentsTitleTextView, @NonNull TextView subtitleTextView,
      @NonNull RecyclerView tamaraWidgetPaymentsRecyclerView, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout topSectionLayout, @NonNull ImageView unionImageView,
      @NonNull ImageView valuesSectionImageView, @NonNull MaterialCardView widgetPaymentsCardView) {
    this.rootView = rootView;
    this.boxesImageView = boxesImageView;
    this.closeImageView = closeImageView;
    this.mainLayout = mainLayout;
    this.paidSecurityImageView = paidSecurityImageView;
    this.payInFullBackImageView = payInFullBackImageView;
    this.payInFullBtn = payInFullBtn;
    this.payInFullImageView = payInFullImageView;
    this.payInFullLayout = payInFullLayout;
    this.payInFullMessage1TextView = payInFullMessage1TextView;
    this.payInFullMessage2TextView = payInFullMessage2TextView;
    this.payInFullMessage3TextView = payInFullMessage3TextView;
    this.payInFullSubtitleTextView = payInFullSubtitleTextView;
    this.payInFullTitleTextView = payInFullTitleTextView;
    this.phoneImageView = phoneImageView;
    this.separatorView = separatorView;
    this.splitPaymentsBackImageView = splitPaymentsBackImageView;
    this.splitPaymentsBtn = splitPaymentsBtn;
    this.splitPaymentsImageView = splitPaymentsImageView;
    this.splitPaymentsLayout = splitPaymentsLayout;
    this.splitPaymentsSubtitleTextView = splitPaymentsSubtitleTextView;
    this.splitPaymentsTitleTextView = splitPaymentsTitleTextView;
    this.subtitleTextView = subtitleTextView;
    this.tamaraWidgetPaymentsRecyclerView = tamaraWidgetPaymentsRecyclerView;
    this.titleTextView = titleTextView;
    this.topSectionLayout = topSectionLayout;
    this.unionImageView = unionImageView;
    this.valuesSectionImageView = valuesSectionImageView;
    this.widgetPaymentsCardView = widgetPaymentsCardView;
  }

  /**
   * Returns the root passed to bind, the top of the tree that every field lives under; the same
   * object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no LayoutParams from a
   * parent, and the caller must attach the root itself.
   */
  @NonNull
  public static TamaraInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static TamaraInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies LayoutParams for the root here
    // and the add happens below; this way inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.tamara_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required view fails here the same
    // way as a direct bind call.
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches the views under
   * rootView and returns null when none has the id; each result is checked before the next lookup.
   */
  @NonNull
  public static TamaraInfoDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block: the only normal way out is the return at its end, and each break skips that
    // return and falls through to the throw below, with id still holding the failed lookup's
    // value.
    missingId: {
      // Lookups run in constructor argument order, so when several views are missing only the
      // first is reported; with both closeImageView and phoneImageView absent, the message names
      // closeImageView and phoneImageView is never looked up.
      id = R.id.boxesImageView;
      ImageView boxesImageView = ViewBindings.findChildViewById(rootView, id);
      if (boxesImageView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.paidSecurityImageView;
      ImageView paidSecurityImageView = ViewBindings.findChildViewById(rootView, id);
      if (paidSecurityImageView == null) {
        break missingId;
      }

      id = R.id.payInFullBackImageView;
      ImageView payInFullBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (payInFullBackImageView == null) {
        break missingId;
      }

      id = R.id.payInFullBtn;
      MaterialButton payInFullBtn = ViewBindings.findChildViewById(rootView, id);
      if (payInFullBtn == null) {
        break missingId;
      }

      id = R.id.payInFullImageView;
      ImageView payInFullImageView = ViewBindings.findChildViewById(rootView, id);
      if (payInFullImageView == null) {
        break missingId;
      }

      id = R.id.payInFullLayout;
      ConstraintLayout payInFullLayout = ViewBindings.findChildViewById(rootView, id);
      if (payInFullLayout == null) {
        break missingId;
      }

      id = R.id.payInFullMessage1TextView;
      TextView payInFullMessage1TextView = ViewBindings.findChildViewById(rootView, id);
      if (payInFullMessage1TextView == null) {
        break missingId;
      }

      id = R.id.payInFullMessage2TextView;
      TextView payInFullMessage2TextView = ViewBindings.findChildViewById(rootView, id);
      if (payInFullMessage2TextView == null) {
        break missingId;
      }

      id = R.id.payInFullMessage3TextView;
      TextView payInFullMessage3TextView = ViewBindings.findChildViewById(rootView, id);
      if (payInFullMessage3TextView == null) {
        break missingId;
      }

      id = R.id.payInFullSubtitleTextView;
      TextView payInFullSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (payInFullSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.payInFullTitleTextView;
      TextView payInFullTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (payInFullTitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneImageView;
      ImageView phoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.splitPaymentsBackImageView;
      ImageView splitPaymentsBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (splitPaymentsBackImageView == null) {
        break missingId;
      }

      id = R.id.splitPaymentsBtn;
      MaterialButton splitPaymentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (splitPaymentsBtn == null) {
        break missingId;
      }

      id = R.id.splitPaymentsImageView;
      ImageView splitPaymentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (splitPaymentsImageView == null) {
        break missingId;
      }

      id = R.id.splitPaymentsLayout;
      ConstraintLayout splitPaymentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (splitPaymentsLayout == null) {
        break missingId;
      }

      id = R.id.splitPaymentsSubtitleTextView;
      TextView splitPaymentsSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (splitPaymentsSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.splitPaymentsTitleTextView;
      TextView splitPaymentsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (splitPaymentsTitleTextView == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id is read from another module's R class, so the view
      // in the layout must carry that id; a view with any other id is not found and binding fails
      // here.
      id = com.calridex.base.R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.tamaraWidgetPaymentsRecyclerView;
      RecyclerView tamaraWidgetPaymentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tamaraWidgetPaymentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topSectionLayout;
      ConstraintLayout topSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLayout == null) {
        break missingId;
      }

      id = R.id.unionImageView;
      ImageView unionImageView = ViewBindings.findChildViewById(rootView, id);
      if (unionImageView == null) {
        break missingId;
      }

      id = R.id.valuesSectionImageView;
      ImageView valuesSectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (valuesSectionImageView == null) {
        break missingId;
      }

      id = R.id.widgetPaymentsCardView;
      MaterialCardView widgetPaymentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (widgetPaymentsCardView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast to ConstraintLayout still throws
      // ClassCastException if rootView is any other view type.
      return new TamaraInfoDialogFragmentBinding((ConstraintLayout) rootView, boxesImageView,
          closeImageView, mainLayout, paidSecurityImageView, payInFullBackImageView, payInFullBtn,
          payInFullImageView, payInFullLayout, payInFullMessage1TextView, payInFullMessage2TextView,
          payInFullMessage3TextView, payInFullSubtitleTextView, payInFullTitleTextView,
          phoneImageView, separatorView, splitPaymentsBackImageView, splitPaymentsBtn,
          splitPaymentsImageView, splitPaymentsLayout, splitPaymentsSubtitleTextView,
          splitPaymentsTitleTextView, subtitleTextView, tamaraWidgetPaymentsRecyclerView,
          titleTextView, topSectionLayout, unionImageView, valuesSectionImageView,
          widgetPaymentsCardView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it also propagates out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
