/*
 * Callback pair for selecting or unselecting a file, given its path, id and FileType.
 */
package com.alberio.yaoxia.mvp.chat.entity;

public interface UpdateSelectedStateListener {
    void onSelected(String filePath, long id, FileType type);
    void onUnselected(String filePath, long id, FileType type);
}
