/*
 * Two WebChromeClients that only log under the WebView tag: one logs each load percentage, the
 * other every page console message with its source file and line.
 */
package app.web

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        Log.d("WebView", "Loading: $newProgress%")
    }
}

class LoggingChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Log.d("WebView", "${consoleMessage.message()} (${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})")
        // Returning true tells WebView that this client handled the message.
        return true
    }
}
