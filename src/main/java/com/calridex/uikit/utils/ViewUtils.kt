package com.calridex.uikit.utils

import android.content.res.Resources

/**
 * Uses densityDpi over 160 as the scale: at 480 dpi, 8 dp gives 24 px.
 */
fun dpToPx(dp: Int): Float = dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160)

fun pxToDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density
