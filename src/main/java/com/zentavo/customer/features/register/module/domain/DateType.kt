/*
 * Lists three identity document kinds: national ID, passport number and driver licence.
 */
package com.zentavo.customer.features.register.module.domain

enum class DateType {
    NATIONAL_ID,
    PASSPORT_NUMBER,
    DRIVER_LICENCE
}
