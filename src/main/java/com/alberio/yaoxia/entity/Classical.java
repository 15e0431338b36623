/*
 * Holds a list of classical entries together with a list of integers under delList and a time
 * string. Each ClassicalBean keeps a display name and an original name2. Setting name2 also
 * derives an upper-case pinyin string and a one-character heading, so entries can be grouped under
 * A to Z, with # for anything else.
 */
package com.alberio.yaoxia.entity;

import android.text.TextUtils;

import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.widget.phone.HanziToPinyin;

import java.util.ArrayList;
import java.util.List;

public class Classical {

    private String currentTime;
    private List<Integer> delList;
    private List<ClassicalBean> classicalList;

    public List<ClassicalBean> getClassicalList() {
        return classicalList;
    }

    public void setClassicalList(List<ClassicalBean> classicalList) {
        this.classicalList = classicalList;
    }

    public List<Integer> getDelList() {
        return delList;
    }

    public void setDelList(List<Integer> delList) {
        this.delList = delList;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public static class ClassicalBean {
        /**
         * Written by setName2 in upper case, and also by setPinyinName, which stores the value as
         * given and leaves headChar untouched.
         */
        private String pinyinName;//拼音显示在侧拉栏
        private String headChar;     //分类标题
        private int type;//药品类型
        private int cid;
        private String info;
        private String name;
        private String name2;//原始名字，需要保证请求网络时的正确
        private String summary;
        @Override
        public String toString() {
            return "ClassicalBean{" +
                    "cid=" + cid +
                    ", info='" + info + '\'' +
                    ", name='" + name + '\'' +
                    ", summary='" + summary + '\'' +
                    ", pinyinName='" + pinyinName + '\'' +
                    ", headChar='" + headChar + '\'' +
                    ", type=" + type +
                    ", sub_count=" + sub_count +
                    ", name2='" + name2 + '\'' +
                    '}';
        }

        public int getSub_count() {
            return sub_count;
        }

        public void setSub_count(int sub_count) {
            this.sub_count = sub_count;
        }

        private int sub_count;

        /**
         * Falls back to name when name2 is empty, so a name comes back whenever either field is
         * set; MyStringUtils.isEmptyString decides what counts as empty.
         */
        public String getName2() {
            return MyStringUtils.isEmptyString(name2) ? name : name2;
        }

        public void setPinyinName(String pinyinName) {
            this.pinyinName = pinyinName;
        }

        public String getHeadChar() {
            return headChar;
        }

        public void setHeadChar(String headChar) {
            this.headChar = headChar;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getName() {
            return name;
        }

        /**
         * Only this setter fills pinyinName and headChar; setName leaves both alone, so an entry
         * given only a name keeps them null. Example: pinyin ABC gives head A and headChar A,
         * while pinyin starting with 6 or any other character outside A to Z gives #. Empty pinyin
         * also gives #.
         */
        public void setName2(String Name) {
            this.name2 = Name;
            this.pinyinName = getPinYin(Name);
            // getPinYin returns lower case, so this upper-casing is what lets the A to Z range
            // test below match letters.
            pinyinName = pinyinName.toUpperCase();
            if (!TextUtils.isEmpty(pinyinName)) {
                char head = pinyinName.charAt(0);
                headChar = head + "";
                if (head < 'A' || head > 'Z') {
                    headChar = "#";
                }
                Mlog.e("headChar", headChar);
            } else {
                headChar = "#";
            }
        }

        public void setName(String Name) {
            this.name = Name;
        }

        public String getPinyinName() {
            return pinyinName;
        }

        /**
         * Builds the string by joining each token's pinyin when its type is 2, or its source text
         * otherwise, then lower-cases the whole result. A null or empty token list yields an empty
         * string.
         */
        public String getPinYin(String input) {
            ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(input);
            StringBuilder sb = new StringBuilder();
            if (tokens != null && tokens.size() > 0) {
                for (HanziToPinyin.Token token : tokens) {
                    // 2: token converted to pinyin
                    if (token.type == 2) {
                        sb.append(token.target);
                    } else {
                        sb.append(token.source);
                    }
                }
            }
            return sb.toString().toLowerCase();
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
