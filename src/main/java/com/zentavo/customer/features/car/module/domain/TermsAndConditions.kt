package com.zentavo.customer.features.car.module.domain

/**
 * Localized terms of a section: a title and its paragraphs.
 */
data class TermsAndConditions(val title: String, val content: List<String>)
