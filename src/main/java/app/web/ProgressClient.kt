/*
 * The bar comes through a getter that is called at each page start and finish, not when the client
 * is made, so the bar the fragment holds at that moment is the one toggled. InfoFragment gets a
 * client through the secondary constructor, and OtpFragment through FragmentWebClient.
 */
package app.web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/** Shows the fragment's progress bar while a page loads and hides it when done. */
open class ProgressClient(private val progressBar: () -> ProgressBar) : WebViewClient() {
    constructor(fragment: InfoFragment) : this({ fragment.progressBar })

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        progressBar().visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        progressBar().visibility = View.GONE
    }
}

class FragmentWebClient(fragment: OtpFragment) : ProgressClient({ fragment.progressBar })
