package net.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.net.base.observer.RequestObserver;

/**
 * Stand-in for the HTTP client's request: posts its form fields on a worker thread, reads the
 * JSON answer with Gson and answers on the main thread while its owner lives.
 */
public class RequestBuilder {
    private final String url;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    RequestBuilder(String url) {
        this.url = url;
    }

    public RequestBuilder add(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public <T> Call<T> asClass(Class<T> type) {
        return new Call<>(type);
    }

    private String post() throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new Exception("HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    public class Call<T> {
        private final Class<T> type;
        private RxLife scope;

        Call(Class<T> type) {
            this.type = type;
        }

        /**
         * Binds the answer to the scope's owner.
         */
        public Call<T> as(RxLife scope) {
            this.scope = scope;
            return this;
        }

        /**
         * Sends the request; the observer hears onResult then onComplete, or onError.
         */
        public void subscribe(RequestObserver<T> observer) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    T result = new Gson().fromJson(post(), type);
                    main.post(() -> {
                        if (alive()) {
                            observer.onResult(result);
                            observer.onComplete();
                        }
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        if (alive()) {
                            observer.onError(e);
                        }
                    });
                }
            }).start();
        }

        private boolean alive() {
            return scope == null || scope.getOwner().getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
        }
    }
}
