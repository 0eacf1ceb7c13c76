/*
 * Lists the two kinds of item that Media can carry.
 */
package com.zentavo.customer.features.rentToOwn.domain

enum class MediaType {
    Image,
    Video
}
