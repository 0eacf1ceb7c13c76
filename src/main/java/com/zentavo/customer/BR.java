/*
 * Defines three named integer constants that other code can reference by name.
 */
package com.zentavo.customer;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int vm = 2;
}
