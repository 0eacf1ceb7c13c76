/*
 * Binds the activity_tabby_checkout layout, whose root must be a ConstraintLayout, and exposes its
 * single WebView. inflate creates the root detached, attaches it to parent only when asked, and
 * passes it to bind, which requires tabbyWebView to be present.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class ActivityTabbyCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView tabbyWebView;

  private ActivityTabbyCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView tabbyWebView) {
    this.rootView = rootView;
    this.tabbyWebView = tabbyWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabbyCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabbyCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; attaching waits for addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tabby_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabbyCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tabbyWebView;
      WebView tabbyWebView = ViewBindings.findChildViewById(rootView, id);
      if (tabbyWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTabbyCheckoutBinding((ConstraintLayout) rootView, tabbyWebView);
    }
    // Only one lookup exists, so reaching here means tabbyWebView was not found and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
