/*
 * Gives typed access to the nine views of the feedback request form: topic and description fields
 * with their input layouts, a topics list, and an attached-image card with its image, attach icon
 * and delete icon. inflate builds the layout and delegates to bind. bind finds each child below
 * the root by id, in field order, and fails on the first one that is absent; the root must be a
 * LinearLayoutCompat. CreateComplaintFragmentBinding.bind also calls this bind on the view found
 * under feedbackRequestLayout, so a missing view here aborts binding of that whole screen.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All references are final and assigned once by the private constructor, so each instance is tied
 * to exactly one inflated hierarchy.
 */
public final class CreateComplaintFeedbackRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView attachImageIconImageView;

  @NonNull
  public final MaterialCardView attachedImageCardView;

  @NonNull
  public final ImageView attachedImageImageView;

  @NonNull
  public final ImageView deleteAttachedImageImageView;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final RecyclerView feedbackTopicsRecyclerView;

  @NonNull
  public final TextInputEditText topicEditText;

  @NonNull
  public final TextInputLayout topicTextInputLayout;

  private CreateComplaintFeedbackRequestLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView attachImageIconImageView, @NonNull MaterialCardView attachedImageCardView,
      @NonNull ImageView attachedImageImageView, @NonNull ImageView deleteAttachedImageImageView,
      @NonNull TextInputEditText descriptionEditText,
      @NonNull TextInputLayout descriptionTextInputLayout,
      @NonNull RecyclerView feedbackTopicsRecyclerView, @NonNull TextInputEditText topicEditText,
      @NonNull TextInputLayout topicTextInputLayout) {
    this.rootView = rootView;
    this.attachImageIconImageView = attachImageIconImageView;
    this.attachedImageCardView = attachedImageCardView;
    this.attachedImageImageView = attachedImageImageView;
    this.deleteAttachedImageImageView = deleteAttachedImageImageView;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.feedbackTopicsRecyclerView = feedbackTopicsRecyclerView;
    this.topicEditText = topicEditText;
    this.topicTextInputLayout = topicTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateComplaintFeedbackRequestLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is equivalent to passing a null parent and false: the root is inflated detached and
    // without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateComplaintFeedbackRequestLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the returned view as the layout root, which bind needs.
    // With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.create_complaint_feedback_request_layout, parent, false);
    // A true flag requires a non-null parent, because the root is added through parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateComplaintFeedbackRequestLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.attachImageIconImageView;
      // findChildViewById searches below rootView. A null result means the layout lacks this id,
      // and the break jumps past the return to the throw.
      ImageView attachImageIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachImageIconImageView == null) {
        break missingId;
      }

      id = R.id.attachedImageCardView;
      MaterialCardView attachedImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (attachedImageCardView == null) {
        break missingId;
      }

      id = R.id.attachedImageImageView;
      ImageView attachedImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachedImageImageView == null) {
        break missingId;
      }

      id = R.id.deleteAttachedImageImageView;
      ImageView deleteAttachedImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachedImageImageView == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      TextInputEditText descriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.descriptionTextInputLayout;
      TextInputLayout descriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.feedbackTopicsRecyclerView;
      RecyclerView feedbackTopicsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopicsRecyclerView == null) {
        break missingId;
      }

      id = R.id.topicEditText;
      TextInputEditText topicEditText = ViewBindings.findChildViewById(rootView, id);
      if (topicEditText == null) {
        break missingId;
      }

      id = R.id.topicTextInputLayout;
      TextInputLayout topicTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicTextInputLayout == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException instead of the missing-view message.
      return new CreateComplaintFeedbackRequestLayoutBinding((LinearLayoutCompat) rootView,
          attachImageIconImageView, attachedImageCardView, attachedImageImageView,
          deleteAttachedImageImageView, descriptionEditText, descriptionTextInputLayout,
          feedbackTopicsRecyclerView, topicEditText, topicTextInputLayout);
    }
    // This line is reached only through a break, with id holding the first absent view. For
    // example, if the first four views exist but descriptionEditText does not, the message names
    // that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
