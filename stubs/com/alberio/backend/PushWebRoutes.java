// Stand-in for the app's servers, push/web part (see LocalBackend): the files the platform publishes
// and the app fetches outside its API, i.e. the web pages its WebViews open (the H5 pages under /web/...,
// a push's page) and the installers its update check downloads. They are the platform's content, so
// the operator puts them here first:
//   POST /_backend/file?path=/web/contact-assistant/index.html   (the raw body, sent with its Content-Type)
// after which GET <path> answers that body with that type (404 before). The app reaches a page on its
// placeholder hosts through the backend setting (WebViewActivity.localPage, BackendHostInterceptor), and
// an installer through the apkLink the operator publishes with POST /_backend/version.
package com.alberio.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushWebRoutes {

    private final LocalBackend backend;
    /** path -> {Content-Type, body}. */
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();

    PushWebRoutes(LocalBackend backend) {
        this.backend = backend;
        backend.context("/_backend/file", this::publish);
    }

    private void publish(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String path = null;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("path=")) path = java.net.URLDecoder.decode(pair.substring(5), "UTF-8");
            }
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (path == null || !path.startsWith("/") || body.length == 0) {
            send(ex, 400, "text/plain; charset=utf-8", "path (starting with /) and a body are needed".getBytes("UTF-8"));
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String normal = URI.create(path).getPath();
        boolean fresh = files.put(normal, new Object[]{type == null ? "application/octet-stream" : type, body}) == null;
        if (fresh) backend.context(normal, this::serve);
        send(ex, 200, "application/json; charset=utf-8", ("{\"code\":\"200\",\"msg\":\"success\",\"data\":{\"path\":\""
                + normal + "\",\"size\":" + body.length + "}}").getBytes("UTF-8"));
    }

    private void serve(HttpExchange ex) throws IOException {
        Object[] file = files.get(ex.getHttpContext().getPath());
        if (file == null) {
            send(ex, 404, "text/plain; charset=utf-8", "no such file in the local backend".getBytes("UTF-8"));
            return;
        }
        send(ex, 200, (String) file[0], (byte[]) file[1]);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
