/*
 * Declares three public int constants with the distinct values 0, 1 and 2.
 */
package com.calridex.uikit;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int vm = 2;
}
