/*
 * Serializable tree describing a form template: the top object holds ids, a name, int flags and a
 * list of categories, each category holds questions, and each question holds options and an
 * optional show condition made of single conditions. Every level is a static nested bean with only
 * fields and accessors, so callers build and walk the tree, reaching an option through getBody(),
 * getQuestions() and getOptions() in turn. Ids inside the tree are Strings, while the template's
 * own id and uid are ints. Lists are stored and returned as given, so editing a question in place
 * changes the template it came from.
 */
package com.alberio.yaoxia.mvp.home.entity;

import java.io.Serializable;
import java.util.List;

public class FormTemplateDetail2 implements Serializable {
    private int id;
    private List<FormTemplateDetail2.BodyBean> body;
    private int uid;
    private String name;
    /**
     * is_sys, is_default and allowSkipComplaint are ints rather than booleans, so any int can be
     * stored and the class gives no meaning to values other than the default 0.
     */
    private int is_sys;
    private int is_default;
    private int allowSkipComplaint;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<FormTemplateDetail2.BodyBean> getBody() {
        return body;
    }

    public void setBody(List<FormTemplateDetail2.BodyBean> body) {
        this.body = body;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_sys() {
        return is_sys;
    }

    public void setIs_sys(int is_sys) {
        this.is_sys = is_sys;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getAllowSkipComplaint() {
        return allowSkipComplaint;
    }

    public void setAllowSkipComplaint(int allowSkipComplaint) {
        this.allowSkipComplaint = allowSkipComplaint;
    }

    /**
     * One category of the template: cateId and cateName strings, an answer string and the
     * category's questions.
     */
    public static class BodyBean implements Serializable {
        private String cateName;
        private List<FormTemplateDetail2.BodyBean.QuestionsBean> questions;
        /**
         * Held once per category rather than per question; nothing here derives it from the
         * questions' options or text.
         */
        private String answer;
        private String cateId;

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public List<FormTemplateDetail2.BodyBean.QuestionsBean> getQuestions() {
            return questions;
        }

        public void setQuestions(List<FormTemplateDetail2.BodyBean.QuestionsBean> questions) {
            this.questions = questions;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getCateId() {
            return cateId;
        }

        public void setCateId(String cateId) {
            this.cateId = cateId;
        }

        /**
         * A single question whose title, type, text, hint and id are plain strings; type is not
         * checked against any fixed set here.
         */
        public static class QuestionsBean implements Serializable {
            private String title;
            private String type;
            private String text;
            private List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> options;
            private String id;
            private String hint;
            private boolean required;
            /**
             * Null unless set, since no initializer creates one, so calling
             * getShow_condition().getConditions() on a question without a condition throws
             * NullPointerException.
             */
            private FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean show_condition;
            /**
             * Separate from id; both are strings and nothing here keeps them equal or links one to
             * the other.
             */
            private String pool_question_id;
            private boolean checked;
            /**
             * JavaBeans introspection derives the property name import from the
             * isImport()/setImport() pair, while the field is named isImport, so tools that map by
             * field and tools that map by accessor see different names for the same value.
             */
            private boolean isImport;
            /**
             * An int defaulting to 0; the class places no range on it.
             */
            private int manyNum;
            /**
             * The only field in the tree with an initializer: it starts true, so a newly
             * constructed question is shown until setShowQuestion(false) is called, while every
             * other flag here starts false.
             */
            private boolean showQuestion = true;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> getOptions() {
                return options;
            }

            public void setOptions(List<FormTemplateDetail2.BodyBean.QuestionsBean.OptionsBean> options) {
                this.options = options;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getHint() {
                return hint;
            }

            public void setHint(String hint) {
                this.hint = hint;
            }

            /**
             * Boolean getter named with get rather than is, which JavaBeans introspection also
             * accepts, so the property name is still required.
             */
            public boolean getRequired() {
                return required;
            }

            public void setRequired(boolean required) {
                this.required = required;
            }

            public FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean getShow_condition() {
                return show_condition;
            }

            public void setShow_condition(FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean show_condition) {
                this.show_condition = show_condition;
            }

            public String getPool_question_id() {
                return pool_question_id;
            }

            public void setPool_question_id(String pool_question_id) {
                this.pool_question_id = pool_question_id;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isImport() {
                return isImport;
            }

            public void setImport(boolean isImport) {
                this.isImport = isImport;
            }

            public int getManyNum() {
                return manyNum;
            }

            public void setManyNum(int manyNum) {
                this.manyNum = manyNum;
            }

            public boolean isShowQuestion() {
                return showQuestion;
            }

            public void setShowQuestion(boolean showQuestion) {
                this.showQuestion = showQuestion;
            }

            /**
             * One choice of a question; is_chosen starts false, and id and optionNumber are
             * separate strings that the class never compares.
             */
            public static class OptionsBean implements Serializable {
                private boolean is_chosen;
                private String content;
                private String id;
                private String optionNumber;

                public boolean isIs_chosen() {
                    return is_chosen;
                }

                public void setIs_chosen(boolean is_chosen) {
                    this.is_chosen = is_chosen;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getOptionNumber() {
                    return optionNumber;
                }

                public void setOptionNumber(String optionNumber) {
                    this.optionNumber = optionNumber;
                }
            }

            /**
             * Groups a question's conditions with a relation string; the string is stored as given
             * and nothing in this class combines the conditions by it.
             */
            public static class ShowConditionBean implements Serializable {
                private List<FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean> conditions;
                private String relation;

                public List<FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean> getConditions() {
                    return conditions;
                }

                public void setConditions(List<FormTemplateDetail2.BodyBean.QuestionsBean.ShowConditionBean.ConditionsBean> conditions) {
                    this.conditions = conditions;
                }

                public String getRelation() {
                    return relation;
                }

                public void setRelation(String relation) {
                    this.relation = relation;
                }

                /**
                 * One condition: a question_id string and a list of option_ids strings, the same
                 * type as QuestionsBean.id and OptionsBean.id so they can be matched with
                 * String.equals, plus a muti_trigger string that ConditionQuestion also carries.
                 */
                public static class ConditionsBean implements Serializable {
                    private String question_id;
                    /**
                     * Returned as the same list that was set, so null stays null and an empty list
                     * stays empty; the class treats neither case specially.
                     */
                    private List<String> option_ids;
                    private String muti_trigger;

                    public String getQuestion_id() {
                        return question_id;
                    }

                    public void setQuestion_id(String question_id) {
                        this.question_id = question_id;
                    }

                    public List<String> getOption_ids() {
                        return option_ids;
                    }

                    public void setOption_ids(List<String> option_ids) {
                        this.option_ids = option_ids;
                    }

                    public String getMuti_trigger() {
                        return muti_trigger;
                    }

                    public void setMuti_trigger(String muti_trigger) {
                        this.muti_trigger = muti_trigger;
                    }
                }
            }
        }
    }
}
