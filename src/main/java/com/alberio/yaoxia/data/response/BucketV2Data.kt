/*
 * Carries a bucket's access key pair, security token, expiration, host, bucket name and file path
 * as mutable strings.
 */
package com.alberio.yaoxia.data.response

data class BucketV2Data(
    var expiration: String,
    var accessKeyId: String,
    var accessKeySecret: String,
    var securityToken: String,
    var hostUrl: String,
    var bucketName: String,
    var filePath: String
)
