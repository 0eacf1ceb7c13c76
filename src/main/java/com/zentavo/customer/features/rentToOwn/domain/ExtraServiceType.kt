/*
 * Lists the three kinds an ExtraService can be, held in its non-null serviceType field.
 */
package com.zentavo.customer.features.rentToOwn.domain

enum class ExtraServiceType {
    UnlimitedKilometers,
    AllyExtraService,
    BranchExtraService
}
