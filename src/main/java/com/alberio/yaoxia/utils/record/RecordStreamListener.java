/*
 * Declares one callback that passes a byte array with begin and end bounds.
 */
package com.alberio.yaoxia.utils.record;

public interface RecordStreamListener {
    void recordOfByte(byte[] data, int begin, int end);
}
