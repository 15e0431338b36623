// Stand-in for the app's servers, prescription part (see LocalBackend): the process types and how
// each is packed, the pharmacies that make them (with the drugs each lacks), the drug search and
// quick entry from text, the price of a prescription computed from the drugs, doses and fees the
// app sends, submitting it (written or photographed; it then waits for the pharmacist, given
// through /_backend/reviewRp), the doctor's prescription list, detail, review messages, revoking,
// recalling, payment parameters (the order stays unpaid until /_backend/payRp) and shipment
// (/_backend/shipRp), templates, agreement prescriptions with their poster templates, prescription
// settings (advice, pharmacy notes, often used drugs and grams, processing requests, default
// pharmacy), the classical formulas / materia medica book, and an AI diagnosis that matches the
// symptom words against a few syndromes. The drug and formula catalogue below is this stand-in's
// own small sample; state is kept in memory per doctor uid.
package com.alberio.backend;

import static com.alberio.backend.LocalBackend.oldEnvelope;
import static com.alberio.backend.LocalBackend.str;
import static com.alberio.backend.LocalBackend.v2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PrescriptionRoutes {

    /** dic_id, name, price per gram, most grams a day (0 = no limit). */
    private static final Object[][] DRUGS = {
            {101, "黄芪", "0.12", 0}, {102, "党参", "0.20", 0}, {103, "白术", "0.15", 0},
            {104, "茯苓", "0.10", 0}, {105, "甘草", "0.08", 0}, {106, "当归", "0.25", 0},
            {107, "川芎", "0.18", 0}, {108, "白芍", "0.14", 0}, {109, "熟地黄", "0.16", 0},
            {110, "陈皮", "0.06", 0}, {111, "半夏", "0.22", 9}, {112, "附子", "0.30", 15},
            {113, "甘遂", "0.40", 1}, {114, "海藻", "0.09", 0},
    };
    /** Pairs that must not go together (十八反), by dic_id. */
    private static final int[][] CONFLICTS = {{105, 113}, {105, 114}};
    /** Process types: id, name, type; a "menu" holds the item ids after it. */
    private static final Object[][] PROCESSES = {
            {1, "饮片", "item"}, {2, "颗粒", "item"}, {0, "代煎", "menu", 3, "代煎(袋装)", 4, "代煎(浓缩)"},
    };
    /** Pharmacies: id, name, process type ids, provinces served ("" = all), lacking dic_ids, process fee per dose. */
    private static final Object[][] PHARMACIES = {
            {201, "本地示例药房", new int[]{1, 3, 4}, "", new int[]{113}, "8.00"},
            {202, "示例颗粒药房", new int[]{2}, "110000,310000", new int[]{112, 113}, "3.00"},
            {203, "示例全能药房", new int[]{1, 2, 3, 4}, "", new int[]{}, "10.00"},
    };
    private static final String[][] PROVINCES = {{"110000", "北京市"}, {"310000", "上海市"}, {"440000", "广东省"}, {"510000", "四川省"}};

    /** Classical formulas: cid, name, source, category, action, drugs as dic_id, grams. */
    private static final Object[][] FORMULAS = {
            {1, "四君子汤", "太平惠民和剂局方", "补益剂", "益气健脾", new int[]{102, 9, 103, 9, 104, 9, 105, 6}},
            {2, "四物汤", "仙授理伤续断秘方", "补益剂", "补血调血", new int[]{106, 9, 107, 6, 108, 9, 109, 12}},
            {3, "二陈汤", "太平惠民和剂局方", "祛痰剂", "燥湿化痰，理气和中", new int[]{111, 9, 110, 9, 104, 9, 105, 3}},
            {4, "补中益气汤", "内外伤辨惑论", "补益剂", "补中益气，升阳举陷", new int[]{101, 15, 102, 9, 103, 9, 106, 6, 110, 6, 105, 6}},
    };
    /** Materia medica: dic_id, category, nature and channels. */
    private static final Object[][] GOODS = {
            {101, "补虚药", "甘，微温。归脾、肺经"}, {102, "补虚药", "甘，平。归脾、肺经"},
            {104, "利水渗湿药", "甘、淡，平。归心、肺、脾、肾经"}, {106, "补虚药", "甘、辛，温。归肝、心、脾经"},
            {110, "理气药", "苦、辛，温。归肺、脾经"},
    };

    /** AI diagnosis: symptom words, syndrome, cause, mechanism, method of treatment, formula cid. */
    private static final Object[][] SYNDROMES = {
            {new String[]{"乏力", "气短", "食少", "便溏", "倦怠"}, "脾胃气虚证", "饮食劳倦", "脾胃气虚，运化乏力", "益气健脾", 1},
            {new String[]{"面色萎黄", "头晕", "心悸", "月经", "唇甲色淡"}, "营血虚滞证", "失血或久病", "营血亏虚，血行不畅", "补血调血", 2},
            {new String[]{"咳嗽", "痰多", "恶心", "胸闷"}, "湿痰证", "脾失健运", "湿聚成痰，肺失宣降", "燥湿化痰", 3},
            {new String[]{"内脏下垂", "脱肛", "久泻", "发热"}, "脾虚气陷证", "中气不足", "清阳下陷", "补中益气", 4},
    };

    private final LocalBackend backend;
    /** uid -> collected formulas (type 2) and goods (type 3) as "type:id". */
    private final Map<String, Set<String>> collected = new ConcurrentHashMap<>();
    /** uid -> prescriptions (the RpInfo fields the app reads), newest last. */
    private final Map<String, List<Map<String, Object>>> rps = new ConcurrentHashMap<>();
    /** uid -> agreement prescriptions (AgrtRp fields). */
    private final Map<String, List<Map<String, Object>>> agreements = new ConcurrentHashMap<>();
    /** The platform's agreement prescriptions (AgrtRp fields), from /_backend/systemAgreement; "uid:id" of those collected. */
    private final List<Map<String, Object>> systemAgreements = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Set<String> systemCollects = ConcurrentHashMap.newKeySet();
    /** "note:uid" (doctor's advice) / "pharmacy:uid" (notes to the pharmacy) -> notes (YiZhuMssg / PharmacyNote fields). */
    private final Map<String, List<Map<String, Object>>> notes = new ConcurrentHashMap<>();
    /** "drug:uid" (often used drugs, MyOftenDrug), "dose:uid" (often used grams, MyOftenDose), "mach:uid" (processing requests, MachiningEntity). */
    private final Map<String, List<Map<String, Object>>> settings = new ConcurrentHashMap<>();
    /** "uid:process type id" -> the doctor's default pharmacy id. */
    private final Map<String, Object> defaultProvider = new ConcurrentHashMap<>();
    /** uid -> buy-limit reasons the doctor added (BuyLimitOption fields). */
    private final Map<String, List<Map<String, Object>>> buyLimits = new ConcurrentHashMap<>();
    /** "uid:rpId" -> shipment (RouteEntity fields), given by the operator. */
    private final Map<String, Map<String, Object>> shipments = new ConcurrentHashMap<>();
    /** uid -> the doctor's own templates (FormRp fields). */
    private final Map<String, List<Map<String, Object>>> templates = new ConcurrentHashMap<>();
    private int nextId = 1;

    public PrescriptionRoutes(LocalBackend backend) {
        this.backend = backend;
        try {
            AiSocket ai = new AiSocket();
            backend.context("/app/d/api/ws/ai/", ex -> {
                ex.getResponseHeaders().set("Location", ai.base() + ex.getRequestURI());
                ex.sendResponseHeaders(307, -1);
                ex.close();
            });
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        backend.route("/PrescriptionV500/ProcessTypes616", c -> oldEnvelope("200", "成功", processes()));
        backend.route("/PrescriptionV500/ProvidersV601", c -> oldEnvelope("200", "成功", providers(c)));
        backend.route("/PrescriptionV500/ProviderDrugsV615", c -> oldEnvelope("200", "成功", providerDrugs(c)));
        backend.route("/PrescriptionV500/QuickPrescriptionV2", c -> quickPrescription(c.param("content")));
        backend.route("/PrescriptionV500/DrugsV615", c -> oldEnvelope("200", "成功", drugs(c.param("keywords"))));
        // a template's drugs: the catalogue searched by name, whatever pharmacy stocks them
        backend.route("/PrescriptionV500/SearchTemplateDrugsV468", c -> oldEnvelope("200", "成功", drugs(c.param("keywords"))));
        backend.route("/PrescriptionV500/RpDiseases", c -> oldEnvelope("200", "成功", suggest(c.param("keywords"), "感冒", "咳嗽", "失眠", "胃痛", "月经不调")));
        backend.route("/PrescriptionV500/RpSymptoms", c -> oldEnvelope("200", "成功", suggest(c.param("keywords"), "气虚", "血虚", "脾虚湿盛", "肝郁气滞")));
        // what the prescribing screen also asks while it opens: nothing stored yet answers empty
        backend.route("/PrescriptionV500/MessageTip", c -> oldEnvelope("200", "成功", Map.of("msg", "")));
        backend.route("/PrescriptionV500/GetOftenDrugsV615", c -> oldEnvelope("200", "成功", new ArrayList<>()));
        backend.route("/PrescriptionV500/ShopGiftList", c -> oldEnvelope("200", "成功", new ArrayList<>()));
        backend.route("/PrescriptionV500/IsOrNoGift", c -> oldEnvelope("200", "成功", Map.of("givingState", 0, "giftState", 0)));
        backend.route("/PrescriptionV500/GetPointDeadlineTime", c -> oldEnvelope("200", "成功", ""));
        backend.route("/ConsultationDoctor/SettingAutoSaveDraft", c -> oldEnvelope("200", "成功", null));
        backend.route("/Patient/getPatientMedical", c -> v2("200", "success", new ArrayList<>()));
        backend.route("/PrescriptionV500/CalRpPrice", c -> calPrice(c.params));
        backend.route("/PrescriptionV500/SubmitImageRp", c -> backend.withOldDoctor(c, this, uid -> submitImageRp(c.params, uid)));
        backend.route("/PrescriptionV500/CreateFormRpV5115", c -> backend.withOldDoctor(c, this, uid -> createRp(c.params, uid)));
        // the doctor's prescription signature (DoctorSignActivity): kept on the account, which doctorInfo answers
        // (signedImg); the other settings go on to their own route
        backend.route("doctorSetting/updateSetting", c -> !"signed_img".equals(c.param("settingName"))
                ? backend.routes.get("/doctorSetting/updateSetting").handle(c)
                : backend.withOldDoctor(c, this, uid -> v2("200", "success", backend.accountOfUid(uid).put("signedImg", c.param("value")))));
        backend.route("/prescription/getRpList", c -> backend.withOldDoctor(c, this, uid -> v2("200", "success", rpList(c, uid))));
        backend.route("/prescription/getRpCount", c -> backend.withOldDoctor(c, this, uid -> v2("200", "success", rpCount(uid))));
        backend.route("/prescription/RpInfo", c -> backend.withOldDoctor(c, this, uid -> rpInfo(c, uid)));
        backend.route("/prescription/reviewRpList", c -> backend.withOldDoctor(c, this, uid -> v2("200", "success", reviewList(c, uid))));
        backend.route("/prescription/revokeRp", c -> backend.withOldDoctor(c, this, uid -> revoke(c, uid)));
        backend.route("/_backend/reviewRp", c -> review(c.param("uid"), c.param("id"), !"0".equals(c.param("pass"))));
        backend.route("/AiPrescription/AiDiagnosis", c -> aiDiagnosis(c.param("patient_symptom")));
        backend.route("/proctype/wrapSpec", c -> v2("200", "success", wrapSpec((int) num(c.params.get("proctypeId")).longValue())));
        backend.route("/chinaMap/getProvinceList", c -> v2("200", "success", provinces()));
        backend.route("/address/getDefaultAddressMode", c -> v2("200", "success", defaultAddressMode()));
        backend.route("/AgreemtRecipe/AddAgreemt2", c -> backend.withOldDoctor(c, this, uid -> saveAgreement(c.params, uid)));
        backend.route("/AgreemtRecipe/UpdAgreemt2s", c -> backend.withOldDoctor(c, this, uid -> saveAgreement(c.params, uid)));
        backend.route("/PrescriptionV500/AddLikedRpTemplateV468", c -> backend.withOldDoctor(c, this, uid -> addTemplate(uid, c.param("name"), c.param("remark"), list(c.params.get("drugDetails")), "", "")));
        backend.route("/PrescriptionV500/AddRpTemplete", c -> backend.withOldDoctor(c, this, uid -> addTemplateFromRp(uid, c.params)));
        backend.route("/PrescriptionV500/LikedRpTemplates", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", page(new ArrayList<>(templates.getOrDefault(uid, new ArrayList<>())), c))));
        backend.route("/PrescriptionV500/SearchRpTemplatesV511", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", searchTemplates(uid, c))));
        backend.route("/PrescriptionV500/LikedRpTemplate", c -> backend.withOldDoctor(c, this, uid -> template(uid, c.param("id"))));
        backend.route("/PrescriptionV500/UpdateLikedRpTemplateNameV468", c -> backend.withOldDoctor(c, this, uid -> updateTemplate(uid, c.param("id"), "name", c.param("name").trim())));
        backend.route("/PrescriptionV500/UpdateLikedRpTemplateDrugsV468", c -> backend.withOldDoctor(c, this, uid -> updateTemplate(uid, c.param("id"), "drugs", templateDrugs(list(c.params.get("drugDetails"))))));
        backend.route("/PrescriptionV500/UpdateLikedRpTemplateRemarkV507", c -> backend.withOldDoctor(c, this, uid -> updateTemplate(uid, c.param("id"), "remark", c.param("remark"))));
        backend.route("/PrescriptionV500/DeleteLikedRpTemplate", c -> backend.withOldDoctor(c, this, uid -> deleteTemplate(uid, c.param("id"))));
        backend.route("/PrescriptionV500/FormerRpTemplates", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", formerRps(uid, c))));
        backend.route("/PrescriptionV500/FormerRpTemplate", c -> backend.withOldDoctor(c, this, uid -> formerRp(uid, c.param("id"))));
        for (String[] kind : new String[][]{{"note", "/Note/GetNoteList", "/Note/AddNoteRecord", "/Note/MergeNote", "/Note/DelNot", "/Note/UptNot", "/Note/GetNoteById"},
                {"pharmacy", "/PharmacyNote/GetPharmacyNoteList", "/PharmacyNote/AddPharmacyNote", "/PharmacyNote/ModifiedPharmacyNote",
                        "/PharmacyNote/DelPharmacyNote", "/PharmacyNote/TopAndNotTop", "/PharmacyNote/GetPharmacyNoteById"}}) {
            String k = kind[0];
            backend.route(kind[1], c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", noteList(k + ":" + uid, c))));
            backend.route(kind[2], c -> backend.withOldDoctor(c, this, uid -> saveNote(k + ":" + uid, null, c)));
            backend.route(kind[3], c -> backend.withOldDoctor(c, this, uid -> saveNote(k + ":" + uid, c.param("id"), c)));
            backend.route(kind[4], c -> backend.withOldDoctor(c, this, uid -> deleteNote(k + ":" + uid, c.param("id"))));
            backend.route(kind[5], c -> backend.withOldDoctor(c, this, uid -> topNote(k + ":" + uid, c.param("id"))));
            backend.route(kind[6], c -> backend.withOldDoctor(c, this, uid -> {
                Map<String, Object> n = note(k + ":" + uid, c.param("id"));
                return n == null ? oldEnvelope("500", "内容不存在", null) : oldEnvelope("200", "成功", n);
            }));
        }
        // prescription settings: often used drugs and grams, processing requests
        backend.route("/User/GetMyOftenDrug", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", settings.getOrDefault("drug:" + uid, new ArrayList<>()))));
        backend.route("/User/AddOftenDrug", c -> backend.withOldDoctor(c, this, uid -> addOftenDrugs(uid, c.param("dic_ids"))));
        backend.route("/User/DelOftenDrug", c -> backend.withOldDoctor(c, this, uid -> removeSetting("drug:" + uid, "id", c.param("id"))));
        backend.route("/User/GetOftenDrugDose", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", settings.getOrDefault("dose:" + uid, new ArrayList<>()))));
        backend.route("/User/AddOftenDrugDose", c -> backend.withOldDoctor(c, this, uid -> saveSetting("dose:" + uid, "id", null, "gram", c.param("gram"), false)));
        backend.route("/User/UpOftenDrugDose", c -> backend.withOldDoctor(c, this, uid -> saveSetting("dose:" + uid, "id", c.param("id"), "gram", c.param("gram"), false)));
        backend.route("/User/DelOftenDrugDose", c -> backend.withOldDoctor(c, this, uid -> removeSetting("dose:" + uid, "id", c.param("id"))));
        backend.route("/Ucenter/GetMachiningList", c -> backend.withOldDoctor(c, this, uid -> v2("200", "success", settings.getOrDefault("mach:" + uid, new ArrayList<>()))));
        backend.route("/UCenter/CreateMachining", c -> backend.withOldDoctor(c, this, uid -> saveSetting("mach:" + uid, "mid", null, "name", c.param("name"), true)));
        backend.route("/UCenter/UpMachining", c -> backend.withOldDoctor(c, this, uid -> saveSetting("mach:" + uid, "mid", c.param("mid"), "name", c.param("name"), true)));
        backend.route("/Ucenter/DeleteMachining", c -> backend.withOldDoctor(c, this, uid -> removeSetting("mach:" + uid, "mid", c.param("mid"))));
        // the switches showing the often used drugs and grams in the drug picker, kept on the account (doctorInfo)
        backend.route("/User/UpdOftenDrug", c -> backend.withOldDoctor(c, this, uid -> enable(uid, "enableDrug", c)));
        backend.route("/User/UpdOftenDrugDose", c -> backend.withOldDoctor(c, this, uid -> enable(uid, "enableDrugDose", c)));
        // the default pharmacy of a process type: the pharmacies making it are one group (group_id = its id)
        backend.route("/PrescriptionV500/GetProviderv609", c -> oldEnvelope("200", "成功", groupProviders(num(c.params.get("proctype_id")).intValue())));
        backend.route("/PrescriptionV500/AddDefaultProvider", c -> backend.withOldDoctor(c, this, uid -> {
            Object[] p = pharmacy(num(c.params.get("provider_id")).intValue());
            int group = num(c.params.get("group_id")).intValue();
            if (p == null || Arrays.stream((int[]) p[2]).noneMatch(t -> t == group)) return oldEnvelope("500", "药房不存在", null);
            defaultProvider.put(uid + ":" + group, p[0]);
            return oldEnvelope("200", "设置成功", null);
        }));
        // the defaults the settings show: 饮片 first, 颗粒 second, with no name while none is chosen
        backend.route("/PrescriptionV500/GetDefaultProvider", c -> backend.withOldDoctor(c, this, uid -> {
            List<Object> list = new ArrayList<>();
            for (int type = 1; type <= 2; type++) {
                Object[] p = pharmacy(((Number) defaultProvider.getOrDefault(uid + ":" + type, 0)).intValue());
                list.add(Map.of("proctype_id", type, "provider_id", p == null ? 0 : p[0], "provider_name", p == null ? "" : p[1]));
            }
            return oldEnvelope("200", "成功", list);
        }));
        backend.route("/AgreemtRecipe/GetAgreemt2BuyLimits", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", buyLimits.getOrDefault(uid, new ArrayList<>()))));
        backend.route("/AgreemtRecipe/AddAgreemt2BuyLimit", c -> backend.withOldDoctor(c, this, uid -> addBuyLimit(uid, c.param("option"))));
        backend.route("/Ship/OrderExpressTracking", c -> backend.withOldDoctor(c, this, uid -> tracking(uid, c.param("orderId"))));
        backend.route("/_backend/shipRp", c -> ship(c.param("uid"), c.param("id"), c.param("company"), c.param("shipNo"), c.param("event")));
        backend.route("/Payment2/PaymentParamsV2", c -> backend.withOldDoctor(c, this, uid -> paymentParams(uid, c)));
        backend.route("/_backend/payRp", c -> paid(c.param("uid"), c.param("id")));
        backend.route("/Order/Test_SubmitOrder", c -> backend.withOldDoctor(c, this, uid -> submitOrder(uid, c)));
        backend.route("/user/UserWalletInfoV607", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功",
                Map.of("totalBalance", 0, "withdrawBalance", 0, "isChargeable", 0))));
        backend.route("/PrescriptionV500/Recall", c -> backend.withOldDoctor(c, this, uid -> recall(c.param("ptid"), uid)));
        backend.route("/PrescriptionV500/DoctorDelRp", c -> backend.withOldDoctor(c, this, uid -> deleteRp(c.param("ptid"), uid)));
        backend.route("/User/DelRp", c -> backend.withOldDoctor(c, this, uid -> deleteRp(c.param("ptid"), uid)));
        // the tabs of the agreed-prescription screen: -2 the doctor's own (GetAgreemt2s), -1 recommended, then the platform's types
        backend.route("/AgreemtRecipe/GetTypetitle", c -> oldEnvelope("200", "成功", new ArrayList<>(List.of(title(-2, "我的协定方"), title(-1, "推荐"), title(1, "常用方"), title(2, "经典方")))));
        // a tab's list: -2 is the doctor's own agreements, -1 the platform's recommended ones, else the platform's of that type
        backend.route("/AgreemtRecipe/GetSystemAgreements", c -> backend.withOldDoctor(c, this, uid ->
                oldEnvelope("200", "成功", num(c.params.get("typeId")).intValue() == -2 ? agreementPage(c, uid) : systemPage(c))));
        backend.route("/_backend/systemAgreement", this::addSystemAgreement);
        backend.route("/agreementRecipe/GetAgreementInfo", c -> backend.withOldDoctor(c, this, uid -> systemAgreementAsRp(uid, c.param("apid"))));
        backend.route("/AgreemtRecipe/GetAgreementCollect", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", collectedAgreements(uid))));
        backend.route("/AgreemtRecipe/AddAgreementCollect", c -> backend.withOldDoctor(c, this, uid -> collectAgreement(uid, c.param("apId"), true)));
        backend.route("/AgreemtRecipe/DelAgreementCollect", c -> backend.withOldDoctor(c, this, uid -> collectAgreement(uid, c.param("apId"), false)));
        backend.route("/AgreemtRecipe/DelAgreemt2", c -> backend.withOldDoctor(c, this, uid -> deleteAgreement(uid, c.param("id"))));
        backend.route("/agreementRecipe/GetAgreemt2ById", c -> backend.withOldDoctor(c, this, uid -> agreementAsRp(uid, c.param("id"))));
        backend.route("/AgreemtRecipe/GetAgreemt2s", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", agreementPage(c, uid))));
        backend.route("/agreement/getRpAgreementTmplImgs", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", templates(uid, null))));
        backend.route("/PrescriptionV500/ClassicalInfoForNRC", c -> oldEnvelope("200", "成功", classicalSync()));
        backend.route("/PrescriptionV500/GetClassicalDetails", c -> classicalDrugs(c.param("cid")));
        backend.route("/PrescriptionV500/ClassicalRpList", c -> oldEnvelope("200", "成功", formulaList(c)));
        backend.route("/PrescriptionV500/ClassicalRpInfo", c -> formulaInfo(c));
        backend.route("/PrescriptionV500/ClassicalGoodsList", c -> oldEnvelope("200", "成功", goodsList(c)));
        backend.route("/PrescriptionV500/ClassicalGoodsInfo", c -> goodsInfo(c));
        backend.route("/PrescriptionV500/getAllCategoryList", c -> oldEnvelope("200", "成功", distinct(3)));
        backend.route("/PrescriptionV500/GetAllChuChuList", c -> oldEnvelope("200", "成功", distinct(2)));
        backend.route("/PrescriptionV500/CollectRpOrMedichineList", c -> oldEnvelope("200", "成功", collectList(c)));
        backend.route("/PrescriptionV500/CollectRpOrMedichine", c -> collect(c));
        backend.route("/PrescriptionV500/GetBPMCount", c -> oldEnvelope("200", "成功", bpmCount(c.param("uid"))));
        backend.route("/agreement/getSystemAgreementTmplImgs", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", templates(uid, c.param("apid")))));
    }



    // ------------------------------------------------------------------ catalogue

    private static List<Object> processes() {
        List<Object> list = new ArrayList<>();
        for (Object[] p : PROCESSES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p[0]);
            m.put("name", p[1]);
            m.put("menu_name", p[1]);
            m.put("type", p[2]);
            m.put("logo_img", "");
            List<Object> types = new ArrayList<>();
            for (int i = 3; i + 1 < p.length; i += 2) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", p[i]);
                t.put("name", p[i + 1]);
                t.put("show_name", p[i + 1]);
                t.put("logo_img", "");
                types.add(t);
            }
            m.put("proctypes", types);
            list.add(m);
        }
        return list;
    }

    static Object[] drug(int dicId) {
        for (Object[] d : DRUGS) if ((int) d[0] == dicId) return d;
        return null;
    }

    private static Map<String, Object> drugMap(Object[] d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dic_id", d[0]);
        m.put("dic_name", d[1]);
        m.put("pid", 1);
        m.put("pname", d[1]);
        m.put("unit", "g");
        m.put("unit_weight", 1);
        m.put("equivalent", 1);
        m.put("price", new BigDecimal((String) d[2]));
        if ((int) d[3] > 0) m.put("maxWeight", d[3]);
        return m;
    }

    private static List<Object> drugs(String keywords) {
        List<Object> list = new ArrayList<>();
        for (Object[] d : DRUGS) {
            if (keywords.isEmpty() || ((String) d[1]).contains(keywords)) list.add(drugMap(d));
        }
        return list;
    }

    /**
     * QuickPrescriptionV2: reads "name weight" pairs out of dictated or typed text (e.g. "黄芪15g，
     * 党参9克"); a name the catalogue has comes back as that drug, any other with dic_id 0 for the
     * doctor to look up.
     */
    static String quickPrescription(String content) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([\\u4e00-\\u9fa5]{1,8}?)\\s*(\\d+(?:\\.\\d+)?)\\s*(?:g|克)?").matcher(content);
        List<Object> drugs = new ArrayList<>();
        while (m.find()) {
            String name = m.group(1);
            Object[] found = null;
            for (Object[] d : DRUGS) if (name.endsWith((String) d[1])) found = d;
            Map<String, Object> item = found == null ? new LinkedHashMap<>() : drugMap(found);
            if (found == null) {
                item.put("dic_id", 0);
                item.put("dic_name", name);
            }
            item.put("weight", new BigDecimal(m.group(2)));
            item.put("identifySource", name);
            item.put("itemType", found == null ? 33 : 11); // QuickRpAdapter's rows: a drug found, or not recognised
            drugs.add(item);
        }
        if (drugs.isEmpty()) return oldEnvelope("500", "未识别到药材和用量", null);
        return oldEnvelope("200", "成功", drugs);
    }

    private static List<Object> suggest(String keywords, String... words) {
        List<Object> list = new ArrayList<>();
        for (String w : words) if (keywords.isEmpty() || w.contains(keywords)) list.add(w);
        return list;
    }

    private static List<Object> provinces() {
        List<Object> list = new ArrayList<>();
        for (String[] p : PROVINCES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", p[0]);
            m.put("name", p[1]);
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> opt(String type, Integer def, Integer... opts) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("def", def);
        if ("const".equals(type)) m.put("val", def);
        m.put("opt", new ArrayList<>(Arrays.asList(opts)));
        return m;
    }

    /**
     * proctype/wrapSpec: how a process type is packed and taken. 饮片 has no packing; 颗粒 comes in
     * sachets; 代煎 in bags, with the bag count, doses a day, times a day and bags a time to pick.
     */
    private static Map<String, Object> wrapSpec(int procTypeId) {
        List<Object> specs = new ArrayList<>();
        if (procTypeId != 1) {
            boolean granules = procTypeId == 2;
            Map<String, Object> pack = new LinkedHashMap<>();
            pack.put("packId", granules ? 21 : 31);
            pack.put("isDefault", 1);
            pack.put("packName", granules ? "颗粒袋装" : "袋装");
            pack.put("packUnit", "袋");
            pack.put("takeUnit", "袋");
            pack.put("packQtyADose", granules ? opt("const", 1) : opt("select", 2, 1, 2, 3));
            pack.put("takeDoseADay", opt("const", 1));
            pack.put("takeTimesADay", opt("select", 2, 1, 2, 3));
            pack.put("takeQtyATimes", opt("select", 1, 1, 2));
            pack.put("minNum", 1);
            pack.put("maxNum", 30);
            Map<String, Object> spec = new LinkedHashMap<>();
            spec.put("specId", granules ? 2 : 3);
            spec.put("isDefault", 1);
            spec.put("specName", granules ? "颗粒" : "代煎");
            spec.put("packs", new ArrayList<>(List.of(pack)));
            specs.add(spec);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("proctypesInGroup", new ArrayList<>());
        m.put("specs", specs);
        return m;
    }

    private static Map<String, Object> defaultAddressMode() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("mode", 1);
        m.put("doctorCertProvCode", PROVINCES[0][0]);
        m.put("doctorCertProvName", PROVINCES[0][1]);
        m.put("patientDistributionAreaList", new ArrayList<>());
        return m;
    }

    /**
     * The pharmacies that make procTypeId and deliver to districtsCode, each with the drugs of
     * drugDetails ([{dic_id, weight}]) it lacks and the drug price of one dose there.
     */
    private static List<Object> providers(LocalBackend.Call c) {
        int procTypeId = (int) num(c.params.get("procTypeId")).longValue();
        String district = c.param("districtsCode");
        List<Map<String, Object>> wanted = list(c.params.get("drugDetails"));
        List<Object> list = new ArrayList<>();
        for (Object[] p : PHARMACIES) {
            if (Arrays.stream((int[]) p[2]).noneMatch(t -> t == procTypeId)) continue;
            if (!district.isEmpty() && !((String) p[3]).isEmpty() && !((String) p[3]).contains(district)) continue;
            Set<Integer> lacks = new HashSet<>();
            for (int id : (int[]) p[4]) lacks.add(id);
            List<Object> shortage = new ArrayList<>();
            List<Object> shortageNames = new ArrayList<>();
            BigDecimal each = BigDecimal.ZERO;
            for (Map<String, Object> w : wanted) {
                int dicId = (int) num(w.get("dic_id")).longValue();
                Object[] d = drug(dicId);
                if (d == null || lacks.contains(dicId)) {
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("dic_id", dicId);
                    s.put("dic_name", d == null ? "" : d[1]);
                    shortage.add(s);
                    shortageNames.add(d == null ? String.valueOf(dicId) : d[1]);
                } else {
                    each = each.add(new BigDecimal((String) d[2]).multiply(num(w.get("weight"))));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p[0]);
            m.put("name", p[1]);
            m.put("name2", p[1]);
            m.put("name3", p[1]);
            m.put("logo_img", "");
            m.put("proc_cost_tips", "加工费" + p[5] + "元/剂");
            m.put("ship_tips", "48小时内发货");
            m.put("drug_price_each", each.setScale(2, RoundingMode.HALF_UP));
            m.put("shortage", shortage);
            m.put("shortageNames", shortageNames);
            m.put("shortageAltNames", new ArrayList<>());
            m.put("tags2", new ArrayList<>());
            m.put("specs", new ArrayList<>());
            m.put("free_crsf_regions", new ArrayList<>());
            m.put("rpCount", "0");
            list.add(m);
        }
        return list;
    }

    /** GetProviderv609: the pharmacies making procTypeId, as the default-pharmacy dialog lists them. */
    private static List<Object> groupProviders(int procTypeId) {
        List<Object> list = new ArrayList<>();
        for (Object[] p : PHARMACIES) {
            if (Arrays.stream((int[]) p[2]).anyMatch(t -> t == procTypeId)) list.add(Map.of("provider_id", p[0], "group_id", procTypeId, "provider_name", p[1]));
        }
        return list;
    }

    private static Object[] pharmacy(int id) {
        for (Object[] p : PHARMACIES) if ((int) p[0] == id) return p;
        return null;
    }

    private static boolean lacks(Object[] pharmacy, int dicId) {
        for (int id : (int[]) pharmacy[4]) if (id == dicId) return true;
        return drug(dicId) == null;
    }

    /**
     * ProviderDrugsV615: the prescription's drugs as the pharmacy stocks them (pid 0 where it has
     * none), and the pharmacies making the same process type that have every one of them.
     */
    private static Map<String, Object> providerDrugs(LocalBackend.Call c) {
        Object[] pharmacy = pharmacy((int) num(c.params.get("providerId")).longValue());
        int procTypeId = (int) num(c.params.get("proctypeId")).longValue();
        List<Map<String, Object>> wanted = list(c.params.get("drugDetails"));
        List<Object> drugs = new ArrayList<>();
        for (Map<String, Object> w : wanted) {
            int dicId = (int) num(w.get("dic_id")).longValue();
            Object[] d = drug(dicId);
            Map<String, Object> m = d == null ? new LinkedHashMap<>() : drugMap(d);
            m.put("dic_id", dicId);
            if (pharmacy == null || lacks(pharmacy, dicId)) m.put("pid", 0);
            m.put("alts", new ArrayList<>());
            drugs.add(m);
        }
        List<Object> complete = new ArrayList<>();
        for (Object[] p : PHARMACIES) {
            if (Arrays.stream((int[]) p[2]).noneMatch(t -> t == procTypeId)) continue;
            BigDecimal each = BigDecimal.ZERO;
            boolean all = true;
            for (Map<String, Object> w : wanted) {
                int dicId = (int) num(w.get("dic_id")).longValue();
                if (lacks(p, dicId)) all = false;
                else each = each.add(new BigDecimal((String) drug(dicId)[2]).multiply(num(w.get("weight"))));
            }
            if (!all) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p[0]);
            m.put("name", p[1]);
            m.put("drug_price_each", each.setScale(2, RoundingMode.HALF_UP));
            m.put("sort", complete.size());
            m.put("lackDrugs", "");
            complete.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("drugs", drugs);
        m.put("noShortage", complete);
        return m;
    }

    private static BigDecimal procFee(int providerId) {
        for (Object[] p : PHARMACIES) if ((int) p[0] == providerId) return new BigDecimal((String) p[5]);
        return null;
    }

    // ------------------------------------------------------------------ price

    /**
     * CalRpPrice: per sub-prescription, the drugs' price of one dose (dose × price per gram), times
     * the number of doses, raised by the doctor's markup (present %); the pharmacy's process fee per
     * dose (none for 饮片); then the consultation fees and the drug service fee.
     */
    String calPrice(Map<String, Object> p) {
        List<Map<String, Object>> subs = list(p.get("sub_rps"));
        if (subs.isEmpty()) return oldEnvelope("500", "请添加药材", null);
        BigDecimal markup = BigDecimal.ONE.add(num(p.get("present")).movePointLeft(2));
        BigDecimal totalDrug = BigDecimal.ZERO;
        BigDecimal totalProc = BigDecimal.ZERO;
        BigDecimal totalWeight = BigDecimal.ZERO;
        List<Object> subOut = new ArrayList<>();
        List<Object> conflicts = new ArrayList<>();
        List<Object> poisons = new ArrayList<>();
        for (Map<String, Object> sub : subs) {
            List<Map<String, Object>> drugs = list(sub.get("drugs"));
            if (drugs.isEmpty()) return oldEnvelope("500", "请添加药材", null);
            int doses = (int) num(sub.get("num")).longValue();
            if (doses <= 0) return oldEnvelope("500", "请填写剂数", null);
            BigDecimal unit = BigDecimal.ZERO;
            BigDecimal weight = BigDecimal.ZERO;
            Set<Integer> ids = new HashSet<>();
            List<Object> drugOut = new ArrayList<>();
            for (Map<String, Object> dr : drugs) {
                int dicId = (int) num(dr.get("dic_id")).longValue();
                Object[] d = drug(dicId);
                if (d == null) return oldEnvelope("500", "药材不存在: " + str(dr.get("dic_name")), null);
                BigDecimal dose = num(dr.get("dose"));
                if (dose.signum() <= 0) return oldEnvelope("500", d[1] + "未填写用量", null);
                ids.add(dicId);
                unit = unit.add(dose.multiply(new BigDecimal((String) d[2])));
                weight = weight.add(dose);
                if ((int) d[3] > 0 && dose.compareTo(BigDecimal.valueOf((int) d[3])) > 0) {
                    Map<String, Object> poison = new LinkedHashMap<>();
                    poison.put("dic_id", dicId);
                    poison.put("dic_name", d[1]);
                    poison.put("curr_weight", dose.stripTrailingZeros().toPlainString());
                    poison.put("max_weight", String.valueOf(d[3]));
                    poisons.add(poison);
                }
                Map<String, Object> out = drugMap(d);
                out.put("dose", dose.stripTrailingZeros().toPlainString());
                drugOut.add(out);
            }
            for (int[] pair : CONFLICTS) {
                if (ids.contains(pair[0]) && ids.contains(pair[1])) {
                    Map<String, Object> cf = new LinkedHashMap<>();
                    cf.put("dic_id1", pair[0]);
                    cf.put("dic_name1", drug(pair[0])[1]);
                    cf.put("dic_id2", pair[1]);
                    cf.put("dic_name2", drug(pair[1])[1]);
                    cf.put("refer", "十八反");
                    conflicts.add(cf);
                }
            }
            int procType = (int) num(sub.get("proctype_id")).longValue();
            BigDecimal fee = procFee((int) num(sub.get("provider_id")).longValue());
            BigDecimal proc = procType == 1 || fee == null ? BigDecimal.ZERO : fee.multiply(BigDecimal.valueOf(doses));
            BigDecimal subDrug = unit.multiply(BigDecimal.valueOf(doses)).multiply(markup).setScale(2, RoundingMode.HALF_UP);
            totalDrug = totalDrug.add(subDrug);
            totalProc = totalProc.add(proc);
            totalWeight = totalWeight.add(weight.multiply(BigDecimal.valueOf(doses)));
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("num", doses);
            s.put("provider_id", sub.get("provider_id"));
            s.put("proctype_id", procType);
            s.put("sub_total", drugs.size());
            s.put("sub_drug_price", subDrug.toPlainString());
            s.put("sub_proc_price", proc);
            s.put("sub_weight", weight);
            s.put("sub_drug_unit_price", unit.multiply(markup).setScale(4, RoundingMode.HALF_UP));
            s.put("drugs", drugOut);
            subOut.add(s);
        }
        BigDecimal consultation = num(p.get("consultation_fee"));
        BigDecimal hidden = num(p.get("consultation_fee_hidden"));
        BigDecimal service = num(p.get("drug_service_fee"));
        BigDecimal total = totalDrug.add(totalProc).add(consultation).add(hidden).add(service);
        Map<String, Object> chk = new LinkedHashMap<>();
        chk.put("is_legal", conflicts.isEmpty() && poisons.isEmpty());
        chk.put("conflicts", conflicts);
        chk.put("poisons", poisons);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sub_rps", subOut);
        m.put("total_drug_price", totalDrug);
        m.put("total_proc_price", totalProc);
        m.put("origin_proc_price", totalProc);
        m.put("total_weight", totalWeight);
        m.put("consultation_fee", consultation);
        m.put("consultation_fee_hidden", hidden);
        m.put("drug_service_fee", service.intValue());
        m.put("drug_service_fee_max", 100);
        m.put("drug_service_fee_max_percent", 30);
        m.put("base_ship_fee", BigDecimal.ZERO);
        m.put("discount", 100);
        m.put("present", num(p.get("present")).intValue());
        m.put("total_price", total.setScale(2, RoundingMode.HALF_UP));
        m.put("original_price", total.setScale(2, RoundingMode.HALF_UP));
        m.put("cost", "药费" + totalDrug.toPlainString() + "元，加工费" + totalProc.toPlainString() + "元");
        m.put("chk_illegal_drugs", chk);
        m.put("spec616", new LinkedHashMap<>()); // the packing's take-days: none known here
        return oldEnvelope("200", "成功", m);
    }

    // ------------------------------------------------------------------ prescriptions

    /** CreateFormRpV5115: needs the patient's name and drugs; the price is worked out again here. */
    String createRp(Map<String, Object> p, String uid) {
        if (str(p.get("patient_name")).isEmpty()) return oldEnvelope("500", "请填写患者姓名", null);
        Map<String, Object> price = LocalBackend.Json.parseObject(calPrice(p));
        Map<String, Object> result = map(price.get("result"));
        if (!"200".equals(str(result.get("ResultCode")))) return oldEnvelope(str(result.get("ResultCode")), str(result.get("ResultMsg")), null);
        Map<String, Object> priced = map(price.get("data"));
        Map<String, Object> rp = new LinkedHashMap<>(p);
        int id = nextId++;
        rp.put("id", id);
        rp.put("oid", 0); // the order is made when it is submitted (Order/Test_SubmitOrder)
        rp.put("order_sn", "RP" + (100000 + id));
        rp.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        rp.put("sub_rps", priced.get("sub_rps"));
        // each sub-prescription's packing (spec616) as the app sent it; none sent is an empty one
        // and the names of its pharmacy and process type, which the app sends by id only
        for (Map<String, Object> sub : list(rp.get("sub_rps"))) {
            sub.putIfAbsent("spec616", new LinkedHashMap<>());
            Object[] pharmacy = pharmacy(num(sub.get("provider_id")).intValue());
            if (str(sub.get("provider_name")).isEmpty() && pharmacy != null) sub.put("provider_name", pharmacy[1]);
            if (str(sub.get("proctype_name")).isEmpty()) sub.put("proctype_name", processName(num(sub.get("proctype_id")).intValue()));
        }
        for (String k : new String[]{"total_drug_price", "total_proc_price", "total_price", "original_price", "cost"}) {
            rp.put(k, priced.get(k));
        }
        rp.put("order_state", 1);
        rp.put("is_sure", 1);
        rp.put("is_pass", false);
        rp.put("reviewed", false);
        rp.put("recalled", false);
        rps.computeIfAbsent(uid, k -> new ArrayList<>()).add(rp);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("pid2", num(p.get("pid2")).intValue());
        out.put("patientUid", num(p.get("patient_uid")).intValue());
        return oldEnvelope("200", "成功", out);
    }

    /**
     * SubmitImageRp: a photographed prescription (its image and the pharmacy and process type it
     * goes to); the pharmacy prices it, so it waits under 划价中. Answers the prescription's id.
     */
    @SuppressWarnings("unchecked")
    String submitImageRp(Map<String, Object> p, String uid) {
        List<Object> images = p.get("images") instanceof List ? (List<Object>) p.get("images") : new ArrayList<>();
        if (images.isEmpty()) return oldEnvelope("500", "请上传处方照片", null);
        List<Map<String, Object>> remarks = list(p.get("image_remarks"));
        Map<String, Object> remark = remarks.isEmpty() ? new LinkedHashMap<>() : remarks.get(0);
        if (pharmacy((int) num(remark.get("provider_id")).longValue()) == null) return oldEnvelope("500", "请选择药房", null);
        Map<String, Object> rp = new LinkedHashMap<>(p);
        int id = nextId++;
        rp.put("id", id);
        rp.put("oid", id);
        rp.put("order_sn", "RP" + (100000 + id));
        rp.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        rp.put("is_image", true);
        rp.put("image_urls", images);
        rp.put("order_state", 1);
        rp.put("reviewed", false);
        rp.put("recalled", false);
        rps.computeIfAbsent(uid, k -> new ArrayList<>()).add(rp);
        return oldEnvelope("200", "成功", id);
    }

    private Map<String, Object> find(String uid, String id) {
        for (Map<String, Object> rp : rps.getOrDefault(uid, new ArrayList<>())) {
            if (str(rp.get("id")).equals(id)) return rp;
        }
        return null;
    }

    private String rpInfo(LocalBackend.Call c, String uid) {
        Map<String, Object> rp = find(uid, c.param("id"));
        return rp == null ? oldEnvelope("500", "处方不存在", null) : oldEnvelope("200", "成功", rp);
    }

    private static Map<String, Object> row(Map<String, Object> rp) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", rp.get("id"));
        m.put("oid", rp.get("oid"));
        m.put("createTime", rp.get("create_time"));
        m.put("patientName", str(rp.get("patient_name")));
        m.put("patientAge", num(rp.get("patient_age")).intValue());
        m.put("patientGender", num(rp.get("patient_gender")).intValue());
        m.put("diseaseName", str(rp.get("disease_name")));
        m.put("symptom", str(rp.get("sysptom")));
        m.put("price", num(rp.get("total_price")).doubleValue());
        // the app's order states: 1 unpaid, 40 paid, 100 shipped, 200 cancelled
        m.put("orderState", num(rp.get("order_state")).intValue());
        m.put("isPass", Boolean.TRUE.equals(rp.get("is_pass")) ? 1 : 0);
        m.put("isSure", 1);
        m.put("isRecall", Boolean.TRUE.equals(rp.get("recalled")) ? 1 : 0);
        List<Map<String, Object>> subs = list(rp.get("sub_rps"));
        m.put("num", subs.isEmpty() ? 0 : num(subs.get(0).get("num")).intValue());
        Map<String, Object> sub = subs.isEmpty() ? Map.of() : subs.get(0);
        Object[] pharmacy = pharmacy(num(sub.get("provider_id")).intValue());
        m.put("providerName", !str(sub.get("provider_name")).isEmpty() || pharmacy == null ? str(sub.get("provider_name")) : pharmacy[1]);
        m.put("procTypeName", str(sub.get("proctype_name")).isEmpty() ? processName(num(sub.get("proctype_id")).intValue()) : sub.get("proctype_name"));
        return m;
    }

    /** The name of a process type (or of one item of a menu), "" when unknown. */
    private static String processName(int id) {
        for (Object[] p : PROCESSES) {
            for (int i = 0; i + 1 < p.length; i += i == 0 ? 3 : 2) if (p[i] instanceof Integer && (int) p[i] == id && id != 0) return (String) p[i + 1];
        }
        return "";
    }

    /**
     * getRpList: the doctor's prescriptions, newest first, by status (0 all, 1 unpaid, 2 paid, 3
     * recalled), tab (0 ordinary, 1 from an agreement prescription), process type and key, paged from 1.
     */
    private List<Object> rpList(LocalBackend.Call c, String uid) {
        String key = c.param("key");
        int status = num(c.params.get("status")).intValue();
        int tab = num(c.params.get("tab")).intValue();
        int procTypeId = num(c.params.get("procTypeId")).intValue();
        List<Object> all = new ArrayList<>();
        List<Map<String, Object>> mine = rps.getOrDefault(uid, new ArrayList<>());
        for (int i = mine.size() - 1; i >= 0; i--) {
            Map<String, Object> rp = mine.get(i);
            boolean recalled = Boolean.TRUE.equals(rp.get("recalled"));
            int state = num(rp.get("order_state")).intValue();
            if (status == 1 && (recalled || state != 1) || status == 2 && (recalled || state < 2) || status == 3 && !recalled) continue;
            if ((num(rp.get("agreemtId")).intValue() > 0) != (tab == 1)) continue;
            List<Map<String, Object>> subs = list(rp.get("sub_rps"));
            if (procTypeId > 0 && (subs.isEmpty() || num(subs.get(0).get("proctype_id")).intValue() != procTypeId)) continue;
            if (!key.isEmpty() && !str(rp.get("patient_name")).contains(key) && !str(rp.get("disease_name")).contains(key)) continue;
            all.add(row(rp));
        }
        return page(all, c);
    }

    private Map<String, Object> rpCount(String uid) {
        int total = 0, unpaid = 0, paid = 0, recalled = 0;
        for (Map<String, Object> rp : rps.getOrDefault(uid, new ArrayList<>())) {
            total++;
            if (Boolean.TRUE.equals(rp.get("recalled"))) recalled++;
            else if (num(rp.get("order_state")).intValue() == 1) unpaid++;
            else paid++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalCount", total);
        m.put("noPayCount", unpaid);
        m.put("payCount", paid);
        m.put("recall", recalled);
        return m;
    }

    /**
     * reviewRpList, by the message tabs: 1 待确认 (waiting for the pharmacist), 2 已确认 (passed),
     * 3 划价中 (a photographed prescription being priced), 4 已取消 (revoked or not passed).
     */
    private List<Object> reviewList(LocalBackend.Call c, String uid) {
        int tab = num(c.params.get("tabType")).intValue();
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> rp : rps.getOrDefault(uid, new ArrayList<>())) {
            boolean cancelled = Boolean.TRUE.equals(rp.get("recalled")) || Boolean.TRUE.equals(rp.get("reviewed")) && !Boolean.TRUE.equals(rp.get("is_pass"));
            boolean image = Boolean.TRUE.equals(rp.get("is_image"));
            int rpTab = cancelled ? 4 : Boolean.TRUE.equals(rp.get("reviewed")) ? 2 : image ? 3 : 1;
            if (rpTab != tab) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ptId", rp.get("id"));
            m.put("patientName", str(rp.get("patient_name")));
            m.put("patientTel", str(rp.get("patient_mobile")));
            m.put("patientAge", num(rp.get("patient_age")).intValue());
            m.put("patientGender", num(rp.get("patient_gender")).intValue());
            m.put("patientUid", num(rp.get("patient_uid")).intValue());
            m.put("diseaseName", str(rp.get("disease_name")));
            m.put("isPass", Boolean.TRUE.equals(rp.get("is_pass")) ? 1 : 0);
            m.put("isSure", 1);
            m.put("doctorUid", Integer.parseInt(uid));
            m.put("rpActionVOList", new ArrayList<>());
            Map<String, Object> listed = row(rp); // its pharmacy and process type, as the order list names them
            m.put("providerName", listed.get("providerName"));
            m.put("procTypeName", listed.get("procTypeName"));
            all.add(m);
        }
        return page(all, c);
    }

    /** revokeRp: only while the pharmacist has not reviewed it. */
    private String revoke(LocalBackend.Call c, String uid) {
        Map<String, Object> rp = find(uid, c.param("ptId"));
        if (rp == null) return v2("500", "处方不存在", null);
        if (Boolean.TRUE.equals(rp.get("reviewed"))) return v2("500", "处方已审核，不能撤回", null);
        rp.put("recalled", true);
        return v2("200", "撤回成功", null);
    }

    /** The pharmacist's review (operator side): pass=0 rejects. */
    public synchronized String review(String uid, String id, boolean pass) {
        Map<String, Object> rp = find(uid, id);
        if (rp == null) return v2("500", "处方不存在", null);
        rp.put("reviewed", true);
        rp.put("is_pass", pass);
        if (!pass) rp.put("order_state", 200);
        return v2("200", "success", null);
    }

    // ------------------------------------------------------------------ agreement prescriptions

    /** AddAgreemt2 / UpdAgreemt2s: the RpDraft the app built; answers the agreement's id. */
    private String saveAgreement(Map<String, Object> p, String uid) {
        List<Map<String, Object>> subs = list(p.get("sub_rps"));
        // the agreement's name: the app's RpDraft sends it as its sub-prescription's name
        String name = subs.isEmpty() ? "" : str(subs.get(0).get("name")).trim();
        if (name.isEmpty()) return oldEnvelope("500", "请填写协定方名称", null);
        if (subs.isEmpty() || list(subs.get(0).get("drugs")).isEmpty()) return oldEnvelope("500", "请添加药材", null);
        List<Map<String, Object>> mine = agreements.computeIfAbsent(uid, k -> new ArrayList<>());
        int id = num(p.get("agreemt2_id")).intValue();
        Map<String, Object> a = null;
        for (Map<String, Object> m : mine) if (num(m.get("id")).intValue() == id) a = m;
        if (a == null) {
            a = new LinkedHashMap<>();
            id = nextId++;
            a.put("id", id);
            mine.add(a);
        }
        Map<String, Object> sub = subs.get(0);
        a.put("name", name);
        a.put("effect", str(p.get("effect")));
        a.put("num", num(sub.get("num")).intValue());
        a.put("proctype_name", str(sub.get("proctype_name")));
        a.put("provider_name", str(sub.get("provider_name")));
        a.put("drugs", sub.get("drugs"));
        a.put("share_img", str(p.get("share_img")));
        a.put("share_img_small", str(p.get("share_img_small")));
        a.put("agreed_type", 0);
        a.put("rp", new LinkedHashMap<>(p));
        return oldEnvelope("200", "成功", id);
    }

    private List<Object> agreementPage(LocalBackend.Call c, String uid) {
        String key = c.param("keywords");
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> a : agreements.getOrDefault(uid, new ArrayList<>())) {
            if (key.isEmpty() || str(a.get("name")).contains(key)) all.add(a);
        }
        return page(all, c);
    }

    private Map<String, Object> agreement(String uid, String id) {
        for (Map<String, Object> a : agreements.getOrDefault(uid, new ArrayList<>())) if (str(a.get("id")).equals(id)) return a;
        return null;
    }

    /** GetAgreemt2ById: the agreement as the prescription it was saved from, to edit it again. */
    @SuppressWarnings("unchecked")
    private String agreementAsRp(String uid, String id) {
        Map<String, Object> a = agreement(uid, id);
        if (a == null) return oldEnvelope("500", "协定方不存在", null);
        Map<String, Object> rp = new LinkedHashMap<>((Map<String, Object>) a.get("rp"));
        rp.put("id", a.get("id"));
        rp.put("agreemtId", a.get("id"));
        return oldEnvelope("200", "成功", rp);
    }

    private static Map<String, Object> title(int id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("name", name);
        return m;
    }

    private List<Object> collectedAgreements(String uid) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : agreements.getOrDefault(uid, new ArrayList<>())) if (Integer.valueOf(1).equals(a.get("is_collect"))) list.add(a);
        for (Map<String, Object> a : systemAgreements) if (systemCollects.contains(uid + ":" + a.get("id"))) list.add(a);
        return list;
    }

    private String collectAgreement(String uid, String id, boolean collect) {
        Map<String, Object> a = agreement(uid, id);
        if (a == null && systemAgreement(id) == null) return oldEnvelope("500", "协定方不存在", null);
        if (a != null) a.put("is_collect", collect ? 1 : 0);
        else if (collect) systemCollects.add(uid + ":" + id);
        else systemCollects.remove(uid + ":" + id);
        return oldEnvelope("200", collect ? "收藏成功" : "已取消收藏", null);
    }

    /**
     * The platform publishes an agreement prescription (operator side): name, effect, source, typeId (a tab of
     * GetTypetitle), recommend (1 lists it under 推荐), drug_type2 (1 中成药, 3 the prescriber's; default 3), num (doses,
     * default 7), provider_id (default 201) and drugs as [{dic_id, weight}]; it is priced as a prescription is.
     */
    private String addSystemAgreement(LocalBackend.Call c) {
        List<Object> drugs = templateDrugs(list(c.params.get("drugs")));
        Object[] pharmacy = pharmacy(c.param("provider_id").isEmpty() ? 201 : num(c.params.get("provider_id")).intValue());
        if (c.param("name").trim().isEmpty() || drugs == null || drugs.isEmpty() || pharmacy == null) return v2("500", "请填写名称、药材和药房", null);
        Map<String, Object> sub = new LinkedHashMap<>();
        sub.put("num", c.param("num").isEmpty() ? 7 : num(c.params.get("num")).intValue());
        sub.put("provider_id", pharmacy[0]);
        sub.put("proctype_id", 1);
        sub.put("drugs", drugs);
        Map<String, Object> priced = map(LocalBackend.Json.parseObject(calPrice(Map.of("sub_rps", List.of(sub)))).get("data"));
        sub = list(priced.get("sub_rps")).get(0);
        sub.put("name", c.param("name").trim());
        sub.put("provider_name", pharmacy[1]);
        sub.put("proctype_name", processName(1));
        sub.put("drugs", drugs);
        sub.put("spec616", new LinkedHashMap<>());
        priced.put("sub_rps", new ArrayList<>(List.of(sub)));
        Map<String, Object> a = new LinkedHashMap<>(sub);
        a.put("id", nextId++);
        a.put("effect", c.param("effect"));
        a.put("source", c.param("source"));
        a.put("TotalPrice", priced.get("total_price"));
        a.put("type_id", num(c.params.get("typeId")).intValue());
        a.put("is_recommend", num(c.params.get("recommend")).intValue());
        a.put("type", 4); // the platform's, as AgrtRp tells them from the doctor's own (type 2)
        a.put("drug_type2", c.param("drug_type2").isEmpty() ? 3 : num(c.params.get("drug_type2")).intValue());
        a.put("rp", priced);
        systemAgreements.add(a);
        return v2("200", "success", a.get("id"));
    }

    private Map<String, Object> systemAgreement(String id) {
        for (Map<String, Object> a : systemAgreements) if (str(a.get("id")).equals(id)) return a;
        return null;
    }

    private List<Object> systemPage(LocalBackend.Call c) {
        int typeId = num(c.params.get("typeId")).intValue();
        String key = c.param("keywords");
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> a : systemAgreements) {
            if ((typeId == -1 ? num(a.get("is_recommend")).intValue() == 1 : num(a.get("type_id")).intValue() == typeId) && str(a.get("name")).contains(key)) all.add(a);
        }
        return page(all, c);
    }

    /** GetAgreementInfo: the platform's agreement as a prescription to prescribe from, with whether the doctor collected it. */
    private String systemAgreementAsRp(String uid, String id) {
        Map<String, Object> a = systemAgreement(id);
        if (a == null) return oldEnvelope("500", "协定方不存在", null);
        Map<String, Object> rp = new LinkedHashMap<>(map(a.get("rp")));
        rp.put("id", a.get("id"));
        rp.put("effect", a.get("effect"));
        rp.put("is_collect", systemCollects.contains(uid + ":" + id) ? 1 : 0);
        return oldEnvelope("200", "成功", rp);
    }

    private String deleteAgreement(String uid, String id) {
        Map<String, Object> a = agreement(uid, id);
        if (a == null) return oldEnvelope("500", "协定方不存在", null);
        agreements.get(uid).remove(a);
        return oldEnvelope("200", "删除成功", null);
    }

    // ------------------------------------------------------------------ templates

    /** FormRp drugs from [{dic_id, weight or dose}]; null when a drug is unknown or has no weight. */
    private static List<Object> templateDrugs(List<Map<String, Object>> given) {
        List<Object> drugs = new ArrayList<>();
        for (Map<String, Object> g : given) {
            Object[] d = drug((int) num(g.get("dic_id")).longValue());
            BigDecimal weight = num(g.containsKey("weight") ? g.get("weight") : g.get("dose"));
            if (d == null || weight.signum() <= 0) return null;
            Map<String, Object> m = drugMap(d);
            m.put("weight", weight);
            m.put("dose", weight);
            drugs.add(m);
        }
        return drugs;
    }

    /** A template needs a name and at least one drug with its weight. */
    private String addTemplate(String uid, String name, String remark, List<Map<String, Object>> given, String disease, String symptom) {
        if (name.trim().isEmpty()) return oldEnvelope("500", "请输入模板名称", null);
        List<Object> drugs = templateDrugs(given);
        if (drugs == null || drugs.isEmpty()) return oldEnvelope("500", "请添加药材", null);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", nextId++);
        t.put("name", name.trim());
        t.put("remark", remark);
        t.put("disease_name", disease);
        t.put("symptom", symptom);
        t.put("drugs", drugs);
        t.put("drugs_total", drugs.size());
        t.put("type", 1);
        t.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        templates.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, t);
        return oldEnvelope("200", "保存成功", t.get("id"));
    }

    /** AddRpTemplete: the first sub-prescription of a prescription, under template_name. */
    private String addTemplateFromRp(String uid, Map<String, Object> p) {
        List<Map<String, Object>> subs = list(p.get("sub_rps"));
        return addTemplate(uid, str(p.get("template_name")), str(p.get("note")), subs.isEmpty() ? new ArrayList<>() : list(subs.get(0).get("drugs")),
                str(p.get("disease_name")), str(p.get("sysptom")));
    }

    private Map<String, Object> findTemplate(String uid, String id) {
        for (Map<String, Object> t : templates.getOrDefault(uid, new ArrayList<>())) if (str(t.get("id")).equals(id)) return t;
        return null;
    }

    private String template(String uid, String id) {
        Map<String, Object> t = findTemplate(uid, id);
        return t == null ? oldEnvelope("500", "模板不存在", null) : oldEnvelope("200", "成功", t);
    }

    /** Renames a template, gives it new drugs (each with its weight) or a new remark. */
    private String updateTemplate(String uid, String id, String field, Object value) {
        Map<String, Object> t = findTemplate(uid, id);
        if (t == null) return oldEnvelope("500", "模板不存在", null);
        if ("".equals(value) && !"remark".equals(field)) return oldEnvelope("500", "请输入模板名称", null);
        if (value == null || value instanceof List && ((List<?>) value).isEmpty()) return oldEnvelope("500", "请添加药材", null);
        t.put(field, value);
        if (value instanceof List) t.put("drugs_total", ((List<?>) value).size());
        return oldEnvelope("200", "修改成功", null);
    }

    private String deleteTemplate(String uid, String id) {
        Map<String, Object> t = findTemplate(uid, id);
        if (t == null) return oldEnvelope("500", "模板不存在", null);
        templates.get(uid).remove(t);
        return oldEnvelope("200", "删除成功", null);
    }

    private List<Object> searchTemplates(String uid, LocalBackend.Call c) {
        String key = c.param("keywords");
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> t : templates.getOrDefault(uid, new ArrayList<>())) {
            if (key.isEmpty() || str(t.get("name")).contains(key) || str(t.get("disease_name")).contains(key)) all.add(t);
        }
        return page(all, c);
    }

    /** A prescription written before, as a template (its first sub-prescription's drugs). */
    private static Map<String, Object> asTemplate(Map<String, Object> rp) {
        List<Map<String, Object>> subs = list(rp.get("sub_rps"));
        List<Object> drugs = subs.isEmpty() ? new ArrayList<>() : templateDrugs(list(subs.get(0).get("drugs")));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", rp.get("id"));
        t.put("name", str(rp.get("patient_name")) + " " + str(rp.get("disease_name")));
        t.put("disease_name", str(rp.get("disease_name")));
        t.put("symptom", str(rp.get("sysptom")));
        t.put("create_time", rp.get("create_time"));
        t.put("drugs", drugs == null ? new ArrayList<>() : drugs);
        t.put("drugs_total", drugs == null ? 0 : drugs.size());
        t.put("type", 2);
        return t;
    }

    private List<Object> formerRps(String uid, LocalBackend.Call c) {
        String key = c.param("keywords"), mobile = c.param("patient_mobile");
        List<Object> all = new ArrayList<>();
        List<Map<String, Object>> mine = rps.getOrDefault(uid, new ArrayList<>());
        for (int i = mine.size() - 1; i >= 0; i--) {
            Map<String, Object> rp = mine.get(i);
            if (!mobile.isEmpty() && !mobile.equals(str(rp.get("patient_mobile")))) continue;
            if (!key.isEmpty() && !str(rp.get("patient_name")).contains(key) && !str(rp.get("disease_name")).contains(key)) continue;
            all.add(asTemplate(rp));
        }
        return page(all, c);
    }

    private String formerRp(String uid, String id) {
        Map<String, Object> rp = find(uid, id);
        return rp == null ? oldEnvelope("500", "处方不存在", null) : oldEnvelope("200", "成功", asTemplate(rp));
    }

    // ------------------------------------------------------------------ doctor's advice / pharmacy notes

    private Map<String, Object> note(String key, String id) {
        for (Map<String, Object> n : notes.getOrDefault(key, new ArrayList<>())) if (str(n.get("id")).equals(id)) return n;
        return null;
    }

    /** Pinned first, then newest first; keyword and drug_type filter; the page starts after lastId. */
    private List<Object> noteList(String key, LocalBackend.Call c) {
        String keyword = c.param("keyword");
        int drugType = (int) num(c.params.get("drug_type")).longValue();
        List<Map<String, Object>> sorted = new ArrayList<>(notes.getOrDefault(key, new ArrayList<>()));
        sorted.sort((a, b) -> Boolean.TRUE.equals(a.get("is_top")) != Boolean.TRUE.equals(b.get("is_top"))
                ? (Boolean.TRUE.equals(a.get("is_top")) ? -1 : 1) : num(b.get("id")).compareTo(num(a.get("id"))));
        String lastId = c.param("lastId");
        boolean started = lastId.isEmpty() || "0".equals(lastId);
        int size = (int) num(c.params.get("pageSize")).longValue();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> n : sorted) {
            if (!started) {
                started = str(n.get("id")).equals(lastId);
                continue;
            }
            if (drugType > 0 && num(n.get("drug_type")).intValue() != drugType) continue;
            if (!keyword.isEmpty() && !str(n.get("content")).contains(keyword)) continue;
            if (size > 0 && out.size() == size) break;
            out.add(n);
        }
        return out;
    }

    private String saveNote(String key, String id, LocalBackend.Call c) {
        String content = c.param("content").trim();
        if (content.isEmpty()) return oldEnvelope("500", "请输入内容", null);
        Map<String, Object> n = id == null ? null : note(key, id);
        if (id != null && n == null) return oldEnvelope("500", "内容不存在", null);
        if (n == null) {
            n = new LinkedHashMap<>();
            n.put("id", nextId++);
            n.put("is_top", false);
            n.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            notes.computeIfAbsent(key, k -> new ArrayList<>()).add(n);
        }
        n.put("content", content);
        n.put("drug_type", num(c.params.get("drug_type")).intValue());
        return oldEnvelope("200", "保存成功", n);
    }

    private String deleteNote(String key, String id) {
        Map<String, Object> n = note(key, id);
        if (n == null) return oldEnvelope("500", "内容不存在", null);
        notes.get(key).remove(n);
        return oldEnvelope("200", "删除成功", null);
    }

    private String topNote(String key, String id) {
        Map<String, Object> n = note(key, id);
        if (n == null) return oldEnvelope("500", "内容不存在", null);
        n.put("is_top", !Boolean.TRUE.equals(n.get("is_top")));
        return oldEnvelope("200", "成功", n);
    }

    // ------------------------------------------------------------------ prescription settings

    /** AddOftenDrug: the drugs of dic_ids ("101,102") not yet in the list. */
    private String addOftenDrugs(String uid, String dicIds) {
        List<Map<String, Object>> mine = settings.computeIfAbsent("drug:" + uid, k -> new ArrayList<>());
        int added = 0;
        for (String id : dicIds.split(",")) {
            Object[] d = id.trim().matches("\\d+") ? drug(Integer.parseInt(id.trim())) : null;
            if (d == null || mine.stream().anyMatch(m -> d[0].equals(m.get("dic_id")))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", nextId++);
            m.put("dic_id", d[0]);
            m.put("name", d[1]);
            m.put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            mine.add(m);
            added++;
        }
        return added == 0 ? oldEnvelope("500", "请选择要添加的药材", null) : oldEnvelope("200", "添加成功", null);
    }

    /** Adds (id null) or renames one entry; a gram must be a positive number, a name not empty. */
    private String saveSetting(String key, String idField, String id, String field, String value, boolean v2) {
        String v = value.trim();
        boolean ok = "gram".equals(field) ? num(v).signum() > 0 : !v.isEmpty();
        if (!ok) return v2 ? v2("500", "请输入内容", null) : oldEnvelope("500", "请输入正确的克数", null);
        List<Map<String, Object>> list = settings.computeIfAbsent(key, k -> new ArrayList<>());
        Map<String, Object> entry = null;
        for (Map<String, Object> m : list) if (str(m.get(idField)).equals(id)) entry = m;
        if (id != null && entry == null) return v2 ? v2("500", "内容不存在", null) : oldEnvelope("500", "内容不存在", null);
        if (entry == null) {
            entry = new LinkedHashMap<>();
            entry.put(idField, nextId++);
            list.add(entry);
        }
        entry.put(field, v);
        return v2 ? v2("200", "success", entry) : oldEnvelope("200", "保存成功", entry);
    }

    private String removeSetting(String key, String idField, String id) {
        List<Map<String, Object>> list = settings.getOrDefault(key, new ArrayList<>());
        boolean removed = list.removeIf(m -> str(m.get(idField)).equals(id));
        boolean v2 = key.startsWith("mach:");
        if (!removed) return v2 ? v2("500", "内容不存在", null) : oldEnvelope("500", "内容不存在", null);
        return v2 ? v2("200", "success", null) : oldEnvelope("200", "删除成功", null);
    }

    private String enable(String uid, String field, LocalBackend.Call c) {
        backend.accountOfUid(uid).put(field, num(c.params.get("enable")).intValue() == 1 ? 1 : 0);
        return oldEnvelope("200", "设置成功", null);
    }

    private String addBuyLimit(String uid, String option) {
        if (option.trim().isEmpty()) return oldEnvelope("500", "请输入限购原因", null);
        List<Map<String, Object>> mine = buyLimits.computeIfAbsent(uid, k -> new ArrayList<>());
        Map<String, Object> m = new LinkedHashMap<>();
        int id = nextId++;
        m.put("id", id);
        m.put("uid", Integer.parseInt(uid));
        m.put("option", option.trim());
        m.put("isCheck", 0);
        mine.add(m);
        return oldEnvelope("200", "添加成功", id);
    }

    /** OrderExpressTracking: the shipment of a paid prescription, with its events newest first. */
    private String tracking(String uid, String rpId) {
        if (find(uid, rpId) == null) return oldEnvelope("500", "订单不存在", null);
        Map<String, Object> s = shipments.get(uid + ":" + rpId);
        return oldEnvelope("200", "成功", s == null ? new ArrayList<>() : new ArrayList<>(List.of(s)));
    }

    /** The pharmacy ships or the carrier reports (operator side): adds an event to the shipment. */
    @SuppressWarnings("unchecked")
    public synchronized String ship(String uid, String rpId, String company, String shipNo, String event) {
        Map<String, Object> rp = find(uid, rpId);
        if (rp == null) return v2("500", "处方不存在", null);
        Map<String, Object> s = shipments.computeIfAbsent(uid + ":" + rpId, k -> new LinkedHashMap<>());
        if (!company.isEmpty()) s.put("shipCompanyName", company);
        if (!shipNo.isEmpty()) s.put("shipNo", shipNo);
        s.put("shipState", "运输中");
        List<Object> detail = (List<Object>) s.computeIfAbsent("detail", k -> new ArrayList<>());
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        e.put("content", event.isEmpty() ? "已发货" : event);
        detail.add(0, e);
        rp.put("order_state", 100);
        return v2("200", "success", s);
    }

    // ------------------------------------------------------------------ payment

    /**
     * PaymentParamsV2: what the payment SDK needs to collect an unpaid prescription order (its sn
     * and amount); the payment itself is not made here, the order stays unpaid until /_backend/payRp.
     */
    private String paymentParams(String uid, LocalBackend.Call c) {
        Map<String, Object> rp = find(uid, c.param("order_id"));
        if (rp == null || Boolean.TRUE.equals(rp.get("recalled"))) return oldEnvelope("500", "订单已失效", null);
        if (num(rp.get("order_state")).intValue() != 1) return oldEnvelope("500", "订单已支付", null);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("orderSn", rp.get("order_sn"));
        pay.put("amount", num(rp.get("total_price")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        pay.put("tradeType", c.param("payment_trade_type"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payPlatform", "UmsAliPayMiniPro");
        m.put("payParams", LocalBackend.Json.write(pay));
        return oldEnvelope("200", "成功", m);
    }

    /**
     * Test_SubmitOrder: the order for the prescriptions in CartStr ([{ptid}]) paid on the patient's behalf; Cal 1
     * prices it, Cal 0 makes the order (its id is the prescription's) and leaves it unpaid until it is paid. No wallet
     * money is used (the doctor's wallet here holds none).
     */
    private String submitOrder(String uid, LocalBackend.Call c) {
        List<Map<String, Object>> cart = list(LocalBackend.Json.parseObject("{\"cart\":" + c.param("CartStr") + "}").get("cart"));
        Map<String, Object> rp = cart.isEmpty() ? null : find(uid, str(cart.get(0).get("ptid")));
        if (rp == null || Boolean.TRUE.equals(rp.get("recalled"))) return oldEnvelope("500", "处方已失效", null);
        if (num(rp.get("order_state")).intValue() != 1) return oldEnvelope("500", "订单已支付", null);
        if ("0".equals(c.param("Cal"))) rp.put("oid", rp.get("id"));
        String total = num(rp.get("total_price")).setScale(2, RoundingMode.HALF_UP).toPlainString();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Cal", num(c.params.get("Cal")).intValue());
        m.put("Oid", num(rp.get("oid")).intValue());
        m.put("OrderState", rp.get("order_state"));
        m.put("goods_price", num(rp.get("total_drug_price")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        m.put("decorationprice", num(rp.get("total_proc_price")).setScale(2, RoundingMode.HALF_UP).toPlainString());
        m.put("productamount", total);
        m.put("orderamount", total);
        m.put("surplusmoney", total);
        m.put("wallet_real", "0");
        m.put("shipfee", 0);
        m.put("ships", new ArrayList<>());
        return oldEnvelope("200", "成功", m);
    }

    /** The patient paid (operator side): the order goes on to the pharmacy. */
    public synchronized String paid(String uid, String id) {
        Map<String, Object> rp = find(uid, id);
        if (rp == null) return v2("500", "处方不存在", null);
        if (num(rp.get("oid")).intValue() == 0) rp.put("oid", rp.get("id")); // the patient's payment made its order
        rp.put("order_state", 40);
        return v2("200", "success", null);
    }

    /** Recall: an unpaid prescription is taken back; a paid one can no longer be. */
    private String recall(String id, String uid) {
        Map<String, Object> rp = find(uid, id);
        if (rp == null) return oldEnvelope("500", "处方不存在", null);
        if (num(rp.get("order_state")).intValue() != 1) return oldEnvelope("500", "患者已支付，不能撤回", null);
        rp.put("recalled", true);
        return oldEnvelope("200", "撤回成功", null);
    }

    private String deleteRp(String id, String uid) {
        Map<String, Object> rp = find(uid, id);
        if (rp == null) return oldEnvelope("500", "处方不存在", null);
        rps.get(uid).remove(rp);
        return oldEnvelope("200", "删除成功", null);
    }

    /** Poster templates filled with the doctor's card (and the agreement's name when apid is given). */
    private List<Object> templates(String uid, String apid) {
        Map<String, Object> doctor = backend.accountOfUid(uid);
        Map<String, Object> agreement = null;
        if (apid != null) {
            for (Map<String, Object> a : agreements.getOrDefault(uid, new ArrayList<>())) {
                if (str(a.get("id")).equals(apid)) agreement = a;
            }
        }
        List<Object> list = new ArrayList<>();
        String[][] styles = {{"9D2A32", "FFFFFF"}, {"1E5631", "FFFFFF"}};
        for (String[] style : styles) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("doctorName", doctor == null ? "" : str(doctor.get("name")));
            t.put("departments", doctor == null ? "" : str(doctor.get("departments")));
            t.put("occupation", doctor == null ? "" : str(doctor.get("occupation")));
            t.put("hospital", doctor == null ? "" : str(doctor.get("hospital")));
            t.put("rpName", agreement == null ? "" : agreement.get("name"));
            t.put("effect", agreement == null ? "" : agreement.get("effect"));
            t.put("num", agreement == null ? "" : agreement.get("num") + "剂");
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("color", style[0]);
            s.put("color2", style[1]);
            t.put("style", s);
            list.add(t);
        }
        return list;
    }

    // ------------------------------------------------------------------ classical book

    private static String composition(int[] drugs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 1 < drugs.length; i += 2) {
            if (sb.length() > 0) sb.append("、");
            sb.append(drug(drugs[i])[1]).append(drugs[i + 1]).append("g");
        }
        return sb.toString();
    }

    private static Object[] formula(String cid) {
        for (Object[] f : FORMULAS) if (String.valueOf(f[0]).equals(cid)) return f;
        return null;
    }

    /** ClassicalInfoForNRC: every formula for the local classical table (the whole list each time). */
    private static Map<String, Object> classicalSync() {
        List<Object> list = new ArrayList<>();
        for (Object[] f : FORMULAS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cid", f[0]);
            m.put("name", f[1]);
            m.put("info", f[2]);
            m.put("summary", composition((int[]) f[5]));
            m.put("sub_count", ((int[]) f[5]).length / 2);
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        m.put("delList", new ArrayList<>());
        m.put("classicalList", list);
        return m;
    }

    /** GetClassicalDetails: the formula's drugs with their weights, to copy into a prescription. */
    private static String classicalDrugs(String cid) {
        Object[] f = formula(cid);
        if (f == null) return oldEnvelope("500", "经典方不存在", null);
        List<Object> list = new ArrayList<>();
        int[] drugs = (int[]) f[5];
        for (int i = 0; i + 1 < drugs.length; i += 2) {
            Map<String, Object> m = drugMap(drug(drugs[i]));
            m.put("weight", drugs[i + 1]);
            m.put("dose", drugs[i + 1]);
            list.add(m);
        }
        return oldEnvelope("200", "成功", list);
    }

    private List<Object> formulaList(LocalBackend.Call c) {
        String name = c.param("name"), category = c.param("category"), source = c.param("chu_chu");
        List<Object> all = new ArrayList<>();
        for (Object[] f : FORMULAS) {
            if (!name.isEmpty() && !((String) f[1]).contains(name)) continue;
            if (!category.isEmpty() && !category.equals(f[3])) continue;
            if (!source.isEmpty() && !source.equals(f[2])) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", String.valueOf(f[0]));
            m.put("title", f[1]);
            m.put("chu_chu", f[2]);
            all.add(m);
        }
        return page(all, c);
    }

    private static Map<String, Object> tab(String name, String title, String text) {
        Map<String, Object> val = new LinkedHashMap<>();
        val.put("val", text);
        val.put("type", "text");
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("title", title);
        content.put("list", new ArrayList<>(List.of(val)));
        content.put("valList", new ArrayList<>(List.of(val)));
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("name", name);
        t.put("tab_contentList", new ArrayList<>(List.of(content)));
        t.put("bodyList", new ArrayList<>(List.of(content)));
        return t;
    }

    private String formulaInfo(LocalBackend.Call c) {
        Object[] f = formula(c.param("cid"));
        if (f == null) return oldEnvelope("500", "经典方不存在", null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f[0]);
        m.put("title", f[1]);
        m.put("chu_chu", f[2]);
        m.put("category", f[3]);
        m.put("gong_yong", f[4]);
        m.put("isCol", collected.getOrDefault(c.param("uid"), new HashSet<>()).contains("2:" + f[0]));
        m.put("tab_list", new ArrayList<>(List.of(tab("组成", "组成", composition((int[]) f[5])), tab("功用", "功用", (String) f[4]))));
        return oldEnvelope("200", "成功", m);
    }

    private static Object[] goods(String id) {
        for (Object[] g : GOODS) if (String.valueOf(g[0]).equals(id)) return g;
        return null;
    }

    private List<Object> goodsList(LocalBackend.Call c) {
        String name = c.param("name"), category = c.param("category"), xwgj = c.param("xwgj");
        List<Object> all = new ArrayList<>();
        for (Object[] g : GOODS) {
            String title = (String) drug((int) g[0])[1];
            if (!name.isEmpty() && !title.contains(name)) continue;
            if (!category.isEmpty() && !category.equals(g[1])) continue;
            if (!xwgj.isEmpty() && !((String) g[2]).contains(xwgj)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("mid", String.valueOf(g[0]));
            m.put("title", title);
            all.add(m);
        }
        return page(all, c);
    }

    private String goodsInfo(LocalBackend.Call c) {
        Object[] g = goods(c.param("goods_id"));
        if (g == null) return oldEnvelope("500", "药材不存在", null);
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("category", g[1]);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g[0]);
        m.put("title", drug((int) g[0])[1]);
        m.put("m_head", head);
        m.put("content_resume", g[2]);
        m.put("isCol", collected.getOrDefault(c.param("uid"), new HashSet<>()).contains("3:" + g[0]));
        m.put("tabList", new ArrayList<>(List.of(tab("性味归经", "性味归经", (String) g[2]))));
        return oldEnvelope("200", "成功", m);
    }

    /** Column 2 (sources) or 3 (categories) of the formulas, each once. */
    private static List<Object> distinct(int column) {
        List<Object> list = new ArrayList<>();
        for (Object[] f : FORMULAS) if (!list.contains(f[column])) list.add(f[column]);
        return list;
    }

    /** CollectRpOrMedichine: adds the formula (type 2) or drug (type 3) to the collection, or takes it out. */
    private synchronized String collect(LocalBackend.Call c) {
        String type = c.param("type"), id = c.param("id");
        if ("2".equals(type) ? formula(id) == null : goods(id) == null) return oldEnvelope("500", "收藏对象不存在", null);
        Set<String> mine = collected.computeIfAbsent(c.param("uid"), k -> new HashSet<>());
        String key = type + ":" + id;
        if (!mine.remove(key)) mine.add(key);
        return oldEnvelope("200", mine.contains(key) ? "收藏成功" : "已取消收藏", null);
    }

    private List<Object> collectList(LocalBackend.Call c) {
        String type = c.param("type");
        List<Object> all = new ArrayList<>();
        for (String key : new ArrayList<>(collected.getOrDefault(c.param("uid"), new HashSet<>()))) {
            String[] k = key.split(":");
            if (!k[0].equals(type)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("target_id", k[1]);
            if ("2".equals(type)) {
                Object[] f = formula(k[1]);
                m.put("title", f[1]);
                m.put("chu_chu", f[2]);
            } else {
                m.put("title", drug(Integer.parseInt(k[1]))[1]);
            }
            all.add(m);
        }
        return page(all, c);
    }

    private Map<String, Object> bpmCount(String uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("classical_count", FORMULAS.length);
        m.put("goods_count", GOODS.length);
        m.put("collect_count", collected.getOrDefault(uid, new HashSet<>()).size());
        m.put("common_count", 0);
        return m;
    }

    // ------------------------------------------------------------------ AI diagnosis

    /**
     * AiDiagnosis: the syndromes whose symptom words occur in what the doctor wrote, most matches
     * first, each with its classical formula; nothing matched is an error asking for more detail.
     */
    static String aiDiagnosis(String symptom) {
        List<Object[]> hits = new ArrayList<>();
        for (Object[] s : SYNDROMES) {
            int n = 0;
            for (String w : (String[]) s[0]) if (symptom.contains(w)) n++;
            if (n > 0) hits.add(new Object[]{n, s});
        }
        if (hits.isEmpty()) return oldEnvelope("500", "未能识别症状，请补充描述", null);
        hits.sort((a, b) -> (int) b[0] - (int) a[0]);
        List<Object> vos = new ArrayList<>();
        for (Object[] hit : hits) {
            Object[] s = (Object[]) hit[1];
            Object[] f = formula(String.valueOf(s[5]));
            Map<String, Object> cause = new LinkedHashMap<>();
            cause.put("disease", s[1]);
            cause.put("bingyin", s[2]);
            cause.put("bingji", s[3]);
            cause.put("bingjifenxi", s[3]);
            cause.put("zhenghou", s[1]);
            List<Object> drugs = new ArrayList<>();
            int[] d = (int[]) f[5];
            for (int i = 0; i + 1 < d.length; i += 2) {
                Map<String, Object> m = drugMap(drug(d[i]));
                m.put("weight", d[i + 1]);
                m.put("dose", d[i + 1]);
                drugs.add(m);
            }
            Map<String, Object> fangji = new LinkedHashMap<>();
            fangji.put("fangji", f[1]);
            fangji.put("zhifa", s[4]);
            fangji.put("zhenghou", s[1]);
            fangji.put("yongfa", "水煎服，日一剂，分两次温服");
            fangji.put("jiajian", "");
            fangji.put("drugs", drugs);
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("bingyinbingji", cause);
            vo.put("fangjiVo", new ArrayList<>(List.of(fangji)));
            vos.add(vo);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("illness", ((Object[]) hits.get(0)[1])[1]);
        m.put("illnessVos", vos);
        return oldEnvelope("200", "成功", m);
    }

    // ------------------------------------------------------------------ helpers

    private static List<Object> page(List<Object> all, LocalBackend.Call c) {
        int no = (int) num(c.params.containsKey("pageNum") ? c.params.get("pageNum") : c.params.get("pageNo")).longValue();
        int size = (int) num(c.params.get("pageSize")).longValue();
        if (no <= 0 || size <= 0) return all;
        int from = Math.min((no - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    static BigDecimal num(Object o) {
        String s = str(o).trim();
        if (s.isEmpty() || s.equals("null")) return BigDecimal.ZERO;
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    /** A JSON array given as a list or as JSON text (a form field). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        if (o instanceof String && ((String) o).trim().startsWith("[")) {
            o = LocalBackend.Json.parseObject("{\"a\":" + o + "}").get("a");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        if (o instanceof List) for (Object e : (List<Object>) o) if (e instanceof Map) out.add((Map<String, Object>) e);
        return out;
    }
}
