package com.calridex.base.data.view

/**
 * The class level of an ally (rental company) and what that level means.
 */
class AllyInformationItemDialog(level: String, description: String) :
    BaseInformationDialog(level, description)
