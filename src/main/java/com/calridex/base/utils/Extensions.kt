package com.calridex.base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.calridex.base.common.IApplicationContext
import com.calridex.base.data.model.Markable
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.Qualifier

/**
 * A Koin instance, resolved from the root scope on first use.
 */
inline fun <reified T> getKoinInstance(qualifier: Qualifier? = null): Lazy<T> =
    lazy { object : KoinComponent {}.get<T>(qualifier) }

private val applicationContext: Context
    get() = getKoinInstance<IApplicationContext>().value.context

// Marks a when as an expression, so the compiler checks that it covers every case.
val <T> T.exhaustive: T
    get() = this

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun Any?.isNull(): Boolean = this == null

fun Any?.isNotNull(): Boolean = this != null

fun LiveData<*>.isValueNull(): Boolean = value == null

fun LiveData<*>.isValueNotNull(): Boolean = value != null

fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun isRTL(): Boolean =
    TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

fun getAsStringResourceToText(textResource: Int): String? = applicationResource.getString(textResource)

fun <T> List<T>.toMarkableList(): List<Markable<T>> = map { Markable(it) }

fun <T> List<Markable<T>>.toItems(): List<T> = map { it.data }

/**
 * Groups thousands and keeps two decimals only when there is a fraction: 1500.0 gives "1,500",
 * 1500.5 gives "1,500.50". Digits are always English.
 */
fun Double.toNumberFormatted(): String =
    DecimalFormat(if (this % 1 == 0.0) "#,###" else "#,##0.00", DecimalFormatSymbols(Locale.ENGLISH))
        .format(this)

/**
 * Returns a function that runs destinationFunction only with the last value given to it within
 * waitMs.
 */
fun <T> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null
    return { parameter: T ->
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch {
            debounceDelay(waitMs, destinationFunction, parameter)
        }
    }
}

/**
 * A LiveData that the handler recomputes, from the value that changed, whenever any dependency
 * changes.
 */
@Suppress("UNCHECKED_CAST")
fun <T> dependantLiveDataWithHandler(
    vararg dependencies: LiveData<*>,
    handler: (Any?) -> T?
): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<Any?>()
    val observer = DependantLiveDataHandlerObserver({ mediator, value -> mediator.value = handler(value) }, mediatorLiveData)
    dependencies.forEach { mediatorLiveData.addSource(it, observer) }
    return mediatorLiveData as MediatorLiveData<T>
}

/**
 * Recomputes this LiveData through mapper whenever any dependency changes.
 */
fun <T> MediatorLiveData<T>.dependantLiveDataWithHandler(
    viewModel: ViewModel,
    dependencies: Array<out LiveData<*>>,
    mapper: () -> T
): MediatorLiveData<T> {
    val observer = DependantLiveDataObserver(this, mapper)
    dependencies.forEach { addSource(it, observer) }
    return this
}

/**
 * A LiveData of the mapper's result for each value of source.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> liveDataOn(source: LiveData<*>, noinline mapper: (Any?) -> T?): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<Any?>()
    mediatorLiveData.addSource(source, LiveDataOnObserver(mediatorLiveData, mapper))
    return mediatorLiveData as MediatorLiveData<T>
}

/**
 * As liveDataOn, with defaultValue in place of a null result.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T> liveDataOnWithDefault(
    source: LiveData<*>,
    defaultValue: T,
    noinline mapper: (Any?) -> T?
): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<Any?>()
    mediatorLiveData.addSource(source, LiveDataOnWithDefaultObserver(mediatorLiveData, mapper, defaultValue))
    return mediatorLiveData as MediatorLiveData<T>
}

/**
 * Suspends until the task completes, with its result or its failure.
 */
suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
    addOnCompleteListener { task ->
        val exception = task.exception
        when {
            exception != null -> continuation.resumeWithException(exception)
            task.isCanceled -> continuation.cancel()
            else -> @Suppress("UNCHECKED_CAST") continuation.resume(task.result as T)
        }
    }
}

/**
 * The image at this uri, compressed and encoded as Base64; null when it cannot be read.
 */
fun Uri.convertToBase64(compressFormat: Bitmap.CompressFormat, quality: Int): String? =
    applicationContext.contentResolver.openInputStream(this)?.use { input ->
        val bitmap = BitmapFactory.decodeStream(input) ?: return null
        val output = ByteArrayOutputStream()
        bitmap.compress(compressFormat, quality, output)
        Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
    }

/**
 * The first of destinationIds that is on the back stack, or null when none is.
 */
fun NavController.findFirstDestinationInBackStack(destinationIds: List<Int>): NavDestination? =
    destinationIds.firstNotNullOfOrNull { id ->
        try {
            getBackStackEntry(id).destination
        } catch (e: IllegalArgumentException) {
            null
        }
    }

/**
 * The address at a point, or null when the geocoder finds none.
 */
@Suppress("DEPRECATION")
fun getAddressFromLatLng(lat: Double, lng: Double): Address? =
    try {
        Geocoder(applicationContext, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()
    } catch (e: Exception) {
        null
    }

fun Activity.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        timber.log.Timber.e(e)
    }
}

fun Activity.openCustomTab(uri: Uri) {
    try {
        CustomTabsIntent.Builder().build().launchUrl(this, uri)
    } catch (e: ActivityNotFoundException) {
        timber.log.Timber.e(e)
    }
}

fun Activity.openDialer(phoneNumber: String) {
    try {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    } catch (e: ActivityNotFoundException) {
        timber.log.Timber.e(e)
    }
}

/**
 * Opens a WhatsApp chat with the number, by default the support number from remote config.
 */
fun Activity.sendWhatsappMessage(
    phoneNumber: String = firebaseRemoteConfig.getString(KEY_FIREBASE_CONFIG_ZENTAVO_WHATSAPP_SUPPORT)
) {
    openUrl("https://wa.me/${phoneNumber.removePrefix("+")}")
}

fun openShareApps(activity: Activity, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    activity.startActivity(Intent.createChooser(intent, null))
}

fun openPlayStoreToUpdate(activity: Activity) {
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    } catch (e: ActivityNotFoundException) {
        activity.openUrl("https://play.google.com/store/apps/details?id=${activity.packageName}")
    }
}

fun Activity.showNotificationSettings() {
    startActivity(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    )
}

/**
 * Asks Google Play for its in-app review card; when Play cannot show it, nothing happens.
 */
fun Activity.launchInAppReview() {
    val reviewManager = ReviewManagerFactory.create(this)
    reviewManager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) request.result?.let { reviewManager.launchReviewFlow(this, it) }
    }
}

/**
 * Starts the app again from its launcher screen, with a new task, and ends this process, as the
 * app's MainActivity.restartApp does, so that the new start rebuilds all in-memory state (texts
 * named once in the language the process ran in, cached places, filters).
 */
fun Fragment.restartApp() {
    val activity = requireActivity()
    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
    intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    activity.finish()
    activity.startActivity(intent)
    Process.killProcess(Process.myPid())
}
