package com.calridex.base.platform

import com.calridex.base.utils.SingleLiveEvent

/**
 * A view model whose rent errors can send the user to edit a profile section; the event carries
 * the key of the section to scroll to.
 */
interface ErrorNavigationIF {
    fun getNavigateToEditProfileScreen(): SingleLiveEvent<String>
}
