/*
 * Uploads local image files to Alibaba Cloud OSS and returns PictureInfo records that name and
 * locate each stored object. The first two methods ask the backend for a bucket, path and base
 * URL, then upload with the OSS client the caller passes in. The V2 method instead fetches
 * short-lived STS credentials through getOssSts and builds its own client for that upload. In
 * every path the backend lookup is awaited first. The file read, unique naming, PutObjectRequest
 * with CRC64 checking and server callback, and the blocking putObject then all run on
 * Dispatchers.IO.
 */
package com.alberio.yaoxia.data.repository.remote

import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alberio.common.base.getAppContext
import com.alberio.common.ext.logI
import com.alberio.yaoxia.app.api.BackendHostInterceptor
import com.alberio.yaoxia.data.response.BucketV2Data
import com.alberio.yaoxia.entity.PictureInfo
import com.alberio.yaoxia.mvp.home.entity.BucketData
import com.alberio.yaoxia.net.ApiConstant
import com.alberio.yaoxia.net.ApiV2Constant
import com.alberio.yaoxia.utils.ImageUtils
import com.alberio.yaoxia.utils.OSSUtil
import java.io.File
import java.util.UUID
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class AliYunOSSRepository {

    /**
     * Returns one PictureInfo whose mediaId is the object key, name is the generated file name and
     * url is the public address. Any failure in the lookup, the file read or the upload throws,
     * and nothing is returned.
     */
    suspend fun uploadPhoto2AliYun(
        uid: Int,
        oss: OSS,
        dirType: String,
        localPath: String
    ): PictureInfo {
        // The dirType header picks the server-side directory, and the returned path and bucket are
        // used to build the key.
        val bucketDeferred = RxHttp.postEncryptForm(ApiConstant.GetUploadPathDoctor)
            .addHeader("x-yxz-meta-dirtype", dirType)
            .toAwait(BaseRxHttp.wrapResponseParser<BucketData>(typeOf<BucketData>().javaType))
        // await suspends until the lookup returns. Its bucket, path and url are needed before any
        // key can be built, so the upload cannot start any earlier.
        val bucketData = bucketDeferred.await()

        val info = withContext(Dispatchers.IO) {
            var file = File(localPath)
            val ts = System.currentTimeMillis()
            // The suffix is appended right after the uid with no dot added, so it must carry its
            // own dot.
            val suffix = OSSUtil.suffixOf(file)
            val fileName = "${ts}_${UUID.randomUUID()}_${uid}${suffix}"
            // The path and name are joined with a "/", so a path of "doc/img" gives
            // "doc/img/<fileName>".
            val key = "${bucketData.path}/${fileName}"
            val put = PutObjectRequest(
                bucketData.bucket,
                key,
                ImageUtils.getBytesByFile(file)
            )
            // The SDK compares a CRC64 of the sent bytes with the one OSS reports and fails the
            // upload on a mismatch.
            put.crC64 = OSSRequest.CRC64Config.YES
            // The backslashes keep Kotlin from expanding the templates, so OSS receives the
            // literal ${...} variables. It fills them in after the upload and posts the body to
            // callbackUrl.
            put.callbackParam = object : HashMap<String, String>() {
                init {
                    put("callbackUrl", ApiConstant.callbackUrl)
                    put(
                        "callbackBody",
                        "bucket=\${bucket}&object=\${object}&etag=\${etag}&size=\${size}&mimeType=\${mimeType}&imageInfo.height=\${imageInfo.height}&imageInfo.width=\${imageInfo.width}&imageInfo.format=\${imageInfo.format}&client=\${x:client}"
                    )
                }
            }
            // putObject is a blocking call, so it runs inside the Dispatchers.IO block.
            oss.putObject(put).logI()
            // The block's last expression is its result, so this PictureInfo becomes info only
            // after putObject has returned.
            PictureInfo().apply {
                mediaId = key
                name = fileName
                // The public URL is the bucket base URL, a "/", and the object key.
                url = bucketData.url + "/" + key
            }
        }
        return info
    }

    /**
     * Runs the single-file steps for each path in turn and returns the records in the same order
     * as localPaths.
     */
    suspend fun uploadPhotos2AliYun(
        uid: Int,
        oss: OSS,
        dirType: String,
        localPaths: Array<String>
    ): MutableList<PictureInfo> {
        // One bucket lookup serves every file in localPaths. An empty array still makes this
        // request and then returns an empty list.
        val bucketDeferred = RxHttp.postEncryptForm(ApiConstant.GetUploadPathDoctor)
            .addHeader("x-yxz-meta-dirtype", dirType)
            .toAwait(BaseRxHttp.wrapResponseParser<BucketData>(typeOf<BucketData>().javaType))
        // The bucket data is fetched once, so every file in this call lands in the same bucket and
        // directory.
        val bucketData = bucketDeferred.await()

            val pictures = withContext(Dispatchers.IO) {
            val list = mutableListOf<PictureInfo>()
            // Files upload one after another. If one throws, the files before it stay uploaded and
            // no list is returned.
            for (localPath in localPaths) {
                var file = File(localPath)
                val ts = System.currentTimeMillis()
                val suffix = OSSUtil.suffixOf(file)
                // ts and the UUID are taken fresh for each file, so files in one call get distinct
                // names even within the same millisecond.
                val fileName = "${ts}_${UUID.randomUUID()}_${uid}${suffix}"
                val key = "${bucketData.path}/${fileName}"
                val put = PutObjectRequest(
                    bucketData.bucket,
                    key,
                    ImageUtils.getBytesByFile(file)
                )
                put.crC64 = OSSRequest.CRC64Config.YES
                put.callbackParam = object : HashMap<String, String>() {
                    init {
                        put("callbackUrl", ApiConstant.callbackUrl)
                        put(
                            "callbackBody",
                            "bucket=\${bucket}&object=\${object}&etag=\${etag}&size=\${size}&mimeType=\${mimeType}&imageInfo.height=\${imageInfo.height}&imageInfo.width=\${imageInfo.width}&imageInfo.format=\${imageInfo.format}&client=\${x:client}"
                        )
                    }
                }
                oss.putObject(put).logI()
                val info = PictureInfo().apply {
                    mediaId = key
                    name = fileName
                    url = bucketData.url + "/" + key
                }
                // The record is added only after putObject returns, so the list holds only files
                // whose upload finished.
                list.add(info)
            }
            list
        }
        return pictures
    }

    /**
     * dirType is put into the URL through String.format. The response is read with the V2 parser
     * into the credentials, bucket name, file path and host URL that uploadPhoto2AliYunV2 uses.
     */
    private fun getOssSts(dirType: String): Await<BucketV2Data> = RxHttp.get(
        String.format(
            ApiV2Constant.GET_OSS_STS,
            "${dirType}"
        )
    )
        .toAwait(BaseRxHttp.wrapResponseV2Parser<BucketV2Data>(typeOf<BucketV2Data>().javaType))

    suspend fun uploadPhoto2AliYunV2(
        uid: Int,
        oss: OSS,
        dirType: String,
        localPath: String
    ): PictureInfo {

        // New credentials are requested for every upload. A failed request throws here, before any
        // file is read.
        val ossSts = getOssSts(dirType).await()

        val info = withContext(Dispatchers.IO) {

            // Upload with a client built from the temporary STS credentials
            val credentialProvider = OSSStsTokenCredentialProvider(
                OSSFederationToken(
                    ossSts.accessKeyId,
                    ossSts.accessKeySecret,
                    ossSts.securityToken,
                    ossSts.expiration
                )
            )
            // The client is built on each call from the short-lived STS token, with a fixed
            // Beijing endpoint.
            val oss = OSSClient(
                getAppContext(),
                // with the backend setting on, uploads go to that machine
                BackendHostInterceptor.backendBase() ?: "https://oss-cn-beijing.aliyuncs.com",
                credentialProvider
            )
            var file = File(localPath)
            val ts = System.currentTimeMillis()
            val suffix = OSSUtil.suffixOf(file)
            // For uid 42 and "/sd/a.jpg" this gives "<millis>_<random uuid>_42.jpg". The UUID
            // keeps names unique when two uploads share a millisecond.
            val fileName = "${ts}_${UUID.randomUUID()}_${uid}${suffix}"
            // filePath is joined with no separator, so it must end with "/" for the name to land
            // inside that directory.
            var key = "${ossSts.filePath}${fileName}"
            // Object keys are relative to the bucket, so a leading slash is dropped: "/img/" +
            // name becomes "img/<name>".
            if (key.startsWith("/")) {
                // Only one leading slash is dropped, so "//img/a" becomes "/img/a".
                key = key.substring(1, key.length)
            }

            val put = PutObjectRequest(
                ossSts.bucketName,
                key,
                ImageUtils.getBytesByFile(file)
            )
            put.crC64 = OSSRequest.CRC64Config.YES
            put.callbackParam = object : HashMap<String, String>() {
                init {
                    put("callbackUrl", ApiConstant.callbackUrl)
                    put(
                        "callbackBody",
                        "bucket=\${bucket}&object=\${object}&etag=\${etag}&size=\${size}&mimeType=\${mimeType}&imageInfo.height=\${imageInfo.height}&imageInfo.width=\${imageInfo.width}&imageInfo.format=\${imageInfo.format}&client=\${x:client}"
                    )
                }
            }
            // The STS-backed client built above does the put. A rejected credential or a CRC64
            // mismatch throws out of withContext.
            oss.putObject(put).logI()
            PictureInfo().apply {
                mediaId = key
                name = fileName
                url = ossSts.hostUrl + "/" + key
            }
        }
        return info
    }

}

/**
 * Lazily created as one shared instance. SYNCHRONIZED keeps concurrent first accesses from
 * building two.
 */
val aliYunOSSRepository by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { AliYunOSSRepository() }
