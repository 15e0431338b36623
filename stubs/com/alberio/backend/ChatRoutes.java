// Stand-in for the app's servers, chat part (see LocalBackend): the doctor's quick replies (the texts the
// chat's quick-reply action offers), kept in memory per doctor uid in the doctor's order; and, over the
// patients part's patients and consultations (PatientRoutes), what the chat screen asks of a consultation:
// the patient's current one, the patient's prescriptions written and paid for, free questions given, reminders to fill in
// its form or send its pictures, whether a message may be sent in it (the doctor's first message marks it
// replied), ending it, refunding it (the refund notice then reaches the chat through the IM stand-in, as
// the platform sends it) and the refund's details, the banners patients give (POST /_backend/donation:
// doctor=<mobile>, patient_uid, flagName, msg) and their details, the patient's details, the inquiry forms sent into a chat
// (each keeps the doctor's form as sent, read from the forms routes) with the patient's answers (POST /_backend/form3Answers:
// doctor=<mobile>, patient_uid, answers = {question title: the text written or the options chosen, joined by ，}; the
// answered form's notice then reaches the chat) and, as a consultation's record, the form sent in it (Form3InfoV6210), the
// follow-up forms patients fill in (POST /_backend/followForm: doctor=<mobile>, patient_uid, state_illness, new_symptom,
// imgs = picture urls; the filled form's card then reaches the chat) and their details,
// and what an article is shared with. It is also the IM server's inbox: a patient's message (POST
// /_backend/im/message: doctor=<mobile>, patient_uid, text, attach = a custom message's JSON, optional) and the
// platform's notices (also those other routes hand in through notice, e.g. an article sent) wait here for the
// doctor's IM account, whose IM stand-in in the app fetches them (/_im/pull: accid, token) with the patient's
// name as the sender's name.
package com.alberio.backend;

import static com.alberio.backend.LocalBackend.oldEnvelope;
import static com.alberio.backend.LocalBackend.str;
import static com.alberio.backend.LocalBackend.v2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatRoutes {

    private final LocalBackend backend;
    private final PatientRoutes patients;
    /** doctor uid -> quick replies (QuickReply fields: id, content) in display order. */
    private final Map<String, List<Map<String, Object>>> quickReplies = new ConcurrentHashMap<>();
    /** channelName -> video room (doctorId, patientId, pid, crid, cid, token, taskId, recordings, doctor uid, joined = the patients in it, closed once deleted). */
    private final Map<String, Map<String, Object>> rooms = new ConcurrentHashMap<>();
    /** doctor uid -> inquiry forms sent to patients (id, form_template_id, patient_uid, pid, crid, create_time). */
    /** doctor uid + ":" + patient uid: the patient answers the doctor's next video call. */
    private final java.util.Set<String> answering = ConcurrentHashMap.newKeySet();
    private final Map<String, List<Map<String, Object>>> sentForms = new ConcurrentHashMap<>();
    /** doctor uid + ":" + patient uid -> the free questions the doctor gave the patient, not yet used. */
    private final Map<String, Integer> freeQuestions = new ConcurrentHashMap<>();
    /** doctor uid -> follow-up forms patients filled in (FollowFormDetailEntity fields + id, patient_uid, finish_time). */
    private final Map<String, List<Map<String, Object>>> followForms = new ConcurrentHashMap<>();
    /** doctor uid -> banners (flags) patients gave, latest last (Donate fields + id). */
    private final Map<String, List<Map<String, Object>>> donations = new ConcurrentHashMap<>();
    /** doctor uid -> refunds made (RefundInfo fields + refundId, crid). */
    private final Map<String, List<Map<String, Object>>> refunds = new ConcurrentHashMap<>();
    /** doctor IM account -> messages not yet fetched by its IM (session, from, fromNick, text, attach). */
    private final Map<String, List<Map<String, Object>>> inbox = new ConcurrentHashMap<>();
    /** doctor uid + ":" + article type + ":" + article id -> the agreed prescription bound to it (agreementType, agreementId). */
    private final Map<String, Map<String, Object>> eduAgrees = new ConcurrentHashMap<>();
    private int nextId = 1;

    /** Each backend's chat routes, for the other routes' platform messages into a chat (notice). */
    private static final Map<LocalBackend, ChatRoutes> OF = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    public ChatRoutes(LocalBackend backend, PatientRoutes patients) {
        OF.put(backend, this);
        this.backend = backend;
        this.patients = patients;
        backend.route("/ConsultationDoctor/GetCurrent",
                c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", current(uid, c.param("patient_uid")))));
        backend.route("/ConsultationDoctor/GetDiagMedicineNum", c -> backend.withOldDoctor(c, this, uid -> diagMedicineNum(uid, c)));
        backend.route("/ConsultationDoctor/SendMsgCheck", c -> backend.withOldDoctor(c, this, uid -> sendMsgCheck(uid, c)));
        backend.route("/ConsultationDoctor/SendForm3V6210", c -> backend.withOldDoctor(c, this, uid -> sendForm(uid, c)));
        backend.route("/ConsultationDoctor/GetForm3V616", c -> backend.withOldDoctor(c, this, uid -> sentForm(uid, c.param("form_id"))));
        backend.route("/_backend/form3Answers", c -> backend.withSeedDoctor(c, this, uid -> answerForm(uid, c)));
        backend.route("/ConsultationDoctor/Form3InfoV6210", c -> backend.withOldDoctor(c, this, uid -> form3Info(uid, c)));
        backend.route("/_backend/followForm", c -> backend.withSeedDoctor(c, this, uid -> fillFollowForm(uid, c)));
        backend.route("/Consultation/FollowFormInfo", c -> backend.withOldDoctor(c, this, uid -> followForm(uid, c.param("fid"))));
        backend.route("/ConsultationDoctor/GiveQA", c -> backend.withOldDoctor(c, this, uid -> giveQA(uid, c)));
        backend.route("/ConsultationDoctor/NotifySubmitConsultForm", c -> backend.withOldDoctor(c, this, uid -> remind(uid, c.param("crid"), "form_reminded")));
        backend.route("/ConsultationDoctor/NotifySubmitConsultImg", c -> backend.withOldDoctor(c, this, uid -> remind(uid, c.param("crid"), "img_reminded")));
        backend.route("/ConsultationDoctor/Finish", c -> backend.withOldDoctor(c, this, uid -> finish(uid, c.param("id"))));
        backend.route("/ConsultationDoctor/Refund", c -> backend.withOldDoctor(c, this, uid -> refund(uid, c)));
        backend.route("/ConsultationDoctor/RefundInfo", c -> backend.withOldDoctor(c, this, uid -> refundInfo(uid, c.param("refundId"))));
        backend.route("/ConsultationVideo/DoctorCreateRoom", c -> backend.withOldDoctor(c, this, uid -> createRoom(uid, c)));
        backend.route("/ConsultationVideo/DoctorVideoRequest", c -> backend.withOldDoctor(c, this, uid -> videoNotice(uid, c, "Doctor_Video_Request", "视频问诊邀请")));
        backend.route("/ConsultationVideo/GetNeteaseToken", c -> backend.withOldDoctor(c, this, uid -> roomToken(c.param("channelName"))));
        backend.route("/ConsultationVideo/NeteaseVideoRecording", c -> backend.withOldDoctor(c, this, uid -> startRecording(c.param("channelName"))));
        backend.route("/ConsultationVideo/DoctorInCallbackVideoFail", c -> backend.withOldDoctor(c, this, uid -> videoNotice(uid, c, "Doctor_In_Video_Callback_Fail", "医生加入视频失败")));
        backend.route("/ConsultationVideo/DoctorOutCallbackVideoFail", c -> backend.withOldDoctor(c, this, uid -> videoNotice(uid, c, "Doctor_Out_Video_Callback_Fail", "医生关闭视频失败")));
        backend.route("/ConsultationVideo/DoctorCallVideoOver", c -> backend.withOldDoctor(c, this, uid -> videoNotice(uid, c, "Doctor_Video_Over", "视频问诊已结束")));
        backend.route("/ConsultationVideo/DelRoom", c -> backend.withOldDoctor(c, this, uid -> deleteRoom(c.param("channelName"))));
        backend.route("/ConsultationVideo/NeteaseVideoList", c -> backend.withOldDoctor(c, this, uid -> recordings(c.param("crid"))));
        backend.route("/ConsultationVideo/UpdateVideoSubscribeTime", c -> backend.withOldDoctor(c, this, uid -> bookVideo(uid, c)));
        backend.route("/_backend/video/join", c -> backend.withSeedDoctor(c, this, uid -> answerVideo(uid, c.param("patient_uid"))));
        backend.route("/_rtc/room", c -> joined(c.param("channelName")));
        backend.route("/User/GetPatientDetail", c -> backend.withOldDoctor(c, this, uid -> patientDetail(uid, c.param("patient_uid"))));
        backend.route("/app/d/api/ConsultationDoctor/GetQuickReplyList",
                c -> backend.withDoctor(c, this, uid -> v2("200", "success", new ArrayList<>(listOf(uid)))));
        backend.route("/ConsultationDoctor/quickReplySort", c -> backend.withDoctor(c, this, uid -> sortQuickReplies(uid, c.params.get("ids"))));
        backend.route("/ConsultationDoctor/AddQuickReply", c -> backend.withOldDoctor(c, this, uid -> addQuickReply(uid, c.param("content"))));
        backend.route("/ConsultationDoctor/UpdateQuickReply",
                c -> backend.withOldDoctor(c, this, uid -> updateQuickReply(uid, c.param("id"), c.param("content"))));
        backend.route("/app/d/api/PatientEdu/getPatientEduAgree/", c -> backend.withDoctor(c, this, uid -> v2("200", "success", eduAgree(uid, c.path.substring(c.path.lastIndexOf('/') + 1), c.param("articleType")))));
        backend.route("/app/d/api/PatientEdu/bindPatientEduAgree", c -> backend.withDoctor(c, this, uid -> bindEduAgree(uid, c)));
        backend.route("/_backend/donation", c -> backend.withSeedDoctor(c, this, uid -> donate(uid, c)));
        backend.route("/Flag/GetPatientDonateFlag2", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", donation(uid, c.param("id")))));
        backend.route("/Flag/GetDoctorReceiveFlags2", c -> backend.withOldDoctor(c, this, uid -> receivedFlags(uid, c)));
        backend.route("/_backend/im/message", c -> backend.withSeedDoctor(c, this, uid -> patientMessage(uid, c)));
        backend.route("/_im/pull", this::pull);
        backend.route("/ConsultationDoctor/DeleteQuickReply", c -> backend.withOldDoctor(c, this, uid -> deleteQuickReply(uid, c.param("id"))));
    }




    // ------------------------------------------------------------------ consultations

    private static int num(Object o) {
        try {
            return (int) Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Map<String, Object> patientByUid(String uid, String patientUid) {
        for (Map<String, Object> p : patients.patientsOf(uid)) {
            if (num(p.get("patient_uid")) == num(patientUid)) return p;
        }
        return null;
    }

    /** The patient's latest consultation (ChatGetOne fields), or null when the patient never consulted. */
    private Map<String, Object> current(String uid, String patientUid) {
        synchronized (patients) {
            Map<String, Object> latest = null;
            for (Map<String, Object> c : patients.consultationsOf(uid)) {
                if (num(c.get("patient_uid")) == num(patientUid)) latest = c;
            }
            if (latest == null) return null;
            Map<String, Object> one = new LinkedHashMap<>();
            for (String k : new String[]{"id", "state", "form_state", "consult_type", "money_payable", "create_time"}) {
                one.put(k, latest.get(k));
            }
            one.put("type", latest.get("consult_type"));
            // the consultation's form: the latest sent in it, submitted once the patient answered it
            Map<String, Object> form = null;
            for (Map<String, Object> f : sentForms.getOrDefault(uid, new ArrayList<>())) if (num(f.get("crid")) == num(latest.get("id"))) form = f;
            one.put("def_form3_id", form == null ? 0 : form.get("id"));
            one.put("submitForm", form != null && form.containsKey("submit_time") ? 1 : 0);
            return one;
        }
    }

    private Map<String, Object> consultation(String uid, String id) {
        for (Map<String, Object> c : patients.consultationsOf(uid)) {
            if (str(c.get("id")).equals(id)) return c;
        }
        return null;
    }

    /** id: the consultation (0 = none open); a finished or cancelled one takes no more messages. */
    private String sendMsgCheck(String uid, LocalBackend.Call call) {
        synchronized (patients) {
            Map<String, Object> p = patientByUid(uid, call.param("patient_uid"));
            if (p == null) return oldEnvelope("0", "患者不存在", null);
            if (num(p.get("blackstate")) == 1) return oldEnvelope("0", "该患者已被您拉黑", null);
            if ("text".equals(call.param("msg_type")) && call.param("msg_text").trim().isEmpty()) {
                return oldEnvelope("0", "不能发送空白消息", null);
            }
            Map<String, Object> c = consultation(uid, call.param("id"));
            if (c != null) {
                int state = num(c.get("state"));
                if (state == 2 || state == -1) return oldEnvelope("0", "本次问诊已结束", null);
                if (c.get("doctor_first_msg_time") == null) c.put("doctor_first_msg_time", now());
            }
            return oldEnvelope("200", "成功", null);
        }
    }

    /** GetDiagMedicineNum: the patient's prescriptions (written, not recalled) and the paid ones, as the prescription routes list them. */
    private String diagMedicineNum(String uid, LocalBackend.Call c) {
        Map<String, Object> p;
        synchronized (patients) {
            p = patientByUid(uid, c.param("Patient_uid"));
        }
        if (p == null) return oldEnvelope("0", "患者不存在", null);
        int[] n = new int[3];
        for (int status = 1; status <= 2; status++) {
            for (int tab = 0; tab < 2; tab++) {
                Map<String, Object> in = new LinkedHashMap<>();
                in.put("status", status);
                in.put("tab", tab);
                Object rows = LocalBackend.Json.parseObject(backend.routes.get("/prescription/getRpList")
                        .handle(new LocalBackend.Call("GET", "/prescription/getRpList", in, c.token))).get("data");
                for (Object r : rows instanceof List ? (List<?>) rows : new ArrayList<>()) {
                    if (str(((Map<?, ?>) r).get("patientName")).equals(str(p.get("realname")))) n[status]++;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("diagNum", n[1] + n[2]);
        m.put("buyMedicNum", n[2]);
        return oldEnvelope("200", "成功", m);
    }

    /** The doctor gives the patient num free questions; the patient's chat is told how many it now has. */
    private String giveQA(String uid, LocalBackend.Call c) {
        int n = num(c.param("num"));
        if (n <= 0) return oldEnvelope("0", "请输入赠送次数", null);
        synchronized (patients) {
            if (patientByUid(uid, c.param("patientUid")) == null) return oldEnvelope("0", "患者不存在", null);
        }
        int now = freeQuestions.merge(uid + ":" + num(c.param("patientUid")), n, Integer::sum);
        notifyChat(uid, c.param("patientUid"), "赠送提问", "{\"type\":\"QA_GIVE\",\"content\":\"赠送提问\",\"detail\":{\"qaId\":\"" + nextId++
                + "\",\"num\":" + n + ",\"currNum\":" + now + "}}");
        return oldEnvelope("200", "成功", new ArrayList<>());
    }

    /** A reminder to the patient to fill in the open consultation's form (or send its pictures), kept on it. */
    private String remind(String uid, String crid, String what) {
        synchronized (patients) {
            Map<String, Object> c = consultation(uid, crid);
            if (c == null || num(c.get("state")) != 1) return oldEnvelope("0", "当前没有正在进行的问诊", null);
            c.put(what, now());
            return oldEnvelope("200", "成功", null);
        }
    }

    private String finish(String uid, String id) {
        synchronized (patients) {
            Map<String, Object> c = consultation(uid, id);
            if (c == null) return oldEnvelope("0", "问诊不存在", null);
            if (num(c.get("state")) == 2 || num(c.get("state")) == -1) return oldEnvelope("0", "本次问诊已结束", null);
            c.put("state", 2);
            c.put("finishReason", "医生结束问诊");
            return oldEnvelope("200", "成功", new ArrayList<>());
        }
    }

    /** Refunds the patient's open consultation with the doctor's reason and tells the chat. */
    private String refund(String uid, LocalBackend.Call call) {
        String reason = call.param("reason").trim();
        if (reason.isEmpty()) return oldEnvelope("0", "请输入退款原因", null);
        Map<String, Object> r = new LinkedHashMap<>();
        String patientUid;
        synchronized (patients) {
            Map<String, Object> p = patientByUid(uid, call.param("patientUid"));
            if (p == null) return oldEnvelope("0", "患者不存在", null);
            Map<String, Object> open = null;
            for (Map<String, Object> c : patients.consultationsOf(uid)) {
                if (num(c.get("patient_uid")) == num(p.get("patient_uid")) && num(c.get("state")) == 1) open = c;
            }
            if (open == null) return oldEnvelope("0", "当前没有正在进行的问诊", null);
            open.put("state", -1);
            open.put("refundReason", reason);
            Map<String, Object> doctor = backend.accountOfUid(uid);
            r.put("refundId", nextId++);
            r.put("crid", open.get("id"));
            r.put("patient_name", p.get("realname"));
            r.put("time", now());
            r.put("reason", reason);
            r.put("doctor_name", doctor != null ? str(doctor.get("name")) : "");
            r.put("refund_money", str(open.get("money_payable")));
            patientUid = str(p.get("patient_uid"));
        }
        refunds.computeIfAbsent(uid, k -> new ArrayList<>()).add(r);
        notifyChat(uid, patientUid, "退款成功", "{\"type\":\"DOCTOR_REFUND_END\",\"crid\":\"" + r.get("crid")
                + "\",\"content\":\"医生已为您退款\",\"detail\":{\"refundId\":" + r.get("refundId") + "}}");
        return oldEnvelope("200", "退款成功", null);
    }

    private String refundInfo(String uid, String refundId) {
        for (Map<String, Object> r : refunds.computeIfAbsent(uid, k -> new ArrayList<>())) {
            if (str(r.get("refundId")).equals(refundId)) return oldEnvelope("200", "成功", r);
        }
        return oldEnvelope("0", "找不到退款信息", null);
    }

    // ------------------------------------------------------------------ video consultation

    private String createRoom(String uid, LocalBackend.Call call) {
        if (num(call.param("patientId")) == 0) return oldEnvelope("0", "患者不存在", null);
        Map<String, Object> room = new LinkedHashMap<>();
        int cid = nextId++;
        String channel = "vc" + call.param("crid") + "_" + cid;
        room.put("channelName", channel);
        room.put("cid", cid);
        for (String k : new String[]{"doctorId", "patientId", "pid", "crid"}) room.put(k, call.param(k));
        room.put("recordings", new ArrayList<Map<String, Object>>());
        room.put("doctor", uid);
        rooms.put(channel, room);
        joinIfAnswered(uid, room);
        Map<String, Object> vc = new LinkedHashMap<>();
        vc.put("channelName", channel);
        vc.put("cid", cid);
        return oldEnvelope("200", "成功", vc);
    }

    /** The patient answers the doctor's video call: joins the doctor's open room with them, or the next one the doctor opens. */
    private String answerVideo(String uid, String patientUid) {
        if (patientByUid(uid, patientUid) == null) return oldEnvelope("0", "患者不存在", null);
        answering.add(uid + ":" + num(patientUid));
        for (Map<String, Object> room : rooms.values()) joinIfAnswered(uid, room);
        return oldEnvelope("200", "成功", null);
    }

    private void joinIfAnswered(String uid, Map<String, Object> room) {
        if (uid.equals(room.get("doctor")) && !room.containsKey("closed") && answering.remove(uid + ":" + num(room.get("patientId")))) {
            room.put("joined", java.util.Collections.singletonList(num(room.get("patientId"))));
        }
    }

    /** The RTC server's view of a room: the uids of the patients in it (none once it is deleted). */
    private synchronized String joined(String channel) {
        Map<String, Object> room = rooms.get(channel);
        return oldEnvelope("200", "成功", room == null || room.containsKey("closed") ? new ArrayList<>() : room.getOrDefault("joined", new ArrayList<>()));
    }

    private String roomToken(String channel) {
        Map<String, Object> room = rooms.get(channel);
        if (room == null || room.containsKey("closed")) return oldEnvelope("0", "房间不存在", null);
        if (room.get("token") == null) room.put("token", channel + "-" + Long.toHexString(System.nanoTime()));
        return oldEnvelope("200", "成功", room.get("token"));
    }

    @SuppressWarnings("unchecked")
    private String startRecording(String channel) {
        Map<String, Object> room = rooms.get(channel);
        if (room == null) return oldEnvelope("0", "房间不存在", null);
        String taskId = "task" + nextId++;
        room.put("taskId", taskId);
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("url", "https://vod.example/" + channel + "/" + taskId + ".mp4");
        rec.put("createTime", System.currentTimeMillis());
        ((List<Map<String, Object>>) room.get("recordings")).add(rec);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("taskId", taskId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("record", bean);
        return oldEnvelope("200", "成功", out);
    }

    private String deleteRoom(String channel) {
        Map<String, Object> room = rooms.get(channel);
        if (room == null || room.containsKey("closed")) return oldEnvelope("0", "房间不存在", null);
        room.put("closed", true);
        return oldEnvelope("200", "成功", null);
    }

    /** The notices the platform sends into the patient's chat (patientId is the patient's uid). */
    private String videoNotice(String uid, LocalBackend.Call call, String type, String text) {
        String patientUid = call.param("patientId");
        if (num(patientUid) == 0) return oldEnvelope("0", "患者不存在", null);
        String channel = call.param("channelName");
        if (!channel.isEmpty() && !rooms.containsKey(channel)) return oldEnvelope("0", "房间不存在", null);
        String detail = channel.isEmpty() ? "" : ",\"detail\":{\"channelName\":\"" + channel + "\"}";
        notifyChat(uid, patientUid, text, "{\"type\":\"" + type + "\",\"content\":\"" + text + "\"" + detail + "}");
        return oldEnvelope("200", "成功", null);
    }

    @SuppressWarnings("unchecked")
    private String recordings(String crid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> room : rooms.values()) {
            if (str(room.get("crid")).equals(crid)) list.addAll((List<Map<String, Object>>) room.get("recordings"));
        }
        return oldEnvelope("200", "成功", list);
    }

    private String bookVideo(String uid, LocalBackend.Call call) {
        String begin = call.param("beginTime");
        if (begin.isEmpty()) return oldEnvelope("0", "请选择视频时间", null);
        synchronized (patients) {
            Map<String, Object> c = consultation(uid, call.param("crid"));
            if (c == null) return oldEnvelope("0", "问诊不存在", null);
            c.put("video_begin_time", begin);
            return oldEnvelope("200", "成功", null);
        }
    }

    /** A patient gives the doctor a banner (flagName, msg): kept, and its notice reaches the chat. */
    private String donate(String uid, LocalBackend.Call c) {
        if (c.param("flagName").isEmpty()) return v2("500", "flagName required", null);
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (patients) {
            Map<String, Object> p = patientByUid(uid, c.param("patient_uid"));
            if (p == null) return v2("500", "患者不存在", null);
            d.put("id", nextId++);
            d.put("PName", str(p.get("realname")));
        }
        d.put("flagName", c.param("flagName"));
        d.put("msg", c.param("msg"));
        d.put("createTime", now());
        d.put("flagImg", "");
        donations.computeIfAbsent(uid, k -> new ArrayList<>()).add(d);
        notifyChat(uid, c.param("patient_uid"), "赠送锦旗", "{\"type\":\"FLAG_DONATE\",\"content\":\"赠送锦旗\",\"detail\":{\"id\":"
                + d.get("id") + ",\"name\":\"" + c.param("flagName") + "\"}}");
        return v2("200", "success", d);
    }

    private Map<String, Object> donation(String uid, String id) {
        for (Map<String, Object> d : donations.getOrDefault(uid, new ArrayList<>())) if (str(d.get("id")).equals(id)) return d;
        return null;
    }

    /** The banners the doctor received, latest first, a page (pageNum from 1, pageSize) with the total count. */
    private String receivedFlags(String uid, LocalBackend.Call c) {
        List<Map<String, Object>> all = new ArrayList<>(donations.getOrDefault(uid, new ArrayList<>()));
        java.util.Collections.reverse(all);
        int size = Math.max(1, num(c.param("pageSize"))), from = Math.max(0, num(c.param("pageNum")) - 1) * size;
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("count", String.valueOf(all.size()));
        page.put("data", from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size)));
        return oldEnvelope("200", "成功", page);
    }

    /** An inquiry form from the doctor's template, sent into the patient's chat for the patient to fill in. */
    private String sendForm(String uid, LocalBackend.Call c) {
        if (num(c.param("form_template_id")) <= 0) return oldEnvelope("0", "请选择问诊单", null);
        Map<String, Object> form = new LinkedHashMap<>();
        synchronized (patients) {
            if (patientByUid(uid, c.param("patient_uid")) == null) return oldEnvelope("0", "患者不存在", null);
            form.put("id", nextId++);
        }
        for (String k : new String[]{"form_template_id", "patient_uid", "pid", "crid"}) form.put(k, num(c.param(k)));
        form.put("create_time", now());
        // the form as sent: the doctor's form (the forms routes) as it is now
        Map<String, Object> in = new LinkedHashMap<>();
        in.put("id", c.param("form_template_id"));
        Object template = LocalBackend.Json.parseObject(backend.routes.get("/ConsultationDoctor/GetFormTemplateV616")
                .handle(new LocalBackend.Call("POST", "/ConsultationDoctor/GetFormTemplateV616", in, c.token))).get("data");
        if (!(template instanceof Map)) return oldEnvelope("0", "问诊单不存在", null);
        form.put("template_name", ((Map<?, ?>) template).get("name"));
        form.put("templateBody", ((Map<?, ?>) template).get("body"));
        sentForms.computeIfAbsent(uid, k -> new ArrayList<>()).add(form);
        notifyChat(uid, c.param("patient_uid"), "请填写问诊单", "{\"type\":\"FORM3_FILL\",\"crid\":\"" + form.get("crid")
                + "\",\"form_id\":\"" + form.get("id") + "\",\"content\":\"请填写问诊单\"}");
        return oldEnvelope("200", "成功", form);
    }

    /** A sent inquiry form (Form3Detail): the form as sent and, once the patient answered, the answers. */
    private String sentForm(String uid, String formId) {
        for (Map<String, Object> f : sentForms.getOrDefault(uid, new ArrayList<>())) {
            if (str(f.get("id")).equals(formId)) return oldEnvelope("200", "成功", f);
        }
        return oldEnvelope("0", "问诊单不存在", null);
    }

    /**
     * Form3InfoV6210: the record (ConsultForm) of the consultation a sent form belongs to (DiseaseDescV616), with the form
     * as the patient answered it (as sent while unanswered) and its short form.
     */
    private String form3Info(String uid, LocalBackend.Call c) {
        Map<String, Object> f = null;
        for (Map<String, Object> x : sentForms.getOrDefault(uid, new ArrayList<>())) if (str(x.get("id")).equals(c.param("formId"))) f = x;
        if (f == null) return oldEnvelope("0", "问诊单不存在", null);
        Map<String, Object> in = new LinkedHashMap<>();
        in.put("crid", f.get("crid"));
        Object record = LocalBackend.Json.parseObject(backend.routes.get("/ConsultationDoctor/DiseaseDescV616")
                .handle(new LocalBackend.Call("POST", "/ConsultationDoctor/DiseaseDescV616", in, c.token))).get("data");
        Map<String, Object> form = record instanceof Map ? new LinkedHashMap<>((Map<String, Object>) record) : new LinkedHashMap<>();
        Map<String, Object> answered = new LinkedHashMap<>();
        answered.put("id", f.get("id"));
        answered.put("submit_body_v2", LocalBackend.Json.write(f.getOrDefault("body", f.get("templateBody"))));
        answered.put("simplifie", LocalBackend.Json.write(f.getOrDefault("simplifyBody", new ArrayList<>())));
        form.put("qnquiryInfoData", answered);
        return oldEnvelope("200", "成功", form);
    }

    /** A patient's filled-in follow-up form (state_illness, new_symptom, imgs): kept, and its card reaches the chat. */
    private String fillFollowForm(String uid, LocalBackend.Call c) {
        if (c.param("state_illness").isEmpty() && c.param("new_symptom").isEmpty()) return v2("500", "随访单为空", null);
        Map<String, Object> f = new LinkedHashMap<>();
        Map<String, Object> p;
        synchronized (patients) {
            p = patientByUid(uid, c.param("patient_uid"));
            if (p == null) return v2("500", "患者不存在", null);
            f.put("id", nextId++);
        }
        f.put("patient_uid", num(c.param("patient_uid")));
        f.put("state_illness", c.param("state_illness"));
        f.put("new_symptom", c.param("new_symptom"));
        f.put("imgs", c.params.get("imgs") instanceof List ? c.params.get("imgs") : new ArrayList<>());
        f.put("finish_time", now());
        followForms.computeIfAbsent(uid, k -> new ArrayList<>()).add(f);
        notifyChat(uid, c.param("patient_uid"), "随访单", "{\"type\":\"RP_FOLLOWUP_FORM\",\"form_id\":\"" + f.get("id")
                + "\",\"content\":\"随访单\",\"detail\":{\"name\":\"" + str(p.get("realname")) + "\",\"finish_time\":\"" + f.get("finish_time") + "\"}}");
        return v2("200", "success", f.get("id"));
    }

    private String followForm(String uid, String fid) {
        for (Map<String, Object> f : followForms.getOrDefault(uid, new ArrayList<>())) if (str(f.get("id")).equals(fid)) return oldEnvelope("200", "成功", f);
        return oldEnvelope("0", "随访单不存在", null);
    }

    /**
     * The patient's answers to the last form sent to the patient: each question of the form as sent gets its text (TEXT) or its chosen
     * options, each category the answers in one line; the answered form's notice then reaches the chat.
     */
    private String answerForm(String uid, LocalBackend.Call c) {
        Map<String, Object> form = null;
        for (Map<String, Object> f : sentForms.getOrDefault(uid, new ArrayList<>())) if (str(f.get("patient_uid")).equals(c.param("patient_uid"))) form = f;
        if (form == null) return v2("500", "no form was sent to this patient", null);
        Map<?, ?> answers = c.params.get("answers") instanceof Map ? (Map<?, ?>) c.params.get("answers") : new LinkedHashMap<>();
        List<Object> body = new ArrayList<>(), simple = new ArrayList<>();
        for (Object cate : (List<?>) form.get("templateBody")) {
            Map<String, Object> answered = new LinkedHashMap<>((Map<String, Object>) cate);
            List<Object> questions = new ArrayList<>();
            StringBuilder line = new StringBuilder();
            for (Object q : (List<?>) answered.getOrDefault("questions", new ArrayList<>())) {
                Map<String, Object> a = new LinkedHashMap<>((Map<String, Object>) q);
                String given = str(answers.get(a.get("title")));
                if ("TEXT".equals(a.get("type"))) a.put("text", given);
                List<Object> options = new ArrayList<>();
                for (Object o : (List<?>) a.getOrDefault("options", new ArrayList<>())) {
                    Map<String, Object> chosen = new LinkedHashMap<>((Map<String, Object>) o);
                    chosen.put("is_chosen", java.util.Arrays.asList(given.split("，")).contains(str(chosen.get("content"))));
                    options.add(chosen);
                }
                a.put("options", options);
                questions.add(a);
                if (!given.isEmpty()) line.append(line.length() > 0 ? "；" : "").append(given);
            }
            answered.put("questions", questions);
            answered.put("answer", line.toString());
            body.add(answered);
            simple.add(answered);
        }
        form.put("body", body);
        form.put("simplifyBody", simple);
        form.put("submit_time", now());
        Map<String, Object> p;
        synchronized (patients) {
            p = patientByUid(uid, str(form.get("patient_uid")));
        }
        notifyChat(uid, str(form.get("patient_uid")), "问诊单", "{\"type\":\"FORM3\",\"crid\":\"" + form.get("crid")
                + "\",\"form_id\":\"" + form.get("id") + "\",\"detail\":{\"name\":\"" + (p == null ? "" : str(p.get("realname")))
                + "\",\"create_time\":\"" + form.get("submit_time") + "\"}}");
        return v2("200", "success", form.get("id"));
    }

    /**
     * What an article is shared with (EduAgreeRp): its link and short code for the chat, and the agreed prescription
     * bound to it (id 0: none).
     */
    private Map<String, Object> eduAgree(String uid, String articleId, String articleType) {
        Map<String, Object> bound = eduAgrees.get(uid + ":" + articleType + ":" + articleId);
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("title", "");
        e.put("shortCode", "e" + uid + "t" + articleType + "a" + articleId);
        e.put("shareUrl", backend.baseUrl() + "/article/share?doctorId=" + uid + "&type=" + articleType + "&id=" + articleId);
        e.put("cover", "");
        e.put("id", bound == null ? 0 : num(bound.get("agreementId")));
        e.put("type", bound == null ? 0 : num(bound.get("agreementType")));
        for (String k : new String[]{"name", "shareImg", "shareImgSmall", "effect", "naInfo"}) e.put(k, "");
        for (String k : new String[]{"drugType2", "state", "isAvailable", "isAddProduct"}) e.put(k, 0);
        return e;
    }

    /** agreementId 0 unbinds the article's agreed prescription. */
    private String bindEduAgree(String uid, LocalBackend.Call c) {
        String key = uid + ":" + c.param("articleType") + ":" + c.param("articleId");
        if (num(c.param("agreementId")) == 0) eduAgrees.remove(key);
        else eduAgrees.put(key, new LinkedHashMap<>(c.params));
        return v2("200", "success", eduAgree(uid, c.param("articleId"), c.param("articleType")));
    }

    /** A message into the doctor's chat with the patient (session "p" + patient uid), kept for the doctor's IM. */
    private void notifyChat(String uid, String patientUid, String text, String attachJson) {
        Map<String, Object> doctor = backend.accountOfUid(uid);
        Map<String, Object> p;
        synchronized (patients) {
            p = patientByUid(uid, patientUid);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("session", "p" + patientUid);
        m.put("from", "p" + patientUid);
        m.put("fromNick", p != null ? str(p.get("realname")) : "");
        m.put("text", text);
        m.put("attach", attachJson);
        inbox.computeIfAbsent(str(doctor.get("imAccid")), k -> new ArrayList<>()).add(m);
    }

    /** A platform message (e.g. an article the doctor sent) into the doctor's chat with the patient. */
    static void notice(LocalBackend backend, String uid, String patientUid, String text, String attachJson) {
        ChatRoutes chat = OF.get(backend);
        if (chat != null) chat.notifyChat(uid, patientUid, text, attachJson);
    }

    private String patientMessage(String uid, LocalBackend.Call c) {
        synchronized (patients) {
            if (patientByUid(uid, c.param("patient_uid")) == null) return v2("500", "患者不存在", null);
            if (c.param("text").isEmpty() && c.param("attach").isEmpty()) return v2("500", "消息为空", null);
            notifyChat(uid, c.param("patient_uid"), c.param("text"), c.param("attach").isEmpty() ? null : c.param("attach"));
        }
        return v2("200", "success", null);
    }

    /** The IM account's waiting messages, handed over once; a wrong IM token gets none. */
    private String pull(LocalBackend.Call c) {
        String accid = c.param("accid");
        for (Map<String, Object> a : backend.accounts.values()) {
            if (accid.equals(a.get("imAccid")) && c.param("token").equals(a.get("imToken"))) {
                List<Map<String, Object>> waiting = inbox.remove(accid);
                return v2("200", "success", waiting != null ? waiting : new ArrayList<>());
            }
        }
        c.status(401);
        return v2("401", "IM token invalid", null);
    }


    private String patientDetail(String uid, String patientUid) {
        synchronized (patients) {
            Map<String, Object> p = patientByUid(uid, patientUid);
            if (p == null) return oldEnvelope("0", "患者不存在", null);
            Map<String, Object> copy = new LinkedHashMap<>(p);
            copy.remove("mtime");
            return oldEnvelope("200", "成功", copy);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    // ------------------------------------------------------------------ quick replies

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
