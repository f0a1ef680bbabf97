/*
 * Robolectric tests: one checks StringManager against a system string resource, the other calls
 * the plugin's launch with four URLs and compares the replies.
 */
package com.fendator.capacitor

import com.fendator.capacitor.plugin.PdfViewer.FendatorPdfViewer
import com.fendator.capacitor.util.system.StringManager
import com.getcapacitor.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class JobsTest {

    private val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    @Test
    fun stringManager() {
        val id = activity.resources.getIdentifier("whichApplicationNamed", "string", "android")
        Assert.assertEquals("Complete action using Employee App", StringManager.getStringWithAppName(activity, id))
        Assert.assertEquals("Complete action using OK", StringManager.getString(activity, id, android.R.string.ok))
    }

    @Test
    fun launch() {
        val plugin = FendatorPdfViewer().apply { bridge = Bridge(activity) }
        // Covers in turn a missing URL, a non-PDF link, plain http, and an https PDF on a port
        // nothing answers.
        val replies = listOf(null, "https://a.txt", "http://a.PDF", "https://localhost:1/a.pdf").map { url ->
            var reply: Any? = null
            plugin.launch(PluginCall(mapOf("url" to url)) { reply = it })
            // Sleeps 9 ms while no reply has come and drains the main looper each round so posted
            // UI work runs, capping the wait near 4.5 seconds.
            repeat(500) { if (reply == null) Thread.sleep(9); ShadowLooper.shadowMainLooper().idle() }
            "$reply"
        }
        // The last reply is a resolved JSObject, so its string form is JSON text.
        Assert.assertEquals(listOf("Must provide a url to open", "Must provide a valid pdf link",
            "Cannot handle unsecure (http) urls", "{\"completed\":false}"), replies)
        // No dialog may be left on screen after the calls.
        Assert.assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
