/*
 * Receives Firebase Cloud Messaging pushes and turns each into a system notification.
 * onMessageReceived flattens the data payload into a Bundle, resolves title, body, view and id
 * with fallbacks, and hands them to showNotification. showNotification creates the channel on
 * Android O and later, picks what a tap opens, and posts the notification under a random ID. The
 * view values defined here are the keys NotificationNavigator switches on, and KEY_VIEW and KEY_ID
 * double as the extras put on the MainActivity intent.
 */
package com.zentavo.customer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Random
import timber.log.Timber

class ZentavoFirebaseInstanceIDService : FirebaseMessagingService() {

    companion object {

        /**
         * Notification channel name
         * Notification channel description
         */
        private const val CHANNEL_NAME = "Updates"
        private const val CHANNEL_DESCRIPTION = "Updates on the latest offers and newest features"

        /**
         * Notification keys
         */
        internal const val KEY_TITLE = "title"
        internal const val KEY_BODY = "body"

        /**
         * Defines the screen to be opened
         */
        internal const val KEY_VIEW = "view"

        /**
         * Defines the object to open
         */
        internal const val KEY_ID = "id"

        /**
         * Notification redirects to [Rental Details]
         */
        internal const val VIEW_TYPE_RENTAL_DETAILS = "rental_details"

        /**
         * Notification redirects to [Rental Installment]
         */
        internal const val VIEW_TYPE_RENTAL_DETAILS_INSTALLMENT = "rental_details_installment"

        /**
         * Notification redirects to [Rent to Own Details]
         */
        internal const val VIEW_TYPE_RENT_TO_OWN_DETAILS = "rent_to_own_details"

        /**
         * Notification redirects to [Rent to Own Installments]
         */
        internal const val VIEW_TYPE_RENT_TO_OWN_INSTALLMENT = "rent_to_own_installment"

        /**
         * Notification redirects to [Feedback Details]
         */
        internal const val VIEW_TYPE_FEEDBACK_DETAILS = "feedback_details"

        /**
         * Just to check if notification redirects to another screen
         */
        private val redirectionViewTypes = listOf(
            VIEW_TYPE_RENTAL_DETAILS,
            VIEW_TYPE_RENTAL_DETAILS_INSTALLMENT,
            VIEW_TYPE_RENT_TO_OWN_DETAILS,
            VIEW_TYPE_RENT_TO_OWN_INSTALLMENT,
            VIEW_TYPE_FEEDBACK_DETAILS
        )
    }

    /**
     * Looked up anew on each access rather than cached in a field.
     */
    private val notificationManager: NotificationManager
        get() = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Every data entry is copied as a string, so all lookups below go through one Bundle.
            val notificationData = Bundle().also { bundle ->
                remoteMessage.data.entries.forEach {
                    bundle.putString(it.key, it.value)
                }
            }

            // Notification-block fields win over data keys. A message with neither gets the app
            // name as title and an empty body, and a missing view or id becomes an empty string,
            // which later selects the launch intent.
            val notificationTitle = remoteMessage.notification?.title
                ?: notificationData.getString(KEY_TITLE)
                ?: getString(R.string.app_name)
            val notificationBody = remoteMessage.notification?.body
                ?: notificationData.getString(KEY_BODY)
                ?: ""
            val screenView = notificationData.getString(KEY_VIEW).orEmpty()
            val objectId = notificationData.getString(KEY_ID).orEmpty()

            showNotification(
                title = notificationTitle,
                body = notificationBody,
                screenView = screenView,
                objectId = objectId
            )
        } catch (exception: Throwable) {
            // Any failure while parsing or posting is logged at debug level, and the message is
            // dropped without a notification.
            Timber.d(exception, "Error parsing FCM message")
        }
    }

    override fun onNewToken(token: String) {
        // Only the event is logged, not the token value.
        Timber.d("Refreshed token")
        sendRegistrationToServer(token)
    }

    private fun showNotification(
        title: String,
        body: String,
        screenView: String,
        objectId: String
    ) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists keeps settings the user changed, so
            // calling this for every message is allowed.
            setupChannels()
        }

        // A redirect happens only when the view is one of the five known types and the id has
        // non-blank text. View rental_details with id 42 opens MainActivity carrying both extras,
        // but the same view with a blank id falls back to the app's launch intent.
        val pendingIntent = if (screenView in redirectionViewTypes && objectId.isNotBlank()) {
            val intent =
                Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // Put extras
                    putExtra(KEY_VIEW, screenView)
                    putExtra(KEY_ID, objectId)
                }
            // The request code is the current time truncated to Int, so each redirect gets its own
            // PendingIntent. Reusing a code would return an earlier immutable PendingIntent whose
            // extras point at a different object.
            PendingIntent.getActivity(
                this,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            // Android S and later require a mutability flag, so FLAG_IMMUTABLE is added there.
            // With request code 0, every launcher notification shares one PendingIntent, which
            // FLAG_UPDATE_CURRENT refreshes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this,
                    0 /* Request code */,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    this,
                    0 /* Request code */,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        // IDs range from 0 to 59999. Distinct IDs keep notifications from replacing each other, so
        // two messages drawing the same number show only the later one.
        val notificationId = Random().nextInt(60000)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // This channel ID must match the one setupChannels creates. PRIORITY_HIGH applies only
        // before Android O; from O on, the channel's importance governs instead.
        val notificationBuilder =
            NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupChannels() {
        val notificationChannel = NotificationChannel(
            getString(R.string.default_notification_channel_id),
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        )
            .apply {
                description = CHANNEL_DESCRIPTION
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
            }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun sendRegistrationToServer(refreshedToken: String) {
    }
}
