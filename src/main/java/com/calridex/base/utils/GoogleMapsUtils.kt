/*
 * Renders map marker images onto bitmaps at runtime. IconGenerator keeps one text paint and one
 * background paint, both built from the screen density read at construction, and every drawing
 * call reuses them. Each call recolours the shared paint just before it draws a shape or text. The
 * two bubble methods differ only in the colours they pass to makeIcon, which sizes a pill-shaped
 * bitmap to fit the measured text. The user-location method draws two circles with the same centre
 * and wraps the bitmap in MarkerOptions at the given coordinates.
 */
package com.calridex.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

object GoogleMapsUtils {

    /**
     * Draws the map's markers: price bubbles for cars, green when selected and white when not,
     * and a blue dot for the user.
     */
    class IconGenerator(context: Context) {

        /**
         * Pixels per dp, used to turn every dp constant into pixels; at density 2 the text is 24
         * px and the padding 12 px.
         */
        private val density = context.resources.displayMetrics.density

        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = TEXT_SIZE_DP * density
            textAlign = Paint.Align.CENTER
        }

        /**
         * No colour is set here; each draw assigns the colour it needs first, so no call depends
         * on what the previous call left.
         */
        private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        fun makeSelectedIcon(text: String): Bitmap = makeIcon(text, SELECTED_COLOR, Color.WHITE)

        fun makeUnselectedIcon(text: String): Bitmap = makeIcon(text, Color.WHITE, TEXT_COLOR)

        fun getUserLocationIcon(context: Context, lat: Double, lng: Double): MarkerOptions {
            // Reads density from the context passed in, not the stored one; at density 3 the dot
            // is 60 px square.
            val size = (USER_DOT_DP * context.resources.displayMetrics.density).toInt()
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val radius = size / 2f
            Canvas(bitmap).apply {
                drawCircle(radius, radius, radius, backgroundPaint.apply { color = Color.WHITE })
                // The inner circle has 0.7 of the radius, so with a 30 px radius a white ring 9 px
                // wide stays around the coloured dot.
                drawCircle(radius, radius, radius * 0.7f, backgroundPaint.apply { color = USER_COLOR })
            }
            return MarkerOptions()
                .position(LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        }

        private fun makeIcon(text: String, background: Int, textColor: Int): Bitmap {
            val padding = PADDING_DP * density
            // The text width plus padding on both sides; a 40 px wide price with 12 px padding
            // gives a 64 px bitmap.
            val width = (textPaint.measureText(text) + 2 * padding).toInt()
            // Uses the font size rather than the measured glyph bounds, so every bubble at the
            // same density has the same height whatever its text.
            val height = (textPaint.textSize + 2 * padding).toInt()
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                // A corner radius of half the height turns both ends into full semicircles, which
                // gives the pill shape.
                drawRoundRect(
                    RectF(0f, 0f, width.toFloat(), height.toFloat()), height / 2f, height / 2f,
                    backgroundPaint.apply { color = background }
                )
                // Ascent is negative and descent positive, so their mean is the glyph centre
                // relative to the baseline; with ascent -22 and descent 6 the baseline sits 8 px
                // below the middle.
                drawText(
                    text, width / 2f, height / 2f - (textPaint.descent() + textPaint.ascent()) / 2,
                    textPaint.apply { color = textColor }
                )
            }
            return bitmap
        }

        private companion object {
            const val TEXT_SIZE_DP = 12f
            const val PADDING_DP = 6f
            const val USER_DOT_DP = 20f
            val SELECTED_COLOR = Color.parseColor("#00A651")
            val TEXT_COLOR = Color.parseColor("#1E1E1E")
            val USER_COLOR = Color.parseColor("#2F80ED")
        }
    }
}
