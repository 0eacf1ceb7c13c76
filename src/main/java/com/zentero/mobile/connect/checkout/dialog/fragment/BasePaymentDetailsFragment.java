/*
 * Base for fragments that collect payment details, binding the action bar, pay button, field
 * errors, visibility and helper text to a PaymentDetailsUiComponentInteraction. Errors and
 * visibility go to the TextInputLayout two levels above a view when there is one, otherwise to the
 * view itself. The pay button hides the keyboard before asking the interaction to submit. Its
 * label depends on registration-only mode and on whether the total amount must be shown.
 */
package com.zentero.mobile.connect.checkout.dialog.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.ImageLoader;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutButton;
import com.zentero.mobile.connect.checkout.uicomponent.PaymentDetailsUiComponentInteraction;
import com.zentero.mobile.connect.databinding.OppLayoutActionbarBinding;
import com.zentero.mobile.connect.databinding.OppLayoutPaymentInfoHeaderBinding;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Optional;

public abstract class BasePaymentDetailsFragment extends Fragment {
    /**
     * The back button is hidden when the interaction skips payment method selection; otherwise it
     * runs the activity's back handling. The close button always closes the checkout.
     */
    protected void setupActionBar(PaymentDetailsUiComponentInteraction interaction, OppLayoutActionbarBinding actionbar) {
        if (interaction.shouldSkipPaymentMethodSelection()) {
            actionbar.backButton.setVisibility(View.GONE);
        } else {
            actionbar.backButton.setVisibility(View.VISIBLE);
            actionbar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        }

        actionbar.title.setText(R.string.checkout_payment_details);
        actionbar.closeButton.setOnClickListener(v -> interaction.closeCheckout());
    }

    // Shows the error on the enclosing TextInputLayout if there is one, else on the field itself
    public void onInputValidation(EditText editText, String error) {
        TextInputLayout parent = findTextInputLayout(editText);
        if (parent != null) {
            parent.setError(error);
        } else {
            editText.setError(error);
        }
    }

    /**
     * Uses the same lookup as onInputValidation, so hiding a field inside a TextInputLayout hides
     * the whole layout, including its hint and error.
     */
    public void onViewVisibilityChange(View view, int visibility) {
        TextInputLayout parent = findTextInputLayout(view);
        if (parent != null) {
            parent.setVisibility(visibility);
        } else {
            view.setVisibility(visibility);
        }
    }

    /**
     * Only when the loader returns a bitmap does this show the header, hide its loading panel and
     * set the logo. A null image leaves the header as it was.
     */
    protected void showHeaderLogo(OppLayoutPaymentInfoHeaderBinding binding, String url) {

        Optional.ofNullable(loadImage(url))
                .ifPresent(it -> {
                    binding.getRoot().setVisibility(View.VISIBLE);
                    binding.loadingPanel.setVisibility(View.GONE);
                    binding.logo.setImageBitmap(it);
                });
    }

    protected void setupPayButton(PaymentDetailsUiComponentInteraction interaction, CheckoutButton button) {
        // Registration-only mode gives the register text. Otherwise, if the total amount is
        // required and a currency code exists, the label is the formatted amount. In every other
        // case it is the plain pay text.
        String message = interaction.isRegistrationOnly()
                ? getString(R.string.checkout_layout_text_register)
                : interaction.requireCheckoutSettings().isTotalAmountRequired()
                ? Optional.ofNullable(interaction.requireCheckoutInfo().getCurrencyCode())
                .map(currencyCode -> formatAmount(interaction.requireCheckoutInfo().getAmount(), currencyCode))
                .orElse(getString(R.string.checkout_layout_text_pay))
                : getString(R.string.checkout_layout_text_pay);

        button.setText(message);
        button.setOnClickListener(view -> {
            hideKeyboard();
            interaction.submitPaymentDetails();
        });
    }

    /**
     * Formats in the default locale with the checkout's currency, at most two fraction digits,
     * then inserts the result into the pay-amount string. For example, 12.5 with "EUR" under en_US
     * formats as "€12.50".
     */
    private String formatAmount(double amount, String currencyCode) {
        final NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance(currencyCode));
        format.setMaximumFractionDigits(2);

        String amountString = format.format(amount);

        return String.format(getString(R.string.checkout_layout_text_pay_amount), amountString);
    }

    /**
     * Helper text appears when the field gains focus and clears when it loses focus. Neither
     * happens while the layout shows an error, so the error stays visible. Nothing is set up if
     * the layout has no EditText.
     */
    protected void setHelperTextOnFocus(TextInputLayout editText, String message) {
        final EditText textField = editText.getEditText();

        if (textField == null) {
            return;
        }

        textField.setOnFocusChangeListener((v, hasFocus) -> {
            if (editText.getError() != null) {
                return;
            }

            if (hasFocus) {
                editText.setHelperText(message);
            } else {
                editText.setHelperText(null);
            }
        });
    }

    /**
     * Only the grandparent is checked. A view with no parent or grandparent, or one whose
     * grandparent is another type, gives null.
     */
    private TextInputLayout findTextInputLayout(View view) {
        final Object grandParent = Optional.ofNullable(view.getParent())
                .map(ViewParent::getParent)
                .orElse(null);
        return grandParent instanceof TextInputLayout
                ? (TextInputLayout) grandParent
                : null;
    }

    private Bitmap loadImage(String imageUrl) {
        return ImageLoader.getInstance(requireContext())
                .getImage(imageUrl);
    }

    /**
     * Does nothing when no view holds focus. Otherwise it hides the soft keyboard for that view's
     * window and clears focus so no field stays selected.
     */
    private void hideKeyboard() {
        final FragmentActivity activity = requireActivity();

        final View view = activity.getCurrentFocus();

        if (view != null) {
            // Hide the soft keyboard if it is in focus
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
            );
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Deselect focus
            view.clearFocus();
        }
    }
}
