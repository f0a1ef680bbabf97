// Stand-in for Capacitor, the host that loads the plugin.
package com.getcapacitor

import android.app.Activity
import org.json.JSONObject

typealias JSObject = JSONObject

open class Plugin {
    lateinit var bridge: Bridge
}

class Bridge(val activity: Activity) {
    fun executeOnMainThread(block: Runnable) = activity.runOnUiThread(block)
}

annotation class PluginMethod

class PluginCall(private val data: Map<String, String?>, private val reply: (Any) -> Unit) {
    fun getString(key: String) = data[key]
    fun resolve(result: JSObject) = reply(result)
    /**
     * Unlike Capacitor, a rejection reaches the same callback as the bare message.
     */
    fun reject(message: String) = reply(message)
}
