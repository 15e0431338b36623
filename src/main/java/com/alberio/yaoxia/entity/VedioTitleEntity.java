/*
 * Declares no fields or methods, so an instance holds nothing beyond its type.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class VedioTitleEntity implements Serializable {
}
