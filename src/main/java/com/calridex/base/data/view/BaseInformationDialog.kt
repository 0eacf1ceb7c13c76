package com.calridex.base.data.view

/**
 * A title and a description that a screen shows in an information dialog.
 */
abstract class BaseInformationDialog(val title: String, val description: String)
