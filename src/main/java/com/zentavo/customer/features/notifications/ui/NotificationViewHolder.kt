/*
 * Binds one Notification to a list row: the title and body go in as given, with an unseen marker
 * and a click callback. The creation time is converted from GMT to the device zone. It shows as
 * relative elapsed time when it falls today, and as a full date and time otherwise.
 */
package com.zentavo.customer.features.notifications.ui

import android.view.View

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.zentavo.customer.R
import com.zentavo.customer.databinding.NotificationListItemBinding
import com.zentavo.customer.features.notifications.domain.Notification

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class NotificationViewHolder(
    private val binding: NotificationListItemBinding,
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(
        item: Notification,
        onNotificationClick: (notification: Notification) -> Unit,
    ) {
        binding.apply {
            titleTextView.text = item.title
            bodyTextView.text = item.body

            var parsedDate: ZonedDateTime? = null

            // createdAt must match "yyyy-MM-dd HH:mm:ss" in GMT. A null or differently shaped
            // value throws, gets logged, and leaves parsedDate null, so the date text is not set.
            parsedDate = try {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

                LocalDateTime.parse(item.createdAt, formatter)
                    .atZone(ZoneId.of("GMT"))
                    .withZoneSameInstant(
                        ZoneId.systemDefault()
                    )
            } catch (exception: Exception) {
                exception.printStackTrace()

                null
            }

            if (parsedDate != null) {
                // "Today" is judged against the device's current date after converting to the
                // device zone.
                if (parsedDate.toLocalDate() == LocalDate.now()) {
                    val minutesUntilNow = parsedDate.minutesUntilNow()

                    createdAtTextView.text = minutesUntilNow.formattedElapsedTime()
                } else {
                    val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm")

                    createdAtTextView.text = parsedDate.format(formatter)
                }
            }

            // The marker stays visible only while seenAt is null or empty.
            unseenIndicatorView.isGone = !(item.seenAt.isNullOrEmpty())

            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener {
                onNotificationClick(item)
            }
        }
    }

    private fun ZonedDateTime.minutesUntilNow(): Long {
        return Duration.between(this, ZonedDateTime.now()).toMinutes()
    }

    /**
     * From 1 to 59 minutes this gives the minutes text, from 60 to 119 the one-hour text, and 150
     * minutes gives 150 / 60 = 2 hours. A negative count, from a future timestamp, gives the fixed
     * invalid text.
     */
    private fun Long.formattedElapsedTime(): String {
        val minutes = this

        return if (minutes < 0) {
            "Invalid time"
        } else if (minutes == 0L) {
            binding.root.context.getString(R.string.notifications_just_now)
        } else {
            val hours = minutes / 60

            if (hours == 0L) {
                binding.root.context.getString(R.string.notifications_x_minutes_ago, minutes.toString())
            } else if (hours == 1L) {
                binding.root.context.getString(R.string.notifications_1_hour_ago)
            } else {
                binding.root.context.getString(R.string.notifications_x_hours_ago, hours.toString())
            }
        }
    }
}
