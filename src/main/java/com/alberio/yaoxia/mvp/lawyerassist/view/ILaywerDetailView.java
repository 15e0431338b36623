package com.alberio.yaoxia.mvp.lawyerassist.view;

/**
 * 描述：律师详情
 */
public interface ILaywerDetailView {
}
