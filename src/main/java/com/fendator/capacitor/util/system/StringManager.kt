/*
 * Formats string resources whose placeholder receives an application name, taken from the app's
 * label or from a given resource id.
 */
package com.fendator.capacitor.util.system

import android.content.Context

object StringManager {

    fun getStringWithAppName(context: Context, stringId: Int): String {
        val info = context.applicationInfo
        val labelRes = info.labelRes
        // A labelRes of 0 means there is no label resource, so the literal nonLocalizedLabel is
        // used instead.
        val appName = if (labelRes == 0) info.nonLocalizedLabel.toString() else context.getString(labelRes)
        return context.getString(stringId, appName)
    }

    fun getString(context: Context, stringId: Int, appNameId: Int): String {
        val appName = context.getString(appNameId)
        return context.getString(stringId, appName)
    }
}
