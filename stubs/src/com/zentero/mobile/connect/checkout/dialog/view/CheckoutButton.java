// Stand-in for the checkout SDK's CheckoutButton (outside code, not served): the pay button of a
// payment details screen.
package com.zentero.mobile.connect.checkout.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CheckoutButton extends AppCompatButton {

    public CheckoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
