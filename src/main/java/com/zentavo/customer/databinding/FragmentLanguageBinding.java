/*
 * Binds the R.layout.fragment_language tree, whose root is a LinearLayout, to two required
 * children: a MaterialButton and a RecyclerView. inflate hands the inflated root to bind. bind
 * builds the binding through the private constructor or throws NullPointerException naming the
 * missing id.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmLanguageButton;

  @NonNull
  public final RecyclerView languageList;

  private FragmentLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmLanguageButton, @NonNull RecyclerView languageList) {
    this.rootView = rootView;
    this.confirmLanguageButton = confirmLanguageButton;
    this.languageList = languageList;
  }

  /**
   * Returns LinearLayout, not ConstraintLayout like the other bindings here, because bind casts
   * the root to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // confirmLanguageButton is checked first, so if both children are missing the message names
    // com.zentavo.customer:id/confirmLanguageButton, not languageList.
    missingId: {
      id = R.id.confirmLanguageButton;
      MaterialButton confirmLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmLanguageButton == null) {
        break missingId;
      }

      id = R.id.languageList;
      // The RecyclerView is only looked up here; this class sets no adapter or layout manager on
      // it.
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, and only after
      // both lookups succeed.
      return new FragmentLanguageBinding((LinearLayout) rootView, confirmLanguageButton,
          languageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
