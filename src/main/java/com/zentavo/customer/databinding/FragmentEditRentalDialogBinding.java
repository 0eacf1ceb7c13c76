/*
 * Binds the fragment_edit_rental_dialog layout, whose ConstraintLayout root carries nineteen
 * public view fields, one of which is the root itself: containers for the booking, pickup, end
 * date-time and extra-services sections, their titles, text views and icons, a RecyclerView, a
 * ChipGroup, a close image and a save button. inflate builds the view tree and passes its root to
 * bind, which resolves each child by ID in a fixed order and either returns a binding with every
 * field set or throws naming the first missing view. The ChipGroup's ID comes from a different R
 * class than the others, so the class depends on two modules' resources.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FragmentEditRentalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below points at a view inside getRoot()'s tree and is set once in the
   * constructor; none is null once bind has returned.
   */
  @NonNull
  public final ConstraintLayout bookingDateTimeContainer;

  @NonNull
  public final TextView bookingIdTextView;

  @NonNull
  public final TextView carEndDateTimeTitle;

  @NonNull
  public final TextView carStartDateTimeTitle;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final TextView dateTimeTitle;

  /**
   * Refers to the same object as rootView and getRoot(), since bind assigns the root to it rather
   * than searching for it.
   */
  @NonNull
  public final ConstraintLayout editRentalContainer;

  @NonNull
  public final ConstraintLayout endDateTimeContainer;

  @NonNull
  public final ImageView endDateTimeImage;

  @NonNull
  public final TextView endDateTimeTextView;

  @NonNull
  public final TextView extraServiceTitleTextView;

  @NonNull
  public final ConstraintLayout extraServicesContainer;

  @NonNull
  public final RecyclerView extraServicesRecyclerView;

  @NonNull
  public final ConstraintLayout pickupDateTimeContainer;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ImageView startDateTimeImage;

  @NonNull
  public final TextView startDateTimeTextView;

  @NonNull
  public final ChipGroup statusChipGroup;

  @NonNull
  public final TextView titleTextView;

  /**
   * Argument order must match the call at the end of bind; many parameters share a type, so
   * swapping two ConstraintLayouts or two TextViews would still compile but bind the wrong views.
   */
  private FragmentEditRentalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookingDateTimeContainer, @NonNull TextView bookingIdTextView,
      @NonNull TextView carEndDateTimeTitle, @NonNull TextView carStartDateTimeTitle,
      @NonNull AppCompatImageView closeImageView, @NonNull TextView dateTimeTitle,
      @NonNull ConstraintLayout editRentalContainer, @NonNull ConstraintLayout endDateTimeContainer,
      @NonNull ImageView endDateTimeImage, @NonNull TextView endDateTimeTextView,
      @NonNull TextView extraServiceTitleTextView,
      @NonNull ConstraintLayout extraServicesContainer,
      @NonNull RecyclerView extraServicesRecyclerView,
      @NonNull ConstraintLayout pickupDateTimeContainer, @NonNull MaterialButton saveButton,
      @NonNull ImageView startDateTimeImage, @NonNull TextView startDateTimeTextView,
      @NonNull ChipGroup statusChipGroup, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bookingDateTimeContainer = bookingDateTimeContainer;
    this.bookingIdTextView = bookingIdTextView;
    this.carEndDateTimeTitle = carEndDateTimeTitle;
    this.carStartDateTimeTitle = carStartDateTimeTitle;
    this.closeImageView = closeImageView;
    this.dateTimeTitle = dateTimeTitle;
    this.editRentalContainer = editRentalContainer;
    this.endDateTimeContainer = endDateTimeContainer;
    this.endDateTimeImage = endDateTimeImage;
    this.endDateTimeTextView = endDateTimeTextView;
    this.extraServiceTitleTextView = extraServiceTitleTextView;
    this.extraServicesContainer = extraServicesContainer;
    this.extraServicesRecyclerView = extraServicesRecyclerView;
    this.pickupDateTimeContainer = pickupDateTimeContainer;
    this.saveButton = saveButton;
    this.startDateTimeImage = startDateTimeImage;
    this.startDateTimeTextView = startDateTimeTextView;
    this.statusChipGroup = statusChipGroup;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditRentalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditRentalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind
    // needs; when attachToParent is true the root is added to parent afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_rental_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditRentalDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still set
    // to the ID just tried. Lookups run in the order written, so when both closeImageView and
    // saveButton are missing, the error names closeImageView.
    missingId: {
      id = R.id.bookingDateTimeContainer;
      ConstraintLayout bookingDateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateTimeContainer == null) {
        break missingId;
      }

      id = R.id.bookingIdTextView;
      TextView bookingIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdTextView == null) {
        break missingId;
      }

      id = R.id.carEndDateTimeTitle;
      TextView carEndDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (carEndDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.carStartDateTimeTitle;
      TextView carStartDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (carStartDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dateTimeTitle;
      TextView dateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTitle == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById searches only the root's descendants, so
      // the root's own ID would never be found, and the root is taken directly instead. If the
      // root is not a ConstraintLayout this cast throws ClassCastException before any later view
      // is checked.
      ConstraintLayout editRentalContainer = (ConstraintLayout) rootView;

      id = R.id.endDateTimeContainer;
      ConstraintLayout endDateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeContainer == null) {
        break missingId;
      }

      id = R.id.endDateTimeImage;
      ImageView endDateTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeImage == null) {
        break missingId;
      }

      id = R.id.endDateTimeTextView;
      TextView endDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.extraServiceTitleTextView;
      TextView extraServiceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraServiceTitleTextView == null) {
        break missingId;
      }

      id = R.id.extraServicesContainer;
      ConstraintLayout extraServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesContainer == null) {
        break missingId;
      }

      id = R.id.extraServicesRecyclerView;
      RecyclerView extraServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.pickupDateTimeContainer;
      ConstraintLayout pickupDateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTimeContainer == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.startDateTimeImage;
      ImageView startDateTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeImage == null) {
        break missingId;
      }

      id = R.id.startDateTimeTextView;
      TextView startDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeTextView == null) {
        break missingId;
      }

      // The ID constant comes from com.calridex.base.R rather than the app's R. Renaming or
      // removing that ID in the base module requires changing this reference as well.
      id = com.calridex.base.R.id.statusChipGroup;
      ChipGroup statusChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusChipGroup == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only once all eighteen child lookups have returned non-null views; this cast
      // repeats the one made for editRentalContainer and cannot fail at this point.
      return new FragmentEditRentalDialogBinding((ConstraintLayout) rootView,
          bookingDateTimeContainer, bookingIdTextView, carEndDateTimeTitle, carStartDateTimeTitle,
          closeImageView, dateTimeTitle, editRentalContainer, endDateTimeContainer, endDateTimeImage,
          endDateTimeTextView, extraServiceTitleTextView, extraServicesContainer,
          extraServicesRecyclerView, pickupDateTimeContainer, saveButton, startDateTimeImage,
          startDateTimeTextView, statusChipGroup, titleTextView);
    }
    // Resolves the integer to a name such as com.zentavo.customer:id/saveButton, so the exception
    // identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
