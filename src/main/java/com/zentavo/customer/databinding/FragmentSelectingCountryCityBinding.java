/*
 * Binds the fragment_selecting_country_city layout to typed fields: a cities RecyclerView, a city
 * search text field, close and language image views, and country containers. inflate builds the
 * layout and passes its root to bind. bind then looks up eight children by id in field order,
 * throws naming the first absent one, and otherwise casts the root to ConstraintLayout and builds
 * the binding. Every field is set once in the private constructor and is non-null afterwards.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSelectingCountryCityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so the layout's root
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView citiesRecyclerView;

  @NonNull
  public final TextInputEditText citySearchEditTextText;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * Looked up under R.id.country_container, so the field name and the layout id differ in
   * spelling; renaming either needs the other side checked.
   */
  @NonNull
  public final ConstraintLayout countryContainer;

  @NonNull
  public final LinearLayout countryLinearLayout;

  @NonNull
  public final AppCompatImageView languageImageView;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final TextView textView8;

  /**
   * Takes the views in field order; closeImageView and languageImageView share a type, as do
   * languageTextView and textView8, so swapped arguments would compile but bind the wrong views.
   */
  private FragmentSelectingCountryCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView citiesRecyclerView,
      @NonNull TextInputEditText citySearchEditTextText, @NonNull AppCompatImageView closeImageView,
      @NonNull ConstraintLayout countryContainer, @NonNull LinearLayout countryLinearLayout,
      @NonNull AppCompatImageView languageImageView, @NonNull TextView languageTextView,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.citiesRecyclerView = citiesRecyclerView;
    this.citySearchEditTextText = citySearchEditTextText;
    this.closeImageView = closeImageView;
    this.countryContainer = countryContainer;
    this.countryLinearLayout = countryLinearLayout;
    this.languageImageView = languageImageView;
    this.languageTextView = languageTextView;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectingCountryCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root has no parent layout params until added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectingCountryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since an attaching inflate returns parent instead of the root bind
    // needs; parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_selecting_country_city, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectingCountryCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in field order, so if both citiesRecyclerView and textView8 are missing, the
    // message names citiesRecyclerView.
    missingId: {
      id = R.id.citiesRecyclerView;
      // A view found under the id but of another class fails the typed cast with
      // ClassCastException instead of returning null.
      RecyclerView citiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.citySearchEditTextText;
      TextInputEditText citySearchEditTextText = ViewBindings.findChildViewById(rootView, id);
      if (citySearchEditTextText == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // This is the one lookup whose id uses underscores; a missing view here is reported under
      // the name country_container.
      id = R.id.country_container;
      ConstraintLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.countryLinearLayout;
      LinearLayout countryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLinearLayout == null) {
        break missingId;
      }

      id = R.id.languageImageView;
      AppCompatImageView languageImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageImageView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the root cast follows them, so missing
      // children are reported first.
      return new FragmentSelectingCountryCityBinding((ConstraintLayout) rootView, citiesRecyclerView,
          citySearchEditTextText, closeImageView, countryContainer, countryLinearLayout,
          languageImageView, languageTextView, textView8);
    }
    // getResourceName expands the int id into its package:type/entry name, for example one ending
    // in id/country_container, which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
