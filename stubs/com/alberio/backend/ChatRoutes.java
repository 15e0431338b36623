// Stand-in for the app's servers, chat part (see LocalBackend): the doctor's quick replies (the texts the
// chat's quick-reply action offers), kept in memory per doctor uid in the doctor's order.
package com.alberio.backend;

import static com.alberio.backend.LocalBackend.oldEnvelope;
import static com.alberio.backend.LocalBackend.str;
import static com.alberio.backend.LocalBackend.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatRoutes {

    private final LocalBackend backend;
    /** doctor uid -> quick replies (QuickReply fields: id, content) in display order. */
    private final Map<String, List<Map<String, Object>>> quickReplies = new ConcurrentHashMap<>();
    private int nextId = 1;

    public ChatRoutes(LocalBackend backend) {
        this.backend = backend;
        backend.route("/app/d/api/ConsultationDoctor/GetQuickReplyList",
                c -> withDoctor(c, uid -> v2("200", "success", new ArrayList<>(listOf(uid)))));
        backend.route("/ConsultationDoctor/quickReplySort", c -> withDoctor(c, uid -> sortQuickReplies(uid, c.params.get("ids"))));
        backend.route("/ConsultationDoctor/AddQuickReply", c -> withOldDoctor(c, uid -> addQuickReply(uid, c.param("content"))));
        backend.route("/ConsultationDoctor/UpdateQuickReply",
                c -> withOldDoctor(c, uid -> updateQuickReply(uid, c.param("id"), c.param("content"))));
        backend.route("/ConsultationDoctor/DeleteQuickReply", c -> withOldDoctor(c, uid -> deleteQuickReply(uid, c.param("id"))));
    }

    private interface DoctorCall {
        String handle(String uid);
    }

    private String withDoctor(LocalBackend.Call c, DoctorCall call) {
        Map<String, Object> user = backend.userOf(c.token);
        if (user == null) {
            c.status(401);
            return "{\"resultMsg\":\"登录失效\"}";
        }
        synchronized (this) {
            return call.handle(str(user.get("uid")));
        }
    }

    /** Old API: the token's doctor, or ResultCode -99 (forced logout). */
    private String withOldDoctor(LocalBackend.Call c, DoctorCall call) {
        Map<String, Object> user = backend.userOf(c.token);
        if (user == null) return oldEnvelope("-99", "登录失效", null);
        synchronized (this) {
            return call.handle(str(user.get("uid")));
        }
    }

    private List<Map<String, Object>> listOf(String uid) {
        return quickReplies.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private Map<String, Object> find(String uid, String id) {
        for (Map<String, Object> r : listOf(uid)) {
            if (str(r.get("id")).equals(id)) return r;
        }
        return null;
    }

    private String addQuickReply(String uid, String content) {
        if (content.trim().isEmpty()) return oldEnvelope("0", "请输入回复内容", null);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", nextId++);
        r.put("content", content);
        listOf(uid).add(r);
        return oldEnvelope("200", "添加成功", r.get("id"));
    }

    private String updateQuickReply(String uid, String id, String content) {
        Map<String, Object> r = find(uid, id);
        if (r == null) return oldEnvelope("0", "快捷回复不存在", null);
        if (content.trim().isEmpty()) return oldEnvelope("0", "请输入回复内容", null);
        r.put("content", content);
        return oldEnvelope("200", "修改成功", null);
    }

    private String deleteQuickReply(String uid, String id) {
        Map<String, Object> r = find(uid, id);
        if (r == null) return oldEnvelope("0", "快捷回复不存在", null);
        listOf(uid).remove(r);
        return oldEnvelope("200", "删除成功", 1);
    }

    /** ids: the doctor's replies in their new order; ids not named keep their place after them. */
    private String sortQuickReplies(String uid, Object ids) {
        if (!(ids instanceof List)) return v2("400", "ids 不能为空", null);
        List<Map<String, Object>> list = listOf(uid);
        List<Map<String, Object>> sorted = new ArrayList<>();
        for (Object id : (List<?>) ids) {
            Map<String, Object> r = find(uid, str(id instanceof Number ? ((Number) id).intValue() : id));
            if (r != null && !sorted.contains(r)) sorted.add(r);
        }
        for (Map<String, Object> r : list) {
            if (!sorted.contains(r)) sorted.add(r);
        }
        list.clear();
        list.addAll(sorted);
        return v2("200", "success", null);
    }
}
