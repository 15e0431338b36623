/*
 * Serializable bean holding a provider name with two int ids, provider_id and proctype_id, which
 * default to null or 0 and are never checked against each other.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;

public class DefaultProvider implements Serializable {
    private String provider_name;
    private int proctype_id;
    private int provider_id;

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public int getProctype_id() {
        return proctype_id;
    }

    public void setProctype_id(int proctype_id) {
        this.proctype_id = proctype_id;
    }

    public int getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(int provider_id) {
        this.provider_id = provider_id;
    }
}
