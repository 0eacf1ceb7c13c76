/*
 * Name-key pair whose toString yields only the name for display.
 */
package com.zentavo.customer.features.register.module.view.entities

data class CustomSelectionView(var name: String, var key:String) {
    override fun toString(): String {
        return name
    }
}
