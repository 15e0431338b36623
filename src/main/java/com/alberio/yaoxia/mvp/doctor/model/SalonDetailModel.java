/*
 * Declares an ISalongModel implementation with no members of its own.
 */
package com.alberio.yaoxia.mvp.doctor.model;

public class SalonDetailModel  implements ISalongModel {
}
