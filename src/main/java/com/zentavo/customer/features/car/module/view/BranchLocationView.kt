/*
 * Carries a branch's distance and location text and whether it is open.
 */
package com.zentavo.customer.features.car.module.view

data class BranchLocationView(val distance: String, val location: String, val isOpened: Boolean)
