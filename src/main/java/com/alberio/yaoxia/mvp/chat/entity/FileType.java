package com.alberio.yaoxia.mvp.chat.entity;

/**
 * The kind of a picked file, passed with its path and id to UpdateSelectedStateListener. No caller
 * names a kind yet.
 */
public enum FileType {
}
