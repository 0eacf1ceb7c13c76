/*
 * Backs a screen for filing a complaint about a booking. start builds the offered complaint types
 * and feedback topics from the booking's flags, and the screen then fills the selection LiveData
 * fields. A picked image is turned into Base64 and uploaded, and the URL that comes back is kept
 * to be sent with the complaint. createComplaint reads this shared state, sends it through the use
 * case inside wrapBlockingOperation and fires a one-shot success event. start must run before
 * createComplaint, because without a booking id nothing is sent.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.createComplaint

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.NetworkException
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.convertToBase64
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.domain.Bank
import com.zentavo.customer.features.more.module.domain.ComplaintSubject
import com.zentavo.customer.features.more.module.domain.ComplaintType
import com.zentavo.customer.features.more.module.domain.FeedbackBooking
import com.zentavo.customer.features.more.module.domain.FeedbackTopic
import com.zentavo.customer.features.more.module.useCases.CreateComplaintUseCase
import com.zentavo.customer.features.more.screens.profile.ImageIF
import com.zentavo.customer.features.register.module.usecases.UploadImageUseCase

class CreateComplaintViewModel(
    private val uploadImageUseCase: UploadImageUseCase,
    private val createComplaintUseCase: CreateComplaintUseCase,
) : AppBaseViewModel(), ImageIF {

    override val viewModel: CreateComplaintViewModel
        get() = this

    val feedbackBooking = MutableLiveData<FeedbackBooking>()
    val complaintTypes = MutableLiveData<List<ComplaintType>>()
    val feedbackTopics = MutableLiveData<List<FeedbackTopic>>()
    val selectedComplaintType = MutableLiveData<ComplaintType?>()
    val selectedFeedbackTopic = MutableLiveData<FeedbackTopic?>()
    val selectedFeedbackSubject = MutableLiveData<ComplaintSubject?>()
    val selectedRefundSubject = MutableLiveData<ComplaintSubject?>()
    val selectedBank = MutableLiveData<Bank?>()
    val attachedImageUrl = MutableLiveData<String?>()

    val onCreateComplaintSuccess = SingleLiveEvent<Nothing?>()

    /**
     * A type is added only when its flag is exactly true, so null counts as false. With both flags
     * true the list is FeedbackRequest, then RefundRequest, and the first is marked selected. With
     * neither flag the list is empty and nothing is marked.
     */
    fun start(feedbackBooking: FeedbackBooking) {
        val complaintTypes = mutableListOf<ComplaintType>()
        if (feedbackBooking.canCreateFeedbackRequest == true) {
            complaintTypes.add(ComplaintType.FeedbackRequest)
        }
        if (feedbackBooking.canCreateRefundRequest == true) {
            complaintTypes.add(ComplaintType.RefundRequest)
        }
        // This only sets isSelected on the item; selectedComplaintType stays null until the screen
        // sets it, and until then createComplaint sends nothing.
        complaintTypes.firstOrNull()?.isSelected = true

        this.feedbackBooking.value = feedbackBooking
        this.complaintTypes.value = complaintTypes
        this.feedbackTopics.value =
            listOf(FeedbackTopic.App.apply { isSelected = true }, FeedbackTopic.Car, FeedbackTopic.Ally)
    }

    /**
     * Encodes the image as JPEG at quality 100. If encoding returns null, an unexpected-error
     * result is posted and nothing is uploaded.
     */
    override fun getValidFileImageUriCallback(uri: Uri) {
        val base64Img = uri.convertToBase64(Bitmap.CompressFormat.JPEG, 100)
        if (base64Img == null) {
            error.postValue(AppResult.Error(NetworkException(ErrorType.Unexpected)))
            return
        }
        uploadImage(base64Img)
    }

    private fun uploadImage(base64Img: String) {
        wrapBlockingOperation {
            // On success the returned imageUser becomes the attachment URL, and a later upload
            // replaces it.
            handleResult(uploadImageUseCase.invoke(base64Img, "Feedback.attachment")) {
                attachedImageUrl.value = it.data.imageUser
            }
        }
    }

    /**
     * Sends only when a booking id, a selected type and a subject from that type's list are all
     * present; otherwise it returns without reporting an error. For example, with RefundRequest
     * selected and no refund subject, nothing is sent even if a feedback subject is set. Empty
     * strings are passed to the use case as null.
     */
    fun createComplaint(accountHolder: String?, iban: String?, description: String?) {
        val bookingId = feedbackBooking.value?.id
        val type = selectedComplaintType.value
        // The subject comes from the list that matches the selected complaint type
        val subject = when (selectedComplaintType.value) {
            null -> null
            ComplaintType.FeedbackRequest -> selectedFeedbackSubject.value
            ComplaintType.RefundRequest -> selectedRefundSubject.value
        }

        if (bookingId != null && type != null && subject != null) {
            wrapBlockingOperation {
                handleResult(
                    createComplaintUseCase.invoke(
                        bookingId,
                        type,
                        selectedFeedbackTopic.value,
                        selectedBank.value?.id,
                        if (accountHolder.isNullOrEmpty()) null else accountHolder,
                        if (iban.isNullOrEmpty()) null else iban,
                        if (description.isNullOrEmpty()) null else description,
                        attachedImageUrl.value,
                        subject.id!!,
                        subject.otherReason,
                    )
                ) {
                    // The event carries no payload, so observers only learn that creation
                    // succeeded.
                    onCreateComplaintSuccess.call()
                }
            }
        }
    }
}
