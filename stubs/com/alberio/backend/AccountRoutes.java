// Stand-in for the app's servers, part 2 (start-account): the account endpoints that LocalBackend's own
// routes do not serve: one-key login (grantType MOBILE_ANDROID with the one-key sign-in stand-in's token),
// the doctor-assistant login and "act for a doctor", profile completion, change of mobile, cancellation,
// QR-code confirmation, feedback and account cancellation (about us), and the legacy (old API) login / register /
// forgot-password screens with their region and hospital pickers.
// State is LocalBackend's (accounts, tokens, SMS codes); a doctor's assistants are what the doctor's own
// "asstDoctor/list" route answers (the assistant-management endpoints keep them).
package com.alberio.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.alberio.backend.LocalBackend.oldEnvelope;
import static com.alberio.backend.LocalBackend.str;
import static com.alberio.backend.LocalBackend.v2;

class AccountRoutes {

    private final LocalBackend b;
    /** assistant login token -> assistant mobile. */
    private final Map<String, String> asstTokens = new ConcurrentHashMap<>();
    /** mobile -> the SMS code its last legacy login used (the legacy screen then asks oauth/token with it). */
    private final Map<String, String> usedSmsCodes = new ConcurrentHashMap<>();
    /** Feedback (UCenter/CreateOpinion), newest last: {oid, uid, content, username, createDate}. */
    private final List<Map<String, Object>> opinions = new ArrayList<>();
    /** QR id -> state ("new", or the mobile of the account that confirmed it). */
    private final Map<String, String> qrCodes = new ConcurrentHashMap<>();

    AccountRoutes(LocalBackend backend) {
        b = backend;
        b.route("/app/d/auth/login", c -> "MOBILE_ANDROID".equals(c.param("grantType")) ? oneKeyLogin(c.params) : b.login(c.params));
        b.route("/app/d/auth/account/update", c -> update(c));
        b.route("/app/asst/api/token/login", c -> asstLogin(c.params));
        b.route("/app/asst/api/asstDoctor/getList", c -> asstDoctors(c));
        b.route("/app/asst/api/asstDoctor/loginDoctor/", c -> asstLoginDoctor(c));
        b.route("/app/asst/api/token/logout", c -> {
            if (c.token != null) {
                asstTokens.remove(c.token);
                b.tokens.remove(c.token);
                b.asstEntries.remove(c.token);
            }
            return v2("200", "success", null);
        });
        b.route("/doctor/updateMobile", c -> updateMobile(c));
        b.route("/doctor/applyCancellation", c -> {
            Map<String, Object> a = account(c.token);
            if (a == null) return unauthorized(c);
            a.put("cancellationState", 1);
            return v2("200", "success", null);
        });
        b.route("/app/d/auth/confirmQrCode", c -> confirmQr(c, c.param("qrId")));
        b.route("/User/confirmSignQrCode", c -> confirmQr(c, c.param("qrId")));
        // the PC side shows a QR code ("LOGIN/<n>", or "SIGN/<n>" with type=SIGN): this makes the text a scan reads
        b.route("/_backend/qrcode", c -> {
            String id = ("SIGN".equalsIgnoreCase(c.param("type")) ? "SIGN/" : "LOGIN/") + (qrCodes.size() + 1);
            qrCodes.put(id, "new");
            return v2("200", "success", id);
        });
        oldApi();
    }

    // ------------------------------------------------------------------ V2

    /** One-key login: the sign-in stand-in's token names the phone ("shanyan-" + Base64(phone)). */
    private String oneKeyLogin(Map<String, Object> p) {
        String mobile = phoneOfToken(str(p.get("password")));
        if (mobile == null) return v2("500", "一键登录失败，请使用其他方式登录", null);
        Map<String, Object> account = b.accounts.get(mobile);
        boolean first = account == null;
        if (first) account = b.newAccount(mobile);
        account.put("registerId", str(p.get("registerId")));
        return v2("200", "success", b.issueToken(account, first));
    }

    static String phoneOfToken(String token) {
        if (!token.startsWith("shanyan-")) return null;
        try {
            String phone = new String(Base64.getDecoder().decode(token.substring(8)), StandardCharsets.UTF_8);
            return phone.length() == 11 ? phone : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** account/update (first login's profile completion): the fields sent are kept on the account. */
    private String update(LocalBackend.Call c) {
        Map<String, Object> a = account(c.token);
        if (a == null) return unauthorized(c);
        for (Map.Entry<String, Object> e : c.params.entrySet()) {
            if (!e.getKey().equals("mobile") && !e.getKey().equals("password") && !e.getKey().equals("uid")) {
                a.put(e.getKey(), e.getValue());
            }
        }
        return v2("200", "success", null);
    }

    /** Assistant login (SMS_CODE or MOBILE_ANDROID): only a mobile that some doctor added as an assistant. */
    private String asstLogin(Map<String, Object> p) {
        String grant = str(p.get("grantType"));
        String mobile = "MOBILE_ANDROID".equals(grant) ? phoneOfToken(str(p.get("password"))) : str(p.get("mobile"));
        if (mobile == null) return v2("500", "一键登录失败，请使用其他方式登录", null);
        if (!"MOBILE_ANDROID".equals(grant)) {
            String code = str(p.get("password"));
            if (code.isEmpty() || !code.equals(b.smsCodes.get(mobile))) return v2("500", "验证码错误", null);
            b.smsCodes.remove(mobile);
        }
        Map<String, Object> link = null;
        for (Map<String, Object> doctor : b.accounts.values()) {
            for (Map<String, Object> l : assistants(doctor)) {
                if (mobile.equals(str(l.get("mobile")))) link = l;
            }
        }
        if (link == null) return v2("500", "您还不是医生助理，请联系医生添加", null);
        Map<String, Object> asst = new LinkedHashMap<>();
        asst.put("uid", link.get("asstDoctorId"));
        asst.put("nickName", link.get("asstName"));
        asst.put("mobile", mobile);
        Map<String, Object> auth = b.issueToken(asst, false);
        b.tokens.remove(str(auth.get("tokenValue")));
        asstTokens.put(str(auth.get("tokenValue")), mobile);
        return v2("200", "success", auth);
    }

    /** The doctors that added this assistant and keep it enabled (state 1), as AsstDoc {uid, name}. */
    private List<Map<String, Object>> doctorsOf(String asstMobile) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> doctor : b.accounts.values()) {
            for (Map<String, Object> l : assistants(doctor)) {
                if (asstMobile.equals(str(l.get("mobile"))) && "1".equals(str(l.get("state")))) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("uid", doctor.get("uid"));
                    d.put("name", str(doctor.get("realName")).isEmpty() ? doctor.get("nickName") : doctor.get("realName"));
                    list.add(d);
                }
            }
        }
        return list;
    }

    private String asstDoctors(LocalBackend.Call c) {
        String asst = c.token == null ? null : asstTokens.get(c.token);
        if (asst == null) return unauthorized(c);
        return v2("200", "success", doctorsOf(asst));
    }

    /** asstDoctor/loginDoctor/{uid}: the assistant's token now acts for that doctor (doctorInfo answers the doctor, with the assistant's entry). */
    private String asstLoginDoctor(LocalBackend.Call c) {
        String asst = c.token == null ? null : asstTokens.get(c.token);
        if (asst == null) return unauthorized(c);
        String uid = c.path.substring(c.path.lastIndexOf('/') + 1);
        for (Map<String, Object> d : doctorsOf(asst)) {
            if (uid.equals(str(d.get("uid")))) {
                for (Map<String, Object> doctor : b.accounts.values()) {
                    if (!uid.equals(str(doctor.get("uid")))) continue;
                    b.tokens.put(c.token, str(doctor.get("mobile")));
                    for (Map<String, Object> l : assistants(doctor)) {
                        if (asst.equals(str(l.get("mobile")))) {
                            b.asstEntries.put(c.token, ShopRoutes.map("asstId", l.get("asstDoctorId"), "asstName", l.get("asstName"), "asstMobile", asst));
                        }
                    }
                }
                return v2("200", "success", null);
            }
        }
        return v2("500", "您不是该医生的助理", null);
    }

    /** doctor/updateMobile: the code sent to the new mobile moves the account to it. */
    private String updateMobile(LocalBackend.Call c) {
        Map<String, Object> a = account(c.token);
        if (a == null) return unauthorized(c);
        String mobile = c.param("mobile");
        String code = c.param("code");
        if (code.isEmpty() || !code.equals(b.smsCodes.get(mobile))) return v2("500", "验证码错误", null);
        if (b.accounts.containsKey(mobile)) return v2("500", "该手机号已注册", null);
        b.smsCodes.remove(mobile);
        String old = str(a.get("mobile"));
        b.accounts.remove(old);
        a.put("mobile", mobile);
        b.accounts.put(mobile, a);
        for (Map.Entry<String, String> t : b.tokens.entrySet()) {
            if (t.getValue().equals(old)) t.setValue(mobile);
        }
        return v2("200", "success", null);
    }

    private String confirmQr(LocalBackend.Call c, String qrId) {
        Map<String, Object> a = account(c.token);
        if (a == null) return unauthorized(c);
        if (!"new".equals(qrCodes.get(qrId))) return v2("500", "二维码已失效，请刷新后重试", null);
        qrCodes.put(qrId, str(a.get("mobile")));
        return v2("200", "success", true);
    }

    // ------------------------------------------------------------------ old API (legacy login screens)

    private void oldApi() {
        b.route("/Account/SendMsg", c -> {
            String mobile = c.param("mobile");
            if (mobile.length() != 11) return oldEnvelope("0", "手机号格式不正确", null);
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            b.smsCodes.put(mobile, code);
            System.out.println("[LocalBackend] SMS code for " + mobile + ": " + code);
            return oldEnvelope("200", "发送成功", null);
        });
        // type smscode (a new mobile registers) or password
        b.route("/Account/DoctorLoginV516", c -> {
            String mobile = c.param("mobile");
            Map<String, Object> a = b.accounts.get(mobile);
            if ("smscode".equals(c.param("type"))) {
                String code = c.param("smscode");
                if (code.isEmpty() || !code.equals(b.smsCodes.get(mobile))) return oldEnvelope("0", "验证码错误", null);
                b.smsCodes.remove(mobile);
                usedSmsCodes.put(mobile, code);
                if (a == null) a = b.newAccount(mobile);
            } else if (a == null || c.param("password").isEmpty() || !c.param("password").equals(a.get("password"))) {
                return oldEnvelope("0", "账号或密码错误", null);
            }
            return oldEnvelope("200", "成功", userEntity(a));
        });
        // the legacy login's OAuth token (raw TokenBean): grant_type password, or smscode with the code it logged in with
        b.route("/app/d/auth/oauth/token", c -> {
            String mobile = c.param("mobile");
            Map<String, Object> a = b.accounts.get(mobile);
            boolean ok = a != null && ("password".equals(c.param("grant_type"))
                    ? !c.param("password").isEmpty() && c.param("password").equals(a.get("password"))
                    : !c.param("smscode").isEmpty() && c.param("smscode").equals(usedSmsCodes.get(mobile)));
            if (!ok) {
                c.status(401);
                return "{\"error\":\"invalid_grant\",\"error_description\":\"账号或密码错误\"}";
            }
            Map<String, Object> auth = b.issueToken(a, false);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("token_name", LocalBackend.TOKEN_NAME);
            t.put("access_token", auth.get("tokenValue"));
            t.put("token_type", "bearer");
            t.put("refresh_token", b.issueToken(a, false).get("tokenValue"));
            t.put("expires_in", 7200);
            t.put("scope", c.param("scope"));
            return LocalBackend.Json.write(t);
        });
        b.route("/Account/RegisterV44", c -> {
            String mobile = c.param("mobile");
            String code = c.param("code");
            if (code.isEmpty() || !code.equals(b.smsCodes.get(mobile))) return oldEnvelope("0", "验证码错误", null);
            if (b.accounts.containsKey(mobile)) return oldEnvelope("0", "该手机号已注册", null);
            b.smsCodes.remove(mobile);
            Map<String, Object> a = b.newAccount(mobile);
            if (!c.param("name").isEmpty()) a.put("realName", c.param("name"));
            for (String k : new String[]{"hospital", "occupation", "gender", "regionName", "registerId"}) {
                if (!c.param(k).isEmpty()) a.put(k, c.param(k));
            }
            return oldEnvelope("200", "成功", userEntity(a));
        });
        // forgot password, step 1: the account of a mobile
        b.route("/Account/FindPwd", c -> {
            Map<String, Object> a = b.accounts.get(c.param("accountName"));
            if (a == null) return oldEnvelope("0", "该手机号未注册", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uid", a.get("uid"));
            return oldEnvelope("200", "成功", data);
        });
        // step 2: with the SMS code, a new password for that uid
        b.route("/Account/ResetPwd1", c -> {
            Map<String, Object> a = null;
            for (Map<String, Object> x : b.accounts.values()) {
                if (str(x.get("uid")).equals(c.param("uid"))) a = x;
            }
            if (a == null) return oldEnvelope("0", "该手机号未注册", null);
            String code = c.param("code");
            String mobile = str(a.get("mobile"));
            if (code.isEmpty() || !code.equals(b.smsCodes.get(mobile))) return oldEnvelope("0", "验证码错误", null);
            if (c.param("password").isEmpty()) return oldEnvelope("0", "密码不能为空", null);
            b.smsCodes.remove(mobile);
            a.put("password", c.param("password"));
            return oldEnvelope("200", "成功", null);
        });
        // about us: feedback, its history (newest first, before lastId when given), and cancelling the account
        b.route("/UCenter/CreateOpinion", c -> {
            Map<String, Object> a = accountOfUid(c.param("uid"));
            if (a == null) return oldEnvelope("-99", "登录失效", null);
            if (c.param("Contents").trim().isEmpty()) return oldEnvelope("0", "请输入反馈内容", null);
            Map<String, Object> o = new LinkedHashMap<>();
            synchronized (opinions) {
                o.put("oid", opinions.size() + 1);
                o.put("uid", a.get("uid"));
                o.put("content", c.param("Title").isEmpty() ? c.param("Contents") : c.param("Title") + "\n" + c.param("Contents"));
                o.put("username", a.get("nickName"));
                o.put("createDate", "/Date(" + System.currentTimeMillis() + ")/"); // the old API's date form, as the list reads it
                opinions.add(o);
            }
            return oldEnvelope("200", "提交成功", null);
        });
        b.route("/UCenter/GetOpinionDetail", c -> {
            int lastId = c.param("lastId").isEmpty() ? 0 : Integer.parseInt(c.param("lastId"));
            int size = c.param("pageSize").isEmpty() ? 10 : Integer.parseInt(c.param("pageSize"));
            List<Map<String, Object>> page = new ArrayList<>();
            synchronized (opinions) {
                for (int i = opinions.size() - 1; i >= 0 && page.size() < size; i--) {
                    Map<String, Object> o = opinions.get(i);
                    int oid = ((Number) o.get("oid")).intValue();
                    if (str(o.get("uid")).equals(c.param("uid")) && (lastId <= 0 || oid < lastId)) page.add(o);
                }
            }
            return oldEnvelope("200", "成功", page);
        });
        b.route("/User/UserCancellation", c -> {
            Map<String, Object> a = accountOfUid(c.param("uid"));
            if (a == null) return oldEnvelope("-99", "登录失效", null);
            a.put("cancellationState", 1);
            a.put("cancellationReason", c.param("reason"));
            return oldEnvelope("200", "提交成功", null);
        });
        // the region picker (register): provinces, a province's cities, a city's districts, from the region
        // list the app bundles (src/main/assets/china_city_data.json)
        b.route("/Account/GetProvinces", c -> oldEnvelope("200", "成功", regions(regionData())));
        b.route("/Account/GetCities", c -> oldEnvelope("200", "成功", regions(childrenOf(regionData(), c.param("provCode")))));
        b.route("/Account/GetDistricts", c -> oldEnvelope("200", "成功",
                regions(childrenOf(childrenOfAny(regionData()), c.param("cityCode")))));
        // the hospital picker: hospitals that accounts have named, filtered by the keywords
        b.route("/Account/GetHospitals", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Map<String, Object> a : b.accounts.values()) {
                String h = str(a.get("hospital"));
                if (!h.isEmpty() && !names.contains(h) && h.contains(c.param("keywords"))) {
                    names.add(h);
                    Map<String, Object> e = new LinkedHashMap<>();
                    e.put("id", names.size());
                    e.put("name", h);
                    list.add(e);
                }
            }
            return oldEnvelope("200", "成功", list);
        });
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> regionData() {
        try {
            java.nio.file.Path file = java.nio.file.Paths.get(REGIONS);
            if (!file.toFile().exists()) { // started elsewhere: the project of the backend's classes (its target/classes)
                file = java.nio.file.Paths.get(AccountRoutes.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("../../" + REGIONS);
            }
            String text = new String(java.nio.file.Files.readAllBytes(file), StandardCharsets.UTF_8);
            return (List<Map<String, Object>>) LocalBackend.Json.parseObject("{\"r\":" + text + "}").get("r");
        } catch (java.io.IOException | java.net.URISyntaxException e) {
            return new ArrayList<>();
        }
    }

    static final String REGIONS = "src/main/assets/china_city_data.json";

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> childrenOf(List<Map<String, Object>> list, String code) {
        for (Map<String, Object> r : list) {
            if (str(r.get("code")).equals(code) && r.get("cityList") instanceof List) {
                return (List<Map<String, Object>>) r.get("cityList");
            }
        }
        return new ArrayList<>();
    }

    /** Every province's cities, in one list. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> childrenOfAny(List<Map<String, Object>> list) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> r : list) {
            if (r.get("cityList") instanceof List) all.addAll((List<Map<String, Object>>) r.get("cityList"));
        }
        return all;
    }

    /** PccEntity {name, code}. */
    private static List<Map<String, Object>> regions(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("name", r.get("name"));
            e.put("code", str(r.get("code")));
            out.add(e);
        }
        return out;
    }

    /** UserEntity {token, uid, nickName, mobile} with a new login token. */
    private Map<String, Object> userEntity(Map<String, Object> a) {
        Map<String, Object> auth = b.issueToken(a, false);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("token", auth.get("tokenValue"));
        u.put("uid", a.get("uid"));
        u.put("nickName", a.get("nickName"));
        u.put("mobile", a.get("mobile"));
        return u;
    }

    // ------------------------------------------------------------------ helpers

    private Map<String, Object> accountOfUid(String uid) {
        for (Map<String, Object> a : b.accounts.values()) {
            if (str(a.get("uid")).equals(uid)) return a;
        }
        return null;
    }

    private Map<String, Object> account(String token) {
        String mobile = token == null ? null : b.tokens.get(token);
        return mobile == null ? null : b.accounts.get(mobile);
    }

    /**
     * A doctor's assistants as the doctor's own "asstDoctor/list" route answers them ({asstDoctorId, asstName,
     * mobile, state}), asked with a token that acts for the doctor for this one call; none without that route.
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> assistants(Map<String, Object> doctor) {
        LocalBackend.Endpoint list = b.routes.get("/asstDoctor/list");
        if (list == null) return new ArrayList<>();
        String token = "asst-lookup-" + doctor.get("uid");
        b.tokens.put(token, str(doctor.get("mobile")));
        try {
            Object data = LocalBackend.Json.parseObject(list.handle(new LocalBackend.Call("GET", "/asstDoctor/list",
                    new LinkedHashMap<>(), token))).get("data");
            return data instanceof List ? (List<Map<String, Object>>) data : new ArrayList<>();
        } finally {
            b.tokens.remove(token);
        }
    }

    private static String unauthorized(LocalBackend.Call c) {
        c.status(401);
        return "{\"resultMsg\":\"登录失效\"}";
    }
}
