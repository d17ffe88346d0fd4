/*
 * Builds one ApiService for the whole app. login sends its map as form fields to login.php, and
 * Gson parses the reply into ApiResponse. getFlag asks flag.php with a name query and keeps the
 * reply as raw JSON. Both return RxJava 2 Observables, so no request goes out until something
 * subscribes.
 */
package app.api

import app.core.feature.model.ApiResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.internal.bind.DateTypeAdapter
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @FormUrlEncoded
    @POST("login.php")
    fun login(@FieldMap params: Map<String, String>): Observable<ApiResponse>

    @GET("flag.php")
    fun getFlag(@Query("name") name: String): Observable<JsonElement>
}

object RetrofitClient {
    /**
     * Built the first time RetrofitClient is touched, and api.url is read only then, so the tests
     * must set it before that.
     */
    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("api.url", "https://app.example/"))
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapterFactory(DateTypeAdapter.FACTORY).create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)
}
