/*
 * Binds the fragment_extend_rental_dialog layout: a ConstraintLayout root with date-time
 * containers, text views, a back image, an extend button, a PaymentView, two third-party payment
 * widgets and an included layout exposed as its own nested binding. inflate builds the tree and
 * passes the root to bind, which checks every required view in a fixed order and throws on the
 * first one missing. The nested PaymentAndCancellationPolicyLayoutBinding is created inside bind
 * from the included layout's root view, so its views belong to this same tree and callers reach
 * them through paymentAndCancellationPolicyLayout.
 */
package com.zentavo.customer.databinding;

import ai.tabby.android.ui.TabbySnippetWidget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.tamara.sdk.widget.TamaraWidgetText;

import com.calridex.uikit.widget.PaymentView;
import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentExtendRentalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ConstraintLayout bookingDateTimeContainer;

  @NonNull
  public final TextView daysOfExtensionsTextView;

  @NonNull
  public final ImageView endDateTimeImage;

  @NonNull
  public final TextView endDateTimeTextView;

  @NonNull
  public final MaterialButton extendNowButton;

  @NonNull
  public final ConstraintLayout extensionDateTimeContainer;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Unlike the other fields, this holds a binding rather than a view, built by calling that
   * class's bind on the view found under the paymentAndCancellationPolicyLayout ID.
   */
  @NonNull
  public final PaymentAndCancellationPolicyLayoutBinding paymentAndCancellationPolicyLayout;

  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final TabbySnippetWidget tabbySnippetWidget;

  @NonNull
  public final TamaraWidgetText tamaraWidgetText;

  @NonNull
  public final TextView titleDaysOfExtensionsTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Argument order must match the final call in bind; several parameters share a type, such as the
   * ImageView, TextView and ConstraintLayout ones, so a swap would compile but bind the wrong
   * views.
   */
  private FragmentExtendRentalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull ConstraintLayout bookingDateTimeContainer,
      @NonNull TextView daysOfExtensionsTextView, @NonNull ImageView endDateTimeImage,
      @NonNull TextView endDateTimeTextView, @NonNull MaterialButton extendNowButton,
      @NonNull ConstraintLayout extensionDateTimeContainer, @NonNull LinearLayout mainLayout,
      @NonNull PaymentAndCancellationPolicyLayoutBinding paymentAndCancellationPolicyLayout,
      @NonNull PaymentView paymentView, @NonNull TabbySnippetWidget tabbySnippetWidget,
      @NonNull TamaraWidgetText tamaraWidgetText,
      @NonNull TextView titleDaysOfExtensionsTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.bookingDateTimeContainer = bookingDateTimeContainer;
    this.daysOfExtensionsTextView = daysOfExtensionsTextView;
    this.endDateTimeImage = endDateTimeImage;
    this.endDateTimeTextView = endDateTimeTextView;
    this.extendNowButton = extendNowButton;
    this.extensionDateTimeContainer = extensionDateTimeContainer;
    this.mainLayout = mainLayout;
    this.paymentAndCancellationPolicyLayout = paymentAndCancellationPolicyLayout;
    this.paymentView = paymentView;
    this.tabbySnippetWidget = tabbySnippetWidget;
    this.tamaraWidgetText = tamaraWidgetText;
    this.titleDaysOfExtensionsTextView = titleDaysOfExtensionsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendRentalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendRentalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root that bind expects; attaching
    // is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_extend_rental_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendRentalDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id set to the view not found; the order is
    // fixed, so if mainLayout and titleTextView are both absent the message names mainLayout.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bookingDateTimeContainer;
      ConstraintLayout bookingDateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateTimeContainer == null) {
        break missingId;
      }

      id = R.id.daysOfExtensionsTextView;
      TextView daysOfExtensionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysOfExtensionsTextView == null) {
        break missingId;
      }

      id = R.id.endDateTimeImage;
      ImageView endDateTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeImage == null) {
        break missingId;
      }

      id = R.id.endDateTimeTextView;
      TextView endDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.extendNowButton;
      MaterialButton extendNowButton = ViewBindings.findChildViewById(rootView, id);
      if (extendNowButton == null) {
        break missingId;
      }

      id = R.id.extensionDateTimeContainer;
      ConstraintLayout extensionDateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionDateTimeContainer == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.paymentAndCancellationPolicyLayout;
      // Looked up as a plain View because only its ID is needed here; it is then handed to the
      // nested binding's bind.
      View paymentAndCancellationPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndCancellationPolicyLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before paymentView and the later
      // views are checked; if one of those is missing, this object is discarded and the exception
      // below is thrown. Any exception the nested bind throws propagates out of this method
      // unchanged.
      PaymentAndCancellationPolicyLayoutBinding binding_paymentAndCancellationPolicyLayout = PaymentAndCancellationPolicyLayoutBinding.bind(paymentAndCancellationPolicyLayout);

      id = R.id.paymentView;
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.tabbySnippetWidget;
      TabbySnippetWidget tabbySnippetWidget = ViewBindings.findChildViewById(rootView, id);
      if (tabbySnippetWidget == null) {
        break missingId;
      }

      id = R.id.tamaraWidgetText;
      TamaraWidgetText tamaraWidgetText = ViewBindings.findChildViewById(rootView, id);
      if (tamaraWidgetText == null) {
        break missingId;
      }

      id = R.id.titleDaysOfExtensionsTextView;
      TextView titleDaysOfExtensionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDaysOfExtensionsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentExtendRentalDialogBinding((ConstraintLayout) rootView, backImageView,
          bookingDateTimeContainer, daysOfExtensionsTextView, endDateTimeImage, endDateTimeTextView,
          extendNowButton, extensionDateTimeContainer, mainLayout,
          binding_paymentAndCancellationPolicyLayout, paymentView, tabbySnippetWidget,
          tamaraWidgetText, titleDaysOfExtensionsTextView, titleTextView);
    }
    // Maps the int ID back to its resource name, e.g. com.zentavo.customer:id/extendNowButton, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
