/*
 * Enumerates four member kinds, each paired with a lowercase string value.
 */
package com.calridex.base.data

enum class UserClass(val value: String){
    BASIC_MEMBER("basic_member"),
    BRONZE_MEMBER("bronze_member"),
    GOLD_MEMBER("gold_member"),
    PRIVATE_MEMBER("private_member")
}
