/*
 * Fetches a flag from the API when the activity starts and decodes it for display. onCreate shows
 * the progress bar and subscribes to getFlag("otp") on the io scheduler, observing the result on
 * the main thread. showResult and showError are this activity's TaskView callbacks, and both hide
 * the progress bar.
 */
package dorratra.java.infosec.fa2.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.api.RetrofitClient
import app.task.presenter.ErrorListener
import app.task.presenter.ResultListener
import app.task.presenter.TaskPresenter
import app.task.presenter.TaskView
import app.core.feature.model.ApiResponse
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonPrimitive
import com.google.gson.JsonElement
import dorratra.java.infosec.FA2.R
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SuccessFlagActivity : AppCompatActivity(), TaskView {
    lateinit var presenter: TaskPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_flag)
        presenter = TaskPresenter(this)
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        // Reuse the presenter's disposables unless they were already disposed
        val disposable = if (presenter.disposables.isDisposed()) CompositeDisposable() else presenter.disposables
        val observable: Observable<JsonElement> = RetrofitClient.apiService.getFlag("otp").subscribeOn(Schedulers.io())
        val mainScheduler: Scheduler = AndroidSchedulers.mainThread() ?: throw NullPointerException("scheduler == null")
        // The subscription goes into the container chosen above, so disposing that container also
        // cancels the request.
        disposable.add(observable.observeOn(mainScheduler).subscribe(ResultListener(presenter), ErrorListener(presenter)))
    }
    override fun showResult(response: JsonElement) {
        Toast.makeText(this, "Your flag received successfully.", Toast.LENGTH_LONG).show()

        val flag = (response.getAsJsonObject().get("flag") as JsonPrimitive).getAsString()
        // Trims the flag and drops its first character. After that, only '!' (bit 1) and '?' (bit
        // 0) form bits, and every other character is skipped.
        var sFlag = flag.toString().trim().substring(1)
        var inBin = ""
        if (sFlag.isNotEmpty()) {
            var i = 0
            do {
                inBin += when (sFlag[i]) {
                    '!' -> "1"
                    '?' -> "0"
                    else -> ""
                }
                i++
            } while (i < sFlag.length)
        }
        var inStr = ""
        var i = 0
        // Each group of 8 bits becomes one char. For example, "??!!?!??" is 00110100 = 52 = '4'.
        // The bit count must be a multiple of 8, or substring throws.
        while (i < inBin.length) {
            val s8 = inBin.substring(i, i + 8)
            inStr += s8.toInt(2).toChar()
            i += 8
        }
        // The first decoded character is discarded before hex decoding.
        inStr = inStr.substring(1)
        var flagAscii = ""
        var i1 = 0
        // Each pair of hex digits becomes one char, so "41" gives 0x41 = 'A'. An odd length or a
        // non-hex digit throws.
        while (i1 < inStr.length) {
            val s2 = inStr.substring(i1, i1 + 2)
            flagAscii += s2.toInt(16).toChar()
            i1 += 2
        }
        findViewById<TextView>(R.id.tvFlag).text = flagAscii
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    }
    override fun showError(t: Throwable) {
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
        Toast.makeText(this, "Something went wrong!", Toast.LENGTH_LONG).show()
    }
    override fun showResponse(response: ApiResponse) {
    }
}
