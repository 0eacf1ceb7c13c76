/*
 * Builds the payment method selection screen. It inflates a view binding, then, once the
 * interaction object arrives, it fills in the header, the total amount if required, and up to
 * three lists: stored tokens, a grid of grouped card brands, and the remaining brands. The filters
 * put each payment method in exactly one of these lists. Each adapter created is kept in a shared
 * list, so that onStart and onStop can register and unregister it with the ImageLoader.
 * onCreateView must run before onUiComponentCreated, because every view access goes through
 * getBinding.
 */
package com.zentero.mobile.connect.checkout.dialog.fragment.paymentmethodselection;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.ImageLoader;
import com.zentero.mobile.connect.checkout.dialog.Utils;
import com.zentero.mobile.connect.checkout.meta.CheckoutCardBrandsDisplayMode;
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;
import com.zentero.mobile.connect.checkout.meta.PaymentMethod;
import com.zentero.mobile.connect.checkout.uicomponent.paymentmethodselection.PaymentMethodSelectionUiComponent;
import com.zentero.mobile.connect.checkout.uicomponent.paymentmethodselection.PaymentMethodSelectionUiComponentInteraction;
import com.zentero.mobile.connect.databinding.ZenteroPaymentMethodSelectionFragmentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public class PaymentMethodSelectionFragment extends Fragment implements PaymentMethodSelectionUiComponent {

    /**
     * Adapters are only ever added. Registration happens in onStart, so an adapter added after
     * onStart is registered with the ImageLoader only at the next onStart.
     */
    private final List<PaymentMethodAdapter<?>> adapters = new ArrayList<>();

    /**
     * Null until onCreateView runs; read it only through getBinding.
     */
    private ZenteroPaymentMethodSelectionFragmentBinding binding;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = ZenteroPaymentMethodSelectionFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onUiComponentCreated(PaymentMethodSelectionUiComponentInteraction interaction) {
        setupHeader(interaction);

        // The amount is shown only when the settings require it and the currency code is non-null;
        // otherwise totalAmountView keeps the visibility set in the layout.
        if (interaction.requireCheckoutSettings().isTotalAmountRequired()) {
            Optional.ofNullable(interaction.requireCheckoutInfo().getCurrencyCode())
                    .ifPresent(currencyCode -> showTotalAmount(
                        interaction.requireCheckoutInfo().getAmount(),
                        currencyCode
                    ));
        }

        showPaymentMethods(interaction);
    }

    @Override
    public void onStart() {
        super.onStart();
        addImageListeners();
    }

    @Override
    public void onStop() {
        super.onStop();
        removeImageListeners();
    }

    private void showPaymentMethods(PaymentMethodSelectionUiComponentInteraction interaction) {
        PaymentMethod[] paymentMethods = interaction.getPaymentMethods();
        // The two section flags record which sections sit above the brand list; showPaymentMethods
        // uses them to decide whether the brand title is needed.
        boolean safePaymentsShown = false;
        boolean cardBrandsShown = false;
        boolean titleShown = true;

        // Tokens always get the first section, whatever the card display mode is.
        PaymentMethod[] tokenPaymentMethods = filterTokens(paymentMethods);
        if (tokenPaymentMethods.length > 0) {
            safePaymentsShown = true;
            showTokens(tokenPaymentMethods, interaction);
        }

        CheckoutSettings settings = interaction.requireCheckoutSettings();
        // In GROUPED mode, non-token card methods move to the grid; in any other mode they stay in
        // the brand list.
        if (settings.getCardBrandsDisplayMode() == CheckoutCardBrandsDisplayMode.GROUPED) {
            PaymentMethod[] cardPaymentMethods = filterCardMethods(paymentMethods);
            if (cardPaymentMethods.length > 0) {
                cardBrandsShown = true;
                showGroupedCards(cardPaymentMethods, interaction);
            }
        }

        // Example: with a token, a non-token card and a non-card brand in GROUPED mode, the token
        // goes to the token list, the card to the grid, and only the non-card brand reaches this
        // list, shown with its title.
        PaymentMethod[] brandMethods = filterBrandMethods(paymentMethods, cardBrandsShown);
        if (brandMethods.length > 0) {
            // The brand section title is only needed when another section is shown above it.
            if (!safePaymentsShown && !cardBrandsShown) {
                titleShown = false;
            }

            showBrands(brandMethods, interaction, titleShown);
        }
    }

    private void setupHeader(PaymentMethodSelectionUiComponentInteraction interaction) {
        getBinding().header.title.setText(R.string.checkout_layout_text_select_payment_method);

        getBinding().header.closeButton.setOnClickListener(v -> interaction.closeCheckout());
    }

    private void showTotalAmount(double amount, String currencyCode) {
        getBinding().totalAmountView.setVisibility(View.VISIBLE);
        getBinding().totalAmountValue.setText(Utils.getFormattedAmount(amount, currencyCode));
    }

    private void removeImageListeners() {
        for (PaymentMethodAdapter<?> adapter : adapters) {
            // Uses the same singleton instance as addImageListeners, so the calls pair up per
            // adapter.
            ImageLoader.getInstance(requireContext()).removeListener(adapter);
        }
    }

    /**
     * Tokens are excluded so that a stored card is not shown again in the grid.
     */
    private PaymentMethod[] filterCardMethods(PaymentMethod[] paymentMethods) {
        return Stream.of(paymentMethods)
                     .filter(it -> !it.isToken() && it.isCard())
                     .toArray(PaymentMethod[]::new);
    }

    private PaymentMethod[] filterBrandMethods(
        PaymentMethod[] paymentMethods,
        boolean cardBrandsShown
    ) {
        // When the grid is shown, card methods are dropped here so they appear once; otherwise
        // every non-token method is kept.
        return Stream.of(paymentMethods)
                     .filter(it -> !it.isToken())
                     .filter(!cardBrandsShown
                        ? it -> true
                        : it -> !it.isCard())
                     .toArray(PaymentMethod[]::new);
    }

    private void showGroupedCards(
        PaymentMethod[] paymentMethods,
        PaymentMethodSelectionUiComponentInteraction interaction
    ) {
        // The column count depends on the current screen width, so it is computed each time the
        // grid is built.
        var layoutManager = new GridLayoutManager(requireContext(), getGridColumnCount());

        getBinding().paymentCardsBrandSectionTitle.setVisibility(View.VISIBLE);
        getBinding().paymentCardsBrandSectionTitle.setAllCaps(true);

        var paymentMethodsAdapter = new PaymentMethodBrandsAdapter(
            paymentMethods,
            interaction::onPaymentMethodSelected
        );

        getBinding().paymentCardsBrandsRecyclerView.setLayoutManager(layoutManager);
        getBinding().paymentCardsBrandsRecyclerView.setAdapter(paymentMethodsAdapter);

        // Kept so that the adapter receives image loading callbacks while the fragment is started.
        adapters.add(paymentMethodsAdapter);
    }

    private PaymentMethod[] filterTokens(PaymentMethod[] paymentMethods) {
        return Stream.of(paymentMethods)
                     .filter(PaymentMethod::isToken)
                     .toArray(PaymentMethod[]::new);
    }

    private void showTokens(
        PaymentMethod[] paymentMethods,
        PaymentMethodSelectionUiComponentInteraction interaction
    ) {
        getBinding().paymentTokensSectionTitle.setVisibility(View.VISIBLE);
        getBinding().paymentTokensSectionTitle.setAllCaps(true);

        // Selecting a token is passed to the same interaction callback as selecting any brand.
        var paymentMethodsAdapter = new PaymentTokensAdapter(
            paymentMethods,
            interaction::onPaymentMethodSelected
        );
        getBinding().paymentTokensRecyclerView.setAdapter(paymentMethodsAdapter);
        adapters.add(paymentMethodsAdapter);
    }

    private void showBrands(
        PaymentMethod[] paymentMethods,
        PaymentMethodSelectionUiComponentInteraction interaction,
        boolean titleShown
    ) {
        // When false, the section title keeps the visibility set in the layout.
        if (titleShown) {
            getBinding().paymentBrandSectionTitle.setVisibility(View.VISIBLE);
            getBinding().paymentBrandSectionTitle.setAllCaps(true);
        }

        var paymentMethodsAdapter = new PaymentBrandsAdapter(
            paymentMethods,
            interaction::onPaymentMethodSelected
        );
        getBinding().paymentBrandsRecyclerView.setAdapter(paymentMethodsAdapter);

        adapters.add(paymentMethodsAdapter);
    }

    /**
     * Example: a width of 1080 px and an item dimension of 300 px give 1080 / 300 = 3 columns. The
     * item width is truncated to an int before the division, and any remainder pixels are dropped.
     * A result of 0 is rejected by GridLayoutManager.
     */
    private int getGridColumnCount() {
        Resources resources = requireContext().getResources();
        DisplayMetrics displayMetrics = requireContext().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        float gridItemWidth = resources.getDimension(R.dimen.zentero_checkout_grouped_cards_grid_item_width);
        return width / (int) gridItemWidth;
    }

    /**
     * Throws IllegalStateException when it is called before onCreateView has set the binding.
     */
    private ZenteroPaymentMethodSelectionFragmentBinding getBinding() {
        return Optional.ofNullable(binding)
                       .orElseThrow(() -> new IllegalStateException("Missing binding."));
    }

    private void addImageListeners() {
        for (PaymentMethodAdapter<?> adapter : adapters) {
            ImageLoader.getInstance(requireContext()).addListener(adapter);
        }
    }
}
