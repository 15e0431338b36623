/*
 * A serializable type that declares no fields or methods of its own.
 */
package com.alberio.yaoxia.entity;

import java.io.Serializable;

public class PrescriptionLvEntity1 implements Serializable {
}
