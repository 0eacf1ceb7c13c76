/*
 * Adds logout and car-sharing actions to a base view model, reporting through the inherited
 * loading, error and navigation LiveData. Logout runs the use case in viewModelScope behind a
 * full-screen loader, then restarts MainActivity on a fresh task. Sharing builds a deep link to
 * the car, either as an AppsFlyer invite or as a Firebase short dynamic link. Either way, once the
 * asynchronous link callback returns, the link is put into the same car_share_content text and
 * handed to openShareApps. The iOS app id in every link depends on BuildConfig.BUILD_TYPE.
 */
package com.zentavo.customer.common.viewModel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.calridex.base.platform.BaseNavigationDestination
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.HttpUtils
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.openShareApps
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.ShareInviteHelper
import com.zentavo.customer.BuildConfig
import com.zentavo.customer.MainActivity
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CarProfileView
import com.zentavo.customer.features.register.module.usecases.LogoutUseCase
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

open class AppBaseViewModel : BaseViewModel() {

    // resolved lazily from the root Koin scope through a throwaway KoinComponent
    private val logoutUseCase : LogoutUseCase by lazy {
        // The anonymous object is created only on the first read of logoutUseCase, so inject runs
        // once and later reads return the cached instance.
        object : KoinComponent {
            val value : LogoutUseCase by inject()
        }.value
    }

    override fun logout(nextScreen : SingleLiveEvent<BaseNavigationDestination<*, *>>) {
        // Both success and error results end on the splash screen. Only a thrown exception skips
        // navigation and leaves a retry behind; a cancellation leaves none.
        val operation: suspend () -> Unit = {
            val result = logoutUseCase.invoke()
            handleResult(result, onError = { navigateToSplashScreen() }, onSuccess = { navigateToSplashScreen() })
        }
        // This one Loading instance is shown, stored in the retry and passed to hideLoading, so
        // the finally block hides exactly the loader it showed.
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            try {
                operation.invoke()
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine really ends; the finally block still
                // runs, so the loader is hidden in every outcome.
                if (e is CancellationException) throw e
                // The retry keeps both the loader and the lambda, so retrying shows the same
                // full-screen loader and calls the use case again.
                latestRetry = RetryOperation(loading, operation)
                handelError(e)
                Timber.e(e)
            } finally {
                hideLoading(loading)
            }
        }
    }

    private fun navigateToSplashScreen() {
        // Emitting a destination lets the observing screen call start with its own Activity, so
        // the view model never holds one.
        nextScreen.value = object :
            BaseNavigationDestination.Activities<Unit>(false, Unit) {
            override fun start(component: Activity) {
                val intent = Intent(component, MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK drops the whole back stack, so MainActivity
                // becomes the task's only activity; finish also ends the caller.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                component.startActivity(intent)
                component.finish()
            }
        }
    }

    companion object {
        private const val AF_DYNAMIC_LINK = "deep_link_value"
        private const val ZENTAVO_LINK = "https://rentals.example/cars?carID="
    }


    fun shareCarUrl(carProfileView: CarProfileView, requireActivity: Activity) {
        // create an AppsFlyer invite link that opens this car and share it
        val inviteUrl = ShareInviteHelper.generateInviteUrl(requireActivity)
        inviteUrl.addParameter(
            AF_DYNAMIC_LINK,
            "$ZENTAVO_LINK${carProfileView.id}"
        )
        // setup android and iOS destination URLs
        inviteUrl.addParameter("af_android_url", BuildConfig.APPLICATION_ID)
        // The value comes from getIOSApplicationID, so it changes with the build type.
        inviteUrl.addParameter("af_ios_url", getIOSApplicationID())

        // The preview tags are added only when the car has at least one image, and only the first
        // image is used. Title and description are the same "make model year" text, such as "Make
        // Model 2020".
        carProfileView.carImages.firstOrNull()
            ?.let { url ->
                inviteUrl.addParameter("af_og_title", "${carProfileView.carMakeName} ${carProfileView.carModelName} ${carProfileView.year}")
                inviteUrl.addParameter("af_og_description", "${carProfileView.carMakeName} ${carProfileView.carModelName} ${carProfileView.year}")
                inviteUrl.addParameter("af_og_image", Uri.parse(url).toString())
        }
        Timber.tag("AppsFlyer").d("dynamic link params: ${inviteUrl.userParams}")
        // generateLink returns before the link exists; the share sheet opens only later, from
        // onResponse, on the listener's callback.
        inviteUrl.generateLink(
            requireActivity,
            object : CreateOneLinkHttpTask.ResponseListener {
                override fun onResponse(inviteLink: String) {
                    Timber.tag("AppsFlyer").d(" dynamic link: $inviteLink")
                    val shareContentWithOutLink = applicationResource.getString(
                        R.string.car_share_content,
                        carProfileView.carMakeName,
                        carProfileView.carModelName,
                        carProfileView.year.toString(),
                        carProfileView.dailyPrice,
                        carProfileView.weeklyPrice ,
                        carProfileView.monthlyPrice ,
                        carProfileView.branch.areaName,
                        "$inviteLink?id=${carProfileView.id}"
                    )

                    openShareApps(requireActivity, shareContentWithOutLink)

                }

                // Here a failure is only logged and no error reaches the UI, unlike the Firebase
                // path, which sets error.
                override fun onResponseError(error: String) {
                    Timber.tag("AppsFlyer").d("dynamic link Error: $error")
                }
            })

    }

    /**
     * Builds a short link under the links.example prefix that points at the same car URL used by
     * the AppsFlyer path, with no social preview tags.
     */
    private fun shareDeeplinkWithoutImage(carProfileView : CarProfileView, requireActivity: Activity) {
        // create dynamic link and share it
        val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(
                Uri.parse(
                    "$ZENTAVO_LINK${carProfileView.id}"
                )
            )
            .setDomainUriPrefix("https://links.example")
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(
                    BuildConfig.APPLICATION_ID
                )
                    .build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder(getIOSApplicationID()).build()
            )
            .buildShortDynamicLink()

        // Registering with the activity ties the listener to that activity's lifecycle, so the
        // Task API drops the callback once the activity stops.
        dynamicLink.addOnCompleteListener(requireActivity) { task ->
            handleShortDeeplinkResponse(task, carProfileView, requireActivity)
        }
    }

    /**
     * Calls carImages.first(), which throws NoSuchElementException on an empty list, so it needs a
     * car with at least one image.
     */
    private fun shareDeeplinkWithImage(carProfileView : CarProfileView, requireActivity: Activity) {
        val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(
                Uri.parse(
                    "$ZENTAVO_LINK${carProfileView.id}"
                )
            )
            .setDomainUriPrefix("https://links.example")

            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(BuildConfig.APPLICATION_ID)
                    .build()
            )
            .setIosParameters(
                DynamicLink.IosParameters.Builder(getIOSApplicationID()).build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle(
                        "${carProfileView.carMakeName} ${carProfileView.carModelName} ${carProfileView.year}"
                    )
                    .setImageUrl(Uri.parse(carProfileView.carImages.first()))
                    .build()
            )
            .buildShortDynamicLink()

        dynamicLink.addOnCompleteListener(requireActivity) { task ->
            handleShortDeeplinkResponse(task, carProfileView, requireActivity)
        }
    }

    /**
     * Both dynamic-link builders end here. Failure shows the generic error, and success goes on to
     * build the share text.
     */
    private fun handleShortDeeplinkResponse(task: Task<ShortDynamicLink>, carProfileView : CarProfileView, requireActivity: Activity) {
        if (task.isSuccessful) {
            handleSharingCarData(task , carProfileView , requireActivity)
        } else { // handle error
            displaySharingErrorMessage()
        }
    }

    private fun displaySharingErrorMessage() {
        // Setting error hands HttpUtils.somethingWentWrongAppResult to whatever observes error; no
        // retry is stored.
        error.value = HttpUtils.somethingWentWrongAppResult
    }

    private fun handleSharingCarData(
        task: Task<ShortDynamicLink>,
        carProfileView : CarProfileView,
        activity: Activity
    ) {
        // task.result is read only after isSuccessful has been checked; shortLink can still be
        // null, and that case is reported like a failure.
        val deepLink = task.result.shortLink
        if (deepLink == null) { // handle error
            displaySharingErrorMessage()
        } else {
            // handle success

            val shareOrderContent = applicationResource.getString(
                R.string.car_share_content,
                carProfileView.carMakeName,
                carProfileView.carModelName,
                carProfileView.year.toString(),
                carProfileView.dailyPrice,
                carProfileView.weeklyPrice,
                carProfileView.monthlyPrice,
                carProfileView.branch.areaName,
                "$deepLink?id=${carProfileView.id}"
            )

            openShareApps(activity, shareOrderContent)
        }
    }

    /**
     * Checks run in order and the first match wins: "release" and "betaLive" give "com.zentavo",
     * and any other build type, for example one named "debug", gives "com.zentavo.dev".
     */
    private fun getIOSApplicationID(): String {
        return when {
            isProductionBuild() -> {
                "com.zentavo"
            }
            isBetaPreLiveBuild() -> {
                "com.zentavo.beta"
            }
            else -> {
                "com.zentavo.dev"
            }
        }
    }

    /**
     * Both "release" and "betaLive" count as production here. Because getIOSApplicationID checks
     * this first, betaLive builds get "com.zentavo".
     */
    fun isProductionBuild(): Boolean {
        // This is an exact, case-sensitive match against the Gradle build type name.
        return listOf("release", "betaLive").contains(BuildConfig.BUILD_TYPE)
    }
    private fun isBetaPreLiveBuild(): Boolean {
        // "betaLive" also passes isProductionBuild, so whenever this returns true,
        // isProductionBuild returns true as well.
        return BuildConfig.BUILD_TYPE == "betaLive"
    }
}
