/*
 * Binds the create-complaint screen: a header with back icon, title and subtitle, a card holding
 * the list of complaint types, an inputs card, a label and a submit button. Three children are
 * included layouts, wrapped as FeedbackBookingListItemBinding,
 * CreateComplaintFeedbackRequestLayoutBinding and CreateComplaintRefundRequestLayoutBinding.
 * Binding this screen therefore also binds those layouts and inherits their failures. inflate
 * creates the layout and passes its root to bind, which checks every required id in field order
 * and either builds the instance or throws naming the first missing id.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Twelve final references plus the root. For included layouts, a nested binding is held in place
 * of the included view itself.
 */
public final class CreateComplaintFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialCardView complaintTypesCardView;

  @NonNull
  public final RecyclerView complaintTypesRecyclerView;

  @NonNull
  public final FeedbackBookingListItemBinding feedbackBookingLayout;

  /**
   * The topic, description and attachment views are reached through this binding, for example
   * feedbackRequestLayout.topicEditText.
   */
  @NonNull
  public final CreateComplaintFeedbackRequestLayoutBinding feedbackRequestLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialCardView inputsCardView;

  /**
   * The bank, IBAN and reason fields are reached through this binding, for example
   * refundRequestLayout.ibanEditText.
   */
  @NonNull
  public final CreateComplaintRefundRequestLayoutBinding refundRequestLayout;

  @NonNull
  public final TextView selectFeedbackTypeLabelTextView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private CreateComplaintFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull MaterialCardView complaintTypesCardView,
      @NonNull RecyclerView complaintTypesRecyclerView,
      @NonNull FeedbackBookingListItemBinding feedbackBookingLayout,
      @NonNull CreateComplaintFeedbackRequestLayoutBinding feedbackRequestLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull MaterialCardView inputsCardView,
      @NonNull CreateComplaintRefundRequestLayoutBinding refundRequestLayout,
      @NonNull TextView selectFeedbackTypeLabelTextView, @NonNull MaterialButton submitButton,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.complaintTypesCardView = complaintTypesCardView;
    this.complaintTypesRecyclerView = complaintTypesRecyclerView;
    this.feedbackBookingLayout = feedbackBookingLayout;
    this.feedbackRequestLayout = feedbackRequestLayout;
    this.headerLayout = headerLayout;
    this.inputsCardView = inputsCardView;
    this.refundRequestLayout = refundRequestLayout;
    this.selectFeedbackTypeLabelTextView = selectFeedbackTypeLabelTextView;
    this.submitButton = submitButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.create_complaint_fragment, parent, false);
    // A true flag requires a non-null parent, since the root is added via parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateComplaintFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.complaintTypesCardView;
      MaterialCardView complaintTypesCardView = ViewBindings.findChildViewById(rootView, id);
      if (complaintTypesCardView == null) {
        break missingId;
      }

      id = R.id.complaintTypesRecyclerView;
      RecyclerView complaintTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (complaintTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedbackBookingLayout;
      // The included layout is found as a plain View, and its own binding is created from it next.
      View feedbackBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBookingLayout == null) {
        break missingId;
      }
      FeedbackBookingListItemBinding binding_feedbackBookingLayout = FeedbackBookingListItemBinding.bind(feedbackBookingLayout);

      id = R.id.feedbackRequestLayout;
      View feedbackRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRequestLayout == null) {
        break missingId;
      }
      // CreateComplaintFeedbackRequestLayoutBinding.bind casts this view to LinearLayoutCompat and
      // checks its nine children, throwing with its own message if one is absent. An error raised
      // here can therefore name an id belonging to the nested layout.
      CreateComplaintFeedbackRequestLayoutBinding binding_feedbackRequestLayout = CreateComplaintFeedbackRequestLayoutBinding.bind(feedbackRequestLayout);

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.inputsCardView;
      MaterialCardView inputsCardView = ViewBindings.findChildViewById(rootView, id);
      if (inputsCardView == null) {
        break missingId;
      }

      id = R.id.refundRequestLayout;
      View refundRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundRequestLayout == null) {
        break missingId;
      }
      // The refund form works the same way: CreateComplaintRefundRequestLayoutBinding.bind needs a
      // LinearLayoutCompat root and all twelve of its views, or it throws before this method
      // continues.
      CreateComplaintRefundRequestLayoutBinding binding_refundRequestLayout = CreateComplaintRefundRequestLayoutBinding.bind(refundRequestLayout);

      id = R.id.selectFeedbackTypeLabelTextView;
      TextView selectFeedbackTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectFeedbackTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Unlike the other ids, this one is taken from com.calridex.base.R, so the subtitle view
      // must use the id declared there.
      id = com.calridex.base.R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new CreateComplaintFragmentBinding((ConstraintLayout) rootView, backImageView,
          complaintTypesCardView, complaintTypesRecyclerView, binding_feedbackBookingLayout,
          binding_feedbackRequestLayout, headerLayout, inputsCardView, binding_refundRequestLayout,
          selectFeedbackTypeLabelTextView, submitButton, subtitleTextView, titleTextView);
    }
    // This line is reached only by a break. If, say, submitButton is the first absent view, every
    // earlier lookup and nested bind succeeded and the message names submitButton's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
