/*
 * Holds one mutable static int, starting at 1, shared across the whole process.
 */
package com.alberio.yaoxia.mvp.chat.application;

/**
 * 极光 IM 的全局状态：registerOrLogin 为奇数时登录后还要登录极光 IM
 */
public class JGApplication {
    public static int registerOrLogin = 1;
}
