/*
 * Exposes four TextViews of a LinearLayout-rooted layout as final fields. inflate creates the root
 * and delegates to bind, which looks up each child by id and stops at the first one that is
 * absent, reporting it in an exception. Otherwise bind constructs the binding with all four views
 * non-null.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

/**
 * The {@code ViewDeliveryBinding} class is a binding class for the
 * {@code view_delivery.xml} layout file. It provides references to all the root and merge views
 * within the layout, as well as references for any views in the layout that include an {@code android:id} attribute.
 */
public final class ViewDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryLocationTextView;

  @NonNull
  public final TextView deliveryTermsConditionsTextView;

  @NonNull
  public final TextView pickupDateTextView;

  @NonNull
  public final TextView pickupLocationTextView;

  private ViewDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryLocationTextView,
      @NonNull TextView deliveryTermsConditionsTextView, @NonNull TextView pickupDateTextView,
      @NonNull TextView pickupLocationTextView) {
    this.rootView = rootView;
    this.deliveryLocationTextView = deliveryLocationTextView;
    this.deliveryTermsConditionsTextView = deliveryTermsConditionsTextView;
    this.pickupDateTextView = pickupDateTextView;
    this.pickupLocationTextView = pickupLocationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually so that bind always receives the inflated root itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this labeled block by break bypasses the return, so the code after it runs only when
    // some lookup came back null.
    missingId: {
      id = R.id.deliveryLocationTextView;
      TextView deliveryLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTermsConditionsTextView;
      TextView deliveryTermsConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTermsConditionsTextView == null) {
        break missingId;
      }

      id = R.id.pickupDateTextView;
      TextView pickupDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTextView == null) {
        break missingId;
      }

      id = R.id.pickupLocationTextView;
      TextView pickupLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewDeliveryBinding((LinearLayout) rootView, deliveryLocationTextView,
          deliveryTermsConditionsTextView, pickupDateTextView, pickupLocationTextView);
    }
    // getResourceName turns the last attempted id into its full resource name, for example the
    // deliveryTermsConditionsTextView id when that is the first view not found. It throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
