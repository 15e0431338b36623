// Stand-in for the app's servers, push/web part (see LocalBackend): the files the platform publishes
// and the app fetches outside its API, i.e. the web pages its WebViews open (the H5 pages under /web/...,
// a push's page) and the installers its update check downloads. They are the platform's content, so
// the operator puts them here first:
//   POST /_backend/file?path=/web/contact-assistant/index.html   (the raw body, sent with its Content-Type)
// after which GET <path> answers that body with that type (404 before). The app reaches a page on its
// placeholder hosts through the backend setting (WebViewActivity.localPage, BackendHostInterceptor), and
// an installer through the apkLink the operator publishes with POST /_backend/version.
// The legal aid (mvp/lawyerassist, old Legalaid/*): the common questions with their answers and the lawyers
// are the platform's, from the operator:
//   POST /_backend/legalProblems (question, answer)        POST /_backend/lawyers (LawyerEntity fields)
// and the doctor's own questions (AddQuestion) are kept per doctor; a lawyer's answer to one comes from the operator:
//   POST /_backend/legalAnswers (qid, answer)
// and shows in the doctor's messages (GetAnswerPageList) and the message's detail (GetQuestionByQid).
package com.alberio.backend;

import static com.alberio.backend.LocalBackend.oldEnvelope;
import static com.alberio.backend.LocalBackend.str;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushWebRoutes {

    private final LocalBackend backend;
    /** path -> {Content-Type, body}. */
    private final Map<String, Object[]> files = new ConcurrentHashMap<>();

    PushWebRoutes(LocalBackend backend) {
        this.backend = backend;
        backend.context("/_backend/file", this::publish);
        backend.route("/_backend/legalProblems", c -> added(problems, c.params, "question"));
        backend.route("/_backend/lawyers", c -> added(lawyers, c.params, "realname"));
        backend.route("/Legalaid/GetCproblem", c -> oldEnvelope("200", "成功", page(problems, c, "question", "answer")));
        backend.route("/Legalaid/GetLawyerList", c -> oldEnvelope("200", "成功", page(lawyers, c, "realname", "introduce")));
        backend.route("/_backend/legalAnswers", this::answer);
        backend.route("/Legalaid/GetAnswerPageList", c -> oldEnvelope("200", "成功", messagesOf(c)));
        backend.route("/Legalaid/GetQuestionByQid", c -> questionAnswer(c.param("qid")));
        backend.route("/Legalaid/AddQuestion", c -> {
            Map<String, Object> user = backend.userOf(c.token);
            if (user == null) return oldEnvelope("-99", "登录失效", null);
            if (c.param("describe").trim().isEmpty()) return oldEnvelope("500", "请输入问题描述", null);
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("userid", str(user.get("uid")));
            q.put("category", c.param("category"));
            q.put("describe", c.param("describe"));
            synchronized (questions) {
                q.put("id", questions.size() + 1);
                questions.add(q);
            }
            return oldEnvelope("200", "提交成功", null);
        });
    }

    /** A lawyer answers a doctor's question: the answer goes on the question and into the doctor's messages. */
    private String answer(LocalBackend.Call c) {
        if (c.param("answer").trim().isEmpty()) return oldEnvelope("500", "answer is needed", null);
        synchronized (questions) {
            for (Map<String, Object> q : questions) {
                if (!str(q.get("id")).equals(c.param("qid"))) continue;
                q.put("answer", c.param("answer"));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", messages.size() + 1);
                m.put("describe", q.get("describe"));
                m.put("dtime", "/Date(" + System.currentTimeMillis() + ")/"); // the old API's date form
                m.put("category", q.get("category"));
                m.put("questionid", q.get("id"));
                m.put("questionerid", Integer.parseInt(str(q.get("userid"))));
                m.put("isread", false);
                m.put("useridentity", "1");
                m.put("answer", c.param("answer"));
                messages.add(m);
                return oldEnvelope("200", "成功", m);
            }
        }
        return oldEnvelope("500", "问题不存在", null);
    }

    /** GetAnswerPageList: the answers to the asking doctor's questions, newest first, under lastid (when above 0), at most ps. */
    private List<Object> messagesOf(LocalBackend.Call c) {
        Map<String, Object> user = backend.userOf(c.token);
        String uid = user == null ? c.param("userid") : str(user.get("uid"));
        List<Map<String, Object>> mine = new ArrayList<>();
        synchronized (questions) {
            for (Map<String, Object> m : messages) if (str(m.get("questionerid")).equals(uid)) mine.add(m);
        }
        return page(mine, c);
    }

    /** GetQuestionByQid: the answer to one of the doctor's questions. */
    private String questionAnswer(String qid) {
        synchronized (questions) {
            for (Map<String, Object> q : questions) {
                if (!str(q.get("id")).equals(qid)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("answer", q.get("answer"));
                return oldEnvelope("200", "成功", m);
            }
        }
        return oldEnvelope("500", "问题不存在", null);
    }

    /** The common questions (QuestionEntity fields), the lawyers (LawyerEntity fields), the doctors' questions. */
    final List<Map<String, Object>> problems = new ArrayList<>();
    final List<Map<String, Object>> lawyers = new ArrayList<>();
    final List<Map<String, Object>> questions = new ArrayList<>();
    /** The answers to the doctors' questions (AnswerEntity fields). */
    final List<Map<String, Object>> messages = new ArrayList<>();

    private static String added(List<Map<String, Object>> into, Map<String, Object> fields, String required) {
        if (str(fields.get(required)).isEmpty()) return oldEnvelope("500", required + " is needed", null);
        Map<String, Object> item = new LinkedHashMap<>(fields);
        synchronized (into) {
            item.put("id", into.size() + 1);
            into.add(item);
        }
        return oldEnvelope("200", "成功", item);
    }

    /** Newest first: those with an id under lastid (when above 0) whose text fields hold key, at most ps. */
    private static List<Object> page(List<Map<String, Object>> from, LocalBackend.Call c, String... text) {
        String key = c.param("key");
        if (key.equals("null")) key = "";
        int lastId = c.param("lastid").isEmpty() ? 0 : Integer.parseInt(c.param("lastid"));
        int size = c.param("ps").isEmpty() ? 10 : Integer.parseInt(c.param("ps"));
        List<Object> out = new ArrayList<>();
        synchronized (from) {
            for (int i = from.size() - 1; i >= 0 && out.size() < size; i--) {
                Map<String, Object> item = from.get(i);
                if (lastId > 0 && ((Number) item.get("id")).intValue() >= lastId) continue;
                boolean match = key.isEmpty() || text.length == 0;
                for (String t : text) match |= str(item.get(t)).contains(key);
                if (match) out.add(item);
            }
        }
        return out;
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
