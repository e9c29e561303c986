/*
 * Boots the backend, builds RootActivity through its create, start and resume steps under
 * Robolectric, and lets the main looper run so answers arrive and the screen lays itself out. It
 * then prints the visible view tree with ids and texts and draws the decor view into a PNG. The
 * backend is stopped in finally, so a launch that throws does not leave it running. main runs the
 * class through JUnitCore and turns the result into the exit code.
 */
package com.zalveren.riderv2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalveren.backend.RiderBackend
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (not a test; Surefire skips the name): runs the backend stand-in, starts
 * RootActivity under Robolectric as the launcher would, prints the screen's views and texts and
 * writes a PNG of it. Run with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launch {
    @Test
    fun start() {
        RiderBackend.start()
        try {
            val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
            settle()
            val root = activity.window.decorView
            dump(root, 0)
            // the decor view has its laid-out size only after settle; a width or height of zero
            // would make createBitmap throw
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // the screenshot.dir system property picks the folder, falling back to
            // target/screenshots; mkdirs makes it when absent
            val png = File(System.getProperty("screenshot.dir") ?: "target/screenshots", "start.png")
            png.parentFile.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${png.path}")
        } finally {
            RiderBackend.stop()
        }
    }

    // lets the backend's answers come back to the main thread and the screen lay itself out
    private fun settle() {
        // fixed 40 rounds of 50 ms, about two seconds, with no condition to stop early
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun dump(v: View, depth: Int) {
        // an invisible or gone view is skipped along with its whole subtree
        if (v.visibility != View.VISIBLE) return
        // an id with no resource entry makes the lookup throw; runCatching turns that into no
        // suffix
        val id = if (v.id != View.NO_ID) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // exit code 0 only when every test passed, so the command fails otherwise
            val result = JUnitCore.runClasses(Launch::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
