/*
 * Codes telling apart an emoticon click that inserts text from one that sends an image.
 */
package com.alberio.yaoxia.mvp.chat.model;

public class Constants {
    public static int EMOTICON_CLICK_TEXT = 1; //点击表情事件为输入框添加字符
    public static int EMOTICON_CLICK_BIGIMAGE = 2; //点击表情图片，发送一个表情消息
}
