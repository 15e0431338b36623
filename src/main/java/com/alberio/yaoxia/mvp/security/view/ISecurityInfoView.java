/*
 * Callbacks a screen implements to learn whether joinInsurance succeeded, or why it failed.
 */
package com.alberio.yaoxia.mvp.security.view;

public interface ISecurityInfoView {

    void joinEnsuranceSucess();

    void joinEnsuranceFailure(String errorMsg);
}
