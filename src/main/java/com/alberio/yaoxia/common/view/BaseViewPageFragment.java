/*
 * Abstract BaseFragment subclass that declares no members of its own.
 */
package com.alberio.yaoxia.common.view;

public abstract class BaseViewPageFragment extends BaseFragment {
}
