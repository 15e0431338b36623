/*
 * Keeps a local list of ClassicalBean rows in one SQLite table, using the database that App
 * shares. The insert and delete methods print any exception and return without rethrowing it. The
 * two query methods read every row the cursor returns into a new list, and orm turns each row into
 * a bean.
 */
package com.alberio.yaoxia.dbUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.entity.Classical.ClassicalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 经典列表本地存储
 */
public class ClassicalSqliteService {
    /**
     * This is the table name for every statement in the class. It is public and not final, so
     * reassigning it changes which table all the methods use.
     */
    public static String DB_NAME = "calssicalList";

    /**
     * The context is not stored; each call gets the database through getDb.
     */
    public ClassicalSqliteService(Context con) {
    }

    private SQLiteDatabase getDb() {
        return App.getInstance().getDb();
    }

    // 插入一条数据
    public void addPatient(Object[] objs) {
        String sql = null;
        try {

            // The leading null lets SQLite fill the first column itself. objs must hold exactly
            // five values in the table's column order after that column; otherwise execSQL throws,
            // the stack trace is printed and nothing is inserted.
            sql = "insert into " + DB_NAME
                    + " values(null,?,?,?,?,?)";
            getDb().execSQL(sql, objs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除所有数据
     */
    public void deleteAll() {
        String sql = null;
        try {
            sql = "delete from " + DB_NAME;
            getDb().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 根据cid删除数据
     */
    public void deleteByid(int id) {
        String sql = null;
        try {
            // Only rows whose cid equals id are removed; if none match, the table is left
            // unchanged.
            sql = "delete from " + DB_NAME+" where cid="+id;
            getDb().execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据名字模糊查询
     */
    public List<ClassicalBean> queryInfoByName(String keywordStr) {
        List<ClassicalBean> pList = new ArrayList<ClassicalBean>();
        String sql = "select * from " + DB_NAME + " where (name like ?)";
        // The keyword is wrapped in % on both ends and bound as an argument, so it matches a name
        // that contains it anywhere. An empty keyword becomes "%%", which matches every non-null
        // name.
        Cursor c = getDb().rawQuery(sql, new String[]{"%" + keywordStr + "%"});

        while (c.moveToNext()) {
            pList.add(orm(c));
        }
        if (c != null && !c.isClosed()) {
            c.close();
        }
        return pList;
    }
    /**
     * 查询所有
     */
    public List<ClassicalBean> queryAllClassical() {
        List<ClassicalBean> pList = new ArrayList<ClassicalBean>();
        String sql = "select * from " + DB_NAME;
        Cursor c = getDb().rawQuery(sql, null);

        while (c.moveToNext()) {
            pList.add(orm(c));
        }
        if (c != null && !c.isClosed()) {
            c.close();
        }
        return pList;
    }

    /**
     * Reads five columns by name from the cursor's current row. If any of cid, info, name, summary
     * or sub_count is missing from the result, getColumnIndex returns -1 and the get call on that
     * index fails.
     */
    private ClassicalBean orm(Cursor c) {
        ClassicalBean bean = new ClassicalBean();
        bean.setCid(c.getInt(c.getColumnIndex("cid")));
        bean.setInfo(c.getString(c.getColumnIndex("info")));
        bean.setName(c.getString(c.getColumnIndex("name")));
        bean.setSummary(c.getString(c.getColumnIndex("summary")));
        bean.setSub_count(c.getInt(c.getColumnIndex("sub_count")));
        return bean;
    }

}
