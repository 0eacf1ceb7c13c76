/*
 * A header row that pairs a title with an action button. Both are set from XML attributes at
 * inflation, and the setters below can change them later.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calridex.uikit.R
import com.google.android.material.button.MaterialButton

class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private var titleText: String? = null
    private var actionText: String? = null
    private var actionIcon: Drawable? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.view_header, this)

        // The attribute array must be recycled after reading, so every value is read and applied
        // before the recycle call.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, defStyle, defStyleRes)

        titleText = attributes.getString(R.styleable.HeaderView_titleText)
        actionText = attributes.getString(R.styleable.HeaderView_actionText)
        // A missing attribute yields null, which makes the setters clear the text or icon.
        actionIcon = attributes.getDrawable(R.styleable.HeaderView_actionIcon)

        setTitleText(titleText)
        setActionText(actionText)
        setActionIcon(actionIcon)

        attributes.recycle()
    }

    fun setTitleText(text: String?) {
        findViewById<TextView>(R.id.titleTextView).text = text
    }

    fun setActionText(text: String?) {
        findViewById<MaterialButton>(R.id.actionButton).text = text
    }

    fun setActionIcon(icon: Drawable?) {
        findViewById<MaterialButton>(R.id.actionButton).icon = icon
        // The icon is always placed at the button's end, even when it is null.
        findViewById<MaterialButton>(R.id.actionButton).iconGravity =
            MaterialButton.ICON_GRAVITY_END
    }

    /**
     * Each call replaces any earlier click listener on the button.
     */
    fun setOnActionClickListener(onButtonClickListener: () -> Unit) {
        findViewById<MaterialButton>(R.id.actionButton).setOnClickListener { onButtonClickListener() }
    }
}
