/*
 * Holds one status String. Compare it with equals, since == checks identity rather than content.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class StatusEntity implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
