/*
 * Binds a logo image and a title text that the snippet_widget layout places inside a container the
 * caller supplies. inflate adds the layout's views into parent and then binds parent itself, so
 * getRoot returns the caller's own container rather than a new view.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class SnippetWidgetBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final AppCompatImageView widgetLogo;

    @NonNull public final AppCompatTextView widgetTitle;

    private SnippetWidgetBinding(
        @NonNull View rootView, @NonNull AppCompatImageView widgetLogo,
        @NonNull AppCompatTextView widgetTitle) {
        this.rootView = rootView;
        this.widgetLogo = widgetLogo;
        this.widgetTitle = widgetTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SnippetWidgetBinding inflate(
        @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflation needs a container to add into, so a null parent is rejected before anything is
        // inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent. That is why bind then
        // searches parent, and the same parent becomes rootView.
        inflater.inflate(R.layout.snippet_widget, parent);
        return bind(parent);
    }

    @NonNull
    public static SnippetWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.widgetLogo;
            AppCompatImageView widgetLogo = ViewBindings.findChildViewById(rootView, id);
            if (widgetLogo == null) {
                break missingId;
            }

            id = R.id.widgetTitle;
            AppCompatTextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitle == null) {
                break missingId;
            }

            // rootView is stored without a cast, so a root of any View type works as long as both
            // ids are found below it.
            return new SnippetWidgetBinding(rootView, widgetLogo, widgetTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
