package dorratra.java.infosec.fa2.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.api.RetrofitClient
import app.task.presenter.ErrorHandler
import app.task.presenter.ResultListener
import app.task.presenter.TaskPresenter
import app.task.presenter.TaskView
import app.core.main.model.ApiResponse
import f.b.c.j_2
import g.c.e.o
import g.c.e.r
import dorratra.java.infosec.FA2.R
import i.b.d
import i.b.g_2

class SuccessFlagActivity : j_2(), TaskView {
    lateinit var presenter: TaskPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_flag)
        presenter = TaskPresenter(this)
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
        // Reuse the presenter's disposables unless they were already disposed
        val disposable = if (presenter.compositeDisposable.d) i.b.j.a() else presenter.compositeDisposable
        val observable: d<r> = RetrofitClient.apiService.getFlag("otp").e(i.b.n.a.a_4)
        val mainScheduler: g_2 = i.b.i.a.a.a_4 ?: throw NullPointerException("scheduler == null")
        disposable.c(observable.a(mainScheduler).b(ResultListener(presenter), ErrorHandler(presenter)))
    }
    override fun showResult(response: r) {
        Toast.makeText(this, "Your flag received successfully.", Toast.LENGTH_LONG).show()

        val flag = (response.c().a.c("flag")?.i as o).h()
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
        while (i < inBin.length) {
            val s8 = inBin.substring(i, i + 8)
            inStr += s8.toInt(2).toChar()
            i += 8
        }
        inStr = inStr.substring(1)
        var flagAscii = ""
        var i1 = 0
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
