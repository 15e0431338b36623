/*
 * Serializable bean with an int id, name, refer, effect, description and instruction strings, and
 * a list of drugs, each a name and a dosage string. Values pass straight through the accessors, so
 * the drugs list returned is the same object that was set and may be null. Dosage stays free text,
 * so no quantity or unit is parsed from it here.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;
import java.util.List;

public class GoodRp implements Serializable {
    private int id;
    private String name;
    private String refer;
    private List<GoodRp.DrugsBean> drugs;
    private String effect;
    private String description;
    private String instruction;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public List<GoodRp.DrugsBean> getDrugs() {
        return drugs;
    }

    public void setDrugs(List<GoodRp.DrugsBean> drugs) {
        this.drugs = drugs;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    /**
     * Static nested, so a drug can be built and serialized on its own; both of its strings start
     * null.
     */
    public static class DrugsBean implements Serializable {
        private String name;
        private String dosage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }
    }
}
