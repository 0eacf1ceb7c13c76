/*
 * Backs a complaint details screen: it loads one complaint by id into complaintDetails, uploads a
 * picked image as Base64 and publishes the returned reference in replyAttachment, and sends
 * replies. Each network call runs through wrapBlockingOperation and handleResult, and only the
 * success branch is handled here. A successful reply reloads the same complaint. replyComplaint
 * does not read the replyAttachment LiveData, so the screen must pass the uploaded value in
 * itself.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.complaintDetails

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.model.AppResult
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.NetworkException
import com.calridex.base.utils.convertToBase64
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.more.module.domain.ComplaintDetails
import com.zentavo.customer.features.more.module.useCases.GetComplaintDetailsUseCase
import com.zentavo.customer.features.more.module.useCases.ReplyComplaintUseCase
import com.zentavo.customer.features.more.screens.profile.ImageIF
import com.zentavo.customer.features.register.module.usecases.UploadImageUseCase

class ComplaintDetailsViewModel(
    private val getComplaintDetailsUseCase: GetComplaintDetailsUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val replyComplaintUseCase: ReplyComplaintUseCase
) : AppBaseViewModel(), ImageIF {

    override val viewModel: ComplaintDetailsViewModel = this

    val complaintDetails = MutableLiveData<ComplaintDetails>()
    val replyAttachment = MutableLiveData<String>()

    fun getComplaintDetails(id: String) {
        wrapBlockingOperation {
            handleResult(getComplaintDetailsUseCase(id),
                onSuccess = {
                    complaintDetails.value = it.data
                }
            )
        }
    }

    override fun getValidFileImageUriCallback(uri: Uri) {
        val image = uri.convertToBase64(getCompressFormat(""), getImageCompressQuality(""))
        // A null result means the image could not be encoded, so an Unexpected error is posted and
        // no upload starts.
        if (image == null) {
            error.postValue(AppResult.Error(NetworkException(ErrorType.Unexpected)))
            return
        }
        uploadImage(image)
    }

    private fun uploadImage(image: String) {
        viewModel.wrapBlockingOperation {
            handleResult(uploadImageUseCase(image, "feedback_reply"),
                onSuccess = {
                    replyAttachment.value = it.data.imageUser
                }
            )
        }
    }

    /**
     * The replyAttachment parameter shadows the LiveData field of the same name, so the field is
     * never used here.
     */
    fun replyComplaint(id: String, replyText: String?, replyAttachment: String?) {
        viewModel.wrapBlockingOperation {
            handleResult(replyComplaintUseCase(id, replyText, replyAttachment),
                onSuccess = {
                    getComplaintDetails(id)
                }
            )
        }
    }

}
