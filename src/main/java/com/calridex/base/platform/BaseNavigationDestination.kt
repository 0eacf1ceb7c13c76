/*
 * Models navigation targets as a sealed hierarchy whose branches each bind to one component type
 * (Activity, Fragment or Context) and carry a finish flag and arguments; callers pass the matching
 * component to start. The back and finish objects take Unit arguments and set finish to true.
 */
package com.calridex.base.platform

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import timber.log.Timber

sealed class BaseNavigationDestination<T, out Args>(
    val finish: Boolean,
    val args: Args,
) {
    abstract fun start(component: T)

    abstract class Activities<out Args>(finish: Boolean, args: Args) :
        BaseNavigationDestination<Activity, Args>(finish, args) {
        object Back : Activities<Unit>(true, Unit) {
            override fun start(component: Activity) {
                component.onBackPressed()
            }
        }

        object Finish : Activities<Unit>(true, Unit) {
            override fun start(component: Activity) {
                component.finish()
            }
        }
    }

    abstract class Fragments<out Args>(finish: Boolean, args: Args) :
        BaseNavigationDestination<Fragment, Args>(finish, args) {
        object Back : Fragments<Unit>(true, Unit) {
            override fun start(component: Fragment) {
                // findNavController throws when the fragment is not hosted by a NavController; the
                // exception is only logged, so the back step is silently dropped.
                try {
                    component.findNavController().navigateUp()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    abstract class ActivitiesFromContext<out Args>(finish: Boolean, args: Args) :
        BaseNavigationDestination<Context, Args>(finish, args)
}
