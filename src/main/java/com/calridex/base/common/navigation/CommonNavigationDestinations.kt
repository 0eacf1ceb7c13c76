/*
 * Permission-request destinations that pass their input to the base class as args with finish set
 * to false. In start they register an AndroidX result launcher on the given fragment, launch it at
 * once and forward the result to the stored callback.
 */
package com.calridex.base.common.navigation

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.calridex.base.platform.BaseNavigationDestination

object CommonNavigationDestinations {

    open class RequestSinglePermissions(
        private val permission: String,
        val onRequestPermissionDone: (isGranted: Boolean) -> Unit
    ) : BaseNavigationDestination.Fragments<String>(finish = false, args = permission) {

        /**
         * AndroidX only accepts result registration before the fragment is started, so start must
         * run early in its lifecycle; each call registers a new launcher.
         */
        override fun start(component: Fragment) {
            val launcher = component.registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) {
                onRequestPermissionDone(it)
            }
            launcher.launch(permission)
        }

    }

    open class RequestMultiplePermissions(
        private val permissions: Array<String>,
        val onRequestPermissionsDone: (permissions: Map<String, Boolean>) -> Unit
    ) : BaseNavigationDestination.Fragments<Array<String>>(
        finish = false, args =
        permissions
    ) {

        override fun start(component: Fragment) {
            // The callback gets a map from each requested permission name to whether it was
            // granted.
            val launcher = component.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { map ->
                onRequestPermissionsDone(map)
            }

            launcher.launch(permissions)
        }

    }


}
