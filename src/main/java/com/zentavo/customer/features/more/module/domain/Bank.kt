/*
 * Bank with a nullable id and name plus a mutable selection flag.
 */
package com.zentavo.customer.features.more.module.domain

data class Bank(


    val id: String?,
    val name: String?,
    var isSelected: Boolean = false

)
