// Stand-in for the checkout SDK's generated view binding of zentero_processing_fragment (outside
// code, not served).
package com.zentero.mobile.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentero.mobile.connect.R;

public final class ZenteroProcessingFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OppLayoutActionbarBinding header;

    private ZenteroProcessingFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The header view is passed to bind without the null check that generated view binding
        // makes first, where a missing ID throws.
        this.header = OppLayoutActionbarBinding.bind(rootView.findViewById(R.id.header));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenteroProcessingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zentero_processing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ZenteroProcessingFragmentBinding((LinearLayout) root);
    }
}
