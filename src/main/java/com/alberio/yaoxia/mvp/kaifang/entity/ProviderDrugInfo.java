/*
 * Pairs a list of ProviderDuug drugs with a list of NoShortage entries, both stored and returned
 * as the same list references.
 */
package com.alberio.yaoxia.mvp.kaifang.entity;

import com.alberio.yaoxia.entity.NoShortage;
import com.alberio.yaoxia.entity.ProviderDuug;

import java.util.List;

/**
 * Unlike the other beans in this package it does not implement Serializable.
 */
public class ProviderDrugInfo {
    private List<ProviderDuug> drugs;
    private List<NoShortage> noShortage;

    public List<ProviderDuug> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<ProviderDuug> drugs) {
        this.drugs = drugs;
    }

    public List<NoShortage> getNoShortage() {
        return noShortage;
    }

    public void setNoShortage(List<NoShortage> noShortage) {
        this.noShortage = noShortage;
    }

}
