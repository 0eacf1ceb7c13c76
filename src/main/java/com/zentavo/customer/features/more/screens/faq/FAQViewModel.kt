/*
 * Builds the FAQ content from two parallel string-array resources. Each title is paired with the
 * answer at the same index, and every pair is wrapped in its own group with an empty title, so the
 * adapter shows one expandable row per question.
 */
package com.zentavo.customer.features.more.screens.faq

import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.FAQ
import com.zentavo.customer.features.more.module.FaqGroup

class FAQViewModel : AppBaseViewModel() {
    fun getFAQGroupList(): List<FaqGroup> =
        getFAQList().map {
            FaqGroup(
                "",
                listOf(it),
            )
        }

    private fun getFAQList(): List<FAQ> {
        val faqTitles = applicationResource.getStringArray(R.array.faqTitles)
        val faqAnswers = applicationResource.getStringArray(R.array.faqAnswers)
        val faqDtoList: MutableList<FAQ> = mutableListOf()
        var faqAnswerIndex = 0
        // faqAnswers needs at least as many entries as faqTitles or the indexing throws; any extra
        // answers are ignored.
        for (question in faqTitles) {
            faqDtoList.add(
                FAQ(
                    question = question,
                    answer = faqAnswers[faqAnswerIndex],
                ),
            )
            faqAnswerIndex++
        }
        return faqDtoList
    }
}
