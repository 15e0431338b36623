/*
 * Pairs an int icon value with a function name, both set in the constructor and replaceable later;
 * Serializable, so it can travel in an Intent or Bundle.
 */
package com.alberio.yaoxia.mvp.chat.model;

import java.io.Serializable;

public class AppBean implements Serializable {
    private int icon;
    private String funcName;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }
}
