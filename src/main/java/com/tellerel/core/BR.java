package com.tellerel.core;

/**
 * Ids of the data binding variables of the app's layouts (what the databinding compiler
 * generates): _all is 0, the others follow in name order.
 */
public class BR {
  /**
   * The position of each name in DataBinderMapperImpl.BR_NAMES must equal its id here.
   */
  public static final int _all = 0;

  public static final int config = 1;

  public static final int data = 2;

  public static final int desc = 3;

  public static final int info = 4;

  public static final int proxy = 5;

  public static final int rank = 6;

  public static final int text = 7;

  public static final int title = 8;
}
