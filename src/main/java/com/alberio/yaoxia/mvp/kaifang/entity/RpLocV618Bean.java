/*
 * Serializable record of a province choice: an int mode, a def_from string, and two code and name
 * pairs, one for the default province and one for the final province.
 */
package com.alberio.yaoxia.mvp.kaifang.entity;

import java.io.Serializable;

public class RpLocV618Bean implements Serializable {
    private int mode;
    private String def_from;
	private String def_prov_code;//默认省市code
    private String def_prov_name;//默认省市名称
    /**
     * Kept apart from the def_ pair, so the default and final province can differ; nothing here
     * keeps them in step.
     */
    private String final_prov_code;//最终省市code
    private String final_prov_name;//最终省市名称


    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getDef_from() {
        return def_from;
    }

    public void setDef_from(String def_from) {
        this.def_from = def_from;
    }

    /**
     * Unlike DefaultAddressMode, the code getters here return the stored value as it is, including
     * "0".
     */
    public String getDef_prov_code() {
        return def_prov_code;
    }

    public void setDef_prov_code(String def_prov_code) {
        this.def_prov_code = def_prov_code;
    }

    public String getDef_prov_name() {
        return def_prov_name;
    }

    public void setDef_prov_name(String def_prov_name) {
        this.def_prov_name = def_prov_name;
    }

    public String getFinal_prov_code() {
        return final_prov_code;
    }

    public void setFinal_prov_code(String final_prov_code) {
        this.final_prov_code = final_prov_code;
    }

    public String getFinal_prov_name() {
        return final_prov_name;
    }

    public void setFinal_prov_name(String final_prov_name) {
        this.final_prov_name = final_prov_name;
    }
}
