/*
 * Declares an empty Serializable type; its instances hold no state.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class ShouYiEntity implements Serializable {
}
