package com.cd.statussaver.api;

import android.content.Context;

import com.cd.statussaver.model.JoshResponse;
import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the pages and API answers the download screens parse. Each request runs off the main
 * thread and its result reaches the given observer on the main thread.
 */
public class AdsHelper {

    /**
     * Sent as the User-Agent header on every request made through get.
     */
    private static final String USER_AGENT = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36";

    private static AdsHelper instance;

    /**
     * One client serves all requests, so its connection pool and threads are shared.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    private AdsHelper() {
    }

    /**
     * context is not used. synchronized keeps two first callers from creating two instances.
     */
    public static synchronized AdsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AdsHelper();
        }
        return instance;
    }

    public void fetchTrellVideo(DisposableObserver<ResponseBody> observer, String url) {
        requestPage(observer, url);
    }

    public void fetchTrillerVideo(DisposableObserver<ResponseBody> observer, String url) {
        requestPage(observer, url);
    }

    public void fetchChingariPage(DisposableObserver<ResponseBody> observer, String url) {
        requestPage(observer, url);
    }

    public void fetchDubsmashPage(DisposableObserver<ResponseBody> observer, String url) {
        requestPage(observer, url);
    }

    public void fetchRoposoPage(DisposableObserver<ResponseBody> observer, String url) {
        requestPage(observer, url);
    }

    public void fetchShareChatPage(DisposableObserver<ResponseBody> observer, String url) {
        requestPage(observer, url);
    }

    public void download(DisposableObserver<ResponseBody> observer, String url) {
        requestPage(observer, url);
    }

    /**
     * Delivers the page body, read whole off the main thread, so that string() on it does no I/O.
     */
    public void requestPage(DisposableObserver<ResponseBody> observer, String url) {
        deliver(Observable.fromCallable(() -> {
            try (Response response = get(url)) {
                ResponseBody body = response.body();
                // The whole body is copied into memory here. Closing the response afterwards does
                // not affect the copy.
                return ResponseBody.create(body.bytes(), body.contentType());
            }
        }), observer);
    }

    /**
     * Delivers the JSON answer at url read as JoshResponse.
     */
    public void getVideoInfo(DisposableObserver<JoshResponse> observer, String url) {
        deliver(Observable.fromCallable(() -> {
            try (Response response = get(url)) {
                // Parsing has to finish inside the try, because closing the response closes the
                // stream.
                return gson.fromJson(response.body().charStream(), JoshResponse.class);
            }
        }), observer);
    }

    private Response get(String url) throws IOException {
        Request request = new Request.Builder().url(url).header("User-Agent", USER_AGENT).build();
        Response response = client.newCall(request).execute();
        // A non-2xx answer closes the response and reaches the observer's onError as an
        // IOException naming the code and url.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        return response;
    }

    /**
     * The screens keep one observer for all their fetches, and an observer can be subscribed only
     * once, so each fetch reports to it through a subscription of its own.
     */
    private <T> void deliver(Observable<T> source, DisposableObserver<T> observer) {
        // The request runs on an io thread, and onNext, onError and onComplete all run on the main
        // thread.
        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onNext, observer::onError, observer::onComplete);
    }
}
