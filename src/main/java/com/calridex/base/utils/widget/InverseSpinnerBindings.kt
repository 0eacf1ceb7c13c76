/*
 * Provides two-way binding for a Spinner's selectedValue attribute. The setter pushes the model
 * value into the spinner, and the listener adapter registers the InverseBindingListener that data
 * binding creates for selectedValueAttrChanged. When that listener fires, the inverse adapter
 * reads the current selection back. All three delegate to SpinnerExtensions, and their attribute
 * and event names must match.
 */
package com.calridex.base.utils.widget

import android.widget.Spinner

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.calridex.base.utils.widget.SpinnerExtensions.getSpinnerValue
import com.calridex.base.utils.widget.SpinnerExtensions.setSpinnerInverseBindingListener
import com.calridex.base.utils.widget.SpinnerExtensions.setSpinnerValue

object InverseSpinnerBindings {
    @BindingAdapter("selectedValue")
    @JvmStatic
    fun Spinner.setSelectedValue(selectedValue: Any?) {
        setSpinnerValue(selectedValue)
    }

    @BindingAdapter("selectedValueAttrChanged")
    @JvmStatic
    fun Spinner.setInverseBindingListener(inverseBindingListener: InverseBindingListener?) {
        setSpinnerInverseBindingListener(inverseBindingListener)
    }

    @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
    @JvmStatic
    fun Spinner.getSelectedValue() =
        getSpinnerValue()
}
