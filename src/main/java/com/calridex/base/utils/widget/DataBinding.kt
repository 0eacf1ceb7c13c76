/*
 * Binding adapters that link views to LiveData values and to plain display attributes. The date
 * flow runs in a loop: bindTextViewDateClicks attaches a click handler, selectDate opens a picker
 * and writes the chosen day back into the MutableLiveData, and bindTextViewDate shows that value
 * when the binding runs again. Other adapters push EditText edits into LiveData, set visibility,
 * colours and icons, add a clear-text drawable, load images through Picasso and set text while
 * managing the cursor. The object keeps no state of its own, so each adapter acts only on the view
 * it is given.
 */
package com.calridex.base.utils.widget

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calridex.base.data.model.ButtonAction
import com.calridex.base.data.model.IconImage
import com.calridex.base.utils.toCalendar
import com.calridex.base.utils.toFormattedDate
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DataBinding {

    @BindingAdapter(
        value = ["datePick", "maxDate", "minDate"], requireAll = false
    )
    @JvmStatic
    fun bindTextViewDateClicks(
        view: View, date: MutableLiveData<Date>, maxDate: LiveData<Date>?, minDate: LiveData<Date>?
    ) {
        // The bounds are read inside selectDate on each click, not at bind time, so later changes
        // to maxDate or minDate apply to the next picker that opens.
        view.setOnClickListener {
            selectDate(view.context, date, maxDate, minDate)
        }
    }

    @BindingAdapter(
        value = ["textDate", "nullText"], requireAll = false
    )
    @JvmStatic
    fun bindTextViewDate(textView: TextView, date: LiveData<Date>?, nullText: String?) {

        // When there is no date and no nullText, the view keeps whatever text it already had.
        if (date != null && date.value != null) {
            textView.text = date.value!!.toFormattedDate()
        } else if (nullText != null) {
            textView.text = nullText
        }
    }

    @BindingAdapter(
        value = ["textDateToWeek"]
    )
    @JvmStatic
    fun bindTextViewDateToWeek(textView: TextView, date: LiveData<Date>?) {

        if (date != null && date.value != null) {
            val format = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())

            // Week runs from Saturday through the following Friday
            val startCalendar = date.value!!.toCalendar()
            // Changing firstDayOfWeek makes the week fields resolve against a Saturday start, so
            // setting DAY_OF_WEEK moves back to the Saturday on or before the date. For example, a
            // Wednesday moves back four days, and a Saturday stays put.
            startCalendar.firstDayOfWeek = Calendar.SATURDAY
            startCalendar[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY;
            startCalendar.add(Calendar.DATE, 0)

            // The end date is built from a fresh Calendar rather than from startCalendar, so each
            // is computed on its own: the Saturday found the same way plus six days, which is the
            // Friday two days after a Wednesday input.
            val endCalendar = date.value!!.toCalendar()
            endCalendar.firstDayOfWeek = Calendar.SATURDAY
            endCalendar[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY;
            endCalendar.add(Calendar.DATE, 6)

            // The output is the day, the full month name and the year in the default locale, with
            // a hyphen between the two ends.
            textView.text = format.format(startCalendar.time) + " - " + format.format(endCalendar.time)
        }
    }

    fun selectDate(
        context: Context?, date: MutableLiveData<Date>, maxDate: LiveData<Date>?, minDate: LiveData<Date>?
    ) {
        // The picker opens on the bound date, or on today when the value is null.
        val calendar = Calendar.getInstance()
        if (date.value != null)
            calendar.time = date.value

        val datePickerDialog =
            DatePickerDialog(
                context!!,
                DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar[Calendar.YEAR] = year
                    selectedCalendar[Calendar.MONTH] = month
                    selectedCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    // The value is assigned directly rather than posted, which matches the
                    // dialog's callback running on the main thread.
                    date.value = selectedCalendar.time
                }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
            )

        // A limit is applied only when its LiveData and its value are both present; otherwise the
        // picker has no bound on that side.
        if (minDate != null && minDate.value != null) {
            datePickerDialog.datePicker.minDate = minDate.value!!.time
        }
        if (maxDate != null && maxDate.value != null) {
            datePickerDialog.datePicker.maxDate = maxDate.value!!.time
        }
        datePickerDialog.show()
    }

    @BindingAdapter("liveData")
    @JvmStatic
    fun bindLiveData(textInputLayout: TextInputLayout, date: MutableLiveData<String>) {

        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // postValue sends every edit, including the empty text left after a full delete,
                // to the main thread; if the layout has no EditText, nothing is attached.
                date.postValue(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    @BindingAdapter("android:visibility")
    @JvmStatic
    fun setVisibility(view: View, value: Boolean) {
        // False uses GONE, so the view also stops taking layout space, unlike visibilityNotGone
        // below.
        view.visibility = if (value) View.VISIBLE else View.GONE
    }

    @BindingAdapter("android:backgroundColor")
    @JvmStatic
    fun setBackgroundColor(view: View, value: Int?) {
        // The value is a colour resource ID that is resolved through the view's context; null
        // leaves the current background as it is.
        value?.let { view.setBackgroundColor(ContextCompat.getColor(view.context,it)) }
    }

    @BindingAdapter("android:tintColor")
    @JvmStatic
    fun setTintColor(view: AppCompatImageView, value: Int?) {
        value?.let { view.setColorFilter(ContextCompat.getColor(view.context,it)) }
    }

    @BindingAdapter("android:iconImage")
    @JvmStatic
    fun setIconImage(view: AppCompatImageView, value: IconImage?) {
        // The icon is always set, but a null backgroundColor or tintColor leaves the earlier
        // background or filter in place.
        value?.let {
            view.setImageResource(it.icon)

            it.backgroundColor?.let { color -> view.setBackgroundColor(ContextCompat.getColor(view.context,color)) }
            it.tintColor?.let { color -> view.setColorFilter(ContextCompat.getColor(view.context,color)) }
        }
    }

    @BindingAdapter("android:buttonAction")
    @JvmStatic
    fun setButtonAction(view: MaterialButton, value: ButtonAction?) {
        value?.run {
            // The label is cleared when the action has no text.
            view.text = text?.value
            icon?.run {
                view.setIconResource(this.icon)
                // The tint is passed as a resource ID, so it is not resolved to a colour first.
                this.tintColor?.let { view.setIconTintResource(it)}
            }
        }
    }

    @BindingAdapter("android:visibilityNotGone")
    @JvmStatic
    fun visibilityNotGone(view: View, value: Boolean) {
        // INVISIBLE hides the view but keeps its space in the layout.
        view.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter(value = ["drawableRightWithClear"])
    @JvmStatic
    fun setDrawableRightWithClear(view: EditText, drawable: Drawable?) {
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds already set on the drawable, so they are
            // set to its intrinsic size first; without this, zero bounds would make it invisible
            // and its hit width zero.
            setIntrinsicBounds(drawable)
            val originalDrawables: Array<Drawable> = view.compoundDrawables
            // Slots are left, top, right and bottom, so only the right drawable is replaced and
            // the other three are kept.
            view.setCompoundDrawables(
                originalDrawables[0],
                originalDrawables[1],
                drawable,
                originalDrawables[3]
            )
            // Clears the text when the touch is released over the right drawable
            view.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP && motionEvent.x >= (view.width - view.compoundDrawables[2].bounds.width())) {
                    view.text?.clear()
                }
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                false
            }
        } else {
            val originalDrawables: Array<Drawable> = view.compoundDrawables
            view.setCompoundDrawables(
                originalDrawables[0],
                originalDrawables[1],
                null,
                originalDrawables[3]
            )
            // This removes any touch listener on the view, not only the clear handler.
            view.setOnTouchListener(null)
        }
    }

    private fun setIntrinsicBounds(drawable: Drawable?) {
        drawable?.run {

            setBounds(
                0,
                0,
                intrinsicWidth,
                intrinsicHeight
            )
        }
    }

    @BindingAdapter("requestFocus")
    @JvmStatic
    fun requestFocus(view: TextView, requestFocus: Boolean) {
        if (requestFocus) {
            view.isFocusableInTouchMode = true
            view.requestFocus()
        }
    }

    /**
     * With several attribute names and requireAll left at its default, this adapter runs only when
     * both attributes are bound; the Kotlin default value plays no part in binding. A blank URL
     * shows the placeholder, and without a placeholder it leaves the current image unchanged.
     */
    @BindingAdapter("android:source", "placeholderResId")
    @JvmStatic
    fun setImageUrl(view: ImageView, imageUrl: String?, placeholderResId: Drawable? = null) {
        if(placeholderResId != null) {
            if (imageUrl.isNullOrBlank())
                view.setImageDrawable(placeholderResId)
            else
                Picasso.get().load(imageUrl).error(placeholderResId).placeholder(placeholderResId)
                    .into(view)
        }else{
            if (!imageUrl.isNullOrBlank())
                Picasso.get().load(imageUrl).into(view)
        }
    }

    @BindingAdapter("android:source")
    @JvmStatic
    fun setImageUri(view: ImageView, imageUri: Uri?) {
        // The three android:source overloads are chosen by the type of the bound expression: Uri
        // here, then Drawable and an Int resource below.
        Picasso.get().load(imageUri).into(view)
    }

    @BindingAdapter("android:source")
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    @BindingAdapter("android:source")
    @JvmStatic
    fun setImageResource(view: ImageView, resource: Int) {
        view.setImageResource(resource)
    }

    @BindingAdapter("android:text")
    @JvmStatic
    fun setText(view: EditText, oldText: String?, text: String?) {
        // Data binding passes the previous bound value as oldText. The text is set first; the
        // cursor then moves to the end on the first binding (oldText null) or when the value has
        // not changed, so "abc" gives selection 3.
        TextViewBindingAdapter.setText(view, text)

        if (text == null)
            return

        if (text == oldText || oldText == null)
            view.setSelection(text.length)
    }

    @BindingAdapter("android:text")
    @JvmStatic
    fun setTextViewResource(view: TextView, resource: Int) {
        // The Int is a string resource ID, not a number to display.
        view.setText(resource)
    }
}
