/*
 * An empty interface, implemented by LawyerDetailModel, that does not extend AbsModel.
 */
package com.alberio.yaoxia.mvp.lawyerassist.model;

public interface ILaywerdetailModel {
}
