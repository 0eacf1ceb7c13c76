package com.calridex.base.data.view

/**
 * The name and description of an extra service.
 */
class ExtraServiceInfoItemDialog(title: String, description: String) :
    BaseInformationDialog(title, description)
