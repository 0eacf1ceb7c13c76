package com.zentavo.customer.features.more.module.useCases

import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseUseCase
import com.zentavo.customer.features.home.module.data.IHomeRepository

class ReplyComplaintUseCase(
    repository: IHomeRepository
) : BaseUseCase<IHomeRepository>(repository) {

    /**
     * The arguments are forwarded unchecked; the text and the attachment may each be null. An empty
     * reply is not rejected at this layer.
     */
    suspend operator fun invoke(id: String, replyText: String?, replyAttachment: String?): AppResult<Unit> =
        repository.replyComplaint(id, replyText, replyAttachment)
}
