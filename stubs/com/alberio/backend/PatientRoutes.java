// Stand-in for the app's servers, patients part (see LocalBackend): a doctor's patients and their
// groups, hidden (blacklisted) patients, case records of a patient's archive, consultations and
// their counts, the free clinic (settings, its sign-ups, a second notice), phone consultations
// (the lines offered and the calls placed) and the chat tab's waiting lists with their reminders:
// 待完善资料 (consultations whose form is not filled), 待购药 (unpaid prescriptions, read from the
// prescription routes), 待复诊 (patients whose last consultation is done) and 待随访 (patients with a
// paid prescription). State is kept in memory per doctor uid.
//
// What patients do in their own app is given as input through these operator routes (form or JSON):
//   /_backend/patient          doctor (mobile), realname, gender (1 male, 2 female), age, mobile,
//                              [moonsAge, is_bind_wx, nickname]          -> the new patient (IncrPatient)
//   /_backend/patient/delete   doctor, pid: the patient leaves the doctor (sent as "del" in the next sync)
//   /_backend/consultation     doctor, pid, [consult_type 0 text / 1 phone / 2 video, presentation,
//                              money_payable, state 0 unpaid / 1 open / 2 done / -1 cancelled,
//                              form_state, replied]                      -> the new consultation (ConList)
//   /_backend/freeClinic/join  doctor, pid: the patient takes a place in the running free clinic
//   /_backend/callLines        phones (comma separated), [remarks]: the platform's call-out lines
//   /_backend/calls            doctor: the calls the doctor placed, newest last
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

public class PatientRoutes {

    private final LocalBackend backend;
    /** doctor uid -> patients (IncrPatient fields + "mtime", the sync stamp of its last change). */
    private final Map<String, List<Map<String, Object>>> patients = new ConcurrentHashMap<>();
    /** doctor uid -> pids that left since, with their stamps (DocByUser.del). */
    private final Map<String, List<Object[]>> deleted = new ConcurrentHashMap<>();
    /** doctor uid -> groups (PatientGroup fields). */
    private final Map<String, List<Map<String, Object>>> groups = new ConcurrentHashMap<>();
    /** doctor uid -> case records written by the doctor (PatientFileDetail fields + pid). */
    private final Map<String, List<Map<String, Object>>> caseFiles = new ConcurrentHashMap<>();
    /** doctor uid -> consultations (ConList fields). */
    private final Map<String, List<Map<String, Object>>> consultations = new ConcurrentHashMap<>();
    /** doctor uid -> free clinic (FreeDiagnose fields + money). */
    private final Map<String, Map<String, Object>> freeClinics = new ConcurrentHashMap<>();
    /** doctor uid -> sign-ups of the doctor's free clinics (FreePatient fields + freeId, notices). */
    private final Map<String, List<Map<String, Object>>> freePatients = new ConcurrentHashMap<>();
    /** doctor uid -> calls placed (crid, patientUid, pid2, doctorMobile, patientMobile, displayNumber, time). */
    private final Map<String, List<Map<String, Object>>> calls = new ConcurrentHashMap<>();
    /** The platform's call-out lines (CallEntity fields). */
    private final List<Map<String, Object>> lines = new ArrayList<>();
    /** doctor uid -> entries of the waiting lists the doctor reminded ("info:crid", "rp:id", "0:pid", "1:pid"). */
    private final Map<String, List<String>> reminded = new ConcurrentHashMap<>();
    private int nextId = 1;
    private long lastStamp;

    public PatientRoutes(LocalBackend backend) {
        this.backend = backend;
        // operator / patient-side input
        backend.route("/_backend/patient", c -> backend.withSeedDoctor(c, this, uid -> v2("200", "success", addPatient(uid, c.params))));
        backend.route("/_backend/patient/delete", c -> backend.withSeedDoctor(c, this, uid -> deletePatient(uid, c.param("pid"))));
        backend.route("/_backend/consultation", c -> backend.withSeedDoctor(c, this, uid -> addConsultation(uid, c.params)));
        backend.route("/_backend/freeClinic/join", c -> backend.withSeedDoctor(c, this, uid -> joinFreeClinic(uid, c.param("pid"))));
        backend.route("/_backend/callLines", c -> setLines(c.param("phones"), c.param("remarks")));
        backend.route("/_backend/calls", c -> backend.withSeedDoctor(c, this, uid -> v2("200", "success", new ArrayList<>(listOf(calls, uid)))));
        // patients and groups
        backend.route("/User/GetPatientListINCRV5117", c -> backend.withOldDoctor(c, this, uid -> sync(uid, c.param("last_sync_time"))));
        backend.route("/Patient/PatientGroupList", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", groupList(uid))));
        backend.route("/Patient/AddOrEditGroup", c -> backend.withOldDoctor(c, this, uid -> saveGroup(uid, c.param("id"), c.param("name"))));
        backend.route("/Patient/DeletePatientGroup", c -> backend.withOldDoctor(c, this, uid -> deleteGroup(uid, c.param("id"))));
        backend.route("/Patient/AddPatientGroupCustomer", c -> backend.withOldDoctor(c, this, uid -> addToGroup(uid, c.param("group_id"), c.param("pids"))));
        backend.route("/Patient/RemovePatientToTotal", c -> backend.withOldDoctor(c, this, uid -> removeFromGroup(uid, c.param("pid"))));
        backend.route("/User/EditPatientNickname", c -> backend.withOldDoctor(c, this, uid -> editNickname(uid, c.params)));
        // hidden patients
        backend.route("/User/ConCancelBlackList", c -> backend.withOldDoctor(c, this, uid -> toggleBlack(uid, c.param("patient_uid"))));
        backend.route("/User/GetDoctorBiackList", c -> backend.withOldDoctor(c, this, uid -> blackList(uid, c)));
        // archive and case records
        backend.route("/User/DoctorGetUserPatient", c -> backend.withOldDoctor(c, this, uid -> userPatient(uid, c.param("pid"))));
        backend.route("/Patient/GetMedicineRecords1V600", c -> backend.withOldDoctor(c, this, uid -> caseHistory(uid, c)));
        backend.route("/Patient/AddPatientFiles", c -> backend.withOldDoctor(c, this, uid -> saveCaseFile(uid, c.params, null)));
        backend.route("/Patient/EditPatientFiles", c -> backend.withOldDoctor(c, this, uid -> saveCaseFile(uid, c.params, c.param("id"))));
        backend.route("/Patient/DelPatientFiles", c -> backend.withOldDoctor(c, this, uid -> deleteCaseFile(uid, c.param("id"))));
        backend.route("/Patient/FindOnePatientFilesById", c -> backend.withOldDoctor(c, this, uid -> caseFile(uid, c.param("id"))));
        backend.route("/User/UpdateMedicalRecord2V600", c -> backend.withOldDoctor(c, this, uid -> updateMedicalRecords(uid, c.param("pid"), c.param("imgs"))));
        backend.route("/PrescriptionV500/NotifyUploadMedicalRecord", c -> backend.withOldDoctor(c, this, uid -> notifyUpload(uid, c.param("pid"))));
        // consultations
        backend.route("/ConsultationDoctor/ConsultationListV600", c -> backend.withOldDoctor(c, this, uid -> consultationList(uid, c, null)));
        backend.route("/ConsultationDoctor/SearchConsultationListV600", c -> backend.withOldDoctor(c, this, uid -> consultationList(uid, c, c.param("keywords"))));
        backend.route("/ConsultationDoctor/DiseaseDescV616", c -> backend.withOldDoctor(c, this, uid -> diseaseDesc(uid, c.param("crid"))));
        backend.route("/ConsultationDoctor/getConsultationCount", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", consultationCount(uid))));
        // free clinic (GetByIdFeeClinic answers here, from the doctor's settings)
        backend.route("/ConsultationDoctor/GetByIdFeeClinic", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", runningFreeClinic(uid))));
        backend.route("/ConsultationDoctor/GetFreeClinicSetting", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", freeClinics.get(uid))));
        backend.route("/ConsultationDoctor/UpdateFreeClinic", c -> backend.withOldDoctor(c, this, uid -> updateFreeClinic(uid, c.params)));
        backend.route("/ConsultationDoctor/GetFeeClinicList", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", freePatientList(uid, c.param("freeId")))));
        backend.route("/ConsultationDoctor/ConsultationFreeNoticeAgain", c -> backend.withOldDoctor(c, this, uid -> noticeAgain(uid, c.param("freeId"))));
        // phone consultation
        backend.route("/winnerlook/lineCall", c -> backend.withDoctor(c, this, uid -> v2("200", "success", lineList(null))));
        backend.route("/ConsultationDoctor/DoctorLaunchLineCall", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", lineList(uid))));
        backend.route("/winnerlook/callInitiate", c -> backend.withDoctor(c, this, uid -> call(uid, c.params, "patientUid", "displayNumber", true)));
        backend.route("/ConsultationDoctor/LaunchCallV602", c -> backend.withOldDoctor(c, this, uid -> call(uid, c.params, "patientUid", "outMobile", false)));
        backend.route("/ConsultationDoctor/LaunchCallInConsultationV602", c -> backend.withOldDoctor(c, this, uid -> call(uid, c.params, "patientUid", "outMobile", false)));
        // the chat tab's counts and its waiting lists (WaitFor* screens)
        backend.route("/ConsultationDoctor/GetLatestDataCount", c -> backend.withDoctor(c, this, uid -> v2("200", "success", latestDataCount(uid, c.token))));
        backend.route("/Consultation/GetPatientFollowAndVisitingCount", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", followAndVisitCount(uid, c.token))));
        backend.route("/ConsultationDoctor/GetWaitingFilledList", c -> backend.withOldDoctor(c, this, uid -> oldEnvelope("200", "成功", page(waitingFilled(uid), num(c.param("pageIndex")), num(c.param("pageSize"))))));
        backend.route("/ConsultationDoctor/WaitingFilledRemind", c -> backend.withOldDoctor(c, this, uid -> remind(uid, waitingFilled(uid), "crid", "info:", c.param("crid"), false)));
        backend.route("/ConsultationDoctor/GetWaitPayPrescriptionList", c -> backend.withDoctor(c, this, uid -> v2("200", "success", page(waitPay(uid, c.token), num(c.param("pageIndex")), num(c.param("pageSize"))))));
        backend.route("/ConsultationDoctor/WaitPayPrescriptionRemind", c -> backend.withOldDoctor(c, this, uid -> remind(uid, waitPay(uid, c.token), "PTId", "rp:", c.param("ptId"), false)));
        backend.route("/consultation/getPatientFollowUpList", c -> backend.withDoctor(c, this, uid -> v2("200", "success", page(followAndVisit(uid, c.token, num(c.param("type"))), num(c.param("pageIndex")), num(c.param("pageSize"))))));
        backend.route("/Consultation/GetPatientFollowAndVisitingSingle", c -> backend.withDoctor(c, this, uid -> remind(uid, followAndVisit(uid, c.token, num(c.param("type"))), "pid2", num(c.param("type")) + ":", c.param("pid"), true)));
        backend.route("/Consultation/GetPatientFollowAndVisitingBatch", c -> backend.withDoctor(c, this, uid -> remindAll(uid, followAndVisit(uid, c.token, num(c.param("type"))), num(c.param("type")))));
    }

    // ------------------------------------------------------------------ access





    private static <T> List<T> listOf(Map<String, List<T>> map, String uid) {
        return map.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** A sync stamp that grows with every change (the app stores it and sends it back). */
    private String stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return String.valueOf(lastStamp);
    }

    private static int num(Object o) {
        String s = str(o).trim();
        if (s.isEmpty() || s.equals("null")) return 0;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** For the chat part (ChatRoutes): a doctor's patients and consultations, the live lists; lock this first. */
    public List<Map<String, Object>> patientsOf(String uid) {
        return listOf(patients, uid);
    }

    public List<Map<String, Object>> consultationsOf(String uid) {
        return listOf(consultations, uid);
    }

    private Map<String, Object> patient(String uid, Object pid) {
        for (Map<String, Object> p : listOf(patients, uid)) if (num(p.get("pid")) == num(pid)) return p;
        return null;
    }

    private Map<String, Object> patientByUid(String uid, Object patientUid) {
        for (Map<String, Object> p : listOf(patients, uid)) if (num(p.get("patient_uid")) == num(patientUid)) return p;
        return null;
    }

    private static Map<String, Object> copyWithout(Map<String, Object> m, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        for (String k : keys) out.remove(k);
        return out;
    }

    // ------------------------------------------------------------------ patients and groups

    private Map<String, Object> addPatient(String uid, Map<String, Object> in) {
        String realname = str(in.get("realname"));
        if (realname.isEmpty()) realname = str(in.get("name"));
        int id = nextId++;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("pid", id);
        p.put("pid2", in.containsKey("pid2") ? num(in.get("pid2")) : id); // 0: the account holder himself
        p.put("patient_uid", 10000 + id);
        p.put("doctor_uid", num(uid));
        p.put("nickname", in.containsKey("nickname") ? str(in.get("nickname")) : realname);
        p.put("realname", realname);
        p.put("gender", num(in.get("gender")));
        p.put("age", num(in.get("age")));
        p.put("moonsAge", num(in.get("moonsAge")));
        p.put("bday", str(in.get("bday")));
        p.put("mobile", str(in.get("mobile")));
        p.put("create_time", now());
        p.put("avatar", "");
        p.put("group_id", 0);
        p.put("group_name", "");
        p.put("rp_count", 0);
        p.put("consul_count", 0);
        p.put("is_temp", 0);
        p.put("is_bind_wx", in.containsKey("is_bind_wx") ? num(in.get("is_bind_wx")) : 1);
        p.put("last_action_time", now());
        p.put("last_action", "扫码关注");
        p.put("tag", "");
        p.put("state", 1);
        p.put("proctype_id", 0);
        p.put("provider_id", 0);
        p.put("imTid", "");
        p.put("blackstate", 0);
        p.put("consultFree", 0);
        p.put("pullBlackTime", "");
        p.put("consultType", 0);
        p.put("consultTypeNew", 0);
        p.put("gift_coupons", 0);
        p.put("medicalRecords", new ArrayList<String>());
        p.put("mtime", stamp());
        listOf(patients, uid).add(p);
        return copyWithout(p, "mtime", "medicalRecords");
    }

    private String deletePatient(String uid, String pid) {
        Map<String, Object> p = patient(uid, pid);
        if (p == null) return v2("500", "no such patient: " + pid, null);
        listOf(patients, uid).remove(p);
        listOf(deleted, uid).add(new Object[]{num(pid), stamp()});
        return v2("200", "success", null);
    }

    private static boolean after(Object stamp, String since) {
        if (since == null || since.isEmpty()) return true;
        try {
            return Long.parseLong(str(stamp)) > Long.parseLong(since);
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** Patients changed (incr) and pids gone (del) since last_sync_time; empty = all. */
    private String sync(String uid, String since) {
        List<Map<String, Object>> incr = new ArrayList<>();
        for (Map<String, Object> p : listOf(patients, uid)) {
            if (after(p.get("mtime"), since)) incr.add(copyWithout(p, "mtime", "medicalRecords"));
        }
        List<Object> del = new ArrayList<>();
        if (since != null && !since.isEmpty()) {
            for (Object[] d : listOf(deleted, uid)) if (after(d[1], since)) del.add(d[0]);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("server_curr_time", stamp());
        m.put("incr", incr);
        m.put("del", del);
        return oldEnvelope("200", "成功", m);
    }

    private List<Map<String, Object>> groupList(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : listOf(groups, uid)) {
            Map<String, Object> m = new LinkedHashMap<>(g);
            List<Map<String, Object>> members = new ArrayList<>();
            for (Map<String, Object> p : listOf(patients, uid)) {
                if (num(p.get("group_id")) == num(g.get("id"))) members.add(copyWithout(p, "mtime", "medicalRecords"));
            }
            m.put("gcount", members.size());
            m.put("incrPatients", members);
            out.add(m);
        }
        return out;
    }

    /** AddOrEditGroup: id 0 makes a group; a name is required and unique among the doctor's groups. */
    private String saveGroup(String uid, String id, String name) {
        name = name == null ? "" : name.trim();
        if (name.isEmpty()) return oldEnvelope("500", "分组名称不能为空", null);
        for (Map<String, Object> g : listOf(groups, uid)) {
            if (name.equals(g.get("name")) && num(g.get("id")) != num(id)) return oldEnvelope("500", "分组名称已存在", null);
        }
        if (num(id) == 0) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", nextId++);
            g.put("name", name);
            listOf(groups, uid).add(g);
            return oldEnvelope("200", "成功", g);
        }
        Map<String, Object> g = group(uid, id);
        if (g == null) return oldEnvelope("500", "分组不存在", null);
        g.put("name", name);
        for (Map<String, Object> p : listOf(patients, uid)) {
            if (num(p.get("group_id")) == num(id)) {
                p.put("group_name", name);
                p.put("mtime", stamp());
            }
        }
        return oldEnvelope("200", "成功", g);
    }

    private Map<String, Object> group(String uid, Object id) {
        for (Map<String, Object> g : listOf(groups, uid)) if (num(g.get("id")) == num(id)) return g;
        return null;
    }

    /** DeletePatientGroup: its patients go back to no group. */
    private String deleteGroup(String uid, String id) {
        Map<String, Object> g = group(uid, id);
        if (g == null) return oldEnvelope("500", "分组不存在", null);
        listOf(groups, uid).remove(g);
        for (Map<String, Object> p : listOf(patients, uid)) {
            if (num(p.get("group_id")) == num(id)) setGroup(p, null);
        }
        return oldEnvelope("200", "成功", null);
    }

    private void setGroup(Map<String, Object> p, Map<String, Object> g) {
        p.put("group_id", g == null ? 0 : num(g.get("id")));
        p.put("group_name", g == null ? "" : str(g.get("name")));
        p.put("mtime", stamp());
    }

    /** AddPatientGroupCustomer: pids as a JSON array ("[57,58]") or a comma list. */
    private String addToGroup(String uid, String groupId, String pids) {
        Map<String, Object> g = group(uid, groupId);
        if (g == null) return oldEnvelope("500", "分组不存在", null);
        int moved = 0;
        for (String s : str(pids).replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            if (s.isEmpty()) continue;
            Map<String, Object> p = patient(uid, s);
            if (p == null) return oldEnvelope("500", "患者不存在: " + s, null);
            setGroup(p, g);
            moved++;
        }
        if (moved == 0) return oldEnvelope("500", "请选择患者", null);
        return oldEnvelope("200", "成功", null);
    }

    private String removeFromGroup(String uid, String pid) {
        Map<String, Object> p = patient(uid, pid);
        if (p == null) return oldEnvelope("500", "患者不存在", null);
        setGroup(p, null);
        return oldEnvelope("200", "成功", null);
    }

    private String editNickname(String uid, Map<String, Object> in) {
        Map<String, Object> p = patient(uid, in.containsKey("pid") ? in.get("pid") : in.get("pid2"));
        if (p == null) p = patientByUid(uid, in.containsKey("patient_uid") ? in.get("patient_uid") : in.get("patientUid"));
        if (p == null) return oldEnvelope("500", "患者不存在", null);
        String name = str(in.containsKey("nickname") ? in.get("nickname") : in.get("nickName")).trim();
        if (name.isEmpty()) return oldEnvelope("500", "备注名不能为空", null);
        p.put("nickname", name);
        p.put("mtime", stamp());
        return oldEnvelope("200", "成功", null);
    }

    // ------------------------------------------------------------------ hidden patients

    /** ConCancelBlackList: hides a shown patient, shows a hidden one (all records of that patient_uid). */
    private String toggleBlack(String uid, String patientUid) {
        boolean found = false;
        for (Map<String, Object> p : listOf(patients, uid)) {
            if (num(p.get("patient_uid")) != num(patientUid)) continue;
            found = true;
            boolean hide = num(p.get("blackstate")) == 0;
            p.put("blackstate", hide ? 1 : 0);
            p.put("pullBlackTime", hide ? now() : "");
            p.put("mtime", stamp());
        }
        return found ? oldEnvelope("200", "成功", null) : oldEnvelope("500", "患者不存在", null);
    }

    private String blackList(String uid, LocalBackend.Call c) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : listOf(patients, uid)) {
            if (num(p.get("blackstate")) != 1) continue;
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("name", p.get("realname"));
            b.put("remark", p.get("nickname"));
            b.put("gender", p.get("gender"));
            b.put("age", p.get("age"));
            b.put("moonsAge", p.get("moonsAge"));
            b.put("blacktime", p.get("pullBlackTime"));
            b.put("subsetName", p.get("group_name"));
            b.put("patient_uid", p.get("patient_uid"));
            all.add(b);
        }
        return oldEnvelope("200", "成功", page(all, num(c.param("pageIndex")), num(c.param("pageSize"))));
    }

    private static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        if (pageSize <= 0) return all;
        int from = Math.max(0, (Math.max(pageNo, 1) - 1) * pageSize);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    // ------------------------------------------------------------------ archive and case records

    private String userPatient(String uid, String pid) {
        Map<String, Object> p = patient(uid, pid);
        if (p == null) return oldEnvelope("500", "患者不存在", null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rpPaid", p.get("rp_count"));
        int consults = 0;
        for (Map<String, Object> c : listOf(consultations, uid)) if (num(c.get("pid")) == num(pid)) consults++;
        m.put("consult", consults);
        m.put("provName", "");
        m.put("cityName", "");
        m.put("districtName", "");
        m.put("height", 0);
        m.put("weight", 0);
        m.put("femalePeriod", "");
        m.put("anamnesis", "");
        m.put("allergy", "");
        m.put("medicalRecords", p.get("medicalRecords"));
        return oldEnvelope("200", "成功", m);
    }

    /** The patient's case records, newest first: the doctor's own records (type 1). */
    private String caseHistory(String uid, LocalBackend.Call c) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> f : listOf(caseFiles, uid)) {
            if (num(f.get("pid")) != num(c.param("pid"))) continue;
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("medicalRecordType", 1);
            h.put("id", f.get("id"));
            h.put("createTime", f.get("createDate"));
            h.put("diagnosis", f.get("symptom"));
            h.put("treatment", f.get("treatment"));
            h.put("diseaseName", f.get("disease_name"));
            h.put("symptom", f.get("symptom"));
            h.put("complaint", f.get("complaint"));
            h.put("anamnesis", f.get("personalHistory"));
            h.put("imgs", f.get("imgs"));
            h.put("tongueImgs", f.get("imgs"));
            h.put("faceImgs", new ArrayList<>());
            all.add(0, h);
        }
        return oldEnvelope("200", "成功", page(all, num(c.param("pageNo")), num(c.param("pageSize"))));
    }

    /** AddPatientFiles / EditPatientFiles: a record needs the patient's name and at least a complaint, symptom or treatment. */
    private String saveCaseFile(String uid, Map<String, Object> in, String id) {
        if (str(in.get("patientName")).trim().isEmpty()) return oldEnvelope("500", "请填写患者姓名", null);
        if (str(in.get("complaint")).trim().isEmpty() && str(in.get("symptom")).trim().isEmpty()
                && str(in.get("treatment")).trim().isEmpty()) {
            return oldEnvelope("500", "请填写病历内容", null);
        }
        Map<String, Object> f = id == null ? new LinkedHashMap<>() : caseFileOf(uid, id);
        if (f == null) return oldEnvelope("500", "病历不存在", null);
        if (id == null) {
            f.put("id", nextId++);
            listOf(caseFiles, uid).add(f);
        }
        String date = str(in.get(id == null ? "create_date" : "updDate"));
        f.put("createDate", date.isEmpty() || date.equals("null") ? now() : date);
        f.put("patientName", str(in.get("patientName")));
        f.put("patientGender", num(in.get("patientGender")));
        f.put("patientAge", num(in.get("patientAge")));
        f.put("patientMoonsAge", num(in.get("patientMoonsAge")));
        f.put("complaint", str(in.get("complaint")));
        f.put("personalHistory", str(in.get("personalHistory")));
        f.put("disease_name", str(in.get("disease_name")));
        f.put("symptom", str(in.get("symptom")));
        f.put("treatment", str(in.get("treatment")));
        f.put("analysis", str(in.get("analysis")));
        f.put("uid", num(uid));
        f.put("imgs", names(str(in.get("imgs"))));
        f.put("patientUid", num(in.get("patientUid")));
        f.put("pid", num(in.get("pid")));
        return oldEnvelope("200", "成功", f.get("id"));
    }

    /** File names sent as a JSON array ("[\"a.jpg\"]") or a comma list ("a.jpg,b.jpg"). */
    private static List<String> names(String text) {
        List<String> out = new ArrayList<>();
        for (String s : str(text).replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!s.trim().isEmpty() && !s.trim().equals("null")) out.add(s.trim());
        }
        return out;
    }

    private Map<String, Object> caseFileOf(String uid, Object id) {
        for (Map<String, Object> f : listOf(caseFiles, uid)) if (num(f.get("id")) == num(id)) return f;
        return null;
    }

    private String caseFile(String uid, String id) {
        Map<String, Object> f = caseFileOf(uid, id);
        return f == null ? oldEnvelope("500", "病历不存在", null) : oldEnvelope("200", "成功", copyWithout(f, "pid"));
    }

    private String deleteCaseFile(String uid, String id) {
        Map<String, Object> f = caseFileOf(uid, id);
        if (f == null) return oldEnvelope("500", "病历不存在", null);
        listOf(caseFiles, uid).remove(f);
        return oldEnvelope("200", "成功", null);
    }

    /** UpdateMedicalRecord2V600: the archive's picture list, as comma-joined file names. */
    private String updateMedicalRecords(String uid, String pid, String imgs) {
        Map<String, Object> p = patient(uid, pid);
        if (p == null) return oldEnvelope("500", "患者不存在", null);
        p.put("medicalRecords", names(imgs));
        return oldEnvelope("200", "成功", null);
    }

    private String notifyUpload(String uid, String pid) {
        Map<String, Object> p = patient(uid, pid);
        if (p == null) return oldEnvelope("500", "患者不存在", null);
        if (num(p.get("is_bind_wx")) != 1) return oldEnvelope("500", "患者未绑定微信", null);
        p.put("uploadNotices", num(p.get("uploadNotices")) + 1);
        return oldEnvelope("200", "提醒已发送", null);
    }

    // ------------------------------------------------------------------ consultations

    private String addConsultation(String uid, Map<String, Object> in) {
        Map<String, Object> p = patient(uid, in.get("pid"));
        if (p == null) return v2("500", "no such patient: " + in.get("pid"), null);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", nextId++);
        c.put("pid", p.get("pid"));
        c.put("imTid", p.get("imTid"));
        c.put("patient_uid", p.get("patient_uid"));
        c.put("consult_type", num(in.get("consult_type")));
        c.put("patient_name", p.get("realname"));
        c.put("patient_gender", p.get("gender"));
        c.put("patient_age", p.get("age"));
        c.put("patientMoonsAge", p.get("moonsAge"));
        c.put("rpState", 0);
        c.put("presentation", str(in.get("presentation")));
        c.put("money_payable", in.containsKey("money_payable") ? str(in.get("money_payable")) : "0.00");
        c.put("form_state", in.containsKey("form_state") ? num(in.get("form_state")) : 1);
        c.put("doctor_first_msg_time", "1".equals(str(in.get("replied"))) ? now() : null);
        c.put("state", in.containsKey("state") ? num(in.get("state")) : 1);
        c.put("finishReason", "");
        c.put("refundReason", "");
        c.put("cancel_reason", str(in.get("cancel_reason")));
        c.put("create_time", now());
        c.put("pics", new ArrayList<>());
        c.put("faceImgs", new ArrayList<>());
        listOf(consultations, uid).add(c);
        p.put("consul_count", num(p.get("consul_count")) + 1);
        p.put("mtime", stamp());
        return v2("200", "success", c);
    }

    /** sort_type 0 all, 1 waiting for the first reply, 2 in conversation, 3 cancelled. */
    private static boolean inSort(Map<String, Object> c, int sort) {
        boolean open = num(c.get("state")) == 1 && num(c.get("form_state")) == 1;
        switch (sort) {
            case 1: return open && c.get("doctor_first_msg_time") == null;
            case 2: return open && c.get("doctor_first_msg_time") != null;
            case 3: return num(c.get("state")) == -1;
            default: return true;
        }
    }

    private String consultationList(String uid, LocalBackend.Call call, String keywords) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> c : listOf(consultations, uid)) {
            if (keywords != null) {
                if (keywords.trim().isEmpty() || !str(c.get("patient_name")).contains(keywords.trim())
                        && !str(c.get("presentation")).contains(keywords.trim())) continue;
            } else if (!inSort(c, num(call.param("sort_type")))) continue;
            all.add(0, c);
        }
        return oldEnvelope("200", "成功", page(all, num(call.param("pageNo")), num(call.param("pageSize"))));
    }

    private Map<String, Object> consultationCount(String uid) {
        int[] n = new int[4];
        for (Map<String, Object> c : listOf(consultations, uid)) {
            for (int s = 0; s < 4; s++) if (inSort(c, s)) n[s]++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("allCount", n[0]);
        m.put("waitReplyCount", n[1]);
        m.put("treatingCount", n[2]);
        m.put("cancelCount", n[3]);
        return m;
    }

    /** DiseaseDescV616: a consultation's record (ConsultForm) as the patient filled it in. */
    private String diseaseDesc(String uid, String crid) {
        Map<String, Object> c = null;
        for (Map<String, Object> x : listOf(consultations, uid)) if (num(x.get("id")) == num(crid)) c = x;
        if (c == null) return oldEnvelope("500", "问诊不存在", null);
        Map<String, Object> p = patient(uid, c.get("pid"));
        Map<String, Object> basis = new LinkedHashMap<>();
        basis.put("id", c.get("id"));
        basis.put("name", c.get("patient_name"));
        basis.put("gender", c.get("patient_gender"));
        basis.put("age", c.get("patient_age"));
        basis.put("patientMoonsAge", c.get("patientMoonsAge"));
        basis.put("provName", "");
        basis.put("cityName", "");
        basis.put("districtName", "");
        basis.put("desc", c.get("presentation"));
        basis.put("consult_type", c.get("consult_type"));
        basis.put("state", c.get("state"));
        basis.put("form_state", c.get("form_state"));
        basis.put("iscall", num(c.get("consult_type")) == 1);
        basis.put("doctorName", p == null ? "" : str(backend.accountOfUid(uid).get("realName")));
        Map<String, Object> images = new LinkedHashMap<>();
        images.put("tongueImgs", new ArrayList<>());
        images.put("faceImgs", new ArrayList<>());
        List<Map<String, Object>> other = new ArrayList<>();
        for (Object url : (List<?>) c.get("pics")) {
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("name", "");
            img.put("url", url);
            other.add(img);
        }
        images.put("otherImgs", other);
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("basisInfoData", basis);
        form.put("imagesInfoData", images);
        form.put("medicalRecords", new ArrayList<>());
        return oldEnvelope("200", "成功", form);
    }

    // ------------------------------------------------------------------ free clinic

    private Map<String, Object> freeClinicOf(String uid) {
        return freeClinics.computeIfAbsent(uid, k -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", 0);
            m.put("active", false);
            m.put("limitNum", 0);
            m.put("currNum", 0);
            m.put("beginTime", "");
            m.put("interval", 0);
            m.put("isCall", 0);
            m.put("duration", 0);
            m.put("money", 0);
            return m;
        });
    }

    /** The running free clinic, or null (the home screen then hides its entry). */
    private Map<String, Object> runningFreeClinic(String uid) {
        Map<String, Object> f = freeClinics.get(uid);
        return f != null && Boolean.TRUE.equals(f.get("active")) ? f : null;
    }

    /** UpdateFreeClinic: switching it on starts a new round (new id, no places taken); on needs places and a start time. */
    private String updateFreeClinic(String uid, Map<String, Object> in) {
        Map<String, Object> f = freeClinicOf(uid);
        boolean active = num(in.get("active")) == 1;
        int quota = num(in.get("quota"));
        String begin = str(in.get("beginTime"));
        if (active) {
            if (quota <= 0) return oldEnvelope("500", "请设置义诊名额", null);
            if (begin.isEmpty() || begin.equals("null")) return oldEnvelope("500", "请设置义诊开始时间", null);
            if (quota < num(f.get("currNum")) && Boolean.TRUE.equals(f.get("active"))) {
                return oldEnvelope("500", "名额不能少于已报名人数", null);
            }
            if (!Boolean.TRUE.equals(f.get("active"))) {
                f.put("id", nextId++);
                f.put("currNum", 0);
            }
        }
        f.put("active", active);
        f.put("limitNum", quota);
        f.put("beginTime", serverTime(begin));
        f.put("interval", num(in.get("interval")));
        f.put("isCall", num(in.get("isCall")));
        f.put("duration", num(in.get("duration")));
        f.put("money", str(in.get("money")));
        return oldEnvelope("200", "成功", null);
    }

    /** The server's time form, "yyyy-MM-ddTHH:mm:ss", of "yyyy-MM-dd HH:mm[:ss]" (the app sends minutes). */
    private static String serverTime(String text) {
        String t = str(text).trim().replace('T', ' ');
        if (t.isEmpty() || t.equals("null")) return "";
        if (t.length() == 16) t += ":00";
        return t.replace(' ', 'T');
    }

    private String joinFreeClinic(String uid, String pid) {
        Map<String, Object> p = patient(uid, pid);
        if (p == null) return v2("500", "no such patient: " + pid, null);
        Map<String, Object> f = runningFreeClinic(uid);
        if (f == null) return v2("500", "义诊未开启", null);
        if (num(f.get("currNum")) >= num(f.get("limitNum"))) return v2("500", "名额已满", null);
        for (Map<String, Object> s : listOf(freePatients, uid)) {
            if (num(s.get("freeId")) == num(f.get("id")) && num(s.get("pid2")) == num(pid)) return v2("500", "已报名", null);
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("freeId", f.get("id"));
        s.put("pid2", p.get("pid2"));
        s.put("tid", p.get("imTid"));
        s.put("patient_uid", p.get("patient_uid"));
        s.put("name", p.get("realname"));
        s.put("remark_name", p.get("nickname"));
        s.put("mobile", p.get("mobile"));
        s.put("gender", p.get("gender"));
        s.put("age", p.get("age"));
        s.put("patientMoonsAge", p.get("moonsAge"));
        s.put("avatar", p.get("avatar"));
        s.put("create_time", now());
        s.put("state", 1);
        s.put("form_state", 0);
        s.put("refund_state", 0);
        s.put("notices", 1);
        listOf(freePatients, uid).add(s);
        f.put("currNum", num(f.get("currNum")) + 1);
        p.put("consultFree", 1);
        p.put("mtime", stamp());
        return v2("200", "success", s);
    }

    private List<Map<String, Object>> freePatientList(String uid, String freeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : listOf(freePatients, uid)) {
            if (num(s.get("freeId")) == num(freeId)) out.add(0, copyWithout(s, "freeId", "notices"));
        }
        return out;
    }

    /** ConsultationFreeNoticeAgain: notifies the round's patients whose form is not in yet. */
    private String noticeAgain(String uid, String freeId) {
        int sent = 0;
        for (Map<String, Object> s : listOf(freePatients, uid)) {
            if (num(s.get("freeId")) == num(freeId) && num(s.get("form_state")) == 0) {
                s.put("notices", num(s.get("notices")) + 1);
                sent++;
            }
        }
        return sent == 0 ? oldEnvelope("500", "没有需要提醒的患者", null) : oldEnvelope("200", "已提醒" + sent + "位患者", sent);
    }

    // ------------------------------------------------------------------ phone consultation

    private String setLines(String phones, String remarks) {
        synchronized (this) {
            lines.clear();
            String[] r = str(remarks).split(",");
            String[] ps = str(phones).split(",");
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].trim().isEmpty()) continue;
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("phone", ps[i].trim());
                l.put("remark", i < r.length ? r[i].trim() : "");
                lines.add(l);
            }
            return v2("200", "success", new ArrayList<>(lines));
        }
    }

    /**
     * CallListEntity: the platform's lines (winnerlook), or (uid given) the numbers this doctor has
     * called from before; doctorDeviceMobile is the patient number of the doctor's last call.
     */
    private Map<String, Object> lineList(String uid) {
        List<Map<String, Object>> data = new ArrayList<>();
        String lastPatientMobile = "";
        if (uid == null) {
            for (Map<String, Object> l : lines) data.add(new LinkedHashMap<>(l));
        } else {
            List<String> seen = new ArrayList<>();
            for (Map<String, Object> call : listOf(calls, uid)) {
                String from = str(call.get("displayNumber"));
                if (!from.isEmpty() && !from.equals("null") && !seen.contains(from)) {
                    seen.add(from);
                    Map<String, Object> l = new LinkedHashMap<>();
                    l.put("phone", from);
                    l.put("remark", "已用线路");
                    data.add(l);
                }
                lastPatientMobile = str(call.get("patientMobile"));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("doctorDeviceMobile", lastPatientMobile);
        m.put("data", data);
        return m;
    }

    /** A dual call: the platform rings the doctor's phone, then the patient's. */
    private String call(String uid, Map<String, Object> in, String patientKey, String lineKey, boolean v2) {
        Map<String, Object> p = patientByUid(uid, in.get(patientKey));
        String error = null;
        if (p == null) error = "患者不存在";
        else if (num(p.get("blackstate")) == 1) error = "该患者已被屏蔽";
        String doctorMobile = str(in.get("doctorDeviceMobile"));
        if (error == null && !v2 && !doctorMobile.matches("1\\d{10}")) error = "请输入正确的手机号";
        // the number the app sends, else (or on the old API) the patient's stored one
        String patientMobile = v2 && !str(in.get("patientMobile")).isEmpty() ? str(in.get("patientMobile")) : p == null ? "" : str(p.get("mobile"));
        if (error == null && patientMobile.isEmpty()) error = "患者未留手机号";
        if (error != null) return v2 ? v2("500", error, null) : oldEnvelope("500", error, null);
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("id", nextId++);
        call.put("crid", num(in.get("crid")));
        call.put("patientUid", p.get("patient_uid"));
        call.put("pid2", p.get("pid2"));
        call.put("doctorMobile", v2 ? str(backend.accountOfUid(uid).get("mobile")) : doctorMobile);
        call.put("patientMobile", patientMobile);
        call.put("displayNumber", str(in.get(lineKey)));
        call.put("time", now());
        listOf(calls, uid).add(call);
        System.out.println("[LocalBackend] call " + call);
        return v2 ? v2("200", "success", call.get("id")) : oldEnvelope("200", "成功", call.get("id"));
    }

    // ------------------------------------------------------------------ the chat tab's waiting lists

    private static boolean today(Object time) {
        return str(time).startsWith(now().substring(0, 10));
    }

    /** A waiting-list row (WInfoPatient fields) for a patient; time is when the patient entered the list. */
    private Map<String, Object> waitingRow(String uid, Map<String, Object> p, String key, Object time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("doctorUid", num(uid));
        m.put("patientUid", p.get("patient_uid"));
        m.put("pid2", p.get("pid2"));
        m.put("patientName", p.get("realname"));
        m.put("remark", str(p.get("nickname")).equals(str(p.get("realname"))) ? "" : p.get("nickname"));
        m.put("gender", p.get("gender"));
        m.put("age", p.get("age"));
        m.put("moonsAge", p.get("moonsAge"));
        m.put("avatar", p.get("avatar"));
        m.put("preTime", time);
        m.put("sendTime", time);
        m.put("payTime", time);
        m.put("patientNameGroup", p.get("realname"));
        m.put("isSend", listOf(reminded, uid).contains(key));
        return m;
    }

    /** 待完善资料: open consultations whose form the patient has not filled in, newest first. */
    private List<Map<String, Object>> waitingFilled(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : listOf(consultations, uid)) {
            Map<String, Object> p = patient(uid, c.get("pid"));
            if (p == null || num(c.get("state")) != 1 || num(c.get("form_state")) != 0) continue;
            Map<String, Object> m = waitingRow(uid, p, "info:" + c.get("id"), c.get("create_time"));
            m.put("crid", c.get("id"));
            out.add(0, m);
        }
        return out;
    }

    /** The doctor's prescriptions of one status (1 unpaid, 2 paid), as the prescription routes list them. */
    private List<Map<String, Object>> prescriptions(String token, int status) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalBackend.Endpoint list = backend.routes.get("/prescription/getRpList");
        if (list == null) return out;
        for (int tab = 0; tab < 2; tab++) {
            Map<String, Object> in = new LinkedHashMap<>();
            in.put("status", status);
            in.put("tab", tab);
            String json = list.handle(new LocalBackend.Call("GET", "/prescription/getRpList", in, token));
            Object data = LocalBackend.Json.parseObject(json).get("data");
            if (data instanceof List) {
                for (Object row : (List<?>) data) {
                    @SuppressWarnings("unchecked") Map<String, Object> rp = (Map<String, Object>) row;
                    out.add(rp);
                }
            }
        }
        return out;
    }

    private Map<String, Object> patientByName(String uid, Object name) {
        for (Map<String, Object> p : listOf(patients, uid)) if (str(p.get("realname")).equals(str(name))) return p;
        return null;
    }

    /** 待购药: unpaid prescriptions (WDrugPatient fields), newest first. */
    private List<Map<String, Object>> waitPay(String uid, String token) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rp : prescriptions(token, 1)) {
            Map<String, Object> p = patientByName(uid, rp.get("patientName"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("PTId", num(rp.get("id")));
            m.put("CreateDate", rp.get("createTime"));
            m.put("drugprovider", rp.get("providerName"));
            m.put("symptom", rp.get("symptom"));
            m.put("disease_name", rp.get("diseaseName"));
            m.put("patientName", rp.get("patientName"));
            m.put("patientAge", rp.get("patientAge"));
            m.put("patientMoonsAge", p == null ? 0 : p.get("moonsAge"));
            m.put("patientGender", rp.get("patientGender"));
            m.put("remark", "");
            m.put("avatar", p == null ? "" : p.get("avatar"));
            m.put("isSend", listOf(reminded, uid).contains("rp:" + num(rp.get("id"))));
            out.add(m);
        }
        return out;
    }

    /**
     * 待复诊 (type 0): patients whose last consultation is done; 待随访 (type 1): patients with a paid
     * prescription. One row a patient, newest first.
     */
    private List<Map<String, Object>> followAndVisit(String uid, String token, int type) {
        Map<Object, Map<String, Object>> rows = new LinkedHashMap<>();
        if (type == 0) {
            Map<Object, Map<String, Object>> last = new LinkedHashMap<>();
            for (Map<String, Object> c : listOf(consultations, uid)) last.put(num(c.get("pid")), c);
            for (Map<String, Object> c : last.values()) {
                Map<String, Object> p = patient(uid, c.get("pid"));
                if (p != null && num(c.get("state")) == 2) rows.put(p.get("pid"), waitingRow(uid, p, "0:" + p.get("pid2"), c.get("create_time")));
            }
        } else {
            for (Map<String, Object> rp : prescriptions(token, 2)) {
                Map<String, Object> p = patientByName(uid, rp.get("patientName"));
                if (p != null && !rows.containsKey(p.get("pid"))) rows.put(p.get("pid"), waitingRow(uid, p, "1:" + p.get("pid2"), rp.get("createTime")));
            }
            return new ArrayList<>(rows.values());
        }
        List<Map<String, Object>> out = new ArrayList<>(rows.values());
        java.util.Collections.reverse(out);
        return out;
    }

    private Map<String, Object> followAndVisitCount(String uid, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        int[] today = new int[2];
        List<Map<String, Object>> visit = followAndVisit(uid, token, 0), follow = followAndVisit(uid, token, 1);
        for (Map<String, Object> r : visit) if (today(r.get("sendTime"))) today[0]++;
        for (Map<String, Object> r : follow) if (today(r.get("sendTime"))) today[1]++;
        m.put("revisit_count", visit.size());
        m.put("follow_count", follow.size());
        m.put("today_revisit_count", today[0]);
        m.put("today_follow_count", today[1]);
        return m;
    }

    private Map<String, Object> latestDataCount(String uid, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("waitingtotal", waitingFilled(uid).size());
        m.put("rescriptal", waitPay(uid, token).size());
        m.put("followtotal", followAndVisit(uid, token, 1).size());
        m.put("revisitotal", followAndVisit(uid, token, 0).size());
        return m;
    }

    /** A reminder to one entry of a waiting list (found by its idKey); v2 for the V2 endpoints. */
    private String remind(String uid, List<Map<String, Object>> list, String idKey, String prefix, String id, boolean v2) {
        for (Map<String, Object> r : list) {
            if (num(r.get(idKey)) != num(id) || num(id) == 0) continue;
            if (!listOf(reminded, uid).contains(prefix + num(id))) listOf(reminded, uid).add(prefix + num(id));
            return v2 ? v2("200", "success", null) : oldEnvelope("200", "成功", null);
        }
        return v2 ? v2("500", "该患者不在列表中", null) : oldEnvelope("500", "该患者不在列表中", null);
    }

    private String remindAll(String uid, List<Map<String, Object>> list, int type) {
        if (list.isEmpty()) return v2("500", "暂无需要提醒的患者", null);
        for (Map<String, Object> r : list) {
            String key = type + ":" + num(r.get("pid2"));
            if (!listOf(reminded, uid).contains(key)) listOf(reminded, uid).add(key);
        }
        return v2("200", "success", null);
    }
}
