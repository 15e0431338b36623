/*
 * Declares an ISearchPatientModel implementation with no members of its own.
 */
package com.alberio.yaoxia.mvp.doctor.model;

public class SearchPatientModel implements ISearchPatientModel {
}
