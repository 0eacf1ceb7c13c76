/*
 * Binds the item_extension_request layout, whose root is a MaterialCardView, to a holder of
 * twenty-five child views: text views, LinearLayout containers, nested cards, an AppCompatTextView
 * and a PaymentView. The inflate overloads build the view tree and hand it to bind. bind resolves
 * every child by id in a fixed order and passes them all to the private constructor. All fields
 * are final and set once, so a holder always reflects the single view tree it was bound to.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.widget.PaymentView;
import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemExtensionRequestBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as MaterialCardView so callers get the card
   * type without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * A plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View dividerView;

  /**
   * editCardView, extensionNumberCardView and extensionStatusCardView are cards found under the
   * root card. Each must be a MaterialCardView or a subclass at runtime, or its assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView editCardView;

  @NonNull
  public final TextView editTextView;

  /**
   * Each LinearLayout container is bound separately from the TextView sharing its name prefix,
   * such as extensionDurationContainer and extensionDurationTextView, and bind requires both.
   */
  @NonNull
  public final LinearLayout extensionDurationContainer;

  @NonNull
  public final TextView extensionDurationTextView;

  @NonNull
  public final LinearLayout extensionGrandTotalContainer;

  @NonNull
  public final TextView extensionGrandTotalTextView;

  @NonNull
  public final MaterialCardView extensionNumberCardView;

  @NonNull
  public final TextView extensionNumberTextView;

  @NonNull
  public final LinearLayout extensionPaymentMethodContainer;

  @NonNull
  public final TextView extensionPaymentMethodTextView;

  @NonNull
  public final LinearLayout extensionPaymentStatusContainer;

  @NonNull
  public final TextView extensionPaymentStatusTextView;

  @NonNull
  public final TextView extensionPaymentStatusTitleTextView;

  @NonNull
  public final TextView extensionRequestLabelTextView;

  @NonNull
  public final LinearLayout extensionRequestNoContainer;

  @NonNull
  public final TextView extensionRequestNoTextView;

  @NonNull
  public final LinearLayout extensionReturnDateTimeContainer;

  /**
   * The only field typed as AppCompatTextView, so the view under this id must resolve to that
   * class at runtime.
   */
  @NonNull
  public final AppCompatTextView extensionReturnTimeDateTimeTextView;

  @NonNull
  public final MaterialCardView extensionStatusCardView;

  @NonNull
  public final TextView extensionStatusTextView;

  @NonNull
  public final TextView extensionTaxTextView;

  /**
   * Typed as the PaymentView widget from com.calridex.uikit.widget, so the layout must place that
   * class or a subclass under this id.
   */
  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final TextView viewMoreTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind's return statement.
   */
  private ItemExtensionRequestBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cancelTextView, @NonNull View dividerView,
      @NonNull MaterialCardView editCardView, @NonNull TextView editTextView,
      @NonNull LinearLayout extensionDurationContainer,
      @NonNull TextView extensionDurationTextView,
      @NonNull LinearLayout extensionGrandTotalContainer,
      @NonNull TextView extensionGrandTotalTextView,
      @NonNull MaterialCardView extensionNumberCardView,
      @NonNull TextView extensionNumberTextView,
      @NonNull LinearLayout extensionPaymentMethodContainer,
      @NonNull TextView extensionPaymentMethodTextView,
      @NonNull LinearLayout extensionPaymentStatusContainer,
      @NonNull TextView extensionPaymentStatusTextView,
      @NonNull TextView extensionPaymentStatusTitleTextView,
      @NonNull TextView extensionRequestLabelTextView,
      @NonNull LinearLayout extensionRequestNoContainer,
      @NonNull TextView extensionRequestNoTextView,
      @NonNull LinearLayout extensionReturnDateTimeContainer,
      @NonNull AppCompatTextView extensionReturnTimeDateTimeTextView,
      @NonNull MaterialCardView extensionStatusCardView,
      @NonNull TextView extensionStatusTextView, @NonNull TextView extensionTaxTextView,
      @NonNull PaymentView paymentView, @NonNull TextView viewMoreTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.dividerView = dividerView;
    this.editCardView = editCardView;
    this.editTextView = editTextView;
    this.extensionDurationContainer = extensionDurationContainer;
    this.extensionDurationTextView = extensionDurationTextView;
    this.extensionGrandTotalContainer = extensionGrandTotalContainer;
    this.extensionGrandTotalTextView = extensionGrandTotalTextView;
    this.extensionNumberCardView = extensionNumberCardView;
    this.extensionNumberTextView = extensionNumberTextView;
    this.extensionPaymentMethodContainer = extensionPaymentMethodContainer;
    this.extensionPaymentMethodTextView = extensionPaymentMethodTextView;
    this.extensionPaymentStatusContainer = extensionPaymentStatusContainer;
    this.extensionPaymentStatusTextView = extensionPaymentStatusTextView;
    this.extensionPaymentStatusTitleTextView = extensionPaymentStatusTitleTextView;
    this.extensionRequestLabelTextView = extensionRequestLabelTextView;
    this.extensionRequestNoContainer = extensionRequestNoContainer;
    this.extensionRequestNoTextView = extensionRequestNoTextView;
    this.extensionReturnDateTimeContainer = extensionReturnDateTimeContainer;
    this.extensionReturnTimeDateTimeTextView = extensionReturnTimeDateTimeTextView;
    this.extensionStatusCardView = extensionStatusCardView;
    this.extensionStatusTextView = extensionStatusTextView;
    this.extensionTaxTextView = extensionTaxTextView;
    this.paymentView = paymentView;
    this.viewMoreTextView = viewMoreTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtensionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container,
    // and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtensionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // the view bind must search. Attachment is then done by addView, which dereferences parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_extension_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtensionRequestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with break. Reaching
    // the return inside it means all twenty-five lookups succeeded.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing only
      // the first in this order is reported.
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      // dividerView's id is declared in the com.calridex.base module's resources rather than this
      // app's R.
      id = com.calridex.base.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.editCardView;
      // findChildViewById is generic, and its result is cast to the declared local type at this
      // assignment. A view of another class under this id therefore throws ClassCastException
      // here, not the missing-view error below.
      MaterialCardView editCardView = ViewBindings.findChildViewById(rootView, id);
      if (editCardView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.extensionDurationContainer;
      LinearLayout extensionDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionDurationContainer == null) {
        break missingId;
      }

      id = R.id.extensionDurationTextView;
      TextView extensionDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionDurationTextView == null) {
        break missingId;
      }

      id = R.id.extensionGrandTotalContainer;
      LinearLayout extensionGrandTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionGrandTotalContainer == null) {
        break missingId;
      }

      id = R.id.extensionGrandTotalTextView;
      TextView extensionGrandTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionGrandTotalTextView == null) {
        break missingId;
      }

      id = R.id.extensionNumberCardView;
      MaterialCardView extensionNumberCardView = ViewBindings.findChildViewById(rootView, id);
      if (extensionNumberCardView == null) {
        break missingId;
      }

      id = R.id.extensionNumberTextView;
      TextView extensionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionNumberTextView == null) {
        break missingId;
      }

      id = R.id.extensionPaymentMethodContainer;
      LinearLayout extensionPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.extensionPaymentMethodTextView;
      TextView extensionPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionPaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.extensionPaymentStatusContainer;
      LinearLayout extensionPaymentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionPaymentStatusContainer == null) {
        break missingId;
      }

      id = R.id.extensionPaymentStatusTextView;
      TextView extensionPaymentStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionPaymentStatusTextView == null) {
        break missingId;
      }

      id = R.id.extensionPaymentStatusTitleTextView;
      TextView extensionPaymentStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionPaymentStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.extensionRequestLabelTextView;
      TextView extensionRequestLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionRequestLabelTextView == null) {
        break missingId;
      }

      id = R.id.extensionRequestNoContainer;
      LinearLayout extensionRequestNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionRequestNoContainer == null) {
        break missingId;
      }

      id = R.id.extensionRequestNoTextView;
      TextView extensionRequestNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionRequestNoTextView == null) {
        break missingId;
      }

      id = R.id.extensionReturnDateTimeContainer;
      LinearLayout extensionReturnDateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (extensionReturnDateTimeContainer == null) {
        break missingId;
      }

      id = R.id.extensionReturnTimeDateTimeTextView;
      // The same typed-assignment rule applies here: the view must be an AppCompatTextView at
      // runtime.
      AppCompatTextView extensionReturnTimeDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionReturnTimeDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.extensionStatusCardView;
      MaterialCardView extensionStatusCardView = ViewBindings.findChildViewById(rootView, id);
      if (extensionStatusCardView == null) {
        break missingId;
      }

      id = R.id.extensionStatusTextView;
      TextView extensionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionStatusTextView == null) {
        break missingId;
      }

      id = R.id.extensionTaxTextView;
      TextView extensionTaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionTaxTextView == null) {
        break missingId;
      }

      id = R.id.paymentView;
      // PaymentView comes from the uikit package, while its id comes from this app's R.
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.viewMoreTextView;
      TextView viewMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTextView == null) {
        break missingId;
      }

      // bind accepts any View, but the root must be a MaterialCardView. Otherwise this cast throws
      // after all the child lookups have already passed.
      return new ItemExtensionRequestBinding((MaterialCardView) rootView, cancelTextView,
          dividerView, editCardView, editTextView, extensionDurationContainer,
          extensionDurationTextView, extensionGrandTotalContainer, extensionGrandTotalTextView,
          extensionNumberCardView, extensionNumberTextView, extensionPaymentMethodContainer,
          extensionPaymentMethodTextView, extensionPaymentStatusContainer,
          extensionPaymentStatusTextView, extensionPaymentStatusTitleTextView,
          extensionRequestLabelTextView, extensionRequestNoContainer, extensionRequestNoTextView,
          extensionReturnDateTimeContainer, extensionReturnTimeDateTimeTextView,
          extensionStatusCardView, extensionStatusTextView, extensionTaxTextView, paymentView,
          viewMoreTextView);
    }
    // getResourceName gives the package:type/entry form, so the message names the failing id, for
    // example one ending in id/cancelTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
