/*
 * Wraps the view tree inflated from R.layout.fragment_home and exposes each required child as a
 * typed final field, so callers reach views without their own findViewById calls. Both inflate
 * overloads inflate the layout and hand the root to bind, and bind is the only place that builds
 * an instance, through the private constructor. bind looks up each id in a fixed order and wraps
 * six included layouts in their own binding objects as it goes. It either returns a fully
 * populated binding or throws NullPointerException naming the first id it could not find. The
 * object holds no state beyond these references, which never change after construction.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.databinding.ViewNoInternetConnectionBinding;
import com.calridex.uikit.widget.CouponView;
import com.calridex.uikit.widget.HeaderView;
import com.zentavo.customer.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.card.MaterialCardView;

/**
 * An instance describes exactly one inflated tree: every field is final, so inflating again gives
 * a new object rather than updating this one.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed ConstraintLayout because bind casts the root
   * to that type, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIconImageView;

  @NonNull
  public final CardSliderIndicator bannersIndicators;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Holds the binding of an included layout, not a view. Its views are reached through this
   * object, and its root is the view found under the zentavoBusinessContainer id.
   */
  @NonNull
  public final ViewHomeBannerZentavoBusinessBinding zentavoBusinessContainer;

  @NonNull
  public final HeaderView zentavoBusinessHeader;

  @NonNull
  public final HeaderView couponHeader;

  @NonNull
  public final CouponView couponView;

  @NonNull
  public final MaterialCardView dateRangeAndCityCardView;

  /**
   * The declared type, CardSliderViewPager, is what bind expects under this id; a view of another
   * class with this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CardSliderViewPager homeBannersRecyclerView;

  @NonNull
  public final ImageView homeMapImageView;

  /**
   * Like zentavoBusinessContainer, this holds an included layout's binding. So do
   * orderSnackbarLayout, registerNowContainer, rentToOwnLayout and viewNoInternetConnection, and
   * their inner views are reached through these objects.
   */
  @NonNull
  public final ViewHomeInviteBinding inviteFriendsLayout;

  @NonNull
  public final ImageView ksaFlagIconImageView;

  /**
   * Declared as plain View, so any view class under this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View lineSeparatorView;

  @NonNull
  public final HeaderView locationHeaderView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView notificationsIconImageView;

  @NonNull
  public final PendingOrderSnackbarLayoutBinding orderSnackbarLayout;

  @NonNull
  public final ViewHomeBannerRegisterNowBinding registerNowContainer;

  @NonNull
  public final RentToOwnHomeLayoutBinding rentToOwnLayout;

  /**
   * scrollContainer and scrollView are separate lookups among rootView's descendants; bind does
   * not check that one sits inside the other.
   */
  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView searchByServiceRecyclerView;

  @NonNull
  public final TextView selectedCityTextView;

  @NonNull
  public final TextView selectedDateRangeTextView;

  @NonNull
  public final RecyclerView specialServicesRecyclerView;

  @NonNull
  public final ImageView supportImageView;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView unseenNotificationsCountTextView;

  @NonNull
  public final HeaderView vehicleTypeHeader;

  @NonNull
  public final RecyclerView vehicleTypeRecyclerView;

  /**
   * Its binding type is imported from another package rather than declared beside this class, yet
   * it is bound from a view in this layout like the local includes.
   */
  @NonNull
  public final ViewNoInternetConnectionBinding viewNoInternetConnection;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIconImageView, @NonNull CardSliderIndicator bannersIndicators,
      @NonNull ConstraintLayout bottomContainer,
      @NonNull ViewHomeBannerZentavoBusinessBinding zentavoBusinessContainer,
      @NonNull HeaderView zentavoBusinessHeader, @NonNull HeaderView couponHeader,
      @NonNull CouponView couponView, @NonNull MaterialCardView dateRangeAndCityCardView,
      @NonNull CardSliderViewPager homeBannersRecyclerView, @NonNull ImageView homeMapImageView,
      @NonNull ViewHomeInviteBinding inviteFriendsLayout, @NonNull ImageView ksaFlagIconImageView,
      @NonNull View lineSeparatorView, @NonNull HeaderView locationHeaderView,
      @NonNull TextView nameTextView, @NonNull ImageView notificationsIconImageView,
      @NonNull PendingOrderSnackbarLayoutBinding orderSnackbarLayout,
      @NonNull ViewHomeBannerRegisterNowBinding registerNowContainer,
      @NonNull RentToOwnHomeLayoutBinding rentToOwnLayout, @NonNull LinearLayout scrollContainer,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView searchByServiceRecyclerView,
      @NonNull TextView selectedCityTextView, @NonNull TextView selectedDateRangeTextView,
      @NonNull RecyclerView specialServicesRecyclerView, @NonNull ImageView supportImageView,
      @NonNull ConstraintLayout topContainer, @NonNull TextView unseenNotificationsCountTextView,
      @NonNull HeaderView vehicleTypeHeader, @NonNull RecyclerView vehicleTypeRecyclerView,
      @NonNull ViewNoInternetConnectionBinding viewNoInternetConnection) {
    this.rootView = rootView;
    this.arrowIconImageView = arrowIconImageView;
    this.bannersIndicators = bannersIndicators;
    this.bottomContainer = bottomContainer;
    this.zentavoBusinessContainer = zentavoBusinessContainer;
    this.zentavoBusinessHeader = zentavoBusinessHeader;
    this.couponHeader = couponHeader;
    this.couponView = couponView;
    this.dateRangeAndCityCardView = dateRangeAndCityCardView;
    this.homeBannersRecyclerView = homeBannersRecyclerView;
    this.homeMapImageView = homeMapImageView;
    this.inviteFriendsLayout = inviteFriendsLayout;
    this.ksaFlagIconImageView = ksaFlagIconImageView;
    this.lineSeparatorView = lineSeparatorView;
    this.locationHeaderView = locationHeaderView;
    this.nameTextView = nameTextView;
    this.notificationsIconImageView = notificationsIconImageView;
    this.orderSnackbarLayout = orderSnackbarLayout;
    this.registerNowContainer = registerNowContainer;
    this.rentToOwnLayout = rentToOwnLayout;
    this.scrollContainer = scrollContainer;
    this.scrollView = scrollView;
    this.searchByServiceRecyclerView = searchByServiceRecyclerView;
    this.selectedCityTextView = selectedCityTextView;
    this.selectedDateRangeTextView = selectedDateRangeTextView;
    this.specialServicesRecyclerView = specialServicesRecyclerView;
    this.supportImageView = supportImageView;
    this.topContainer = topContainer;
    this.unseenNotificationsCountTextView = unseenNotificationsCountTextView;
    this.vehicleTypeHeader = vehicleTypeHeader;
    this.vehicleTypeRecyclerView = vehicleTypeRecyclerView;
    this.viewNoInternetConnection = viewNoInternetConnection;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast in bind, so
   * callers get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. With a null parent, LayoutInflater does not build
    // layout params from the root element's layout_* attributes, so the caller supplies them when
    // adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the inflated root. parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, for example a root inflated elsewhere from the
   * same layout. The lookups search rootView's descendants, and the root is cast only after all of
   * them succeed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The only exit that skips the throw below is the return at the block's end. Every break lands
    // on the error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.arrowIconImageView;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of another class under this id throws ClassCastException rather than returning null.
      ImageView arrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImageView == null) {
        break missingId;
      }

      id = R.id.bannersIndicators;
      CardSliderIndicator bannersIndicators = ViewBindings.findChildViewById(rootView, id);
      if (bannersIndicators == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.zentavoBusinessContainer;
      // Typed as plain View because only the include's root is needed to build its binding.
      View zentavoBusinessContainer = ViewBindings.findChildViewById(rootView, id);
      if (zentavoBusinessContainer == null) {
        break missingId;
      }
      // The include is bound as soon as its root is found, so its inner views are resolved here,
      // before any later id in this method is checked.
      ViewHomeBannerZentavoBusinessBinding binding_zentavoBusinessContainer = ViewHomeBannerZentavoBusinessBinding.bind(zentavoBusinessContainer);

      id = R.id.zentavoBusinessHeader;
      HeaderView zentavoBusinessHeader = ViewBindings.findChildViewById(rootView, id);
      if (zentavoBusinessHeader == null) {
        break missingId;
      }

      id = R.id.couponHeader;
      HeaderView couponHeader = ViewBindings.findChildViewById(rootView, id);
      if (couponHeader == null) {
        break missingId;
      }

      id = R.id.couponView;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.dateRangeAndCityCardView;
      MaterialCardView dateRangeAndCityCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeAndCityCardView == null) {
        break missingId;
      }

      id = R.id.homeBannersRecyclerView;
      CardSliderViewPager homeBannersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannersRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeMapImageView;
      ImageView homeMapImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeMapImageView == null) {
        break missingId;
      }

      id = R.id.inviteFriendsLayout;
      View inviteFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsLayout == null) {
        break missingId;
      }
      ViewHomeInviteBinding binding_inviteFriendsLayout = ViewHomeInviteBinding.bind(inviteFriendsLayout);

      id = R.id.ksaFlagIconImageView;
      ImageView ksaFlagIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (ksaFlagIconImageView == null) {
        break missingId;
      }

      id = R.id.lineSeparatorView;
      View lineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorView == null) {
        break missingId;
      }

      id = R.id.locationHeaderView;
      HeaderView locationHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (locationHeaderView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.notificationsIconImageView;
      ImageView notificationsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIconImageView == null) {
        break missingId;
      }

      id = R.id.orderSnackbarLayout;
      View orderSnackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSnackbarLayout == null) {
        break missingId;
      }
      PendingOrderSnackbarLayoutBinding binding_orderSnackbarLayout = PendingOrderSnackbarLayoutBinding.bind(orderSnackbarLayout);

      id = R.id.registerNowContainer;
      View registerNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerNowContainer == null) {
        break missingId;
      }
      ViewHomeBannerRegisterNowBinding binding_registerNowContainer = ViewHomeBannerRegisterNowBinding.bind(registerNowContainer);

      id = R.id.rentToOwnLayout;
      View rentToOwnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentToOwnLayout == null) {
        break missingId;
      }
      RentToOwnHomeLayoutBinding binding_rentToOwnLayout = RentToOwnHomeLayoutBinding.bind(rentToOwnLayout);

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchByServiceRecyclerView;
      RecyclerView searchByServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchByServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedCityTextView;
      TextView selectedCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCityTextView == null) {
        break missingId;
      }

      id = R.id.selectedDateRangeTextView;
      TextView selectedDateRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateRangeTextView == null) {
        break missingId;
      }

      id = R.id.specialServicesRecyclerView;
      RecyclerView specialServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialServicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.supportImageView;
      ImageView supportImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportImageView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.unseenNotificationsCountTextView;
      TextView unseenNotificationsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unseenNotificationsCountTextView == null) {
        break missingId;
      }

      id = R.id.vehicleTypeHeader;
      HeaderView vehicleTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeHeader == null) {
        break missingId;
      }

      id = R.id.vehicleTypeRecyclerView;
      RecyclerView vehicleTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewNoInternetConnection;
      View viewNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternetConnection == null) {
        break missingId;
      }
      // Last lookup: once this id is found, the included binding is built and the constructor call
      // below is reached.
      ViewNoInternetConnectionBinding binding_viewNoInternetConnection = ViewNoInternetConnectionBinding.bind(viewNoInternetConnection);

      // The cast to ConstraintLayout runs only here, after every lookup, so a root of another
      // class passes all checks and then throws ClassCastException instead of the
      // NullPointerException below. Arguments follow constructor order, with the included-layout
      // bindings in place of their raw views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, arrowIconImageView,
          bannersIndicators, bottomContainer, binding_zentavoBusinessContainer, zentavoBusinessHeader,
          couponHeader, couponView, dateRangeAndCityCardView, homeBannersRecyclerView,
          homeMapImageView, binding_inviteFriendsLayout, ksaFlagIconImageView, lineSeparatorView,
          locationHeaderView, nameTextView, notificationsIconImageView, binding_orderSnackbarLayout,
          binding_registerNowContainer, binding_rentToOwnLayout, scrollContainer, scrollView,
          searchByServiceRecyclerView, selectedCityTextView, selectedDateRangeTextView,
          specialServicesRecyclerView, supportImageView, topContainer,
          unseenNotificationsCountTextView, vehicleTypeHeader, vehicleTypeRecyclerView,
          binding_viewNoInternetConnection);
    }
    // getResourceName turns the int id into package:type/entry form, e.g.
    // com.zentavo.customer:id/arrowIconImageView, so the message names the view and not a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if couponView is the first id not found, id equals R.id.couponView and the message
    // reads Missing required view with ID: com.zentavo.customer:id/couponView. Any later missing
    // ids go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
