/*
 * Holds two int counters, tracedCount and tracingCount, each 0 until set; neither is derived from
 * the other, and the class is not Serializable.
 */
package com.alberio.yaoxia.entity;

public class SubTypeSum
{
    private int tracedCount;
    private int tracingCount;

    public int getTracedCount()
    {
        return tracedCount;
    }

    public void setTracedCount(int tracedCount)
    {
        this.tracedCount = tracedCount;
    }

    public int getTracingCount()
    {
        return tracingCount;
    }

    public void setTracingCount(int tracingCount)
    {
        this.tracingCount = tracingCount;
    }
}
