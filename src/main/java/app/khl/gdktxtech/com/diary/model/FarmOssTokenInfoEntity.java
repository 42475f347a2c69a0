/*
 * Holds a set of temporary OSS upload credentials as five plain string fields with getters and
 * setters, and does no checking, so any field may be null until it is set.
 */
package app.khl.gdktxtech.com.diary.model;

/**
 * oss上传凭证
 * 名称    类型
 * endpoint    String
 * accessKeyId    String
 * accessKeySecret    String
 * securityToken    String
 * bucket    String
 */
public class FarmOssTokenInfoEntity {

    private String endpoint;//地域

    /**
     * Each getter returns the stored value as it was set, with no default and no validation, so a
     * field that was never set reads as null.
     */
    private String accessKeyId;//临时访问id

    private String accessKeySecret;//临时访问加密密码

    private String securityToken;//临时访问token

    private String bucket;//存储对象的容器

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }
}
