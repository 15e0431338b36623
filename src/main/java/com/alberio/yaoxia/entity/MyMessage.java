/*
 * Serializable outer class wrapping two empty nested Serializable classes that have no fields.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class MyMessage implements Serializable {

    public static class userMsg implements Serializable {
    }

    public static class docMsg implements Serializable {
    }
}
