package com.alberio.yaoxia.mvp.lawyerassist.model;

public class LawyerDetailModel implements ILaywerdetailModel {
}
