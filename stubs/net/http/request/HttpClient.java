package net.http.request;

/**
 * Stand-in for the app's HTTP client: requests go to the base URL that the app sets, plus a path.
 */
public final class HttpClient {
    private static String baseUrl = "";

    private HttpClient() {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static RequestBuilder request(String path) {
        return new RequestBuilder(baseUrl + path);
    }
}
