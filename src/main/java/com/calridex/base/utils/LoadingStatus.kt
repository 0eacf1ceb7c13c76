package com.calridex.base.utils

/**
 * Two nested sealed groups, Show and Dismiss, that hold only singleton objects, so a when over
 * them can be exhaustive without an else branch.
 */
sealed class LoadingStatus {
    sealed class Show : LoadingStatus() {
        object FullScreenNotCancelable : Show()
        object FullScreenCancelable : Show()
        object Pagination : Show()
    }

    sealed class Dismiss : LoadingStatus() {
        object FullScreen : Dismiss()
        object Pagination : Dismiss()
        object All : Dismiss()
    }
}
