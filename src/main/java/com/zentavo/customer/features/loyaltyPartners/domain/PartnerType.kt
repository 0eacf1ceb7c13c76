/*
 * Loyalty partner kinds, stored in parcels by name and switched on by the adapter.
 */
package com.zentavo.customer.features.loyaltyPartners.domain

enum class PartnerType {
    Alfursan
}
