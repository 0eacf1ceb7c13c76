/*
 * Walks the help and support area signed in, from home's support icon to its contact rows, the
 * complaints list, a complaint's details and replies, and the new-complaint form. The helpers
 * build on each other in order: support, then complaints, then createComplaint, which picks a
 * booking and returns the form. dialog and pickInDialog work on the dialogs the form shows under
 * fixed tags in its child fragment manager, and submitted waits for the success dialog under its
 * tag. Each test checks field errors, visibility and started intents, and the booking chosen
 * decides which fields a refund asks for.
 */
package com.zentavo.customer.features.more

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.Constant
import com.google.android.material.textfield.TextInputLayout
import com.zentavo.customer.R
import com.zentavo.customer.constants.Constant as AppConstant
import com.zentavo.customer.features.car.module.usecases.CancelRentalUseCase
import com.zentavo.customer.features.splash.AppRun
import com.zentavo.customer.visibleTexts
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HelpAndSupportTest {

    /**
     * A fresh AppRun per test; every helper runs with(app) to reach its calls.
     */
    @get:Rule
    val app = AppRun()

    /** Signed in, the support screen as home's support icon opens it. */
    private fun support(): Fragment = with(app) {
        // Signs in before launching, so the launch starts with the customer signed in.
        signIn()
        launch()
        click(at(R.id.homeFragment).find(R.id.supportImageView))
        at(R.id.supportFragment)
    }

    /** The customer's complaints, reached by reporting from the support screen. */
    private fun complaints(): RecyclerView = with(app) {
        click(support().find(R.id.reportFeedbackCardView))
        at(R.id.complaintsFragment).find(R.id.reportedComplaintsRecyclerView)
    }

    /** The complaint form for the booking numbered [bookingNo], from the bookings to report on ([first] runs before they load). */
    private fun createComplaint(bookingNo: String, first: () -> Unit = {}): Fragment = with(app) {
        // first runs after the complaints screen is open but before the new-complaint tap, so the
        // bookings list loads after whatever first changes.
        complaints()
        first()
        click(screen.find(R.id.createNewComplaintButton))
        click(row(at(R.id.feedbackBookingsFragment).find(R.id.feedbackBookingsRecyclerView), bookingNo))
        at(R.id.createComplaintFragment)
    }

    /** The form's dialog shown under [tag], once its view is there. */
    private fun dialog(form: Fragment, tag: String): DialogFragment = with(app) {
        // The dialog's view exists only once its transaction runs, so the lookup is repeated until
        // it does. The nullable cast keeps a missing tag from throwing while the test waits.
        waitUntil { (form.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        form.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Picks the first row of the form's dialog shown under [tag] and confirms it. */
    private fun pickInDialog(form: Fragment, tag: String, list: Int) = with(app) {
        val dialog = dialog(form, tag)
        // Always takes row 0 of the dialog's list before confirming.
        click(row(dialog.find(list), 0))
        click(dialog.find(R.id.confirmButton))
    }

    private fun submitted(form: Fragment) = with(app) {
        click(form.find(R.id.submitButton))
        // Submission counts as done once the success dialog is under its tag in the form's child
        // fragment manager.
        waitUntil { form.childFragmentManager.findFragmentByTag("CreateComplaintSuccessDialogFragment") != null }
    }

    @Test
    fun supportCallsWritesAndReportsIntoTheEarlierComplaints(): Unit = with(app) {
        val support = support()
        click(support.find(R.id.phoneCardView))
        // Robolectric's nextStartedActivity takes started intents one at a time, so each tap below
        // is checked against its own intent.
        val call: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:${Constant.SUPPORT_PHONE_NUMBER}", call.dataString)
        click(support.find(R.id.whatsappCardView))
        assertEquals("https://wa.me/966500000000", shadowOf(activity).nextStartedActivity.dataString)
        click(support.find(R.id.mailCardView))
        assertEquals("mailto:${AppConstant.SUPPORT_MAIL}", shadowOf(activity).nextStartedActivity.dataString)
        // the number stands in the phone's row, and each social page's mark over its name
        assertTrue(texts(support.find(R.id.phoneCardView)).contains(Constant.SUPPORT_PHONE_NUMBER))
        // The three social names are only required to appear somewhere among the screen's texts.
        // The icon tapped next must open its constant address.
        assertTrue(texts(support.requireView()).containsAll(listOf("Facebook", "Instagram", "Twitter")))
        click(support.find(R.id.instagramIconImageView))
        assertEquals(AppConstant.INSTAGRAM_URL, shadowOf(activity).nextStartedActivity.dataString)

        click(support.find(R.id.reportFeedbackCardView))
        at(R.id.complaintsFragment)
    }

    @Test
    fun theComplaintsListShowsEachComplaintWithItsStatus(): Unit = with(app) {
        val complaint = texts(row(complaints(), 0))
        // The first complaint's row carries its number, its feedback type and its under-review
        // status. The row's texts are the failure message.
        assertTrue(complaint.toString(), complaint.containsAll(listOf("#1", activity.getString(R.string.help_and_support_complaints_feedback))))
        assertTrue(complaint.toString(), complaint.contains(activity.getString(R.string.complaint_status_under_review)))
    }

    @Test
    fun aComplaintShowsItsDetailsAndTakesAReply(): Unit = with(app) {
        // Reads the new-reply marker of row 0 of a given list. It takes the list as an argument
        // because the list is looked up again after going back.
        val newReply = { list: RecyclerView -> row(list, 0).findViewById<View>(R.id.newReplyReceivedTextView).visibility }
        val complaints = complaints()
        assertEquals(View.VISIBLE, newReply(complaints))
        assertTrue(texts(row(complaints, 0)).contains(activity.getString(R.string.help_and_support_complaints_new_reply)))
        click(row(complaints, 0))
        val details = at(R.id.complaintDetailsFragment)
        val description = details.find<TextView>(R.id.descriptionTextView)
        // The description fills in after the screen opens, so the test waits for text before
        // comparing.
        waitUntil { description.text.isNotEmpty() }
        assertEquals("The air conditioning was weak.", description.text.toString())
        // the subject stands under its label, once: a feedback has no refund reason
        val shown = visibleTexts(details.requireView())
        // The value right after the subject label in visible order is the subject. Counting it
        // once shows no refund reason repeats the same words.
        assertEquals("Car condition", shown[shown.indexOf(activity.getString(R.string.help_and_support_create_complaint_subject)) + 1])
        assertEquals(1, shown.count { it == "Car condition" })
        assertEquals(activity.getString(R.string.complaint_details_reply_hint), details.find<EditText>(R.id.replyTextEditText).hint)
        val replies = details.find<RecyclerView>(R.id.repliesRecyclerView)
        assertTrue(texts(row(replies, 0)).contains("Sorry about that, we passed it on to the branch."))

        // Send stays disabled while the reply is empty.
        assertFalse(details.find<View>(R.id.sendButton).isEnabled)
        details.find<EditText>(R.id.replyTextEditText).setText("Thanks, the next car was fine.")
        click(details.find(R.id.sendButton))
        // The sent reply becomes the second row, after the one reply already there.
        assertTrue(texts(row(replies, 1)).contains("Thanks, the next car was fine."))

        // back in the list, the read complaint no longer shows a new reply
        click(details.find(R.id.backImageView))
        val listAgain = at(R.id.complaintsFragment).find<RecyclerView>(R.id.reportedComplaintsRecyclerView)
        // The marker hides only after the list shows again, so the test waits instead of asserting
        // at once.
        waitUntil { newReply(listAgain) == View.GONE }
    }

    @Test
    fun aFeedbackOnTheAppIsSentWithItsPhotoOnceItHasASubjectAndTwentyCharacters(): Unit = with(app) {
        val form = createComplaint("BK-100001")
        val empty = activity.getString(R.string.help_and_support_create_complaint_validation_empty_field)
        // Submitting with nothing filled in puts the empty-field error on the subject first.
        click(form.find(R.id.submitButton))
        assertEquals(empty, form.find<TextInputLayout>(R.id.topicTextInputLayout).error)

        click(form.find(R.id.topicEditText))
        pickInDialog(form, "ComplaintSubjectsDialogFragment", R.id.complaintSubjectsRecyclerView)
        assertEquals("App problem", form.find<EditText>(R.id.topicEditText).text.toString())
        // Picking a subject clears its error, and the next submit moves on to the description.
        assertNull(form.find<TextInputLayout>(R.id.topicTextInputLayout).error)
        val description = form.find<TextInputLayout>(R.id.descriptionTextInputLayout)
        click(form.find(R.id.submitButton))
        assertEquals(empty, description.error)
        // 18 characters with the spaces and 12 without, so it is under twenty either way and gets
        // the minimum-length error.
        form.find<EditText>(R.id.descriptionEditText).setText("   Froze twice.   ")
        click(form.find(R.id.submitButton))
        assertEquals(activity.getString(R.string.help_and_support_create_complaint_validation_min_length_20), description.error)
        // No success dialog shows while a field is invalid.
        assertNull(form.childFragmentManager.findFragmentByTag("CreateComplaintSuccessDialogFragment"))

        // 31 characters, enough to pass.
        form.find<EditText>(R.id.descriptionEditText).setText("The booking screen froze twice.")
        // The delete icon shows only while a photo is attached.
        assertEquals(View.GONE, form.find<View>(R.id.deleteAttachedImageImageView).visibility)
        pick(form.find(R.id.attachedImageCardView))
        waitUntil { form.find<View>(R.id.deleteAttachedImageImageView).visibility == View.VISIBLE }
        submitted(form)
    }

    // decoded as a device does, so that a file that is no image gives no bitmap
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoThatCannotBeReadIsReportedAndNothingIsAttached(): Unit = with(app) {
        val form = createComplaint("BK-100001")
        // deleteOnExit removes the file when the JVM ends. Its text content decodes to no image
        // under native graphics.
        val unreadable = File.createTempFile("photo", ".png").apply { deleteOnExit(); writeText("not a picture") }
        pick(form.find(R.id.attachedImageCardView), Uri.fromFile(unreadable))
        // The error message comes after the read fails, so the test waits for it.
        waitUntil { dialogMessage() != null }
        assertEquals(activity.getString(R.string.something_went_wrong), dialogMessage())
        assertEquals(View.GONE, form.find<View>(R.id.deleteAttachedImageImageView).visibility)
    }

    @Test
    fun aRefundRequestIsSentWithItsReasonAndBankDetails(): Unit = with(app) {
        val form = createComplaint("BK-100007")
        // Row 1 of the complaint types is the refund, which brings up the reason field.
        click(row(form.find(R.id.complaintTypesRecyclerView), 1))
        click(form.find(R.id.reasonEditText))
        // the reason "Other" is taken with a written reason of twenty characters or more
        val reasons = dialog(form, "ComplaintSubjectsDialogFragment")
        click(row(reasons.find(R.id.complaintSubjectsRecyclerView), "Other"))
        // 14 characters, under twenty, so confirm gives the error.
        reasons.find<EditText>(R.id.otherReasonEditText).setText("Plans changed.")
        click(reasons.find(R.id.confirmButton))
        assertEquals(
            activity.getString(R.string.help_and_support_create_complaint_validation_min_length_20),
            reasons.find<TextInputLayout>(R.id.otherReasonInputLayout).error
        )
        // 32 characters, so confirm takes "Other" into the form's reason field.
        reasons.find<EditText>(R.id.otherReasonEditText).setText("My plans changed after I booked.")
        click(reasons.find(R.id.confirmButton))
        assertEquals("Other", form.find<EditText>(R.id.reasonEditText).text.toString())
        // a booking paid in cash is refunded to a bank account, so its details are asked for
        click(form.find(R.id.submitButton))
        // The bank name is still empty, so submitting puts its error there.
        assertEquals(
            activity.getString(R.string.help_and_support_create_complaint_validation_empty_field),
            form.find<TextInputLayout>(R.id.bankNameTextInputLayout).error
        )
        click(form.find(R.id.bankNameEditText))
        pickInDialog(form, "BanksDialogFragment", R.id.banksRecyclerView)
        assertEquals("Al Rajhi Bank", form.find<EditText>(R.id.bankNameEditText).text.toString())
        // The holder and the IBAN are typed directly; only the bank comes from a dialog.
        form.find<EditText>(R.id.accountHolderEditText).setText("Sara Alharbi")
        form.find<EditText>(R.id.ibanEditText).setText("SA0380000000608010167519")
        submitted(form)
    }

    @Test
    fun aDialogOfTheFormOpenWhenThePhoneTurnsClosesAndTheFormStays(): Unit = with(app) {
        // A var, because each turn gives a new form that the following steps must use.
        var form = createComplaint("BK-100007")
        // turning the phone makes the activity and the form again, without the dialog shown under [tag]
        fun turnedWith(tag: String) {
            // Waits for the dialog first, so the turn happens while it is shown.
            dialog(form, tag)
            form = turned(R.id.createComplaintFragment, tag)
        }
        click(form.find(R.id.topicEditText))
        turnedWith("ComplaintSubjectsDialogFragment")
        click(form.find(R.id.topicEditText))
        pickInDialog(form, "ComplaintSubjectsDialogFragment", R.id.complaintSubjectsRecyclerView)
        type(form, R.id.descriptionEditText, "The booking screen froze twice.")
        submitted(form)
        turnedWith("CreateComplaintSuccessDialogFragment")
        // a booking paid in cash asks for the bank of a refund
        click(row(form.find(R.id.complaintTypesRecyclerView), 1))
        click(form.find(R.id.bankNameEditText))
        turnedWith("BanksDialogFragment")
    }

    @Test
    fun aRefundOfABookingPaidOnlineAsksOnlyForItsReason(): Unit = with(app) {
        val form = createComplaint("BK-100001") {
            // the customer has cancelled the booking paid online
            val cancelled = MainScope().async { get<CancelRentalUseCase>()("1", listOf(1), null) }
            waitUntil { cancelled.isCompleted }
        }
        click(row(form.find(R.id.complaintTypesRecyclerView), 1))
        // With this booking, none of the three bank fields is shown for a refund.
        for (field in listOf(R.id.bankNameTextInputLayout, R.id.accountHolderTextInputLayout, R.id.ibanLayout)) {
            assertEquals(View.GONE, form.find<View>(field).visibility)
        }
        click(form.find(R.id.reasonEditText))
        // Row 0 of the reasons alone lets the refund be sent.
        pickInDialog(form, "ComplaintSubjectsDialogFragment", R.id.complaintSubjectsRecyclerView)
        submitted(form)
    }

    @Test
    fun aBookingWithAnOpenComplaintIsMarkedBlockedAndTakesNoOther(): Unit = with(app) {
        complaints()
        // The create button's text is read from the complaints screen the rule holds.
        assertTrue(visibleTexts(screen.requireView()).contains(activity.getString(R.string.button_create_new_complaint)))
        click(screen.find(R.id.createNewComplaintButton))
        val bookings = at(R.id.feedbackBookingsFragment).find<RecyclerView>(R.id.feedbackBookingsRecyclerView)
        // The booking with an open complaint carries the block note, and BK-100001 does not.
        val note = row(bookings, "BK-100002").findViewById<TextView>(R.id.blockNoteTextView)
        assertEquals(View.VISIBLE, note.visibility)
        assertEquals(activity.getString(R.string.help_and_support_feedback_bookings_block_note), note.text.toString())
        assertEquals(View.GONE, row(bookings, "BK-100001").findViewById<View>(R.id.blockNoteTextView).visibility)
        click(row(bookings, "BK-100002"))
        // Tapping the blocked booking leaves the test on the bookings list, with no form opened.
        assertEquals(R.id.feedbackBookingsFragment, navController.currentDestination?.id)
    }
}
