/*
 * Holds fixed int ids, one for each data binding variable name.
 */
package com.alberio.yaoxia;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int onClickListener = 2;

  public static final int refundDetail = 3;
}
