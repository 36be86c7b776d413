/*
 * Holds the int ids that the bindings switch on. The setVariable methods here compare against the
 * literal 11 for viewModel, so renumbering these ids would break that match.
 */
package com.jalvavio;

/**
 * Binding property ids: the ids DataBinderMapperImpl.InnerBrLookup names and the bindings and
 * beans use as numbers.
 */
public class BR {
  public static final int _all = 0;
  public static final int bitmap = 1;
  public static final int choose = 2;
  public static final int collectFlag = 3;
  public static final int data = 4;
  public static final int item = 5;
  public static final int loading = 6;
  public static final int position = 7;
  public static final int state = 8;
  public static final int stateStr = 9;
  public static final int stickerPageBean = 10;
  public static final int viewModel = 11;
}
