/*
 * Saves a URL's bytes to a new temp .pdf file and passes its path to the callback, or an empty
 * string if anything throws.
 */
package com.fendator.capacitor.network

import java.io.File
import java.net.URL

object FileDownloader {

    fun downloadFile(url: String, callback: (String) -> Unit) = callback(runCatching {
        File.createTempFile("download", ".pdf").apply { writeBytes(URL(url).readBytes()) }.path
    }.getOrDefault(""))
}
