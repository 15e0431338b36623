package com.alberio.yaoxia.mvp.kaifang.adapter;

/**
 * The prescription list adapter that DcoByUserDeatilAdapter keeps a field of; nothing calls a member of it.
 */
public class RecylerViewAdapter {
}
