/*
 * Declares an empty serializable type with no fields or methods of its own.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class CountEntity implements Serializable {
}
