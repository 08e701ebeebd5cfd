package com.torrinex.mykindergartenemployee;

/**
 * Ids of the data-binding variables. The binding classes compare them as literals, so names
 * that share a literal share the id.
 */
public class BR {
  public static final int _all = 0;
  public static final int placeholderCount = 1;
  public static final int calendarView = 2;
  public static final int index = 3;
  public static final int item = 4;
  public static final int receiver = 4;
  public static final int scope = 4;
  public static final int listener = 5;
  public static final int eventHandler = 5;
  public static final int imagePickerListener = 5;
  public static final int res = 6;
  public static final int date = 7;
  public static final int changeTypeId = 8;
  public static final int model = 9;
  public static final int viewModel = 9;
}
