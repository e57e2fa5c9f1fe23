package com.ralvatec.radiogalaxy;

/**
 * Ids of the app's binding variables, in the order the data-binding compiler would give them:
 * {@code _all} first, then the variable names sorted.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
