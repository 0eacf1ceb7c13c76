/*
 * Makes the grid item at position 4 span two columns and every other item one.
 */
package com.zentavo.customer.features.home.screens

import androidx.recyclerview.widget.GridLayoutManager

class SpecialServicesSpanSizeLookup : GridLayoutManager.SpanSizeLookup(){
    override fun getSpanSize(position: Int): Int {
        if (position == 4) return 2
        return 1
    }
}
