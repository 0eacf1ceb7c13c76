/*
 * Binds the view_banner layout's pager and tab indicator views for a caller-supplied parent.
 * inflate adds the layout's content straight into parent and then binds parent itself, so getRoot
 * returns the caller's ViewGroup, not a view created here.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calridex.uikit.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewBannerBinding implements ViewBinding {
  /**
   * Held as plain View because it is the caller's parent, whatever its type, so bind needs no
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tabLayoutIndicators;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  private ViewBannerBinding(@NonNull View rootView, @NonNull TabLayout tabLayoutIndicators,
      @NonNull ViewPager2 viewPagerBanner) {
    this.rootView = rootView;
    this.tabLayoutIndicators = tabLayoutIndicators;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required here since it becomes the root; a null is rejected at once instead of
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent; its return value is
    // dropped because bind searches under parent.
    inflater.inflate(R.layout.view_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The tab layout is looked up before the pager, so if both are absent the message names
    // tab_layout_indicators.
    missingId: {
      id = R.id.tab_layout_indicators;
      TabLayout tabLayoutIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndicators == null) {
        break missingId;
      }

      id = R.id.view_pager_banner;
      ViewPager2 viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      return new ViewBannerBinding(rootView, tabLayoutIndicators, viewPagerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
