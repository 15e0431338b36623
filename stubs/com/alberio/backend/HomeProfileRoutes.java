// Stand-in for the app's servers, home / profile / wallet / assistant part (see LocalBackend): the
// home dashboard (function list and its order, counts, banners, the "new messages" dot), the
// qualification and real-name certification, the profile text, announcements, the add-patient QR
// link, the doctor's assistants and the wallet. State is kept in memory per doctor uid; what a
// platform operator does (review a certification, a patient's purchase that makes a message or a
// bill) is done through the public methods below or the /_backend/ routes.
package com.alberio.backend;

import static com.alberio.backend.LocalBackend.oldEnvelope;
import static com.alberio.backend.LocalBackend.str;
import static com.alberio.backend.LocalBackend.v2;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeProfileRoutes {

    /** The home functions the platform offers: code, title (HomeFunction), in the default order. */
    private static final String[][] FUNCTIONS = {
            {"TJHZ", "添加患者"}, {"ZXKF", "在线开方"}, {"PFSC", "拍方上传"}, {"SFXX", "审方消息"},
            {"FWSZ", "服务设置"}, {"KFCG", "开方草稿"}, {"MZSZ", "门诊设置"}, {"WZD", "问诊单"},
            {"CYCF", "常用处方"}, {"FBGG", "发布公告"}, {"JFSC", "积分商城"}, {"XDF", "协定方"}, {"AIKF", "智能开方"},
    };

    /** The departments a doctor picks from (User/GetConditionListByType type 0), in the platform's order. */
    private static final String[] DEPARTMENTS = {"内科", "外科", "妇科", "儿科", "男科", "皮肤科", "骨伤科", "针灸推拿科",
            "肿瘤科", "五官科", "康复科", "全科"};

    /** sysDict/list/{type}: the dictionaries the certification screens read. */
    private static final Map<String, String[][]> DICTS = new LinkedHashMap<>();

    static {
        // the values the certification screens switch on: 1 ID card, 2 Taiwan (台胞证), 3 HK/Macau (回乡证), 4 passport
        DICTS.put("id_card_type", new String[][]{{"居民身份证", "1"}, {"台湾居民来往大陆通行证", "2"},
                {"港澳居民来往内地通行证", "3"}, {"护照", "4"}});
    }

    private final LocalBackend backend;
    /** uid -> function ids in the doctor's order. */
    private final Map<String, List<Integer>> functionOrder = new ConcurrentHashMap<>();
    /** uid -> assistants (DocAssistant fields). */
    private final Map<String, List<Map<String, Object>>> assistants = new ConcurrentHashMap<>();
    /** uid -> announcements, newest first (Announcement fields). */
    private final Map<String, List<Map<String, Object>>> announcements = new ConcurrentHashMap<>();
    /** uid -> home messages, newest first (HomeMessage fields + "read"). */
    private final Map<String, List<Map<String, Object>>> messages = new ConcurrentHashMap<>();
    /** uid -> qualification / real-name data (CertificateV2Info fields). */
    private final Map<String, Map<String, Object>> aptitudes = new ConcurrentHashMap<>();
    /** uid -> bills (DocBill fields + year, month, type 1 income / 2 pay). */
    private final Map<String, List<Map<String, Object>>> bills = new ConcurrentHashMap<>();
    /** The home banners (AdvertsEntity fields), set by the operator. */
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private int nextId = 1;

    public final OssRoutes oss;
    /** The patients part, whose lists the home count 我的患者 counts (set by LocalBackend). */
    PatientRoutes patients;

    public HomeProfileRoutes(LocalBackend backend) {
        this.backend = backend;
        oss = new OssRoutes(backend);
        // home dashboard
        // a guest (no login yet) gets the platform's default list
        backend.route("/doctorFunction/list", c -> backend.userOf(c.token) == null ? v2("200", "success", functions(""))
                : backend.withDoctor(c, this, uid -> v2("200", "success", functions(uid))));
        backend.route("/doctorFunction/update", c -> backend.withDoctor(c, this, uid -> updateFunctions(c, uid)));
        backend.route("/prescription/getIndexCount", c -> backend.withDoctor(c, this, this::indexCount));
        backend.route("/Adverts/BannerListV603", c -> v2("200", "success", new ArrayList<>(banners)));
        backend.route("/_backend/adverts", c -> addBanner(c.params));
        backend.route("/doctor/closeRewardWindow", c -> backend.withDoctor(c, this, uid -> v2("200", "success", null)));
        backend.route("/integralMall/indexUrl", c -> backend.withDoctor(c, this, uid -> integralMall()));
        backend.route("/doctorMarket/marketTel", c -> v2("200", "success", System.getProperty("yaoxia.marketTel", "400-000-0000")));
        backend.route("/User/getHavingExitsMsg", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", unread(uid))));
        backend.route("/User/GetMessageList", c -> backend.withOldDoctor(c, this, uid -> messageList(c, uid)));
        backend.route("/_backend/purchase", c -> {
            patientPurchase(c.param("uid"), Integer.parseInt(c.param("type")), c.param("name"), c.param("amount"));
            return v2("200", "success", null);
        });
        backend.route("/ucenter/paymentChannel", c -> oldEnvelope("200", "成功", paymentChannel()));
        // certification
        backend.route("/sysDict/list/", c -> v2("200", "success", dict(c.path.substring(c.path.lastIndexOf('/') + 1))));
        backend.route("/doctorAptitudes/getAptitudes", c -> backend.withDoctor(c, this, uid -> v2("200", "success", aptitudesOf(c, uid))));
        backend.route("/doctorAptitudes/register", c -> backend.withDoctor(c, this, uid -> submitAptitudes(c, uid, 1)));
        backend.route("/doctorAptitudes/update", c -> backend.withDoctor(c, this, uid -> submitAptitudes(c, uid, 1)));
        backend.route("/doctorAptitudes/realName", c -> backend.withDoctor(c, this, uid -> submitAptitudes(c, uid, 2)));
        backend.route("/User/GetConditionListByType", c -> oldEnvelope("200", "成功", departments(c.param("type"))));
        backend.route("/doctorAptitudes/cardOCR", c -> v2("500", "证件识别服务不可用，请手动填写", null));
        backend.route("/_backend/aptitudes/review", c -> review(c.param("uid"), !"0".equals(c.param("pass")), c.param("reason")));
        // profile and announcements
        backend.route("/UCenter/UpdateUserDetailV5112", c -> backend.withOldDoctor(c, this, uid -> updateUser(c)));
        backend.route("/User/GetGoodAtV463", c -> oldEnvelope("200", "成功", goodAtTags()));
        backend.route("/User/GetDotorLastAnnouncement", c -> backend.withOldDoctor(c, this, this::lastAnnouncement));
        backend.route("/User/GetLatestAnnouncementV600", c -> backend.withOldDoctor(c, this, uid -> announcementPage(c, uid)));
        backend.route("/User/SendAnnouncementV600", c -> backend.withOldDoctor(c, this, uid -> sendAnnouncement(c, uid)));
        backend.route("/User/RecallAnnouncement", c -> backend.withOldDoctor(c, this, uid -> recallAnnouncement(c, uid)));
        // add a patient
        backend.route("/WX/GetDoctorRelPatientQRCode", c -> backend.withOldDoctor(c, this, uid -> qrCode(c)));
        // assistants
        backend.route("/asstDoctor/list", c -> backend.withDoctor(c, this, uid -> v2("200", "success", assistantsOf(uid))));
        backend.route("/asstDoctor/add", c -> backend.withDoctor(c, this, uid -> addAssistant(c, uid)));
        backend.route("/asstDoctor/enable/", c -> backend.withDoctor(c, this, uid -> enableAssistant(c, uid)));
        backend.route("/asstDoctor/delete/", c -> backend.withDoctor(c, this, uid -> deleteAssistant(c, uid)));
        // wallet
        backend.route("/wallet/walletInfo", c -> backend.withDoctor(c, this, uid -> v2("200", "success", walletInfo(uid))));
        backend.route("/wallet/monthlyBill", c -> backend.withDoctor(c, this, uid -> v2("200", "success", monthlyBill(c, uid))));
        backend.route("/Account/GetBillEchart", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", billEchart(uid, c.param("type")))));
        // the points mall's web front page that integralMall/indexUrl names (the mall itself is not rebuilt)
        backend.context("/integralMall/", ex -> {
            byte[] page = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>积分商城</title></head>"
                    + "<body><h3>积分商城</h3><p>本机后端不含商城商品。</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
    }

    // ------------------------------------------------------------------ who is asking




    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static <T> List<T> listOf(Map<String, List<T>> map, String uid) {
        return map.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    // ------------------------------------------------------------------ home dashboard

    private List<Map<String, Object>> functions(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Integer> order = functionOrder.get(uid);
        if (order == null) {
            order = new ArrayList<>();
            for (int i = 1; i <= FUNCTIONS.length; i++) order.add(i);
        }
        for (int i = 0; i < order.size(); i++) {
            int id = order.get(i);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", id);
            f.put("code", FUNCTIONS[id - 1][0]);
            f.put("title", FUNCTIONS[id - 1][1]);
            f.put("icon", "");
            f.put("label", "");
            f.put("sort", i + 1);
            f.put("version", 1);
            list.add(f);
        }
        return list;
    }

    /** Body: a JSON array of function ids in the new order; each known id once. */
    private String updateFunctions(LocalBackend.Call c, String uid) {
        List<Integer> ids = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(String.valueOf(c.params.get("_body")));
        while (m.find()) ids.add(Integer.parseInt(m.group()));
        if (ids.isEmpty()) return v2("500", "功能列表不能为空", null);
        for (Integer id : ids) {
            if (id < 1 || id > FUNCTIONS.length || ids.indexOf(id) != ids.lastIndexOf(id)) {
                return v2("500", "功能不存在: " + id, null);
            }
        }
        functionOrder.put(uid, ids);
        return v2("200", "success", new ArrayList<>());
    }

    private String indexCount(String uid) {
        Map<String, Object> count = new LinkedHashMap<>();
        int rp = 0;
        int con = 0;
        for (Map<String, Object> m : listOf(messages, uid)) {
            if (Boolean.TRUE.equals(m.get("read"))) continue;
            if ("101".equals(str(m.get("type")))) rp++;
            else con++;
        }
        int patientCount;
        synchronized (patients) {
            patientCount = patients.patientsOf(uid).size();
        }
        count.put("patientCount", patientCount);
        count.put("rpCount", rp);
        count.put("conCount", con);
        count.put("imgRpCount", 0);
        count.put("reviewRpCount", 0);
        return v2("200", "success", count);
    }

    private String integralMall() {
        Map<String, Object> mall = new LinkedHashMap<>();
        mall.put("indexUrl", backend.baseUrl() + "/integralMall/index.html?");
        mall.put("needHead", 1);
        return v2("200", "success", mall);
    }

    private int unread(String uid) {
        int n = 0;
        for (Map<String, Object> m : listOf(messages, uid)) if (!Boolean.TRUE.equals(m.get("read"))) n++;
        return n;
    }

    /** pageNo / pageSize (1-based); the messages read become read. */
    private String messageList(LocalBackend.Call c, String uid) {
        List<Map<String, Object>> all = listOf(messages, uid);
        List<Map<String, Object>> page = page(all, c.param("pageNo"), c.param("pageSize"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : page) {
            m.put("read", true);
            Map<String, Object> copy = new LinkedHashMap<>(m);
            copy.remove("read");
            out.add(copy);
        }
        return oldEnvelope("200", "成功", out);
    }

    private static <T> List<T> page(List<T> all, String pageNo, String pageSize) {
        int no = pageNo.isEmpty() ? 1 : Math.max(1, Integer.parseInt(pageNo));
        int size = pageSize.isEmpty() ? 10 : Math.max(1, Integer.parseInt(pageSize));
        int from = Math.min(all.size(), (no - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A patient bought the doctor's prescription (type 101) or consultation: a home message and a bill. */
    public synchronized void patientPurchase(String uid, int type, String patientName, String amount) {
        Map<String, Object> m = new LinkedHashMap<>();
        String time = now();
        m.put("title_time", time.substring(0, 10));
        m.put("type", type);
        m.put("target_name", patientName);
        m.put("target_info", amount);
        m.put("create_time", time);
        m.put("read", false);
        listOf(messages, uid).add(0, m);
        addBill(uid, new BigDecimal(amount), type == 101 ? "处方订单收入" : "线上问诊收入");
    }

    private Map<String, Object> paymentChannel() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("alipay", System.getProperty("yaoxia.pay.alipay", "1"));
        m.put("wx", System.getProperty("yaoxia.pay.wx", "1"));
        return m;
    }

    /** The operator publishes a home banner (AdvertsEntity fields: title, image, url, needLogin, needHead, ...). */
    private synchronized String addBanner(Map<String, Object> ad) {
        Map<String, Object> banner = new LinkedHashMap<>(ad);
        banner.put("adId", banners.size() + 1);
        banners.add(banner);
        return v2("200", "success", new ArrayList<>(banners));
    }

    /** The operator's banner list (AdvertsEntity fields). */
    public synchronized void setBanners(List<Map<String, Object>> list) {
        banners.clear();
        banners.addAll(list);
    }

    // ------------------------------------------------------------------ certification

    private List<Map<String, Object>> dict(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] rows = DICTS.get(type);
        if (rows == null) return list;
        for (String[] r : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dictLabel", r[0]);
            m.put("dictValue", r[1]);
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, Object>> departments(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (!"0".equals(type)) return list;
        for (int i = 0; i < DEPARTMENTS.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("name", DEPARTMENTS[i]);
            m.put("isSelect", 0);
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> aptitudesOf(LocalBackend.Call c, String uid) {
        Map<String, Object> a = aptitudes.get(uid);
        if (a != null) return a;
        Map<String, Object> user = backend.userOf(c.token);
        Map<String, Object> empty = new LinkedHashMap<>();
        empty.put("doctorId", Integer.parseInt(uid));
        empty.put("realName", str(user.get("realName")));
        empty.put("hospital", str(user.get("hospital")));
        empty.put("isPass", 0);
        return empty;
    }

    /**
     * register / update (verifyType 1, qualification) and realName (verifyType 2): the doctor's
     * submission is kept and waits for review (verifyState 0); a qualification needs a real name,
     * a hospital and the practice certificate pages (certLicenseList), a real-name change an id card number.
     */
    private String submitAptitudes(LocalBackend.Call c, String uid, int verifyType) {
        Map<String, Object> p = c.params;
        if (verifyType == 1) {
            if (str(p.get("realName")).isEmpty()) return v2("500", "请输入真实姓名", null);
            if (str(p.get("hospital")).isEmpty()) return v2("500", "请选择执业机构", null);
            Object q = p.get("certLicenseList");
            if (!(q instanceof List) || ((List<?>) q).isEmpty()) return v2("500", "请上传执业证书", null);
        } else if (str(p.get("idCardNo")).isEmpty() || str(p.get("idCardName")).isEmpty()) {
            return v2("500", "请填写证件姓名和号码", null);
        }
        Map<String, Object> a = aptitudes.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        a.putAll(p);
        // the screens send the uploaded pictures by file name; they are shown again by url
        if (p.containsKey("avatar")) a.put("avatar", oss.urlOf(str(p.get("avatar"))));
        for (String list : new String[]{"idCardImageList", "certLicenseList", "certOtherList", "certQualificationList"}) {
            if (!(p.get(list) instanceof List)) continue;
            List<Object> urls = new ArrayList<>();
            for (Object name : (List<?>) p.get(list)) urls.add(oss.urlOf(str(name)));
            a.put(list, urls);
        }
        a.put("doctorId", Integer.parseInt(uid));
        a.put("isPass", verifyType == 2 ? a.getOrDefault("isPass", 0) : 0);
        a.put("verifyState", 0);
        a.put("verifyType", verifyType);
        a.put("refuseReason", "");
        Map<String, Object> account = backend.account(c.token);
        if (verifyType == 1) {
            account.put("isPass", 0);
            account.put("verify_state", "0");
            if (p.containsKey("realName")) account.put("realName", p.get("realName"));
            if (p.containsKey("hospital")) account.put("hospital", p.get("hospital"));
            if (p.containsKey("occupation")) account.put("occupation", p.get("occupation"));
            if (p.get("deptId") instanceof Number) account.put("departments", DEPARTMENTS[((Number) p.get("deptId")).intValue() - 1]);
            if (p.containsKey("avatar")) account.put("avatar", a.get("avatar"));
        }
        return v2("200", "success", null);
    }

    /** The operator's review of the doctor's last submission. */
    public synchronized String review(String uid, boolean pass, String reason) {
        Map<String, Object> a = aptitudes.get(uid);
        if (a == null) return v2("500", "没有待审核的资料", null);
        a.put("verifyState", pass ? 1 : -1);
        a.put("refuseReason", pass ? "" : reason);
        a.put("refuseType", pass ? null : 1);
        if (pass) a.put("isPass", 1);
        Map<String, Object> account = backend.accountOfUid(uid);
        if (account != null && "1".equals(str(a.get("verifyType")))) {
            account.put("isPass", pass ? 1 : 0);
            account.put("verify_state", pass ? "1" : "-1");
            account.put("haveJFSC", pass);
            account.put("shufangyaoIsOpen", pass ? 1 : 0);
        }
        return v2("200", "success", a);
    }

    // ------------------------------------------------------------------ profile, announcements

    /** UCenter/UpdateUserDetailV5112: gender, bday, goodat (comma list), bio. */
    private String updateUser(LocalBackend.Call c) {
        Map<String, Object> account = backend.account(c.token);
        if (c.params.containsKey("gender")) account.put("gender", c.param("gender"));
        if (c.params.containsKey("bday")) account.put("bday", c.param("bday"));
        if (c.params.containsKey("goodat")) account.put("goodAt", c.param("goodat"));
        if (c.params.containsKey("bio")) account.put("bio", c.param("bio"));
        return oldEnvelope("200", "修改成功", null);
    }

    /** The tags a doctor can pick as good-at (DoctorTag with its goodAtList). */
    private List<Map<String, Object>> goodAtTags() {
        String[][] groups = {{"内科", "感冒", "咳嗽", "失眠", "胃痛"}, {"妇科", "月经不调", "痛经"},
                {"儿科", "小儿咳嗽", "小儿积食"}};
        List<Map<String, Object>> list = new ArrayList<>();
        int id = 1;
        for (String[] g : groups) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", g[0]);
            List<Map<String, Object>> tags = new ArrayList<>();
            for (int i = 1; i < g.length; i++) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", id++);
                t.put("name", g[i]);
                tags.add(t);
            }
            group.put("goodAtList", tags);
            list.add(group);
        }
        return list;
    }

    private String lastAnnouncement(String uid) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("global_consult_count", 0);
        Map<String, Object> last = null;
        for (Map<String, Object> a : listOf(announcements, uid)) {
            if ("0".equals(str(a.get("is_del")))) {
                last = a;
                break;
            }
        }
        data.put("announcement", last);
        return oldEnvelope("200", "成功", data);
    }

    private String announcementPage(LocalBackend.Call c, String uid) {
        List<Map<String, Object>> live = new ArrayList<>();
        for (Map<String, Object> a : listOf(announcements, uid)) if ("0".equals(str(a.get("is_del")))) live.add(a);
        return oldEnvelope("200", "成功", page(live, c.param("pageNum"), c.param("pageSize")));
    }

    /**
     * noticeId 0 publishes a new announcement, another id edits that one; content is required
     * (at most 1000 characters); imgs is a comma list of uploaded names ("null" when none);
     * isSend 1 also pushes it to the patients (send_msg).
     */
    private String sendAnnouncement(LocalBackend.Call c, String uid) {
        String content = c.param("content").trim();
        if (content.isEmpty()) return oldEnvelope("500", "请填写公告内容", null);
        if (content.length() > 1000) return oldEnvelope("500", "输入最多字数不超过1000", null);
        List<String> images = new ArrayList<>();
        String imgs = c.param("imgs");
        if (!imgs.isEmpty() && !"null".equals(imgs)) {
            for (String s : imgs.split(",")) if (!s.trim().isEmpty()) images.add(oss.urlOf(s.trim()));
        }
        int noticeId = c.param("noticeId").isEmpty() ? 0 : Integer.parseInt(c.param("noticeId"));
        Map<String, Object> a = null;
        if (noticeId != 0) {
            for (Map<String, Object> x : listOf(announcements, uid)) if (str(x.get("id")).equals(String.valueOf(noticeId))) a = x;
            if (a == null || !"0".equals(str(a.get("is_del")))) return oldEnvelope("500", "公告不存在", null);
        } else {
            a = new LinkedHashMap<>();
            a.put("id", nextId++);
            a.put("create_time", now());
            a.put("is_del", 0);
            a.put("period", 0);
            a.put("end_time", "");
            a.put("send_msg", 0);
            listOf(announcements, uid).add(0, a);
        }
        a.put("content", content);
        a.put("images", images);
        a.put("update_time", now());
        if ("1".equals(c.param("isSend"))) a.put("send_msg", 1);
        return oldEnvelope("200", "发布成功", null);
    }

    private String recallAnnouncement(LocalBackend.Call c, String uid) {
        for (Map<String, Object> a : listOf(announcements, uid)) {
            if (str(a.get("id")).equals(c.param("id")) && "0".equals(str(a.get("is_del")))) {
                a.put("is_del", 1);
                a.put("update_time", now());
                return oldEnvelope("200", "撤回成功", null);
            }
        }
        return oldEnvelope("500", "公告不存在", null);
    }

    /** The link a patient's scan opens to follow this doctor (the app draws the QR code). */
    private String qrCode(LocalBackend.Call c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", backend.baseUrl() + "/patient/follow?doctorUid=" + c.param("doctorUid"));
        return oldEnvelope("200", "成功", m);
    }

    // ------------------------------------------------------------------ assistants

    private List<Map<String, Object>> assistantsOf(String uid) {
        return new ArrayList<>(listOf(assistants, uid));
    }

    /** asstName and an 11-digit mobile; a mobile is added once per doctor; a new assistant is enabled. */
    private String addAssistant(LocalBackend.Call c, String uid) {
        String name = c.param("asstName").trim();
        String mobile = c.param("mobile").trim();
        if (name.isEmpty()) return v2("500", "请输入姓名", null);
        if (!mobile.matches("1\\d{10}")) return v2("500", "请输入正确的手机号", null);
        for (Map<String, Object> a : listOf(assistants, uid)) {
            if (mobile.equals(a.get("mobile"))) return v2("500", "该助理已添加", null);
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("asstDoctorId", nextId++);
        a.put("asstName", name);
        a.put("mobile", mobile);
        a.put("doctorUid", Integer.parseInt(uid));
        a.put("state", 1);
        listOf(assistants, uid).add(a);
        return v2("200", "success", null);
    }

    private Map<String, Object> assistantOfPath(LocalBackend.Call c, String uid) {
        String id = c.path.substring(c.path.lastIndexOf('/') + 1);
        for (Map<String, Object> a : listOf(assistants, uid)) if (str(a.get("asstDoctorId")).equals(id)) return a;
        return null;
    }

    /** Switches the assistant between enabled (1) and disabled (0). */
    private String enableAssistant(LocalBackend.Call c, String uid) {
        Map<String, Object> a = assistantOfPath(c, uid);
        if (a == null) return v2("500", "助理不存在", null);
        a.put("state", "1".equals(str(a.get("state"))) ? 0 : 1);
        return v2("200", "success", null);
    }

    private String deleteAssistant(LocalBackend.Call c, String uid) {
        Map<String, Object> a = assistantOfPath(c, uid);
        if (a == null) return v2("500", "助理不存在", null);
        listOf(assistants, uid).remove(a);
        return v2("200", "success", null);
    }

    // ------------------------------------------------------------------ wallet

    /** A bill line: positive money is income (type 1), negative a payment (type 2). */
    public synchronized void addBill(String uid, BigDecimal money, String remarks) {
        List<Map<String, Object>> list = listOf(bills, uid);
        BigDecimal balance = list.isEmpty() ? BigDecimal.ZERO : (BigDecimal) list.get(0).get("balance");
        Date now = new Date();
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("createTime", now());
        b.put("rateAmount", BigDecimal.ZERO);
        b.put("balance", balance.add(money));
        b.put("money", money);
        b.put("remarks", remarks);
        b.put("year", Integer.parseInt(new SimpleDateFormat("yyyy", Locale.CHINA).format(now)));
        b.put("month", Integer.parseInt(new SimpleDateFormat("M", Locale.CHINA).format(now)));
        b.put("type", money.signum() >= 0 ? 1 : 2);
        list.add(0, b);
    }

    private Map<String, Object> walletInfo(String uid) {
        List<Map<String, Object>> list = listOf(bills, uid);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("balance", list.isEmpty() ? BigDecimal.ZERO : list.get(0).get("balance"));
        Map<String, Map<String, Object>> months = new LinkedHashMap<>();
        for (Map<String, Object> b : list) {
            String key = b.get("year") + "-" + b.get("month");
            Map<String, Object> m = months.computeIfAbsent(key, k -> {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("chargesPercent", "0");
                x.put("datetime", String.format(Locale.CHINA, "%d-%02d", (Integer) b.get("year"), (Integer) b.get("month")));
                x.put("drugCount", BigDecimal.ZERO);
                x.put("incomeCount", BigDecimal.ZERO);
                x.put("month", b.get("month"));
                x.put("payCount", BigDecimal.ZERO);
                x.put("year", b.get("year"));
                return x;
            });
            BigDecimal money = (BigDecimal) b.get("money");
            String field = money.signum() >= 0 ? "incomeCount" : "payCount";
            m.put(field, ((BigDecimal) m.get(field)).add(money.abs()));
        }
        info.put("monthInfoList", new ArrayList<>(months.values()));
        return info;
    }

    /** date "yyyy-MM" (or "yyyy-M"), type 1 income / 2 pay / none all, pageNum, pageSize. */
    private Map<String, Object> monthlyBill(LocalBackend.Call c, String uid) {
        String date = c.param("date");
        String type = c.param("type");
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal pay = BigDecimal.ZERO;
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> b : listOf(bills, uid)) {
            String month = String.format(Locale.CHINA, "%d-%02d", (Integer) b.get("year"), (Integer) b.get("month"));
            if (!date.isEmpty() && !month.equals(normalMonth(date))) continue;
            BigDecimal money = (BigDecimal) b.get("money");
            if (money.signum() >= 0) income = income.add(money);
            else pay = pay.add(money.abs());
            if (!type.isEmpty() && !"null".equals(type) && !type.equals(str(b.get("type")))) continue;
            Map<String, Object> line = new LinkedHashMap<>();
            for (String k : new String[]{"createTime", "rateAmount", "balance", "money", "remarks"}) line.put(k, b.get(k));
            lines.add(line);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("datetime", date);
        m.put("payCount", pay);
        m.put("incomeCount", income);
        m.put("monthBillList", page(lines, c.param("pageNum"), c.param("pageSize")));
        return m;
    }

    private static String normalMonth(String date) {
        String[] p = date.split("-");
        return p.length < 2 ? date : String.format(Locale.CHINA, "%s-%02d", p[0], Integer.parseInt(p[1].trim()));
    }

    /** Account/GetBillEchart: per month, income (type 0, orders type 2) or pay (type 1): echartList, count of bills, money in total. */
    private Map<String, Object> billEchart(String uid, String type) {
        boolean pay = "1".equals(type);
        String field = pay ? "payCount" : "incomeCount";
        List<Map<String, Object>> list = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : (List<?>) walletInfo(uid).get("monthInfoList")) {
            Map<?, ?> m = (Map<?, ?>) o;
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("month", m.get("datetime"));
            e.put("money", m.get(field));
            total = total.add((BigDecimal) m.get(field));
            list.add(e);
        }
        int count = 0;
        for (Map<String, Object> b : listOf(bills, uid)) if ((((BigDecimal) b.get("money")).signum() < 0) == pay) count++;
        Map<String, Object> echart = new LinkedHashMap<>();
        echart.put("echartList", list);
        echart.put("count", count);
        echart.put("money", total.toPlainString());
        return echart;
    }
}
