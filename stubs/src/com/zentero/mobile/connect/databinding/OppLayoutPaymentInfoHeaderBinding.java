// Stand-in for the checkout SDK's generated view binding of opp_layout_payment_info_header
// (outside code, not served): the brand logo header of a payment details screen.
package com.zentero.mobile.connect.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zentero.mobile.connect.R;

public final class OppLayoutPaymentInfoHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View loadingPanel;

    @NonNull
    public final ImageView logo;

    private OppLayoutPaymentInfoHeaderBinding(@NonNull FrameLayout rootView, @NonNull View loadingPanel,
            @NonNull ImageView logo) {
        this.rootView = rootView;
        this.loadingPanel = loadingPanel;
        this.logo = logo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike a generated binding, which throws when a required child is missing, this stub leaves
     * loadingPanel or logo null.
     */
    @NonNull
    public static OppLayoutPaymentInfoHeaderBinding bind(@NonNull View rootView) {
        return new OppLayoutPaymentInfoHeaderBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.loading_panel),
                rootView.findViewById(R.id.logo));
    }
}
