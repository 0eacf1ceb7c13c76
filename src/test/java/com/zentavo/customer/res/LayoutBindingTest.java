package com.zentavo.customer.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zentavo.customer.R;
import com.zentavo.customer.databinding.FragmentCarsListBinding;
import com.zentavo.customer.databinding.FragmentLicencesBinding;
import com.zentavo.customer.databinding.FragmentMoreBinding;
import com.zentavo.customer.databinding.FragmentProfileBinding;
import com.zentavo.customer.databinding.ViewProfileVisitorVisaBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens screens' layouts through their binding classes: a view binding throws when a view it
 * names is missing or of another type, a data binding finds its views by their tags and ids and
 * binds its included layouts by their root tags.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

  @Test
  public void viewBindingsFindEveryViewTheyName() {
    assertNotNull(FragmentMoreBinding.inflate(inflater).walletCardView);
    // itemLoadStateView is an included layout with a layout of its own included in it
    assertNotNull(FragmentCarsListBinding.inflate(inflater).itemLoadStateView.viewLoadingPlaceHolder);
  }

  @Test
  public void dataBindingsFindTaggedViewsViewsWithIdsAndIncludedBindings() {
    FragmentLicencesBinding licences =
        DataBindingUtil.inflate(inflater, R.layout.fragment_licences, null, false);
    licences.executePendingBindings();
    assertNotNull(licences.driverLicenceNumberEditText);
    assertNotNull(licences.nationalIdTextInputLayout);
    assertNotNull(DataBindingUtil.getBinding(licences.getRoot().findViewById(R.id.passportFrontLinearLayout)));

    FragmentProfileBinding profile =
        DataBindingUtil.inflate(inflater, R.layout.fragment_profile, null, false);
    assertNotNull(profile.basicInfoLayout.editPhoneNumberButton);
    assertNotNull(profile.visitorIdentityLayout);
  }

  @Test
  public void theVisaContainerKeepsTheIdItsBindingHoldsAsANumber() {
    assertEquals(2131364092, R.id.visitorVisaImageContainer);
    ViewProfileVisitorVisaBinding visa =
        DataBindingUtil.inflate(inflater, R.layout.view_profile_visitor_visa, null, false);
    assertSame(visa.getRoot().findViewById(R.id.visitorVisaImageContainer), visa.visitorVisaImageContainer);
  }
}
