/*
 * Shows a PDF in a full-screen dialog: open() puts up a spinner, load() renders the file's pages
 * into a scrolling column of images that replaces it, and close() dismisses it. The same dialog is
 * reused across calls.
 */
package com.fendator.capacitor.plugin.PdfViewer

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.*
import java.io.File

class PdfViewer(private val activity: Activity) {

    private val dialog = Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar)

    fun open() {
        dialog.setContentView(ProgressBar(activity))
        dialog.show()
    }

    fun load(path: String) {
        val pages = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        PdfRenderer(ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)).use {
            // Each page is rendered at twice its size, so memory grows fourfold: a 600x800 page
            // becomes a 1200x1600 ARGB_8888 bitmap of about 7.7 MB.
            for (i in 0 until it.pageCount) it.openPage(i).use { page ->
                val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                pages.addView(ImageView(activity).apply { setImageBitmap(bitmap); adjustViewBounds = true })
            }
        }
        dialog.setContentView(ScrollView(activity).apply { addView(pages) })
    }

    fun close() = dialog.dismiss()
}
