package com.calridex.base.utils.widget

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.InverseBindingListener

/**
 * Reads and sets a Spinner's selection by value, for two-way data binding.
 */
object SpinnerExtensions {

    /**
     * Selects the first item equal to value; a value the spinner does not hold changes nothing.
     */
    fun Spinner.setSpinnerValue(value: Any?) {
        val adapter = adapter ?: return
        (0 until adapter.count).firstOrNull { adapter.getItem(it) == value }?.let { setSelection(it, false) }
    }

    fun Spinner.getSpinnerValue(): Any? = selectedItem

    fun Spinner.setSpinnerInverseBindingListener(listener: InverseBindingListener?) {
        onItemSelectedListener = if (listener == null) null else object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                listener.onChange()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                listener.onChange()
            }
        }
    }
}
