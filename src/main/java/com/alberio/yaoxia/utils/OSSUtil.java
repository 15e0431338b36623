/*
 * Holds folder and path names for uploads and gets temporary storage credentials for the Alibaba
 * Cloud OSS SDK from the backend's STS endpoint. getOSSToken makes a blocking HTTP GET, reads the
 * body as UTF-8, parses it with JSONUtils into BaseEntity<STSData>, and builds an
 * OSSFederationToken only when ApiUtils.checkData accepts the result. Because it does network I/O
 * on the calling thread, it has to be called off Android's main thread. suffixOf is a separate
 * helper that takes a file's extension.
 */
package com.alberio.yaoxia.utils;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.home.entity.STSData;
import com.alberio.yaoxia.app.api.BackendHostInterceptor;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class OSSUtil {

    public static final String DIR_TYPE_RP = "RpImg";
    public static final String RP_SHARE_IMG = "rpShareImg";
    public static final String DIR_SIGN_IMG = "SignImg";
    public static final String DIR_CASE_IMG = "CaseImg";
    public static final String DIR_ANNOUNCEMENT = "Announcement";
    public static final String DIR_PATIENT_MEDICAL_RECORD = "PatientMedicalRecord";
    public static final String DIR_SHOP_ORDER_REFUND = "shopOrderRefund";
    public static final String DIR_SHOP_COMMENT = "shopComment";

    /**
     * Unlike the bare folder names above, these values include an "upload/" path prefix.
     */
    public static final String MEDICAL_NOTE = "upload/medical-note";
    public static final String RECORD_VOICE = "upload/record-voice";
    public static final String RECORD_PHOTO = "upload/record-photo";

    public static final String CERT_SUBMIT = "CertSubmit";
    public static final String CERT_TEMP = "CERT_TEMP";
    public static final String ID_CARD_TEMP = "ID_CARD_TEMP";
    public static final String CARD_OCR_TEMP = "CARD_OCR_TEMP";

    public static final String DIR_PATIENT_EDU = "patientEdu";

    public static final String CONSULTATION_IMG = "ConsultationImg";


    /**
     * Every exception, from the URL, the connection or the parsing, is swallowed, so null is the
     * only sign of failure and callers must check for it.
     */
    public static OSSFederationToken getOSSToken(int uid) {
        OSSFederationToken token = null;
        try {
            // The STS endpoint takes the user id and the token key as query parameters.
            // With the backend setting on (BackendHostInterceptor), the same path is asked of that machine.
            String sts = ApiConstant.GetUploadSTSDoctor;
            String backend = BackendHostInterceptor.backendBase();
            // Only the path of the configured STS address is kept and put after the backend base;
            // its host and any query are replaced.
            if (backend != null) sts = backend + new URL(sts).getPath();
            // uid and tokenkey are appended as they are, without URL encoding.
            URL stsUrl = new URL(sts + "?uid=" + uid + "&tokenkey=" + ApiConstant.tokenkey);

            HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
            // Only the connection step is limited, to 10 seconds; reading the response has no
            // limit set here.
            conn.setConnectTimeout(10000);

            //将获取到的InputStream转为String
            String result = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");

            // Parsing into a JSONObject throws on a body that is not a JSON object, which ends in
            // the catch and returns null.
            JSONObject jsonObject = new JSONObject(result);
            BaseEntity<STSData> baseEntity = JSONUtils.fromJson(result, new TypeToken<BaseEntity<STSData>>() {
            });
            if (ApiUtils.checkData(baseEntity)) {
                String tempAK = baseEntity.getData().getAccessKeyId();
                String tempSK = baseEntity.getData().getAccessKeySecret();
                String tempToken = baseEntity.getData().getSecurityToken();
                String expirtion = baseEntity.getData().getExpiration();

                // The four STS fields go straight into the token, with the expiration string
                // unchanged.
                token = new OSSFederationToken(tempAK, tempSK, tempToken, expirtion);
            }
        } catch (Exception exception) {

        }
        return token;
    }

    // Takes the extension with its dot from the file name, e.g. "/sdcard/a.jpg" gives ".jpg". A file
    // name without a dot gives an empty extension, even if a directory name has one, e.g.
    // "/d/x.y/photo" gives "".
    public static String suffixOf(File file) {
        int dot = file.getName().lastIndexOf(".");
        return dot >= 0 ? file.getName().substring(dot) : "";
    }
}
