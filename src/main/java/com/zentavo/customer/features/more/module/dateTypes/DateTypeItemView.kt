/*
 * Parcelable pair of an id and a title resource id, generated by @Parcelize.
 */
package com.zentavo.customer.features.more.module.dateTypes

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DateTypeItemView(val id: Int, val titleResId: Int) : Parcelable
