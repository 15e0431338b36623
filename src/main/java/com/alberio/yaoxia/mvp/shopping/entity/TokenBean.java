/*
 * Holds an access token, a refresh token and their metadata, with fields and accessors keeping
 * snake_case names such as getAccess_token. expires_in is a boxed Long and can be null.
 * access_token_expires and refresh_token_expires are primitive longs that read 0 when never set,
 * so a caller cannot tell unset from zero there.
 */
package com.alberio.yaoxia.mvp.shopping.entity;

import java.io.Serializable;

public class TokenBean implements Serializable {
    private String token_name;
    private String access_token;
    /**
     * Unboxing this into a long while it is null throws NullPointerException, so callers must
     * check for null first.
     */
    private Long expires_in;
    private String scope;
    private String token_type;
    private String refresh_token;
    private long access_token_expires;
    private long refresh_token_expires;

    public String getToken_name() {
        return token_name;
    }

    public void setToken_name(String token_name) {
        this.token_name = token_name;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public Long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(Long expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public long getAccess_token_expires() {
        return access_token_expires;
    }

    public void setAccess_token_expires(long access_token_expires) {
        this.access_token_expires = access_token_expires;
    }

    public long getRefresh_token_expires() {
        return refresh_token_expires;
    }

    public void setRefresh_token_expires(long refresh_token_expires) {
        this.refresh_token_expires = refresh_token_expires;
    }
}
