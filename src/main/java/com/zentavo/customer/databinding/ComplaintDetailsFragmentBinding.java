/*
 * Holds typed references to the views of the complaint details screen, resolved once from an
 * inflated root so callers never repeat id lookups. Both inflate overloads build the tree from
 * R.layout.complaint_details_fragment and hand its root to bind, which can also be called on a
 * root inflated elsewhere. bind finds each required view in a fixed order and wraps the included
 * booking section in its own binding. It then either returns a fully populated instance or throws,
 * naming the first id it could not find.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Every public field is final and set once by the private constructor, so a held instance keeps
 * pointing at the same views for as long as the inflated tree lives.
 */
public final class ComplaintDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it by casting the passed root to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachmentIconImageView;

  @NonNull
  public final ConstraintLayout attachmentLayout;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialCardView complaintDetailsCardView;

  @NonNull
  public final TextView complaintStatusTextView;

  @NonNull
  public final TextView complaintTypeTextView;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ImageView deleteAttachmentImageView;

  @NonNull
  public final LinearLayoutCompat descriptionLayout;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A nested binding rather than a view: bind locates the included section as a plain View and
   * wraps it, so its children are reached through this object's own fields.
   */
  @NonNull
  public final FeedbackBookingListItemBinding feedbackBookingLayout;

  @NonNull
  public final TextView feedbackNoTextView;

  @NonNull
  public final LinearLayoutCompat feedbackSubjectLayout;

  @NonNull
  public final TextView feedbackSubjectTextView;

  @NonNull
  public final LinearLayoutCompat feedbackTopicLayout;

  @NonNull
  public final TextView feedbackTopicTextView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayoutCompat refundReasonLayout;

  @NonNull
  public final TextView refundReasonTextView;

  @NonNull
  public final RecyclerView repliesRecyclerView;

  @NonNull
  public final ImageView replyAttachmentImageView;

  @NonNull
  public final MaterialCardView replyCardView;

  @NonNull
  public final TextInputEditText replyTextEditText;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that bind is the only way to build an instance, which means every argument was
   * checked non-null first; several parameters share a type, so swapping two in the call would
   * still compile.
   */
  private ComplaintDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachmentIconImageView, @NonNull ConstraintLayout attachmentLayout,
      @NonNull ImageView backImageView, @NonNull MaterialCardView complaintDetailsCardView,
      @NonNull TextView complaintStatusTextView, @NonNull TextView complaintTypeTextView,
      @NonNull ConstraintLayout dataLayout, @NonNull ImageView deleteAttachmentImageView,
      @NonNull LinearLayoutCompat descriptionLayout, @NonNull TextView descriptionTextView,
      @NonNull FeedbackBookingListItemBinding feedbackBookingLayout,
      @NonNull TextView feedbackNoTextView, @NonNull LinearLayoutCompat feedbackSubjectLayout,
      @NonNull TextView feedbackSubjectTextView, @NonNull LinearLayoutCompat feedbackTopicLayout,
      @NonNull TextView feedbackTopicTextView, @NonNull ConstraintLayout headerLayout,
      @NonNull LinearLayoutCompat refundReasonLayout, @NonNull TextView refundReasonTextView,
      @NonNull RecyclerView repliesRecyclerView, @NonNull ImageView replyAttachmentImageView,
      @NonNull MaterialCardView replyCardView, @NonNull TextInputEditText replyTextEditText,
      @NonNull MaterialButton sendButton, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.attachmentIconImageView = attachmentIconImageView;
    this.attachmentLayout = attachmentLayout;
    this.backImageView = backImageView;
    this.complaintDetailsCardView = complaintDetailsCardView;
    this.complaintStatusTextView = complaintStatusTextView;
    this.complaintTypeTextView = complaintTypeTextView;
    this.dataLayout = dataLayout;
    this.deleteAttachmentImageView = deleteAttachmentImageView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTextView = descriptionTextView;
    this.feedbackBookingLayout = feedbackBookingLayout;
    this.feedbackNoTextView = feedbackNoTextView;
    this.feedbackSubjectLayout = feedbackSubjectLayout;
    this.feedbackSubjectTextView = feedbackSubjectTextView;
    this.feedbackTopicLayout = feedbackTopicLayout;
    this.feedbackTopicTextView = feedbackTopicTextView;
    this.headerLayout = headerLayout;
    this.refundReasonLayout = refundReasonLayout;
    this.refundReasonTextView = refundReasonTextView;
    this.repliesRecyclerView = repliesRecyclerView;
    this.replyAttachmentImageView = replyAttachmentImageView;
    this.replyCardView = replyCardView;
    this.replyTextEditText = replyTextEditText;
    this.sendButton = sendButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so
   * parent-dependent layout attributes on the root are not applied.
   */
  @NonNull
  public static ComplaintDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because true would make inflate return
    // parent instead of the layout root; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.complaint_details_fragment, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Stops at the first absent view in field order, so if both backImageView and sendButton are
   * missing, only backImageView is named because its check comes first.
   */
  @NonNull
  public static ComplaintDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks past the return at the end of this block, so the code after the
    // block runs only on failure, with id holding the missing view's id.
    missingId: {
      id = R.id.attachmentIconImageView;
      // The lookup's result type is set by the assignment, so a view of another class under this
      // id fails with ClassCastException instead of taking the missing-view path.
      ImageView attachmentIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIconImageView == null) {
        break missingId;
      }

      id = R.id.attachmentLayout;
      ConstraintLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.complaintDetailsCardView;
      MaterialCardView complaintDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (complaintDetailsCardView == null) {
        break missingId;
      }

      id = R.id.complaintStatusTextView;
      TextView complaintStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (complaintStatusTextView == null) {
        break missingId;
      }

      id = R.id.complaintTypeTextView;
      TextView complaintTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (complaintTypeTextView == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.deleteAttachmentImageView;
      ImageView deleteAttachmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachmentImageView == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayoutCompat descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.feedbackBookingLayout;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind on the next step.
      View feedbackBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBookingLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind leaves this
      // method before feedbackNoTextView is checked, and bypasses the named report below.
      FeedbackBookingListItemBinding binding_feedbackBookingLayout = FeedbackBookingListItemBinding.bind(feedbackBookingLayout);

      id = R.id.feedbackNoTextView;
      TextView feedbackNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNoTextView == null) {
        break missingId;
      }

      id = R.id.feedbackSubjectLayout;
      LinearLayoutCompat feedbackSubjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubjectLayout == null) {
        break missingId;
      }

      id = R.id.feedbackSubjectTextView;
      TextView feedbackSubjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubjectTextView == null) {
        break missingId;
      }

      id = R.id.feedbackTopicLayout;
      LinearLayoutCompat feedbackTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopicLayout == null) {
        break missingId;
      }

      id = R.id.feedbackTopicTextView;
      TextView feedbackTopicTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTopicTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.refundReasonLayout;
      LinearLayoutCompat refundReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonLayout == null) {
        break missingId;
      }

      id = R.id.refundReasonTextView;
      TextView refundReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonTextView == null) {
        break missingId;
      }

      id = R.id.repliesRecyclerView;
      RecyclerView repliesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (repliesRecyclerView == null) {
        break missingId;
      }

      id = R.id.replyAttachmentImageView;
      ImageView replyAttachmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (replyAttachmentImageView == null) {
        break missingId;
      }

      id = R.id.replyCardView;
      MaterialCardView replyCardView = ViewBindings.findChildViewById(rootView, id);
      if (replyCardView == null) {
        break missingId;
      }

      id = R.id.replyTextEditText;
      TextInputEditText replyTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (replyTextEditText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ComplaintDetailsFragmentBinding((ConstraintLayout) rootView,
          attachmentIconImageView, attachmentLayout, backImageView, complaintDetailsCardView,
          complaintStatusTextView, complaintTypeTextView, dataLayout, deleteAttachmentImageView,
          descriptionLayout, descriptionTextView, binding_feedbackBookingLayout, feedbackNoTextView,
          feedbackSubjectLayout, feedbackSubjectTextView, feedbackTopicLayout,
          feedbackTopicTextView, headerLayout, refundReasonLayout, refundReasonTextView,
          repliesRecyclerView, replyAttachmentImageView, replyCardView, replyTextEditText,
          sendButton, swipeRefreshLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing sendButton yields a
    // name ending in id/sendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
