// Stand-in for the checkout SDK's generated view binding of opp_layout_actionbar (outside code,
// not served): the header of each checkout screen.
package com.zentero.mobile.connect.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zentero.mobile.connect.R;

public final class OppLayoutActionbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button closeButton;

    private OppLayoutActionbarBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
            @NonNull TextView title, @NonNull Button closeButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.title = title;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Generated view bindings throw a NullPointerException when a required child ID is missing;
     * this stub checks nothing and leaves that field null.
     */
    @NonNull
    public static OppLayoutActionbarBinding bind(@NonNull View rootView) {
        return new OppLayoutActionbarBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.back_button),
                rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.close_button));
    }
}
