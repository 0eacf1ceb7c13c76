/*
 * Abstracts a stored token, device id, two nullable flags, a user, a login check and logout.
 */
package com.calridex.base.data

interface IAuthenticationManager {
    var userToken: String?
    val deviceUUID: String?
    var basicProfileCompleted: Boolean?
    var licenceProfileCompleted: Boolean?
    var user: User?
    val userId: String?
    fun isUserLoggedIn(): Boolean
    fun logout()
}
