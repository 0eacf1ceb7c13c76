// Stand-in for the checkout SDK's generated view binding of
// zentero_payment_method_selection_fragment (outside code, not served).
package com.zentero.mobile.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentero.mobile.connect.R;

public final class ZenteroPaymentMethodSelectionFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OppLayoutActionbarBinding header;

    @NonNull
    public final LinearLayout totalAmountView;

    @NonNull
    public final TextView totalAmountValue;

    @NonNull
    public final TextView paymentTokensSectionTitle;

    @NonNull
    public final RecyclerView paymentTokensRecyclerView;

    @NonNull
    public final TextView paymentCardsBrandSectionTitle;

    @NonNull
    public final RecyclerView paymentCardsBrandsRecyclerView;

    @NonNull
    public final TextView paymentBrandSectionTitle;

    @NonNull
    public final RecyclerView paymentBrandsRecyclerView;

    /**
     * Each view is looked up with findViewById and no check, so a view missing from the layout
     * leaves its field null here, unlike generated view binding, which throws a
     * NullPointerException naming the missing ID.
     */
    private ZenteroPaymentMethodSelectionFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.header = OppLayoutActionbarBinding.bind(rootView.findViewById(R.id.header));
        this.totalAmountView = rootView.findViewById(R.id.total_amount_view);
        this.totalAmountValue = rootView.findViewById(R.id.total_amount_value);
        this.paymentTokensSectionTitle = rootView.findViewById(R.id.payment_tokens_section_title);
        this.paymentTokensRecyclerView = rootView.findViewById(R.id.payment_tokens_recycler_view);
        this.paymentCardsBrandSectionTitle = rootView.findViewById(R.id.payment_cards_brand_section_title);
        this.paymentCardsBrandsRecyclerView = rootView.findViewById(R.id.payment_cards_brands_recycler_view);
        this.paymentBrandSectionTitle = rootView.findViewById(R.id.payment_brand_section_title);
        this.paymentBrandsRecyclerView = rootView.findViewById(R.id.payment_brands_recycler_view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenteroPaymentMethodSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zentero_payment_method_selection_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ZenteroPaymentMethodSelectionFragmentBinding((LinearLayout) root);
    }
}
