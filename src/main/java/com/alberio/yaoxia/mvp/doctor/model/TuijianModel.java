/*
 * Declares no fields or methods and implements ITuijianModel with an empty body.
 */
package com.alberio.yaoxia.mvp.doctor.model;

public class TuijianModel implements ITuijianModel {
}
