/*
 * Lists the states an installment can take, including refund outcomes.
 */
package com.zentavo.customer.features.car.module.domain

enum class InstallmentStatus {
    Due,
    Upcoming,
    Paid,
    Overdue,
    FullyRefunded,
    PartiallyRefunded,
    NotCollected,
    NotCollectable
}
