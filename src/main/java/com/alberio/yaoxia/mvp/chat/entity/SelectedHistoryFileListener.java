/*
 * Callback pair reporting a select or unselect at a position, along with a size.
 */
package com.alberio.yaoxia.mvp.chat.entity;

public interface SelectedHistoryFileListener {
    void onSelected(int position, int size);
    void onUnselected(int position, int size);
}
