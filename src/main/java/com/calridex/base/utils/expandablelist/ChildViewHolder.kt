package com.calridex.base.utils.expandablelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A child row, shown under its expanded parent.
 */
abstract class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
