// Stand-in for the app's servers, services part (see LocalBackend): the V2 offline-clinic API
// (doctorClinic, clinicServer, doctorClinicAppt) and the V2 coupon API (coupon/*). State is
// kept in memory per doctor uid and answered from what the app sent. Input the app cannot make
// itself comes from the operator:
//   POST /_backend/couponTypes   (CouponGoods fields: name, couponDesc, exchangePoints, money,
//                                 orderAmountLower, denomType, useMode, exchangeLimitPerPerson,
//                                 useEndTime ...) adds a coupon type to the points mall;
//   POST /_backend/points        (uid, points) sets a doctor's points;
//   POST /_backend/clinicAppts   (clinicId, patientName, date, startTime, endTime, price, state 1..4)
//                                 books an appointment at a clinic, as a patient would;
//   POST /_backend/poolQuestions (QuestionsBean fields: title, type TEXT|SINGLE|MULTIPLE, options ...)
//                                 adds a question to the form question library.
// Consultation forms (V2 ConsultationDoctor/*FormTemplate*, yxzConsultation/*) are the doctor's
// own templates; the default form per patient group (male, female, child) points at one of them.
// The old gift-coupon packs (GiftCoupon/*, ActivityGel2022/SendCoupon) are handed to a doctor by
// the operator: POST /_backend/couponPacks (uid, coupon_name, coupon_money, coupon_over_price, remain,
// coupon_use_time_begin, coupon_use_time_end yyyy-MM-dd, coupon_desc); the doctor gives them to patients.
// The platform's coupon events (the patient list's 赠券: Coupon/CurrentDoctorGivePatientCouponEvents,
// DoctorGivePatientCouponSend): POST /_backend/couponEvents (uid, money, minOrderAmount, maxNum, useModeName, count).
// Medical case notes (MedicalNote/*) are the doctor's own; the consultation and prescription
// records they import are the ones the operator lists for a patient with
//   POST /_backend/medicalNoteRecords (uid, patient_uid, pid2, type 1 consultation | 2 prescription,
//        MedicalNoteRecord fields: patientName, createTime, diseaseName, complaint, rpInfo ...),
// as the consultation and prescription routes keep theirs to themselves.
// Patient-education articles (PatientEdu/*): the library articles come from the operator with
//   POST /_backend/articles (title, content, url, readcount);
// the doctor's own list holds library articles added to it (type 1), links (2) and original ones (3).
// Academic courses (Academi/*): the courses come from the operator with
//   POST /_backend/courses (JSON: title, cover, speaker, introduce [{url} images], shareContent,
//        sections [{name, type 1 video | 2 audio, url, img, duration (s), money, timelines [...]}]);
// a section with money 0 is free. An order paid with points (type 3, 10 points a yuan) is paid at once;
// one paid through WeChat/Alipay stays unpaid (the payment stand-ins never complete) until
//   POST /_backend/acadecOrders/paid (oid).
// Service settings (the old User/UpdDoctorSetting*, reception/consult time, Q&A settings, the V2
// doctorSetting/updateSetting and yxzUserSetting switches) are kept on the doctor's account, where
// doctor/doctorInfo (UserInfoEntity) reads them back.
package com.alberio.backend;

import static com.alberio.backend.LocalBackend.str;
import static com.alberio.backend.LocalBackend.v2;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServicesRoutes {

    private final LocalBackend backend;
    private final PatientRoutes patients;
    /** uid -> clinics (Clinic fields). */
    final Map<String, List<Map<String, Object>>> clinics = new ConcurrentHashMap<>();
    /** clinic id -> date -> sitting (ClinicSittingInfo fields as the app sent them). */
    final Map<Integer, Map<String, Map<String, Object>>> sittings = new ConcurrentHashMap<>();
    /** appointments (ClinicAppt fields + clinicId). */
    final List<Map<String, Object>> appts = new ArrayList<>();
    /** coupon types of the points mall (CouponGoods fields). */
    final List<Map<String, Object>> couponTypes = new ArrayList<>();
    /** uid -> coupons held by the doctor (Coupon fields + couponTypeId, points). */
    final Map<String, List<Map<String, Object>>> coupons = new ConcurrentHashMap<>();
    /** uid -> coupons given (CouponGift fields). */
    final Map<String, List<Map<String, Object>>> gifts = new ConcurrentHashMap<>();
    /** uid -> exchange records (CouponExchangeRecord fields). */
    final Map<String, List<Map<String, Object>>> exchanges = new ConcurrentHashMap<>();
    /** uid -> points. */
    final Map<String, Integer> points = new ConcurrentHashMap<>();
    /** uid -> form templates (FormTemplateDetail2 fields). */
    final Map<String, List<Map<String, Object>>> forms = new ConcurrentHashMap<>();
    /** uid -> consultation form settings (ConsultFormSettingsInfo fields). */
    final Map<String, Map<String, Object>> formSettings = new ConcurrentHashMap<>();
    /** the question library (QuestionsBean fields + id). */
    final List<Map<String, Object>> poolQuestions = new ArrayList<>();
    private static final String[][] GROUPS = {{"male", "男性患者", "defaultFormMale"}, {"female", "女性患者", "defaultFormFemale"},
            {"child", "儿童患者", "defaultFormChild"}};
    /** uid -> gift-coupon packs (GiftCoupon fields). */
    final Map<String, List<Map<String, Object>>> packs = new ConcurrentHashMap<>();
    /** uid -> coupons sent from packs (GiftCoupon fields + patientUid, pid2). */
    final Map<String, List<Map<String, Object>>> packSent = new ConcurrentHashMap<>();
    /** uid -> the platform's give-a-patient-a-coupon events (CouponEventEntity fields). */
    final Map<String, List<Map<String, Object>>> couponEvents = new ConcurrentHashMap<>();
    /** uid -> medical case notes (MedicalNote fields). */
    final Map<String, List<Map<String, Object>>> medicalNotes = new ConcurrentHashMap<>();
    /** uid -> importable records (MedicalNoteRecord fields + patient_uid, pid2). */
    final Map<String, List<Map<String, Object>>> noteRecords = new ConcurrentHashMap<>();
    /** the article library (Article fields). */
    final List<Map<String, Object>> library = new ArrayList<>();
    /** uid -> the doctor's articles (Article fields + libraryId). */
    final Map<String, List<Map<String, Object>>> myArticles = new ConcurrentHashMap<>();
    /** articles sent to patients: id, type, patientids. */
    final List<Map<String, Object>> articleSends = new ArrayList<>();
    /** courses (AcademicCourse fields + sections). */
    final List<Map<String, Object>> courses = new ArrayList<>();
    /** uid -> bought section ids. */
    final Map<String, java.util.Set<String>> bought = new ConcurrentHashMap<>();
    /** uid -> section id -> seconds played. */
    final Map<String, Map<String, Integer>> played = new ConcurrentHashMap<>();
    /** uid -> course notes (CourseNote fields + courseid, acadecid). */
    final Map<String, List<Map<String, Object>>> courseNotes = new ConcurrentHashMap<>();
    /** course comments (CourseComment fields + courseid, acadecid, upvoters). */
    final List<Map<String, Object>> comments = new ArrayList<>();
    /** course orders: id, uid, courseid, acadecids, orderstate. */
    final List<Map<String, Object>> courseOrders = new ArrayList<>();
    /** uid -> the weekly video-consultation template (VideoReception fields, weekId 1 = Monday .. 7). */
    final Map<String, List<Object>> videoWeeks = new ConcurrentHashMap<>();
    /** uid -> schedule slot id -> state set on that day (0 stopped, 1 open). */
    final Map<String, Map<String, Integer>> videoSlotStates = new ConcurrentHashMap<>();
    private static final String[] PERIODS = {"morning", "afternoon", "night"};
    private int nextId = 1;

    public ServicesRoutes(LocalBackend backend, PatientRoutes patients) {
        this.backend = backend;
        this.patients = patients;
        // clinics: the specific paths first, as routes match by suffix or by "contains" for a trailing "/"
        backend.route("/doctorClinic/stopServer/", c -> backend.withDoctor(c, this, uid -> stopRange(uid, c)));
        backend.route("/clinicServer/stopServer", c -> backend.withDoctor(c, this, uid -> stopDay(uid, c)));
        backend.route("/clinicServer/list/", c -> backend.withDoctor(c, this, uid -> sittingList(uid, c)));
        backend.route("/clinicServer/info", c -> backend.withDoctor(c, this, uid -> sittingInfo(uid, c)));
        backend.route("/clinicServer/setSettings", c -> backend.withDoctor(c, this, uid -> saveSitting(uid, c)));
        backend.route("/clinicServer/updateSettings", c -> backend.withDoctor(c, this, uid -> saveSitting(uid, c)));
        backend.route("/doctorClinicAppt/listCount/", c -> backend.withDoctor(c, this, uid -> apptCount(uid, c)));
        backend.route("/doctorClinicAppt/list/", c -> backend.withDoctor(c, this, uid -> apptList(uid, c)));
        backend.route("/doctorClinicAppt/detail/", c -> backend.withDoctor(c, this, uid -> apptDetail(uid, c)));
        backend.route("/doctorClinic/", c -> backend.withDoctor(c, this, uid -> clinic(uid, c)));
        backend.route("/doctorClinic", c -> backend.withDoctor(c, this, uid -> clinics(uid, c)));
        backend.route("/_backend/clinicAppts", this::seedAppt);
        // coupons
        backend.route("/coupon/list", c -> backend.withDoctor(c, this, uid -> couponList(uid, c)));
        backend.route("/coupon/give", c -> backend.withDoctor(c, this, uid -> give(uid, c)));
        backend.route("/coupon/gift/list", c -> backend.withDoctor(c, this, uid -> ok(page(c, list(gifts, uid)))));
        backend.route("/coupon/couponTypes/list", c -> backend.withDoctor(c, this, uid -> mall(uid, c)));
        backend.route("/coupon/exchange/list", c -> backend.withDoctor(c, this, uid -> ok(page(c, list(exchanges, uid)))));
        backend.route("/coupon/exchange", c -> backend.withDoctor(c, this, uid -> exchange(uid, c)));
        backend.route("/coupon/refundPoints/", c -> backend.withDoctor(c, this, uid -> refund(uid, c)));
        backend.route("/_backend/couponTypes", this::seedCouponType);
        // consultation forms
        // the old API's callers (the chat's form picker) read the old envelope; the app's FormRepository reads the
        // V2 GETs' whole body as the list/object it asks for (plain toAwait), so those answer it bare
        backend.route("/ConsultationDoctor/GetFormTemplates", c -> backend.withDoctor(c, this, uid -> c.path.contains("/app/d/api/") ? LocalBackend.Json.write(formList(uid))
                : LocalBackend.oldEnvelope("200", "成功", formList(uid))));
        backend.route("/ConsultationDoctor/GetFormTemplateV616", c -> backend.withDoctor(c, this, uid -> {
            Map<String, Object> f = findForm(uid, num(c.param("id")).intValue());
            return f == null ? fail("表单不存在") : c.path.contains("/app/d/api/") ? LocalBackend.Json.write(f) : ok(f);
        }));
        backend.route("/ConsultationDoctor/AddFormTemplateV616", c -> backend.withDoctor(c, this, uid -> saveForm(uid, c, true)));
        backend.route("/ConsultationDoctor/UpdateFormTemplateV616", c -> backend.withDoctor(c, this, uid -> saveForm(uid, c, false)));
        backend.route("/ConsultationDoctor/DeleteFormTemplate", c -> backend.withDoctor(c, this, uid -> deleteForm(uid, c)));
        backend.route("/ConsultationDoctor/GetDefaultFormTemplates", c -> backend.withDoctor(c, this, uid -> defaults(uid)));
        backend.route("/ConsultationDoctor/SetDefaultFormTemplate", c -> backend.withDoctor(c, this, uid -> setDefault(uid, c)));
        backend.route("/ConsultationDoctor/GetPoolQuestionAllV616", c -> ok(poolQuestions));
        backend.route("/yxzConsultation/getSetting", c -> backend.withDoctor(c, this, uid -> LocalBackend.Json.write(settings(uid))));
        backend.route("/yxzConsultation/updateSetting", c -> backend.withDoctor(c, this, uid -> {
            Map<String, Object> s = settings(uid);
            s.put("consultSendDefForm", num(c.param("sendDef")).intValue());
            s.put("consultAllowSkipComplaint", num(c.param("skipComplaint")).intValue());
            s.put("consultAllowSkipQa", num(c.param("skipQa")).intValue());
            return ok(null);
        }));
        backend.route("/yxzConsultation/updateAllowSkipComplaint", c -> backend.withDoctor(c, this, uid -> {
            Map<String, Object> f = findForm(uid, num(c.param("id")).intValue());
            if (f == null) return fail("表单不存在");
            f.put("allowSkipComplaint", num(c.param("allowSkipComplaint")).intValue());
            return ok(null);
        }));
        backend.route("/yxzConsultation/getConsultationFormTemplateQRCode", c -> backend.withDoctor(c, this, uid -> {
            Map<String, Object> f = findForm(uid, num(c.param("id")).intValue());
            if (f == null) return fail("表单不存在");
            String ticket = Long.toHexString(Double.doubleToLongBits(Math.random()));
            return LocalBackend.Json.write(ShopRoutes.map("url", backend.baseUrl() + "/form/qrcode?doctorUid=" + uid + "&id=" + f.get("id") + "&ticket=" + ticket,
                    "ticket", ticket, "expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000))));
        }));
        backend.route("/_backend/poolQuestions", c -> {
            Map<String, Object> q = new LinkedHashMap<>(c.params);
            synchronized (this) {
                q.put("id", String.valueOf(nextId++));
            }
            poolQuestions.add(q);
            return ok(q);
        });
        // service settings (old form API, AES form posts)
        backend.route("/User/UpdDoctorSettingTxtConsul", c -> consultSetting(c, "consultation_fee", "return_visit_fee", "visiting", "price", "price2"));
        backend.route("/User/UpdDoctorSettingCallConsul", c -> consultSetting(c, "call_consultation_fee_first", "call_consultation_fee", "call_consultation", "price", "price2"));
        backend.route("/User/UpdDoctorSettingVideoConsul", c -> consultSetting(c, "video_consultation_fee_first", "video_consultation_fee", "video_consultation",
                "video_consultation_fee_first", "video_consultation_fee"));
        backend.route("/User/UpdDoctorSettingHide", c -> accountSet(c, "is_out_line", c.param("is_out_line")));
        backend.route("/User/UpdDoctorSettingRpHideConsulFee", c -> accountSet(c, "hide_consultation", c.param("hide")));
        backend.route("/User/UpdReceptionTime", c -> accountSet(c, "reception_default_time", c.param("time")));
        backend.route("/User/UpdConsultTime", c -> accountSet(c, "consult_default_time", c.param("time")));
        backend.route("/User/GetReceptionConsultTime", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", ShopRoutes.map(
                "reception_default_time", num(a.get("reception_default_time")).intValue(), "consult_default_time", num(a.get("consult_default_time")).intValue()))));
        backend.route("/User/UpdDoctorSettingWelcomeActive", c -> withAccount(c, a -> {
            welcome(a).put("active", num(c.param("active")).intValue());
            return LocalBackend.oldEnvelope("200", "成功", null);
        }));
        backend.route("/User/UpdDoctorSettingWelcomeTxt", c -> withAccount(c, a -> {
            if (c.param("txt").trim().isEmpty()) return LocalBackend.oldEnvelope("-1", "请输入问候语", null);
            welcome(a).put("txt", c.param("txt"));
            return LocalBackend.oldEnvelope("200", "成功", null);
        }));
        backend.route("/ConsultationDoctor/GetQuestionQaSetting", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", ShopRoutes.map(
                "isSetQa", num(a.get("isSetQa")).intValue(), "qaPrice", num(a.get("qaPrice")).intValue(),
                "qaNum", num(a.get("qaNum")).intValue(), "qaExpireDay", num(a.get("qaExpireDay")).intValue()))));
        backend.route("/ConsultationDoctor/QuestionQaSetting", c -> withAccount(c, a -> {
            a.put("isSetQa", num(c.param("isOpenQa")).intValue());
            for (String k : new String[]{"qaNum", "qaExpireDay", "qaPrice"}) a.put(k, num(c.param(k)).intValue());
            return LocalBackend.oldEnvelope("200", "成功", null);
        }));
        backend.route("/ConsultationDoctor/QuestionQaPriceSettin", c -> accountSet(c, "qaPrice", c.param("qaPrice")));
        backend.route("/ConsultationDoctor/QuestionQaNumSetting", c -> accountSet(c, "qaNum", c.param("qaNum")));
        backend.route("/ConsultationDoctor/QuestionQaDaySetting", c -> accountSet(c, "qaExpireDay", c.param("qaExpireDay")));
        // old gift-coupon packs
        backend.route("/GiftCoupon/GetCouponCount", c -> withAccount(c, a -> {
            String uid = str(a.get("uid"));
            return LocalBackend.oldEnvelope("200", "成功", ShopRoutes.map("read_state", ShopRoutes.map("avl_packs", packs(uid, false).size(),
                    "sent_coupons", list(packSent, uid).size(), "expired_packs", packs(uid, true).size())));
        }));
        backend.route("/GiftCoupon/AvlCouponPacks", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", oldPage(c, packs(str(a.get("uid")), false)))));
        backend.route("/GiftCoupon/ExpiredCouponPacks", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", oldPage(c, packs(str(a.get("uid")), true)))));
        backend.route("/GiftCoupon/SentCoupons", c -> withAccount(c, a -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : list(packSent, str(a.get("uid")))) {
                if (num(c.param("patientUid")).intValue() == 0 || str(s.get("patientUid")).equals(c.param("patientUid"))) out.add(s);
            }
            return LocalBackend.oldEnvelope("200", "成功", oldPage(c, out));
        }));
        backend.route("/ActivityGel2022/SendCoupon", c -> withAccount(c, a -> sendPack(str(a.get("uid")), c)));
        backend.route("/_backend/couponPacks", c -> {
            Map<String, Object> pack = new LinkedHashMap<>(c.params);
            synchronized (this) {
                pack.put("id", nextId++);
            }
            pack.put("remain", num(c.param("remain")).intValue());
            pack.put("create_time", now());
            list(packs, c.param("uid")).add(pack);
            return ok(pack);
        });
        // the platform's coupon events, whose coupons the doctor hands to patients one at a time (the patient list's 赠券)
        backend.route("/Coupon/CurrentDoctorGivePatientCouponEvents", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", list(couponEvents, str(a.get("uid"))))));
        backend.route("/Coupon/DoctorGivePatientCouponSend", c -> withAccount(c, a -> {
            for (Map<String, Object> e : list(couponEvents, str(a.get("uid")))) {
                if (!str(e.get("id")).equals(c.param("couponTypeId"))) continue;
                if (num(e.get("givenNum")).intValue() >= num(e.get("maxNum")).intValue()) return LocalBackend.oldEnvelope("-1", "优惠券已发完", null);
                e.put("givenNum", num(e.get("givenNum")).intValue() + 1);
                return LocalBackend.oldEnvelope("200", "成功", null);
            }
            return LocalBackend.oldEnvelope("-1", "活动不存在", null);
        }));
        backend.route("/_backend/couponEvents", c -> {
            Map<String, Object> event = new LinkedHashMap<>(c.params);
            synchronized (this) {
                event.put("id", nextId++);
            }
            event.put("givenNum", 0);
            list(couponEvents, c.param("uid")).add(event);
            return ok(event);
        });
        // medical case notes
        backend.route("/MedicalNote/AddOrUpdMedicalRecord", c -> withAccount(c, a -> saveNote(str(a.get("uid")), c)));
        backend.route("/MedicalNote/GetListMedicalRecord", c -> withAccount(c, a -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : list(medicalNotes, str(a.get("uid")))) if (samePatient(n, c)) out.add(n);
            return LocalBackend.oldEnvelope("200", "成功", oldPage(c, out));
        }));
        backend.route("/MedicalNote/GetMedicalRecordDetails", c -> withAccount(c, a -> {
            Map<String, Object> n = findNote(str(a.get("uid")), num(c.param("id")).intValue());
            return n == null ? LocalBackend.oldEnvelope("-1", "病志不存在", null) : LocalBackend.oldEnvelope("200", "成功", n);
        }));
        backend.route("/MedicalNote/DelMedicalRecord", c -> withAccount(c, a -> {
            Map<String, Object> n = findNote(str(a.get("uid")), num(c.param("id")).intValue());
            if (n == null) return LocalBackend.oldEnvelope("-1", "病志不存在", null);
            list(medicalNotes, str(a.get("uid"))).remove(n);
            return LocalBackend.oldEnvelope("200", "删除成功", null);
        }));
        backend.route("/MedicalNote/GetConsultationList", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", oldPage(c, records(str(a.get("uid")), c, 1)))));
        backend.route("/MedicalNote/GetPrescriptionList", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", oldPage(c, records(str(a.get("uid")), c, 2)))));
        backend.route("/_backend/medicalNoteRecords", c -> {
            Map<String, Object> r = new LinkedHashMap<>(c.params);
            synchronized (this) {
                r.put("id", nextId++);
            }
            list(noteRecords, c.param("uid")).add(r);
            return ok(r);
        });
        // patient-education articles
        backend.route("/PatientEdu/getPatientEduPropose", c -> {
            List<Map<String, Object>> all = new ArrayList<>(library);
            if (num(c.param("isSortHeat")).intValue() == 1) all.sort((x, y) -> num(y.get("readcount")).compareTo(num(x.get("readcount"))));
            return LocalBackend.oldEnvelope("200", "成功", indexPage(c, all));
        });
        // the home tab's articles: the library's, most read first
        backend.route("/PatientEdu/GetPatientEduEminent", c -> {
            List<Map<String, Object>> all = new ArrayList<>(library);
            all.sort((x, y) -> num(y.get("readcount")).compareTo(num(x.get("readcount"))));
            return LocalBackend.oldEnvelope("200", "成功", all);
        });
        backend.route("/PatientEdu/getPatientEduArticleDetail", c -> withAccount(c, a -> {
            Map<String, Object> art = null;
            for (Map<String, Object> l : library) if (num(l.get("id")).intValue() == num(c.param("id")).intValue()) art = l;
            if (art == null) return LocalBackend.oldEnvelope("-1", "文章不存在", null);
            art.put("readcount", num(art.get("readcount")).intValue() + 1);
            boolean added = false;
            for (Map<String, Object> m : list(myArticles, str(a.get("uid")))) added |= str(m.get("libraryId")).equals(str(art.get("id")));
            return LocalBackend.oldEnvelope("200", "成功", detail(art, added ? 1 : 0));
        }));
        backend.route("/PatientEdu/addEditPatientEduRelation", c -> withAccount(c, a -> saveArticle(str(a.get("uid")), c)));
        backend.route("/PatientEdu/getPaitentEduRelation", c -> withAccount(c, a -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : list(myArticles, str(a.get("uid")))) if (str(m.get("title")).contains(c.param("title"))) out.add(m);
            return LocalBackend.oldEnvelope("200", "成功", indexPage(c, out));
        }));
        backend.route("/PatientEdu/delPaitentEduRelation", c -> withAccount(c, a -> {
            List<String> ids = java.util.Arrays.asList(c.param("ids").split(","));
            list(myArticles, str(a.get("uid"))).removeIf(m -> ids.contains(str(m.get("id"))));
            return LocalBackend.oldEnvelope("200", "删除成功", null);
        }));
        backend.route("/PatientEdu/getPatientRecomDetail", c -> withAccount(c, a -> {
            Map<String, Object> m = findArticle(str(a.get("uid")), c.param("id"));
            int added = 1;
            // the academic tab's recommended articles are the library's: added when the doctor's list holds it
            if (m == null) {
                for (Map<String, Object> l : library) if (str(l.get("id")).equals(c.param("id"))) m = l;
                added = 0;
                for (Map<String, Object> x : list(myArticles, str(a.get("uid")))) if (str(x.get("libraryId")).equals(c.param("id"))) added = 1;
            }
            return m == null ? LocalBackend.oldEnvelope("-1", "文章不存在", null) : LocalBackend.oldEnvelope("200", "成功", detail(m, added));
        }));
        backend.route("/PatientEdu/sharePatientEduV601", c -> withAccount(c, a ->
                LocalBackend.oldEnvelope("200", "成功", backend.baseUrl() + "/article/share?doctorId=" + a.get("uid") + "&type=" + c.param("type") + "&id=" + c.param("id"))));
        backend.route("/PatientEdu/sendPatientRelationIm", c -> backend.withDoctor(c, this, uid -> {
            if (c.param("patientids").isEmpty()) return fail("请选择患者");
            Map<String, Object> m = findArticle(uid, c.param("id"));
            if (m != null) m.put("isSend", 1);
            Map<String, Object> sent = ShopRoutes.map("doctorId", uid, "id", c.param("id"), "type", c.param("type"), "patientids", c.param("patientids"));
            articleSends.add(sent);
            // the platform hands the article to each patient's chat
            String title = m == null ? "" : str(m.get("title"));
            java.util.regex.Matcher p = java.util.regex.Pattern.compile("\"patient\":(\\d+)").matcher(c.param("patientids"));
            while (p.find()) ChatRoutes.notice(backend, uid, p.group(1), title, LocalBackend.Json.write(ShopRoutes.map("type", "Send_Article",
                    "content", title, "detail", ShopRoutes.map("type", num(c.param("type")).intValue(), "id", c.param("id"), "img", "", "title", title, "isbatch", 0))));
            return ok(sent);
        }));
        backend.route("/_backend/articles", c -> {
            Map<String, Object> art = new LinkedHashMap<>(c.params);
            synchronized (this) {
                art.put("id", nextId++);
            }
            art.put("readcount", num(c.param("readcount")).intValue());
            art.put("createtime", now());
            art.put("type", 1);
            library.add(0, art);
            return ok(art);
        });
        // academic courses
        backend.route("/Academi/getCourse", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", courseList(str(a.get("uid")), num(c.param("id")).intValue(), false))));
        backend.route("/Academi/getMyCourse", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", courseList(str(a.get("uid")), 0, true))));
        backend.route("/Academi/getAcadecList", c -> withAccount(c, a -> sectionList(str(a.get("uid")), c)));
        backend.route("/Academi/acadecPlay", c -> withAccount(c, a -> play(str(a.get("uid")), c)));
        backend.route("/Academi/addAcadecPlay", c -> withAccount(c, a -> {
            played.computeIfAbsent(str(a.get("uid")), k -> new LinkedHashMap<>()).put(c.param("acadecid"), num(c.param("schedule")).intValue());
            return LocalBackend.oldEnvelope("200", "成功", null);
        }));
        backend.route("/Academi/getNotes", c -> withAccount(c, a -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : list(courseNotes, str(a.get("uid")))) {
                if (str(n.get("courseid")).equals(c.param("courseid")) && (num(c.param("acadecid")).intValue() == 0 || str(n.get("acadecid")).equals(c.param("acadecid")))) out.add(n);
            }
            return LocalBackend.oldEnvelope("200", "成功", out);
        }));
        backend.route("/Academi/getMyNotes", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", indexPage(c, list(courseNotes, str(a.get("uid")))))));
        backend.route("/Academi/addAcadeNotes", c -> withAccount(c, a -> {
            if (c.param("content").trim().isEmpty()) return LocalBackend.oldEnvelope("-1", "请输入笔记内容", null);
            Map<String, Object> course = findCourse(num(c.param("courseid")).intValue());
            if (course == null) return LocalBackend.oldEnvelope("-1", "课程不存在", null);
            list(courseNotes, str(a.get("uid"))).add(0, ShopRoutes.map("id", nextId++, "content", c.param("content"), "createtime", now(),
                    "type", num(c.param("type")).intValue(), "coursename", course.get("title"), "courseid", c.param("courseid"), "acadecid", c.param("acadecid")));
            return LocalBackend.oldEnvelope("200", "保存成功", null);
        }));
        backend.route("/Academi/upAcadeNotes", c -> withAccount(c, a -> {
            if (c.param("content").trim().isEmpty()) return LocalBackend.oldEnvelope("-1", "请输入笔记内容", null);
            for (Map<String, Object> n : list(courseNotes, str(a.get("uid")))) {
                if (str(n.get("id")).equals(c.param("id"))) {
                    n.put("content", c.param("content"));
                    return LocalBackend.oldEnvelope("200", "保存成功", null);
                }
            }
            return LocalBackend.oldEnvelope("-1", "笔记不存在", null);
        }));
        backend.route("/Academi/delAcadeNotes", c -> withAccount(c, a -> {
            boolean removed = list(courseNotes, str(a.get("uid"))).removeIf(n -> str(n.get("id")).equals(c.param("id")));
            return removed ? LocalBackend.oldEnvelope("200", "删除成功", null) : LocalBackend.oldEnvelope("-1", "笔记不存在", null);
        }));
        backend.route("/Academi/getAcadeCommentList", c -> withAccount(c, a -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : comments) {
                if (!str(m.get("courseid")).equals(c.param("courseid"))) continue;
                Map<String, Object> view = new LinkedHashMap<>(m);
                view.put("isupvote", ((java.util.Set<?>) m.get("upvoters")).contains(str(a.get("uid"))));
                view.remove("upvoters");
                out.add(view);
            }
            return LocalBackend.oldEnvelope("200", "成功", indexPage(c, out));
        }));
        backend.route("/Academi/addAcadeComment", c -> withAccount(c, a -> comment(a, c)));
        backend.route("/Academi/addUpvote", c -> withAccount(c, a -> {
            for (Map<String, Object> m : comments) {
                if (!str(m.get("id")).equals(c.param("commentId"))) continue;
                @SuppressWarnings("unchecked") java.util.Set<String> voters = (java.util.Set<String>) m.get("upvoters");
                if (!voters.remove(str(a.get("uid")))) voters.add(str(a.get("uid")));
                m.put("fabulousnum", voters.size());
                return LocalBackend.oldEnvelope("200", "成功", ShopRoutes.map("commentId", m.get("id"), "fabulousnum", voters.size()));
            }
            return LocalBackend.oldEnvelope("-1", "评论不存在", null);
        }));
        backend.route("/Academi/buyAcadecs", c -> withAccount(c, a -> {
            Map<String, Object> course = findCourse(num(c.param("courseid")).intValue());
            if (course == null) return LocalBackend.oldEnvelope("-1", "课程不存在", null);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : sections(course)) {
                if (!isFree(s) && !owns(str(a.get("uid")), s)) out.add(ShopRoutes.map("id", s.get("id"), "name", s.get("name"), "money", str(s.get("money")), "checked", false));
            }
            return LocalBackend.oldEnvelope("200", "成功", out);
        }));
        backend.route("/Academi/getIntegral", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", points.getOrDefault(str(a.get("uid")), 0))));
        backend.route("/Academi/CreateAcadecOrder", c -> withAccount(c, a -> order(str(a.get("uid")), c)));
        backend.route("/Academi/GetAcadecOrder", c -> withAccount(c, a -> {
            for (Map<String, Object> o : courseOrders) {
                if (str(o.get("id")).equals(c.param("oid")) && str(o.get("uid")).equals(str(a.get("uid")))) {
                    return LocalBackend.oldEnvelope("200", "成功", ShopRoutes.map("id", o.get("id"), "orderstate", o.get("orderstate")));
                }
            }
            return LocalBackend.oldEnvelope("-1", "订单不存在", null);
        }));
        // a course order's payment parameters (order_type BuyAcademic); other orders' stay with the route set before
        LocalBackend.Endpoint otherPayments = backend.routes.get("/Payment2/PaymentParamsV2");
        backend.route("/Payment2/PaymentParamsV2", c -> !"BuyAcademic".equals(c.param("order_type")) && otherPayments != null
                ? otherPayments.handle(c) : backend.withOldDoctor(c, this, uid -> coursePayParams(uid, c)));
        backend.route("/Academi/shareCourse", c -> withAccount(c, a -> {
            Map<String, Object> course = findCourse(num(c.param("courseid")).intValue());
            if (course == null) return LocalBackend.oldEnvelope("-1", "课程不存在", null);
            return LocalBackend.oldEnvelope("200", "成功", ShopRoutes.map("cover", str(course.get("cover")), "title", course.get("title"),
                    "shareUrl", backend.baseUrl() + "/course/share?id=" + course.get("id") + "&doctorUid=" + a.get("uid"), "shareContent", str(course.get("shareContent"))));
        }));
        backend.route("/_backend/courses", c -> {
            Map<String, Object> course = new LinkedHashMap<>(c.params);
            synchronized (this) {
                course.put("id", nextId++);
                for (Map<String, Object> s : sections(course)) s.put("id", nextId++);
            }
            course.put("updatetime", now());
            courses.add(0, course);
            return ok(course.get("id"));
        });
        backend.route("/_backend/acadecOrders/paid", c -> {
            synchronized (this) {
                for (Map<String, Object> o : courseOrders) {
                    if (str(o.get("id")).equals(c.param("oid"))) {
                        paid(o);
                        return ok(null);
                    }
                }
            }
            return fail("订单不存在");
        });
        // video consultation schedule: a weekly template, and the next seven days drawn from it
        backend.route("/ConsultationVideo/GetDoctorVideoConsulServiceObj", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", week(str(a.get("uid"))))));
        backend.route("/ConsultationVideo/VideoSettingScheduling", c -> withAccount(c, a -> {
            Object parsed = LocalBackend.Json.parseObject("{\"w\":" + (c.param("setting_json").isEmpty() ? "null" : c.param("setting_json")) + "}").get("w");
            if (!(parsed instanceof List)) return LocalBackend.oldEnvelope("-1", "排班数据不正确", null);
            videoWeeks.put(str(a.get("uid")), new ArrayList<>((List<?>) parsed));
            return LocalBackend.oldEnvelope("200", "修改成功", null);
        }));
        backend.route("/ConsultationVideo/GetDoctorVideoConsulService", c -> withAccount(c, a -> LocalBackend.oldEnvelope("200", "成功", nextDays(str(a.get("uid"))))));
        backend.route("/ConsultationVideo/VideoVisitSetting", c -> withAccount(c, a -> {
            int state = num(c.param("state")).intValue();
            if (state != 0 && state != 1) return LocalBackend.oldEnvelope("-1", "请选择出诊状态", null);
            videoSlotStates.computeIfAbsent(str(a.get("uid")), k -> new ConcurrentHashMap<>()).put(c.param("id"), state);
            return LocalBackend.oldEnvelope("200", "修改成功", null);
        }));
        // the service settings screen's switches (V2): shop sharing, and the doctor's hidden details
        backend.route("/yxzUserSetting/getUserSetting", c -> backend.withDoctor(c, this, uid ->
                ok(ShopRoutes.map("shopShare", backend.accountOfUid(uid).getOrDefault("shopShare", 0)))));
        backend.route("/yxzUserSetting/shopShareSetting", c -> backend.withDoctor(c, this, uid -> {
            Map<String, Object> a = backend.accountOfUid(uid);
            a.put("shopShare", 1 - num(a.getOrDefault("shopShare", 0)).intValue());
            return ok(null);
        }));
        backend.route("/doctorSetting/updateSetting", c -> backend.withDoctor(c, this, uid -> {
            // is_hidden_hospital -> isHiddenHospital, as doctor/doctorInfo (UserInfoEntity) reads it back
            String field = java.util.regex.Pattern.compile("_(\\w)").matcher(c.param("settingName")).replaceAll(m -> m.group(1).toUpperCase());
            if (!field.matches("isHidden(Hospital|ServiceNum|ProviderActivityCount)")) return fail("未知的设置项");
            Map<String, Object> a = backend.accountOfUid(uid);
            String value = c.param("value");
            a.put(field, value.isEmpty() ? 1 - num(a.getOrDefault(field, 0)).intValue() : num(value).intValue());
            return ok(null);
        }));
        backend.route("/_backend/points", c -> {
            points.put(c.param("uid"), num(c.param("points")).intValue());
            return ok(points.get(c.param("uid")));
        });
    }



    private static String ok(Object data) {
        return v2("200", "success", data);
    }

    private static String fail(String msg) {
        return v2("500", msg, null);
    }

    private static List<Map<String, Object>> list(Map<String, List<Map<String, Object>>> m, String uid) {
        return m.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static BigDecimal num(Object o) {
        String s = str(o);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static List<Map<String, Object>> page(LocalBackend.Call c, List<Map<String, Object>> all) {
        int size = c.param("pageSize").isEmpty() ? all.size() : num(c.param("pageSize")).intValue();
        int pageNum = c.param("pageNum").isEmpty() ? 1 : num(c.param("pageNum")).intValue();
        int from = Math.max(0, (pageNum - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ------------------------------------------------------------------ clinics

    private Map<String, Object> findClinic(String uid, int id) {
        for (Map<String, Object> m : list(clinics, uid)) if (num(m.get("id")).intValue() == id) return m;
        return null;
    }

    /** GET: the doctor's clinics; POST: a new one (name and address required). */
    private String clinics(String uid, LocalBackend.Call c) {
        if ("GET".equals(c.method)) return ok(list(clinics, uid));
        if (c.param("name").isEmpty() || c.param("address").isEmpty()) return fail("请填写门诊名称和地址");
        Map<String, Object> clinic = new LinkedHashMap<>(c.params);
        clinic.put("id", nextId++);
        clinic.put("uid", num(uid).intValue());
        clinic.put("state", 1);
        clinic.put("createTime", now());
        clinic.put("dayInfoList", new ArrayList<>());
        list(clinics, uid).add(clinic);
        return ok(clinic.get("id"));
    }

    /** doctorClinic/{id}: GET one (with its sittings per day), PUT to change, DELETE to remove. */
    private String clinic(String uid, LocalBackend.Call c) {
        int id = num(lastSegment(c.path)).intValue();
        Map<String, Object> clinic = findClinic(uid, id);
        if (clinic == null) return fail("门诊不存在");
        switch (c.method) {
            case "DELETE":
                list(clinics, uid).remove(clinic);
                sittings.remove(id);
                return ok(null);
            case "PUT":
                for (Map.Entry<String, Object> e : c.params.entrySet()) {
                    if (!e.getKey().equals("id") && !e.getKey().equals("uid")) clinic.put(e.getKey(), e.getValue());
                }
                return ok(null);
            default:
                List<Object> days = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> e : sittings.getOrDefault(id, new LinkedHashMap<>()).entrySet()) {
                    if (num(e.getValue().get("isService")).intValue() != 1) continue;
                    days.add(ShopRoutes.map("serviceDate", e.getKey(), "serviceCount", totalCount(e.getValue()),
                            "appointmentCount", apptsOf(id, e.getKey()).size()));
                }
                Map<String, Object> answer = new LinkedHashMap<>(clinic);
                answer.put("dayInfoList", days);
                return ok(answer);
        }
    }

    private static int totalCount(Map<String, Object> sitting) {
        int n = 0;
        for (String k : new String[]{"morningSettings", "afternoonSettings", "eveningSettings"}) {
            Object noon = sitting.get(k);
            if (noon instanceof Map) n += num(((Map<?, ?>) noon).get("totalCount")).intValue();
        }
        return n;
    }

    private static int minutes(Object hhmm) {
        String[] t = str(hhmm).split(":");
        return t.length < 2 ? 0 : Integer.parseInt(t[0].trim()) * 60 + Integer.parseInt(t[1].trim());
    }

    /** The date of a sitting as a yyyy-MM-dd key (the app may send a date string or a formatted Date). */
    private static String dayKey(Object date) {
        String s = str(date);
        if (s.length() >= 10 && s.charAt(4) == '-') return s.substring(0, 10);
        for (String pattern : new String[]{"MMM d, yyyy h:mm:ss a", "EEE MMM dd HH:mm:ss zzz yyyy"}) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat(pattern, java.util.Locale.US).parse(s));
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        }
        return s;
    }

    private String saveSitting(String uid, LocalBackend.Call c) {
        int clinicId = num(c.param("clinicId")).intValue();
        if (findClinic(uid, clinicId) == null) return fail("门诊不存在");
        Map<String, Object> sitting = new LinkedHashMap<>(c.params);
        if (!sitting.containsKey("isService")) sitting.put("isService", 1);
        // each period's places: its slots (the span over the slot length) times the limit per slot
        int slot = num(sitting.get("schedTimeslotDuration")).intValue(), limit = num(sitting.get("schedTimeslotApptLimit")).intValue();
        for (String k : new String[]{"morningSettings", "afternoonSettings", "eveningSettings"}) {
            if (!(sitting.get(k) instanceof Map) || slot <= 0) continue;
            @SuppressWarnings("unchecked") Map<String, Object> noon = (Map<String, Object>) sitting.get(k);
            noon.put("totalCount", (minutes(noon.get("endTime")) - minutes(noon.get("startTime"))) / slot * limit);
        }
        sittings.computeIfAbsent(clinicId, k -> new java.util.TreeMap<>()).put(dayKey(c.params.get("date")), sitting);
        return ok(null);
    }

    private String sittingList(String uid, LocalBackend.Call c) {
        int clinicId = num(lastSegment(c.path)).intValue();
        if (findClinic(uid, clinicId) == null) return fail("门诊不存在");
        return ok(new ArrayList<>(sittings.getOrDefault(clinicId, new LinkedHashMap<>()).values()));
    }

    private String sittingInfo(String uid, LocalBackend.Call c) {
        int clinicId = num(c.param("clinicId")).intValue();
        if (findClinic(uid, clinicId) == null) return fail("门诊不存在");
        Map<String, Object> sitting = sittings.getOrDefault(clinicId, new LinkedHashMap<>()).get(dayKey(c.param("date")));
        if (sitting == null) {
            sitting = ShopRoutes.map("clinicId", clinicId, "date", c.param("date"), "isService", 0);
        }
        return ok(sitting);
    }

    /** One day (clinicId, date) stops. */
    private String stopDay(String uid, LocalBackend.Call c) {
        int clinicId = num(c.param("clinicId")).intValue();
        if (findClinic(uid, clinicId) == null) return fail("门诊不存在");
        Map<String, Object> sitting = sittings.getOrDefault(clinicId, new LinkedHashMap<>()).get(dayKey(c.param("date")));
        if (sitting != null) sitting.put("isService", 0);
        return ok(null);
    }

    /** Stops every day from startDate to endDate; with appointments in the range it asks first (isAck 0, answer A0301). */
    private String stopRange(String uid, LocalBackend.Call c) {
        int clinicId = num(lastSegment(c.path)).intValue();
        if (findClinic(uid, clinicId) == null) return fail("门诊不存在");
        String from = dayKey(c.param("startDate")), to = dayKey(c.param("endDate"));
        if (from.compareTo(to) > 0) return fail("结束日期不能早于开始日期");
        int booked = 0;
        for (Map<String, Object> a : appts) {
            String d = str(a.get("date"));
            if (num(a.get("clinicId")).intValue() == clinicId && d.compareTo(from) >= 0 && d.compareTo(to) <= 0) booked++;
        }
        if (booked > 0 && num(c.param("isAck")).intValue() == 0) return v2("A0301", "停诊期间有" + booked + "个预约", booked);
        // a forced stop refunds the appointments of the stopped days
        for (Map<String, Object> a : appts) {
            String d = str(a.get("date"));
            if (num(a.get("clinicId")).intValue() == clinicId && d.compareTo(from) >= 0 && d.compareTo(to) <= 0
                    && num(a.get("state")).intValue() == 1) {
                a.put("state", 4);
                a.put("stateDesc", "已退款");
            }
        }
        for (Map.Entry<String, Map<String, Object>> e : sittings.getOrDefault(clinicId, new LinkedHashMap<>()).entrySet()) {
            if (e.getKey().compareTo(from) >= 0 && e.getKey().compareTo(to) <= 0) e.getValue().put("isService", 0);
        }
        return ok(null);
    }

    private List<Map<String, Object>> apptsOf(int clinicId, String date) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : appts) {
            if (num(a.get("clinicId")).intValue() == clinicId && (date == null || date.equals(str(a.get("date"))))) out.add(a);
        }
        return out;
    }

    /** The appointments of the doctor's clinic clinicId (0: of all the doctor's clinics) in the call's dates and keywords. */
    private List<Map<String, Object>> filtered(String uid, int clinicId, LocalBackend.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        String from = c.param("startDate"), to = c.param("endDate"), kw = c.param("keywords");
        for (Map<String, Object> a : appts) {
            if (clinicId == 0 ? findClinic(uid, num(a.get("clinicId")).intValue()) == null : num(a.get("clinicId")).intValue() != clinicId) continue;
            String d = str(a.get("date"));
            if (!from.isEmpty() && d.compareTo(dayKey(from)) < 0) continue;
            if (!to.isEmpty() && d.compareTo(dayKey(to)) > 0) continue;
            if (!kw.isEmpty() && !str(a.get("patientName")).contains(kw)) continue;
            out.add(a);
        }
        return out;
    }

    /** state 0 = all, else the appointment state (1 waiting, 2 done, 3 cancelled, 4 refunded). */
    private String apptList(String uid, LocalBackend.Call c) {
        int clinicId = num(lastSegment(c.path)).intValue();
        int state = num(c.param("state")).intValue();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : filtered(uid, clinicId, c)) if (state == 0 || num(a.get("state")).intValue() == state) out.add(a);
        return ok(page(c, out));
    }

    private String apptCount(String uid, LocalBackend.Call c) {
        int[] n = new int[5];
        List<Map<String, Object>> all = filtered(uid, num(lastSegment(c.path)).intValue(), c);
        for (Map<String, Object> a : all) {
            int s = num(a.get("state")).intValue();
            if (s >= 1 && s <= 4) n[s]++;
        }
        return ok(ShopRoutes.map("allCount", all.size(), "waitCount", n[1], "okCount", n[2], "cancelCount", n[3], "refundCount", n[4]));
    }

    private String apptDetail(String uid, LocalBackend.Call c) {
        int id = num(lastSegment(c.path)).intValue();
        for (Map<String, Object> a : appts) if (num(a.get("id")).intValue() == id) return ok(a);
        return fail("预约不存在");
    }

    private synchronized String seedAppt(LocalBackend.Call c) {
        Map<String, Object> a = new LinkedHashMap<>(c.params);
        a.put("id", nextId++);
        a.put("date", dayKey(c.param("date")));
        // the period of the day the visit falls in, and the clinic's name, as the appointment list shows them
        int hour = num(c.param("startTime").split(":")[0]).intValue();
        a.put("time", hour < 12 ? "上午" : hour < 18 ? "下午" : "晚上");
        for (List<Map<String, Object>> mine : clinics.values()) {
            for (Map<String, Object> m : mine) if (str(m.get("id")).equals(c.param("clinicId"))) a.put("clinicName", m.get("name"));
        }
        if (!a.containsKey("state")) a.put("state", 1);
        String[] desc = {"", "待就诊", "已就诊", "已取消", "已退款"};
        a.put("stateDesc", desc[Math.max(0, Math.min(4, num(a.get("state")).intValue()))]);
        appts.add(a);
        return ok(a);
    }

    // ------------------------------------------------------------------ coupons

    /** status 1 = not used (not given yet), 2 = used (given), 3 = points refunded, as the coupon screens read it (doctorCouponStatus). */
    private String couponList(String uid, LocalBackend.Call c) {
        int status = num(c.param("status")).intValue();
        List<Map<String, Object>> out = new ArrayList<>();
        // status 0: the "all" tab
        for (Map<String, Object> m : list(coupons, uid)) if (status == 0 || num(m.get("doctorCouponStatus")).intValue() == status) out.add(m);
        return ok(page(c, out));
    }

    private Map<String, Object> findCoupon(String uid, int couponId) {
        for (Map<String, Object> m : list(coupons, uid)) if (num(m.get("couponId")).intValue() == couponId) return m;
        return null;
    }

    private String give(String uid, LocalBackend.Call c) {
        Map<String, Object> coupon = findCoupon(uid, num(c.param("couponId")).intValue());
        if (coupon == null) return fail("代金券不存在");
        if (num(coupon.get("doctorCouponStatus")).intValue() != 1) return fail("该代金券已赠送或已失效");
        String patientUid = c.param("patientUid");
        if (patientUid.isEmpty() || "0".equals(patientUid)) return fail("请选择患者");
        coupon.put("doctorCouponStatus", 2);
        Map<String, Object> patient = backend.accountOfUid(patientUid);
        Map<String, Object> gift = new LinkedHashMap<>();
        for (String k : new String[]{"couponId", "name", "denomType", "orderAmountLower", "money", "discountReal", "discountMax"}) gift.put(k, coupon.get(k));
        gift.put("holdUid", num(patientUid).intValue());
        gift.put("holdUname", patient == null ? "患者" + patientUid : str(patient.get("nickName")));
        gift.put("holdUMobile", patient == null ? "" : str(patient.get("mobile")));
        Map<String, Object> person = person(uid, patientUid, c.param("pid2"));
        gift.put("pid2Name", person == null ? "" : str(person.get("realname")));
        gift.put("pid2Mobile", person == null ? "" : str(person.get("mobile")));
        gift.put("holdTime", now());
        list(gifts, uid).add(0, gift);
        // the platform hands the coupon to the patient's chat (the app shows SEND_COUPON messages)
        ChatRoutes.notice(backend, uid, patientUid, str(coupon.get("name")), LocalBackend.Json.write(ShopRoutes.map("type", "SEND_COUPON",
                "content", str(coupon.get("name")), "detail", ShopRoutes.map("money", coupon.get("money"), "orderAmountLower",
                        coupon.get("orderAmountLower"), "title", str(coupon.get("name")), "name", str(coupon.get("name")),
                        "content", str(coupon.get("useNote")), "useEndTime", str(coupon.get("useEndTime"))))));
        return ok(null);
    }

    /** The doctor's patient of that uid and pid2 (the person a coupon is for), or null. */
    private Map<String, Object> person(String uid, Object patientUid, Object pid2) {
        Map<String, Object> person = null;
        for (Map<String, Object> p : patients.patientsOf(uid)) {
            boolean same = num(p.get("patient_uid")).intValue() == num(patientUid).intValue();
            if (same && num(p.get("pid2")).intValue() == num(pid2).intValue()) person = p;
        }
        return person;
    }

    private int exchanged(String uid, Object couponTypeId) {
        int n = 0;
        for (Map<String, Object> m : list(coupons, uid)) if (str(m.get("couponTypeId")).equals(str(couponTypeId))) n++;
        return n;
    }

    private String mall(String uid, LocalBackend.Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        int have = points.getOrDefault(uid, 0);
        for (Map<String, Object> t : couponTypes) {
            Map<String, Object> m = new LinkedHashMap<>(t);
            int limit = num(t.get("exchangeLimitPerPerson")).intValue();
            int done = exchanged(uid, t.get("couponTypeId"));
            m.put("alreadyExchangeNum", done);
            m.put("remainingExchangeNum", limit > 0 ? Math.max(0, limit - done) : 999);
            m.put("nonExchangeReason", limit > 0 && done >= limit ? "已达兑换上限"
                    : have < num(t.get("exchangePoints")).intValue() ? "积分不足" : "");
            out.add(m);
        }
        return ok(ShopRoutes.map("points", have, "list", page(c, out)));
    }

    private String exchange(String uid, LocalBackend.Call c) {
        Map<String, Object> type = null;
        for (Map<String, Object> t : couponTypes) if (str(t.get("couponTypeId")).equals(c.param("couponTypeId"))) type = t;
        if (type == null) return fail("代金券不存在");
        int n = num(c.param("num")).intValue();
        if (n <= 0) return fail("请选择兑换数量");
        int limit = num(type.get("exchangeLimitPerPerson")).intValue();
        if (limit > 0 && exchanged(uid, type.get("couponTypeId")) + n > limit) return fail("超出兑换上限");
        int cost = num(type.get("exchangePoints")).intValue() * n;
        int have = points.getOrDefault(uid, 0);
        if (cost > have) return fail("积分不足");
        points.put(uid, have - cost);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Map<String, Object> coupon = new LinkedHashMap<>();
            coupon.put("couponId", nextId++);
            coupon.put("couponTypeId", type.get("couponTypeId"));
            for (String k : new String[]{"name", "couponDesc", "useEndTime", "useMode", "denomType", "orderAmountLower", "money", "discountReal", "discountMax"}) {
                coupon.put(k, type.containsKey(k) ? type.get(k) : k.startsWith("discount") ? 0 : "");
            }
            coupon.put("points", type.get("exchangePoints"));
            coupon.put("doctorCouponStatus", 1);
            list(coupons, uid).add(0, coupon);
            items.add(ShopRoutes.map("couponId", coupon.get("couponId"), "couponSn", "C" + coupon.get("couponId"), "doctorCouponStatus", 1));
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextId++);
        record.put("osn", "EX" + System.currentTimeMillis());
        record.put("payTime", now());
        for (String k : new String[]{"name", "money", "orderAmountLower", "denomType", "discountMax"}) record.put(k, type.containsKey(k) ? type.get(k) : 0);
        record.put("payAmount", cost);
        record.put("couponList", items);
        list(exchanges, uid).add(0, record);
        return ok(null);
    }

    /** A coupon not yet given goes back for its points. */
    private String refund(String uid, LocalBackend.Call c) {
        Map<String, Object> coupon = findCoupon(uid, num(lastSegment(c.path)).intValue());
        if (coupon == null) return fail("代金券不存在");
        if (num(coupon.get("doctorCouponStatus")).intValue() != 1) return fail("已赠送的代金券不能退回积分");
        coupon.put("doctorCouponStatus", 3);
        points.merge(uid, num(coupon.get("points")).intValue(), Integer::sum);
        return ok(null);
    }

    private synchronized String seedCouponType(LocalBackend.Call c) {
        if (c.param("name").isEmpty()) return fail("name required");
        Map<String, Object> t = new LinkedHashMap<>(c.params);
        t.put("couponTypeId", nextId++);
        couponTypes.add(t);
        return ok(t);
    }

    // ------------------------------------------------------------------ consultation forms

    private Map<String, Object> findForm(String uid, int id) {
        for (Map<String, Object> f : list(forms, uid)) if (num(f.get("id")).intValue() == id) return f;
        return null;
    }

    private List<Object> formList(String uid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : list(forms, uid)) out.add(ShopRoutes.map("id", f.get("id"), "name", f.get("name")));
        return out;
    }

    /** A form needs a name and at least one question. */
    private String saveForm(String uid, LocalBackend.Call c, boolean add) {
        if (c.param("name").trim().isEmpty()) return fail("请填写表单名称");
        int questions = 0;
        Object body = c.params.get("body");
        if (body instanceof List) {
            for (Object cate : (List<?>) body) {
                Object qs = cate instanceof Map ? ((Map<?, ?>) cate).get("questions") : null;
                if (qs instanceof List) questions += ((List<?>) qs).size();
            }
        }
        if (questions == 0) return fail("请至少添加一个问题");
        Map<String, Object> form = add ? new LinkedHashMap<>() : findForm(uid, num(c.param("id")).intValue());
        if (form == null) return fail("表单不存在");
        form.putAll(c.params);
        if (add) {
            form.put("id", nextId++);
            form.put("is_default", 0);
            list(forms, uid).add(form);
        }
        form.put("uid", num(uid).intValue());
        form.put("is_sys", 0);
        return ok(form.get("id"));
    }

    /** A form set as some group's default can't be deleted. */
    private String deleteForm(String uid, LocalBackend.Call c) {
        int id = num(c.param("id")).intValue();
        Map<String, Object> form = findForm(uid, id);
        if (form == null) return fail("表单不存在");
        Map<String, Object> s = settings(uid);
        for (String[] g : GROUPS) if (num(s.get(g[2])).intValue() == id) return fail("该表单为" + g[1] + "的默认表单，不能删除");
        list(forms, uid).remove(form);
        return ok(null);
    }

    private Map<String, Object> settings(String uid) {
        return formSettings.computeIfAbsent(uid, k -> {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", num(uid).intValue());
            s.put("uid", num(uid).intValue());
            for (String[] g : GROUPS) s.put(g[2], 0);
            s.put("createTime", now());
            s.put("isInit", 1);
            s.put("isInitV617", 1);
            s.put("consultSendDefForm", 0);
            s.put("consultAllowSkipComplaint", 0);
            s.put("consultAllowSkipQa", 0);
            return s;
        });
    }

    private String defaults(String uid) {
        Map<String, Object> s = settings(uid);
        List<Object> out = new ArrayList<>();
        for (String[] g : GROUPS) {
            int id = num(s.get(g[2])).intValue();
            Map<String, Object> f = id == 0 ? null : findForm(uid, id);
            out.add(ShopRoutes.map("code", g[0], "name", g[1], "template_id", f == null ? "" : String.valueOf(id),
                    "template_name", f == null ? "" : str(f.get("name"))));
        }
        return LocalBackend.Json.write(out);
    }

    private String setDefault(String uid, LocalBackend.Call c) {
        int id = num(c.param("template_id")).intValue();
        if (findForm(uid, id) == null) return fail("表单不存在");
        for (String[] g : GROUPS) {
            if (g[0].equals(c.param("code"))) {
                settings(uid).put(g[2], id);
                for (Map<String, Object> f : list(forms, uid)) {
                    boolean isDefault = false;
                    for (String[] h : GROUPS) isDefault |= num(settings(uid).get(h[2])).intValue() == num(f.get("id")).intValue();
                    f.put("is_default", isDefault ? 1 : 0);
                }
                return ok(null);
            }
        }
        return fail("未知的患者分组: " + c.param("code"));
    }

    // ------------------------------------------------------------------ service settings

    interface AccountEndpoint {
        String handle(Map<String, Object> account);
    }

    private String withAccount(LocalBackend.Call c, AccountEndpoint e) {
        return backend.withOldDoctor(c, this, uid -> e.handle(backend.accountOfUid(uid)));
    }

    /** A whole-number setting on the account; a negative or non-numeric value is refused. */
    private String accountSet(LocalBackend.Call c, String field, String value) {
        return withAccount(c, a -> {
            if (!value.matches("\\d+")) return LocalBackend.oldEnvelope("-1", "设置值不正确", null);
            a.put(field, Integer.parseInt(value));
            return LocalBackend.oldEnvelope("200", "成功", null);
        });
    }

    /** A consultation kind: first-visit and return-visit prices (not negative) and whether it is open. */
    private String consultSetting(LocalBackend.Call c, String firstField, String returnField, String activeField, String firstParam, String returnParam) {
        return withAccount(c, a -> {
            BigDecimal first, again;
            try {
                first = num(c.param(firstParam));
                again = num(c.param(returnParam));
            } catch (NumberFormatException e) {
                return LocalBackend.oldEnvelope("-1", "价格格式不正确", null);
            }
            if (first.signum() < 0 || again.signum() < 0) return LocalBackend.oldEnvelope("-1", "价格不能为负数", null);
            a.put(firstField, first.stripTrailingZeros().toPlainString());
            a.put(returnField, again.stripTrailingZeros().toPlainString());
            a.put(activeField, num(c.param("active")).intValue());
            return LocalBackend.oldEnvelope("200", "成功", null);
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> welcome(Map<String, Object> account) {
        Object w = account.get("welcome");
        if (!(w instanceof Map)) {
            w = new LinkedHashMap<>(ShopRoutes.map("txt", "", "active", 0));
            account.put("welcome", w);
        }
        return (Map<String, Object>) w;
    }

    // ------------------------------------------------------------------ gift-coupon packs

    private static List<Map<String, Object>> oldPage(LocalBackend.Call c, List<Map<String, Object>> all) {
        int size = c.param("pageSize").isEmpty() ? all.size() : num(c.param("pageSize")).intValue();
        int pageNo = c.param("pageNo").isEmpty() ? 1 : num(c.param("pageNo")).intValue();
        int from = Math.max(0, (pageNo - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Packs still usable (not past their end day, some left), or the expired ones. */
    private List<Map<String, Object>> packs(String uid, boolean expired) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : list(packs, uid)) {
            String end = str(p.get("coupon_use_time_end"));
            boolean past = !end.isEmpty() && end.substring(0, Math.min(10, end.length())).compareTo(today) < 0;
            if (expired ? past : !past && num(p.get("remain")).intValue() > 0) out.add(p);
        }
        return out;
    }

    /** patients: JSON [{uid, pid}]; one coupon each, while the pack has enough left. */
    private String sendPack(String uid, LocalBackend.Call c) {
        Map<String, Object> pack = null;
        for (Map<String, Object> p : packs(uid, false)) if (num(p.get("id")).intValue() == num(c.param("packId")).intValue()) pack = p;
        if (pack == null) return LocalBackend.oldEnvelope("-1", "优惠券不存在或已过期", null);
        Object parsed = LocalBackend.Json.parseObject("{\"p\":" + (c.param("patients").isEmpty() ? "[]" : c.param("patients")) + "}").get("p");
        List<?> patients = parsed instanceof List ? (List<?>) parsed : new ArrayList<>();
        if (patients.isEmpty()) return LocalBackend.oldEnvelope("-1", "请先选择患者", null);
        int remain = num(pack.get("remain")).intValue();
        if (patients.size() > remain) return LocalBackend.oldEnvelope("-1", "当前所选类型券不足", null);
        for (Object o : patients) {
            Map<?, ?> pt = (Map<?, ?>) o;
            Map<String, Object> sent = new LinkedHashMap<>();
            for (String k : new String[]{"coupon_money", "coupon_over_price", "coupon_name", "coupon_use_time_begin", "coupon_use_time_end", "coupon_desc"}) sent.put(k, pack.get(k));
            sent.put("id", nextId++);
            sent.put("remain", 0);
            sent.put("create_time", now());
            Map<String, Object> patient = person(uid, pt.get("uid"), pt.get("pid"));
            sent.put("patient_name", patient == null ? "患者" + str(pt.get("uid")) : str(patient.get("realname")));
            sent.put("patientUid", num(pt.get("uid")).intValue());
            sent.put("pid2", num(pt.get("pid")).intValue());
            list(packSent, uid).add(0, sent);
        }
        pack.put("remain", remain - patients.size());
        return LocalBackend.oldEnvelope("200", "赠送成功", null);
    }

    // ------------------------------------------------------------------ medical case notes

    private static boolean samePatient(Map<String, Object> m, LocalBackend.Call c) {
        return num(c.param("patient_uid")).intValue() == 0 || (str(m.get("patient_uid")).equals(c.param("patient_uid"))
                && num(m.get("pid2")).intValue() == num(c.param("pid2")).intValue());
    }

    private List<Map<String, Object>> records(String uid, LocalBackend.Call c, int type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list(noteRecords, uid)) if (num(r.get("type")).intValue() == type && samePatient(r, c)) out.add(r);
        return out;
    }

    private Map<String, Object> findNote(String uid, int id) {
        for (Map<String, Object> n : list(medicalNotes, uid)) if (num(n.get("id")).intValue() == id) return n;
        return null;
    }

    /** id 0 adds a note; a title and at least one imported record are required. */
    private String saveNote(String uid, LocalBackend.Call c) {
        if (c.param("title").trim().isEmpty()) return LocalBackend.oldEnvelope("-1", "请输入标题", null);
        Object records = c.params.get("records");
        if (!(records instanceof List) || ((List<?>) records).isEmpty()) return LocalBackend.oldEnvelope("-1", "请导入问诊记录或者处方记录", null);
        int id = num(c.param("id")).intValue();
        Map<String, Object> note = id == 0 ? new LinkedHashMap<>() : findNote(uid, id);
        if (note == null) return LocalBackend.oldEnvelope("-1", "病志不存在", null);
        note.putAll(c.params);
        if (id == 0) {
            id = nextId++;
            note.put("id", id);
            note.put("create_time", now());
            list(medicalNotes, uid).add(0, note);
        }
        note.put("uid", num(uid).intValue());
        note.put("shareUrl", backend.baseUrl() + "/medicalNote/share?id=" + id);
        return LocalBackend.oldEnvelope("200", "保存成功", id);
    }

    // ------------------------------------------------------------------ patient-education articles

    private static List<Map<String, Object>> indexPage(LocalBackend.Call c, List<Map<String, Object>> all) {
        int size = c.param("pageSize").isEmpty() ? all.size() : num(c.param("pageSize")).intValue();
        int index = c.param("pageIndex").isEmpty() ? 1 : num(c.param("pageIndex")).intValue();
        int from = Math.max(0, (index - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> detail(Map<String, Object> art, int isAdd) {
        return ShopRoutes.map("id", art.get("id"), "title", art.get("title"), "content", art.get("content"), "createtime", art.get("createtime"),
                "readcount", str(art.get("readcount")), "imagedu", str(art.get("url")), "isAdd", isAdd);
    }

    private Map<String, Object> findArticle(String uid, String id) {
        for (Map<String, Object> m : list(myArticles, uid)) if (str(m.get("id")).equals(id)) return m;
        return null;
    }

    /**
     * type 1 adds a library article (id = its library id) once; 2 a link (content = the address);
     * 3 an original article (title and content). isUpdate 1 changes the doctor's article id.
     */
    private String saveArticle(String uid, LocalBackend.Call c) {
        int type = num(c.param("type")).intValue();
        String title = c.param("title").trim(), content = c.param("content");
        if (title.isEmpty()) return LocalBackend.oldEnvelope("-1", "请输入标题", null);
        if (type == 2 && !content.matches("(?i)https?://\\S+")) return LocalBackend.oldEnvelope("-1", "请输入正确的链接", null);
        if (type == 3 && content.trim().isEmpty()) return LocalBackend.oldEnvelope("-1", "请编辑内容", null);
        if (num(c.param("isUpdate")).intValue() == 1) {
            Map<String, Object> m = findArticle(uid, c.param("id"));
            if (m == null) return LocalBackend.oldEnvelope("-1", "文章不存在", null);
            m.put("title", title);
            m.put("content", content);
            return LocalBackend.oldEnvelope("200", "保存成功", m.get("id"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        if (type == 1) { // a library article: the app sends its id as the content (and id 0)
            for (Map<String, Object> x : list(myArticles, uid)) {
                if (str(x.get("libraryId")).equals(content)) return LocalBackend.oldEnvelope("-1", "已添加过该文章", null);
            }
            for (Map<String, Object> l : library) if (str(l.get("id")).equals(content)) m.putAll(l);
            if (m.isEmpty()) return LocalBackend.oldEnvelope("-1", "文章不存在", null);
            m.put("libraryId", m.get("id"));
        } else {
            m.put("content", content);
            m.put("url", type == 2 ? content : "");
            m.put("readcount", 0);
        }
        m.put("id", nextId++);
        m.put("title", title);
        m.put("type", type);
        m.put("addtype", type);
        m.put("isSend", 0);
        m.put("createtime", now());
        list(myArticles, uid).add(0, m);
        return LocalBackend.oldEnvelope("200", "保存成功", m.get("id"));
    }

    // ------------------------------------------------------------------ academic courses

    private Map<String, Object> findCourse(int id) {
        for (Map<String, Object> c : courses) if (num(c.get("id")).intValue() == id) return c;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> sections(Map<String, Object> course) {
        Object s = course.get("sections");
        return s instanceof List ? (List<Map<String, Object>>) s : new ArrayList<>();
    }

    private static boolean isFree(Map<String, Object> section) {
        return num(section.get("money")).signum() == 0;
    }

    private boolean owns(String uid, Map<String, Object> section) {
        return bought.getOrDefault(uid, java.util.Collections.emptySet()).contains(str(section.get("id")));
    }

    /** All courses (or one by id), or only those with a bought section; exist = any bought, isBuyAll = every paid one bought. */
    private List<Map<String, Object>> courseList(String uid, int id, boolean mine) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> course : courses) {
            if (id != 0 && num(course.get("id")).intValue() != id) continue;
            int paidSections = 0, owned = 0;
            boolean allFree = true;
            for (Map<String, Object> s : sections(course)) {
                if (isFree(s)) continue;
                allFree = false;
                paidSections++;
                if (owns(uid, s)) owned++;
            }
            if (mine && owned == 0) continue;
            Map<String, Object> m = new LinkedHashMap<>(course);
            m.remove("sections");
            m.put("totalperiod", sections(course).size());
            m.put("publishedperiod", sections(course).size());
            m.put("exist", owned > 0 ? 1 : 0);
            m.put("isAllFree", allFree ? 1 : 0);
            m.put("isBuyAll", owned == paidSections ? 1 : 0);
            out.add(m);
        }
        return out;
    }

    /** isbuy "1" bought, "2" locked, "0" free; islast marks the section played last. */
    private String sectionList(String uid, LocalBackend.Call c) {
        Map<String, Object> course = findCourse(num(c.param("courseid")).intValue());
        if (course == null) return LocalBackend.oldEnvelope("-1", "课程不存在", null);
        Map<String, Integer> progress = played.getOrDefault(uid, new LinkedHashMap<>());
        String last = null;
        for (String k : progress.keySet()) last = k;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : sections(course)) {
            out.add(ShopRoutes.map("id", s.get("id"), "name", s.get("name"), "type", num(s.get("type")).intValue(),
                    "isbuy", isFree(s) ? "0" : owns(uid, s) ? "1" : "2", "islast", str(s.get("id")).equals(last) ? 1 : 0,
                    "duration", num(s.get("duration")).intValue(), "maxduration", progress.getOrDefault(str(s.get("id")), 0)));
        }
        return LocalBackend.oldEnvelope("200", "成功", out);
    }

    /** A section plays only when free or bought. */
    private String play(String uid, LocalBackend.Call c) {
        Map<String, Object> course = findCourse(num(c.param("courseid")).intValue());
        if (course == null) return LocalBackend.oldEnvelope("-1", "课程不存在", null);
        List<Map<String, Object>> all = sections(course);
        for (int i = 0; i < all.size(); i++) {
            Map<String, Object> s = all.get(i);
            if (!str(s.get("id")).equals(c.param("acadecid"))) continue;
            if (!isFree(s) && !owns(uid, s)) return LocalBackend.oldEnvelope("-1", "请先购买该课程", null);
            return LocalBackend.oldEnvelope("200", "成功", ShopRoutes.map("name", s.get("name"), "title", course.get("title"), "url", str(s.get("url")),
                    "img", str(s.get("img")), "duration", num(s.get("duration")).intValue(), "pos", i,
                    "nowduration", played.getOrDefault(uid, new LinkedHashMap<>()).getOrDefault(str(s.get("id")), 0),
                    "timelines", s.containsKey("timelines") ? s.get("timelines") : new ArrayList<>()));
        }
        return LocalBackend.oldEnvelope("-1", "课程不存在", null);
    }

    /** A comment (or, with lastid, a reply to that comment). */
    @SuppressWarnings("unchecked")
    private String comment(Map<String, Object> account, LocalBackend.Call c) {
        if (c.param("content").trim().isEmpty()) return LocalBackend.oldEnvelope("-1", "请输入评论内容", null);
        String name = num(c.param("isAnonymity")).intValue() == 1 ? "匿名用户" : str(account.get("nickName"));
        if (num(c.param("lastid")).intValue() != 0) {
            for (Map<String, Object> m : comments) {
                if (str(m.get("id")).equals(c.param("lastid"))) {
                    Map<String, Object> reply = ShopRoutes.map("id", String.valueOf(nextId++), "commentator", name, "username", str(m.get("commentator")), "content", c.param("content"));
                    ((List<Object>) m.get("detail")).add(reply);
                    Map<String, Object> view = new LinkedHashMap<>(m);
                    view.remove("upvoters");
                    return LocalBackend.oldEnvelope("200", "评论成功", view);
                }
            }
            return LocalBackend.oldEnvelope("-1", "评论不存在", null);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", nextId++);
        m.put("commentator", name);
        m.put("commentavatar", str(account.get("avatar")));
        m.put("content", c.param("content"));
        m.put("createtime", now());
        m.put("fabulousnum", 0);
        m.put("isupvote", false);
        m.put("detail", new ArrayList<>());
        m.put("courseid", c.param("courseid"));
        m.put("acadecid", c.param("acadecid"));
        m.put("upvoters", new java.util.HashSet<String>());
        comments.add(0, m);
        Map<String, Object> view = new LinkedHashMap<>(m);
        view.remove("upvoters");
        return LocalBackend.oldEnvelope("200", "评论成功", view);
    }

    /** type 1 WeChat, 2 Alipay (stay unpaid), 3 points: 10 points a yuan (rounded down), paid at once. */
    private String order(String uid, LocalBackend.Call c) {
        Map<String, Object> course = findCourse(num(c.param("courseid")).intValue());
        if (course == null) return LocalBackend.oldEnvelope("-1", "课程不存在", null);
        List<String> ids = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String id : c.param("acadecids").split(",")) {
            for (Map<String, Object> s : sections(course)) {
                if (str(s.get("id")).equals(id.trim()) && !isFree(s) && !owns(uid, s)) {
                    ids.add(id.trim());
                    total = total.add(num(s.get("money")));
                }
            }
        }
        if (ids.isEmpty()) return LocalBackend.oldEnvelope("-1", "请选择要购买的课程", null);
        int type = num(c.param("type")).intValue();
        if (type < 1 || type > 3) return LocalBackend.oldEnvelope("-1", "请选择支付方式", null);
        Map<String, Object> o = ShopRoutes.map("id", nextId++, "uid", uid, "courseid", c.param("courseid"), "acadecids", ids, "orderstate", 0);
        if (type == 3) {
            int cost = total.multiply(BigDecimal.TEN).intValue();
            int have = points.getOrDefault(uid, 0);
            if (cost > have) return LocalBackend.oldEnvelope("-1", "积分不足", null);
            points.put(uid, have - cost);
            paid(o);
        }
        courseOrders.add(o);
        return LocalBackend.oldEnvelope("200", "成功", ShopRoutes.map("id", o.get("id"), "orderstate", o.get("orderstate")));
    }

    /** What the pay SDK needs to collect the doctor's unpaid course order order_id (the SDK stand-in never completes it). */
    private String coursePayParams(String uid, LocalBackend.Call c) {
        for (Map<String, Object> o : courseOrders) {
            if (!str(o.get("id")).equals(c.param("order_id")) || !str(o.get("uid")).equals(uid)) continue;
            if (num(o.get("orderstate")).intValue() == 1) return LocalBackend.oldEnvelope("500", "订单已支付", null);
            Map<String, Object> course = findCourse(num(o.get("courseid")).intValue());
            BigDecimal amount = BigDecimal.ZERO;
            for (Map<String, Object> s : course == null ? new ArrayList<Map<String, Object>>() : sections(course)) {
                if (((List<?>) o.get("acadecids")).contains(str(s.get("id")))) amount = amount.add(num(s.get("money")));
            }
            String pay = LocalBackend.Json.write(ShopRoutes.map("orderSn", "AC" + o.get("id"), "amount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(),
                    "tradeType", c.param("payment_trade_type")));
            return LocalBackend.oldEnvelope("200", "成功", ShopRoutes.map("payPlatform", "UmsAliPayMiniPro", "payParams", pay));
        }
        return LocalBackend.oldEnvelope("500", "订单已失效", null);
    }

    @SuppressWarnings("unchecked")
    private void paid(Map<String, Object> order) {
        order.put("orderstate", 1);
        bought.computeIfAbsent(str(order.get("uid")), k -> ConcurrentHashMap.newKeySet()).addAll((List<String>) order.get("acadecids"));
    }

    // ------------------------------------------------------------------ video consultation schedule

    /** The saved weekly template, or seven unscheduled days. */
    private List<Object> week(String uid) {
        List<Object> saved = videoWeeks.get(uid);
        if (saved != null) return saved;
        List<Object> out = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            Map<String, Object> periods = new LinkedHashMap<>();
            for (String p : PERIODS) {
                periods.put(p, ShopRoutes.map("beginTime", "", "endTime", "", "beginType", 0, "releaseNum", 0, "freqType", 0, "releaseType", 0, "visitsType", 0));
            }
            out.add(ShopRoutes.map("weekId", d, "timePeriod", periods));
        }
        return out;
    }

    /** Today and the six days after it; a slot is open (1) where the template schedules it (visitsType 1), else -1, unless set on that day. */
    private List<Object> nextDays(String uid) {
        Map<Integer, Map<?, ?>> byDay = new LinkedHashMap<>();
        for (Object o : week(uid)) if (o instanceof Map) byDay.put(num(((Map<?, ?>) o).get("weekId")).intValue(), (Map<?, ?>) o);
        Map<String, Integer> states = videoSlotStates.getOrDefault(uid, new LinkedHashMap<>());
        java.util.Calendar cal = java.util.Calendar.getInstance();
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            int dow = (cal.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            String day = ymd.format(cal.getTime());
            Map<?, ?> tmpl = byDay.get(dow);
            Object tp = tmpl == null ? null : tmpl.get("timePeriod");
            List<Object> slots = new ArrayList<>();
            for (int k = 0; k < PERIODS.length; k++) {
                Object tb = tp instanceof Map ? ((Map<?, ?>) tp).get(PERIODS[k]) : null;
                boolean scheduled = tb instanceof Map && num(((Map<?, ?>) tb).get("visitsType")).intValue() == 1;
                int total = tb instanceof Map ? num(((Map<?, ?>) tb).get("releaseNum")).intValue() : 0;
                String id = day.replace("-", "") + k;
                int state = states.containsKey(id) ? states.get(id) : scheduled ? 1 : -1;
                slots.add(ShopRoutes.map("id", Long.parseLong(id), "uid", num(uid).intValue(), "day_of_week", dow, "time_period", PERIODS[k],
                        "total_num", total, "total_remain_num", total, "state", state));
            }
            out.add(ShopRoutes.map("day_of_week", dow, "now_day", day, "video_servic_detail", slots));
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }
}
