/*
 * Gives typed access to the five child views of the profile image picker layout. inflate adds the
 * layout into a given parent and binds against that parent; bind finds each ID in a fixed order
 * and throws, naming the first one that is absent.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;

import java.util.Objects;

public final class ViewProfileImagePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorMessageTextView;

  /**
   * Declared as AppCompatImageView, so a plain ImageView under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView selectedImageImageView;

  /**
   * Looked up by its own ID like the others; bind does not check how it sits in the tree relative
   * to selectedImageImageView.
   */
  @NonNull
  public final FrameLayout selectedImageLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewProfileImagePickerBinding(@NonNull View rootView,
      @NonNull TextView errorMessageTextView, @NonNull AppCompatImageView selectedImageImageView,
      @NonNull FrameLayout selectedImageLayout, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
    this.selectedImageImageView = selectedImageImageView;
    this.selectedImageLayout = selectedImageLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws on a null parent before inflating; otherwise the views are attached to parent, which
    // becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_profile_image_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that ID; with subtitleTextView absent,
    // three lookups succeed, id is R.id.subtitleTextView, and titleTextView is never looked up.
    missingId: {
      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.selectedImageImageView;
      AppCompatImageView selectedImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageImageView == null) {
        break missingId;
      }

      id = R.id.selectedImageLayout;
      FrameLayout selectedImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageLayout == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewProfileImagePickerBinding(rootView, errorMessageTextView,
          selectedImageImageView, selectedImageLayout, subtitleTextView, titleTextView);
    }
    // getResourceName converts the ID recorded at the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
