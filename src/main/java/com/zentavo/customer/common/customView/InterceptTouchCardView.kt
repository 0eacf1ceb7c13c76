package com.zentavo.customer.common.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.card.MaterialCardView

/**
 * A card that takes every touch itself, so a tap anywhere on it, its lists included, is the
 * card's own click.
 */
class InterceptTouchCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true
}
