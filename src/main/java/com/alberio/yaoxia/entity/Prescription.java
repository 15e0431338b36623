/*
 * Holds one prescription record as a tree of serializable beans. The top level carries an id, a
 * title, summary text, a boolean isCol, a header bean and a list of tabs. Each tab holds a list of
 * titled bodies, and each body holds a list of value entries. A caller builds or reads the tree by
 * walking tabList, then bodyList, then valList. No method validates or copies anything: lists are
 * stored and returned as the same references, and unset fields stay null, false or zero. Every
 * nested class implements Serializable, so the whole tree can be serialized together with its
 * root.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class Prescription implements Serializable {
    private int id;
    private String title;
    /**
     * Null until set; nothing here creates a default header, so callers that read py or category
     * through it must check for null first.
     */
    private Prescription.M_headBean m_head;
    /**
     * Bean introspection reads the getter isIsCol as a property named isCol and the setter setCol
     * as a property named col. Code that binds by property name must use those two names.
     */
    private boolean isCol;
    private String content_resume;
    /**
     * Tabs keep the order of the list they were set from; null until set, with no empty-list
     * default.
     */
    private List<Prescription.TabListBean> tabList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Prescription.M_headBean getM_head() {
        return m_head;
    }

    public void setM_head(Prescription.M_headBean m_head) {
        this.m_head = m_head;
    }

    public boolean isIsCol() {
        return isCol;
    }

    public void setCol(boolean isCol) {
        this.isCol = isCol;
    }

    public String getContent_resume() {
        return content_resume;
    }

    public void setContent_resume(String content_resume) {
        this.content_resume = content_resume;
    }

    public List<Prescription.TabListBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<Prescription.TabListBean> tabList) {
        this.tabList = tabList;
    }

    /**
     * A named tab whose bodyList holds its sections in list order; the list is kept by reference.
     */
    public static class TabListBean implements Serializable {
        private String name;
        private List<Prescription.TabListBean.BodyListBean> bodyList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Prescription.TabListBean.BodyListBean> getBodyList() {
            return bodyList;
        }

        public void setBodyList(List<Prescription.TabListBean.BodyListBean> bodyList) {
            this.bodyList = bodyList;
        }

        /**
         * One titled section inside a tab, with valList holding its value entries in list order.
         */
        public static class BodyListBean implements Serializable {
            private String title;
            private List<Prescription.TabListBean.BodyListBean.ValListBean> valList;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<Prescription.TabListBean.BodyListBean.ValListBean> getValList() {
                return valList;
            }

            public void setValList(List<Prescription.TabListBean.BodyListBean.ValListBean> valList) {
                this.valList = valList;
            }

            /**
             * A single value entry; type and uri are free strings, and this class puts no rule on
             * which values they take or on how they relate to val.
             */
            public static class ValListBean implements Serializable {
                private String val;
                private String type;
                private String uri;

                public String getVal() {
                    return val;
                }

                public void setVal(String val) {
                    this.val = val;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getUri() {
                    return uri;
                }

                public void setUri(String uri) {
                    this.uri = uri;
                }
            }
        }
    }

    /**
     * Header data as two strings, py and category, both null until set.
     */
    public static class M_headBean implements Serializable {
        private String py;
        private String category;

        public String getPy() {
            return py;
        }

        public void setPy(String py) {
            this.py = py;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
