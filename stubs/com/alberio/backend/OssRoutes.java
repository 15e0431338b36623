// Stand-in for Aliyun OSS and the app's upload-credential endpoints (see LocalBackend): the STS
// answers (V2 auth/ossSts/{dir}, old Resource/GetUploadSTSDoctor, GetUploadPathDoctor,
// GetUploadPathCommon) name the bucket "yaoxia-oss" on this machine, and the OSS client, given
// this machine as its endpoint (an IP endpoint puts the object key straight after the host), PUTs
// each object under /yaoxia-oss/...; the bytes are kept in memory and served back by GET at the
// url the app reports (hostUrl + "/" + key). Signatures are not checked; the upload callback is
// answered here as OSS would pass on the app server's answer.
package com.alberio.backend;

import static com.alberio.backend.LocalBackend.oldEnvelope;
import static com.alberio.backend.LocalBackend.v2;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class OssRoutes {

    public static final String BUCKET = "yaoxia-oss";

    private final LocalBackend backend;
    /** object key (without the leading "/") -> bytes. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public OssRoutes(LocalBackend backend) {
        this.backend = backend;
        backend.route("/auth/ossSts/", c -> backend.userOf(c.token) == null ? unauthorized(c)
                : v2("200", "success", sts(c.path.substring(c.path.lastIndexOf('/') + 1))));
        backend.route("/Resource/GetUploadSTSDoctor", c -> oldEnvelope("200", "成功", sts("doctor")));
        backend.route("/Resource/GetUploadPathDoctor", c -> backend.userOf(c.token) == null
                ? oldEnvelope("-99", "登录失效", null) : oldEnvelope("200", "成功", path(c.param("x-yxz-meta-dirtype"))));
        backend.route("/Resource/GetUploadPathCommon", c -> oldEnvelope("200", "成功", path(c.param("x-yxz-meta-dirtype"))));
        backend.route("/aliOSSCallback/handle", c -> "{\"Status\":\"OK\"}");
        backend.context("/" + BUCKET + "/", this::object);
    }

    /** The bytes stored under a url the app was given, or null. */
    public byte[] object(String url) {
        int i = url.indexOf("/" + BUCKET + "/");
        return i < 0 ? null : objects.get(url.substring(i + 1));
    }

    /**
     * The url of an uploaded object the app names by its file name only (as it sends its uploads in a
     * form), or the name itself when no such object is here.
     */
    public String urlOf(String name) {
        if (name == null || name.isEmpty() || name.contains("/")) return name;
        for (String key : objects.keySet()) {
            if (key.endsWith("/" + name)) return backend.baseUrl() + "/" + key;
        }
        return name;
    }

    private static String unauthorized(LocalBackend.Call c) {
        c.status(401);
        return "{\"resultMsg\":\"登录失效\"}";
    }

    /** Temporary credentials (BucketV2Data / STSData): valid for an hour, never checked here. */
    private Map<String, Object> sts(String dir) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accessKeyId", "STS.local");
        m.put("accessKeySecret", "local");
        m.put("securityToken", "local");
        m.put("expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
        m.put("hostUrl", backend.baseUrl());
        m.put("bucketName", BUCKET);
        m.put("filePath", "/" + BUCKET + "/" + (dir.isEmpty() ? "common" : dir) + "/");
        return m;
    }

    /** BucketData of the old upload: the key is path + "/" + name (the client puts it under /bucket/), the url url + "/" + key. */
    private Map<String, Object> path(String dir) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bucket", BUCKET);
        m.put("path", dir.isEmpty() || "null".equals(dir) ? "common" : dir);
        m.put("url", backend.baseUrl() + "/" + BUCKET);
        return m;
    }

    private void object(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(1);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String method = ex.getRequestMethod();
        if ("PUT".equals(method)) {
            objects.put(key, body);
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            // with an upload callback OSS answers with the app server's callback answer
            byte[] answer = ex.getRequestHeaders().containsKey("x-oss-callback")
                    ? "{\"Status\":\"OK\"}".getBytes(StandardCharsets.UTF_8) : new byte[0];
            if (answer.length > 0) ex.getResponseHeaders().set("Content-Type", "application/json");
            send(ex, 200, answer);
        } else if ("GET".equals(method) && objects.containsKey(key)) {
            String type = key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") || key.endsWith(".jpeg") ? "image/jpeg"
                    : "application/octet-stream";
            ex.getResponseHeaders().set("Content-Type", type);
            send(ex, 200, objects.get(key));
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/xml");
            send(ex, 404, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Message>"
                    + "The specified key does not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02X", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
