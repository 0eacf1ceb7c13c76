/*
 * Replaces the Tamara widget's text with a custom line that shows the price split into four
 * payments and a styled learn-more link. The string is built from resources. Bold, underline and
 * black spans are applied by finding each piece inside the built text, and tapping the text opens
 * TamaraInfoDialogFragment with the total price.
 */
package com.zentavo.customer.utils

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import co.tamara.sdk.widget.TamaraWidgetText
import com.zentavo.customer.R
import java.util.Locale

fun TamaraWidgetText.toCustomWidgetText(activity: FragmentActivity, totalPrice: Double) {
    // The split is always into four installments here; 250.0 becomes "62.50".
    val paymentPerMonth = (totalPrice / 4)
    val formattedPaymentPerMonth = String.format(Locale.ENGLISH, "%.2f", paymentPerMonth)
    val paymentWithCurrencyStr = context.getString(
        R.string.tw_amount_with_currency,
        context.getString(R.string.x_sar, formattedPaymentPerMonth),
        ""
    )

    val fullCustomWidgetText = context.getString(
        R.string.tw_content_border,
        "4",
        paymentWithCurrencyStr,
        context.getString(R.string.tw_learn_more)
    )

    val spannableString = SpannableString(fullCustomWidgetText)

    // Each span finds its text by its first occurrence. If a piece is missing from the built text,
    // indexOf returns -1 and setSpan throws. Exclusive-inclusive means text inserted at the end of
    // a span takes on its style.
    spannableString.setSpan(
        CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.bold)!!),
        fullCustomWidgetText.indexOf(paymentWithCurrencyStr),
        fullCustomWidgetText.indexOf(paymentWithCurrencyStr) + paymentWithCurrencyStr.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
    )


    // underline learn more
    spannableString.setSpan(
        UnderlineSpan(),
        fullCustomWidgetText.indexOf(context.getString(R.string.tw_learn_more)),
        fullCustomWidgetText.indexOf(context.getString(R.string.tw_learn_more)) + context.getString(
            R.string.tw_learn_more
        ).length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )

    // learn more in black color
    spannableString.setSpan(
        ForegroundColorSpan(Color.BLACK),
        fullCustomWidgetText.indexOf(context.getString(R.string.tw_learn_more)),
        fullCustomWidgetText.indexOf(context.getString(R.string.tw_learn_more)) + context.getString(
            R.string.tw_learn_more
        ).length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )

    // The widget's layout must contain twContentTxt for this lookup to succeed.
    findViewById<TextView>(R.id.twContentTxt).apply {
        text = spannableString
        setOnClickListener {
            val fragment = TamaraInfoDialogFragment()
            val bundle = Bundle()
            // Only the total is passed, and the dialog works out its plans from it.
            bundle.putDouble("total_price", totalPrice)
            fragment.arguments = bundle
            fragment.show(activity.supportFragmentManager, "TamaraInfoDialogFragment")
        }
    }
}
