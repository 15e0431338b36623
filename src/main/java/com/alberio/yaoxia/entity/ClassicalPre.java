/*
 * Serializable tree for one classical entry: top-level id, title, chu_chu, gong_yong, category and
 * isCol, then tab_list. Each TabListBean has a name and a tab_contentList, each TabContentListBean
 * has a title and a list, and each ListBean ends the chain with val and type Strings. Reaching a
 * leaf walks tab_list, then tab_contentList, then list, and any of these is null when never set.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;
import java.util.List;

public class ClassicalPre implements Serializable {
    private int id;
    private String title;
    private String chu_chu;
    /**
     * The accessors are isIsCol and setCol, not a matching pair, so code that finds properties by
     * accessor name must use these exact names.
     */
    private boolean isCol;
    private String gong_yong;
    private String category;
    private List<ClassicalPre.TabListBean> tab_list;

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

    public String getChu_chu() {
        return chu_chu;
    }

    public void setChu_chu(String chu_chu) {
        this.chu_chu = chu_chu;
    }

    public boolean isIsCol() {
        return isCol;
    }

    public void setCol(boolean isCol) {
        this.isCol = isCol;
    }

    public String getGong_yong() {
        return gong_yong;
    }

    public void setGong_yong(String gong_yong) {
        this.gong_yong = gong_yong;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<ClassicalPre.TabListBean> getTab_list() {
        return tab_list;
    }

    public void setTab_list(List<ClassicalPre.TabListBean> tab_list) {
        this.tab_list = tab_list;
    }

    /**
     * Static and Serializable, so a tab serializes with tab_list without a hidden outer reference.
     */
    public static class TabListBean implements Serializable {
        private String name;
        private List<ClassicalPre.TabListBean.TabContentListBean> tab_contentList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ClassicalPre.TabListBean.TabContentListBean> getTab_contentList() {
            return tab_contentList;
        }

        public void setTab_contentList(List<ClassicalPre.TabListBean.TabContentListBean> tab_contentList) {
            this.tab_contentList = tab_contentList;
        }

        /**
         * The same arrangement one level down; its list field holds the leaf ListBean entries.
         */
        public static class TabContentListBean implements Serializable {
            private String title;
            private List<ClassicalPre.TabListBean.TabContentListBean.ListBean> list;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ClassicalPre.TabListBean.TabContentListBean.ListBean> getList() {
                return list;
            }

            public void setList(List<ClassicalPre.TabListBean.TabContentListBean.ListBean> list) {
                this.list = list;
            }

            /**
             * Leaf of the tree; val and type are plain Strings whose values are not checked here.
             */
            public static class ListBean implements Serializable {
                private String val;
                private String type;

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
            }
        }
    }
}
