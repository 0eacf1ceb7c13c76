package com.zentavo.customer

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.navigation.findNavController
import backend.Backend
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (its name keeps it out of `mvn test`): starts the backend stand-in,
 * launches the Application and MainActivity, lets the first screens run, saves what the window
 * shows as start-screen.png in the build folder (Robolectric's native graphics draw it) and prints
 * the screen's visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {

    @Test
    fun start() {
        val backend = Backend.start(0)
        System.setProperty("backend.url", backend.url())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val navController = activity.findNavController(R.id.mainNavHostFragment)
            runUntil { navController.currentDestination?.id != R.id.splashFragment }
            runFor(3_000)
            val screen = activity.resources.getResourceEntryName(navController.currentDestination!!.id)
            println("Screen: $screen")
            visibleTexts(activity.window.decorView).forEach { println("  $it") }

            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(System.getProperty("buildDir") ?: "target", "start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            System.clearProperty("backend.url")
            backend.stop()
        }
    }
}
