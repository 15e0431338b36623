/*
 * Generic persistence contract; insert returns a long, update and delete return nothing.
 */
package com.alberio.yaoxia.dbUtils.db.dao;

public interface BaseDao<T> {
    long insert(T entity);

    void update(T entity);

    void delete(T entity);

}
