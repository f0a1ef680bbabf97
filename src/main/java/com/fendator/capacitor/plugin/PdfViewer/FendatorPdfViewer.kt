/*
 * Checks that the url from JavaScript is an https pdf link, then opens a PdfViewer on the main
 * thread from a background thread and downloads the file. The viewer is given the result, or
 * closed if the result is empty. The call resolves with completed true or false; it is rejected
 * only for a missing, non-pdf or non-https url.
 */
package com.fendator.capacitor.plugin.PdfViewer

import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.fendator.capacitor.network.FileDownloader
import kotlin.concurrent.thread

@CapacitorPlugin(name = "FendatorPdfViewer")
class FendatorPdfViewer : Plugin() {

    @PluginMethod
    fun launch(call: PluginCall) {
        val url = call.getString("url")

        if (url == null) {
            call.reject("Must provide a url to open")
            return
        }

        val urlLower = url.lowercase()

        if (!urlLower.endsWith(".pdf") && !urlLower.contains(".pdf?token=")) {
            call.reject("Must provide a valid pdf link")
            return
        }

        if (!url.startsWith("https://")) {
            call.reject("Cannot handle unsecure (http) urls")
            return
        }

        val pdfViewer = PdfViewer(bridge.activity)

        // The download runs off the main thread, and each viewer call is posted back to it.
        thread {
            bridge.executeOnMainThread {
                pdfViewer.open()
            }

            // An empty result means the download failed
            FileDownloader.downloadFile(url) { result ->
                if (result.isEmpty()) {
                    bridge.executeOnMainThread {
                        pdfViewer.close()
                    }
                    call.resolve(JSObject().put("completed", false))
                } else {
                    bridge.executeOnMainThread {
                        pdfViewer.load(result)
                    }
                    call.resolve(JSObject().put("completed", true))
                }
            }
        }
    }
}
