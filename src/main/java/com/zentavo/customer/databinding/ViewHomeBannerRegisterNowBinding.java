/*
 * Binds a MaterialCardView-rooted layout, exposing two AppCompatImageViews and two TextViews.
 * inflate produces the card and passes it to bind, which resolves each child id in turn. bind
 * builds the binding only when all four children are present and otherwise throws, naming the
 * first id it could not find. getRoot returns the card itself.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The {@code ViewHomeBannerRegisterNowBinding} class is a binding class for the
 * {@code view_home_banner_register_now.xml} layout file. It provides references to all the root and merge views
 * within the layout, as well as references for any views in the layout that include an {@code android:id} attribute.
 */
public final class ViewHomeBannerRegisterNowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView dismissBannerRegisterNowImageView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Declared as a TextView, so bind accepts any TextView subclass under this id.
   */
  @NonNull
  public final TextView registerNowButton;

  @NonNull
  public final TextView textView2;

  private ViewHomeBannerRegisterNowBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView dismissBannerRegisterNowImageView,
      @NonNull AppCompatImageView imageView, @NonNull TextView registerNowButton,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.dismissBannerRegisterNowImageView = dismissBannerRegisterNowImageView;
    this.imageView = imageView;
    this.registerNowButton = registerNowButton;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannerRegisterNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBannerRegisterNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached, so its layout params come from parent when one is given.
    // With attachToParent true, parent must not be null for addView below.
    View root = inflater.inflate(R.layout.view_home_banner_register_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBannerRegisterNowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block is a single exit for failed lookups: each break leaves id pointing at the
    // view that was missing.
    missingId: {
      id = R.id.dismissBannerRegisterNowImageView;
      // The generic result is cast at this assignment, so a view of another class under this id
      // surfaces as ClassCastException rather than as null.
      AppCompatImageView dismissBannerRegisterNowImageView = ViewBindings.findChildViewById(rootView, id);
      if (dismissBannerRegisterNowImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.registerNowButton;
      TextView registerNowButton = ViewBindings.findChildViewById(rootView, id);
      if (registerNowButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast requires a MaterialCardView; any other root class throws ClassCastException.
      return new ViewHomeBannerRegisterNowBinding((MaterialCardView) rootView,
          dismissBannerRegisterNowImageView, imageView, registerNowButton, textView2);
    }
    // For example, if imageView is absent after the dismiss image view was found, id is
    // R.id.imageView and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
