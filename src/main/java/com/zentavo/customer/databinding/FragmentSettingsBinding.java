/*
 * Binds the fragment_settings layout to typed fields: a guideline, a back icon, a toolbar title,
 * and a language row built from a CardView with its image, arrow, title and subtitle. inflate
 * builds the layout and passes the root to bind. bind looks up eight children by id in field
 * order, throws naming the first one absent, and only then casts the root to ConstraintLayout and
 * builds the binding. Each public field is final, set once in the private constructor, and
 * non-null for the life of the binding.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root must be a ConstraintLayout, because bind casts to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view, yet bind still requires it, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView icToolbarBackImageView;

  @NonNull
  public final AppCompatImageView languageArrowImageView;

  /**
   * A CardView holding the language row; it has its own id, and bind requires it alongside the
   * views inside it.
   */
  @NonNull
  public final CardView languageContainer;

  @NonNull
  public final AppCompatImageView languageImageView;

  @NonNull
  public final TextView languageSubTitleTextView;

  @NonNull
  public final TextView languageTitleTextView;

  @NonNull
  public final TextView titleToolbarTextView;

  /**
   * Takes the views in field order; four parameters are AppCompatImageView and three are TextView,
   * so swapping arguments of one type compiles but binds the wrong views.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView icToolbarBackImageView,
      @NonNull AppCompatImageView languageArrowImageView, @NonNull CardView languageContainer,
      @NonNull AppCompatImageView languageImageView, @NonNull TextView languageSubTitleTextView,
      @NonNull TextView languageTitleTextView, @NonNull TextView titleToolbarTextView) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.icToolbarBackImageView = icToolbarBackImageView;
    this.languageArrowImageView = languageArrowImageView;
    this.languageContainer = languageContainer;
    this.languageImageView = languageImageView;
    this.languageSubTitleTextView = languageSubTitleTextView;
    this.languageTitleTextView = languageTitleTextView;
    this.titleToolbarTextView = titleToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, because an attaching inflate returns parent
    // rather than the root; parent is passed only for layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in field order, so if both guideline2 and titleToolbarTextView are missing, the
    // message names guideline2.
    missingId: {
      id = R.id.guideline2;
      // findChildViewById returns null for an absent id, and a view of another class under the id
      // fails the typed cast with ClassCastException.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icToolbarBackImageView;
      AppCompatImageView icToolbarBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (icToolbarBackImageView == null) {
        break missingId;
      }

      id = R.id.languageArrowImageView;
      AppCompatImageView languageArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageArrowImageView == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      CardView languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      id = R.id.languageImageView;
      AppCompatImageView languageImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageImageView == null) {
        break missingId;
      }

      id = R.id.languageSubTitleTextView;
      TextView languageSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.languageTitleTextView;
      TextView languageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleToolbarTextView;
      TextView titleToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the ConstraintLayout cast comes after them,
      // so a missing child is reported ahead of a wrong root type.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, guideline2,
          icToolbarBackImageView, languageArrowImageView, languageContainer, languageImageView,
          languageSubTitleTextView, languageTitleTextView, titleToolbarTextView);
    }
    // getResourceName gives the id's full package:type/entry name, for example one ending in
    // id/languageContainer, and the NullPointerException message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
