/*
 * Declares an empty class with no fields or methods, so its instances carry no state.
 */
package com.alberio.yaoxia.entity;

public class CurrentPatient  {
}
