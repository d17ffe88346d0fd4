/*
 * Robolectric tests of the home screen: the three buttons and the pages they show, each page's URL
 * and progress bar, the offline view, and the interstitial kept on the activity. The shadow
 * WebView fires no page events, so loads calls the client's start and finish callbacks itself.
 * Fragment commits and the ad reply wait on the main looper, so the tests idle it before looking.
 */
package dorratra.java.infosec.fa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import ads.AdLoadCallback;
import app.web.InfoFragment;
import app.web.OtpFragment;

import dorratra.java.infosec.FA2.R;
import dorratra.java.infosec.fa2.activity.HomeActivity;
import dorratra.java.infosec.fa2.activity.TaskActivity;

import g.c.b.b.a.m_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the load reply that the ad class posts, so interstitialAd is set before any test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static Fragment page(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }

    /** Asserts the page's URL, and that its web client shows the progress bar only while a page loads. */
    private static WebView loads(Fragment page, View progressBar, String url) {
        WebView webView = page.getView().findViewById(R.id.mWebView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // Driving both callbacks checks that the client toggles this fragment's own progress bar.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, progressBar.getVisibility());
        return webView;
    }

    @Test
    public void buttonsShowThePagesAndOpenTheTask() {
        HomeActivity home = home();
        InfoFragment info = (InfoFragment) page(home);
        loads(info, info.progressBar, "https://ctf.app.example/");
        home.findViewById(R.id.btnOtp).performClick();
        // The fragment replace commits asynchronously; without idling, page would still return the
        // InfoFragment.
        shadowOf(Looper.getMainLooper()).idle();
        OtpFragment otp = (OtpFragment) page(home);
        // The OTP page must also set this user agent on its WebView.
        assertEquals("dorraTra", loads(otp, otp.progressBar, "https://app.example/otp.php").getSettings().getUserAgentString());
        home.findViewById(R.id.btnInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(home) instanceof InfoFragment);
        home.findViewById(R.id.btnTask).performClick();
        // btnTask starts TaskActivity instead of replacing the page, and the shadow records the
        // intent rather than launching it.
        assertEquals(TaskActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutANetworkThePageShowsTheNoInternetImage() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the page must show relInternet and never call loadUrl.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View page = page(home()).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.relInternet).getVisibility());
        assertNull(shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
        // The image arrives later, so the test waits for it; loading Backend here only sets its
        // properties and starts no server.
        Backend.await(() -> ((ImageView) page.findViewById(R.id.ivNoInternet)).getDrawable() != null);
    }

    @Test
    public void theInterstitialIsKeptAndShownAndALoadErrorClearsIt() {
        HomeActivity home = home();
        assertNotNull(home.getInterstitialAd());
        // The ad class logs "shown on" when the ad is shown, so the ad must be shown during setup.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.contains("shown on")));
        // A load error passed to a new callback for the same activity must clear that activity's
        // ad.
        new AdLoadCallback(home).a(new m_2("No fill"));
        assertNull(home.getInterstitialAd());
    }
}
