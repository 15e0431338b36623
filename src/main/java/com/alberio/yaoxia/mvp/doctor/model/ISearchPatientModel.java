/*
 * Declares no methods of its own beyond those AbsModel provides.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;

public interface ISearchPatientModel extends AbsModel {
}
