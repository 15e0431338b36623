/*
 * Holds an AI diagnosis result as a tree of plain beans: a top-level illness string and a list of
 * IllnessVosBean. Each IllnessVosBean pairs one BingyinbingjiBean of descriptive text with a list
 * of FangjiVoBean entries, and each of those carries its own drug list and text fields. Every
 * class here only stores and returns values, with no checks or conversion. All four classes
 * implement Serializable, which lets AiSymptomFragment put a single IllnessVosBean into a fragment
 * argument Bundle with putSerializable and read it back.
 */
package com.alberio.yaoxia.mvp.kaifang.entity;

import com.alberio.yaoxia.entity.RpInfo;

import java.io.Serializable;
import java.util.List;

public class AiDiagnose implements Serializable {
    private String illness;
    /**
     * The getter and setter pass this list reference itself in and out; it stays null until
     * something assigns it.
     */
    private List<IllnessVosBean> illnessVos;


    public String getIllness() {
        return illness;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public List<IllnessVosBean> getIllnessVos() {
        return illnessVos;
    }

    public void setIllnessVos(List<IllnessVosBean> illnessVos) {
        this.illnessVos = illnessVos;
    }

    public static class IllnessVosBean implements Serializable {

        /**
         * May be null; AiSymptomFragment checks for that before filling its three text views from
         * it.
         */
        private BingyinbingjiBean bingyinbingji;
        /**
         * Passed unchanged to AiTreatmentAdapter as its data, one row per entry.
         */
        private List<FangjiVoBean> fangjiVo;


        public BingyinbingjiBean getBingyinbingji() {
            return bingyinbingji;
        }

        public void setBingyinbingji(BingyinbingjiBean bingyinbingji) {
            this.bingyinbingji = bingyinbingji;
        }

        public List<FangjiVoBean> getFangjiVo() {
            return fangjiVo;
        }

        public void setFangjiVo(List<FangjiVoBean> fangjiVo) {
            this.fangjiVo = fangjiVo;
        }

        public static class BingyinbingjiBean implements Serializable {
            /**
             * Of these fields AiSymptomFragment reads only bingyin, bingji and bingjifenxi;
             * disease and zhenghou are carried but not displayed there.
             */
            private String disease;
            private String bingyin;
            private String bingji;
            private String bingjifenxi;
            private String zhenghou;

            public String getDisease() {
                return disease;
            }

            public void setDisease(String disease) {
                this.disease = disease;
            }

            public String getBingyin() {
                return bingyin;
            }

            public void setBingyin(String bingyin) {
                this.bingyin = bingyin;
            }

            public String getBingji() {
                return bingji;
            }

            public void setBingji(String bingji) {
                this.bingji = bingji;
            }

            public String getBingjifenxi() {
                return bingjifenxi;
            }

            public void setBingjifenxi(String bingjifenxi) {
                this.bingjifenxi = bingjifenxi;
            }

            public String getZhenghou() {
                return zhenghou;
            }

            public void setZhenghou(String zhenghou) {
                this.zhenghou = zhenghou;
            }
        }

        /**
         * An instance reaches AIDiagnoseActivity.goDianzi when the tv_use_rp child of its
         * treatment row is tapped in AiSymptomFragment.
         */
        public static class FangjiVoBean implements Serializable {

            /**
             * The element type is the DrugsBean nested in RpInfo.SubRpsBean, not a class declared
             * in this file.
             */
            private List<RpInfo.SubRpsBean.DrugsBean> drugs;
            private String yongfa;

            public List<RpInfo.SubRpsBean.DrugsBean> getDrugs() {
                return drugs;
            }

            public void setDrugs(List<RpInfo.SubRpsBean.DrugsBean> drugs) {
                this.drugs = drugs;
            }

            /**
             * Separate from BingyinbingjiBean.zhenghou; the two beans do not share this value.
             */
            private String zhenghou;
            private String jiajian;
            private String fangji;
            private String zhifa;

            public String getYongfa() {
                return yongfa;
            }

            public void setYongfa(String yongfa) {
                this.yongfa = yongfa;
            }

            public String getZhenghou() {
                return zhenghou;
            }

            public void setZhenghou(String zhenghou) {
                this.zhenghou = zhenghou;
            }

            public String getJiajian() {
                return jiajian;
            }

            public void setJiajian(String jiajian) {
                this.jiajian = jiajian;
            }

            public String getFangji() {
                return fangji;
            }

            public void setFangji(String fangji) {
                this.fangji = fangji;
            }

            public String getZhifa() {
                return zhifa;
            }

            public void setZhifa(String zhifa) {
                this.zhifa = zhifa;
            }
        }
    }
}
