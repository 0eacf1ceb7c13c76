// Stand-in for the checkout SDK's ImageLoader (outside code, not served). The SDK fetches brand
// logos from its payment server; the stand-in reaches none, so no image ever arrives: screens show
// brand names without logos, and listeners have nothing to hear.
package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {}

    public static ImageLoader getInstance(Context context) {
        return INSTANCE;
    }

    public Bitmap getImage(String imageUrl) {
        return null;
    }

    public void addListener(RecyclerView.Adapter<?> listener) {
    }

    public void removeListener(RecyclerView.Adapter<?> listener) {
    }
}
