/*
 * Declares no methods and, unlike its neighbours, does not extend AbsModel.
 */
package com.alberio.yaoxia.mvp.doctor.model;

public interface ISalongModel {
}
