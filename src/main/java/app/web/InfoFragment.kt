/*
 * Shows a remote page in a WebView when the device has a connected network, and otherwise shows a
 * no-internet layout whose image Glide loads. onCreateView inflates fragment_info and binds the
 * views into the fields. It then configures the WebView settings and clients, and finally loads
 * the page or shows the offline layout.
 */
package app.web

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import dorratra.java.infosec.FA2.R

class InfoFragment : Fragment() {
    /**
     * These lateinit views are assigned only in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var noInternetLayout: RelativeLayout
    lateinit var noInternetImage: ImageView
    lateinit var progressBar: ProgressBar
    var webView: WebView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_info, container, false)

        noInternetLayout = rootView.findViewById(R.id.relInternet)
        noInternetImage = rootView.findViewById(R.id.ivNoInternet)
        progressBar = rootView.findViewById(R.id.mProgressBar)
        webView = rootView.findViewById(R.id.mWebView)

        webView!!.settings.javaScriptEnabled = true
        webView!!.settings.loadWithOverviewMode = true
        webView!!.settings.useWideViewPort = false
        webView!!.settings.setSupportZoom(false)
        webView!!.settings.builtInZoomControls = true
        webView!!.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // LOAD_NO_CACHE makes the WebView fetch resources from the network rather than serve
        // cached copies.
        webView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        webView!!.settings.domStorageEnabled = true
        // Uses a hardware layer on KitKat (API 19) and later, and a software layer below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            webView!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // Both clients are installed before loadUrl, so the first navigation already goes through
        // them.
        webView!!.setWebViewClient(ProgressClient(this))
        webView!!.setWebChromeClient(ProgressChromeClient())

        // The !! throws if the fragment is not attached to an activity when its view is created.
        val connectivityManager: ConnectivityManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.isActiveNetworkMetered
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo or a network that is not connected both lead to the offline
        // branch, so the page is never requested without a connection.
        if (networkInfo != null && networkInfo.isConnected) {
            webView!!.loadUrl("https://ctf.app.example/")
        } else {
            noInternetLayout.visibility = View.VISIBLE
            Glide.with(this).load(R.raw.no_internet).into(noInternetImage)
        }
        return rootView
    }
}
