/*
 * Gives each bindable property name a fixed integer id, with _all as 0 and the other names
 * numbered 1 to 22 in alphabetical order. Data binding code passes these ids to say which property
 * of a bound object changed.
 */
package com.melsavio.diabetesdiary;

public class BR {
  /**
   * An id of 0 stands for all properties of the bound object at once rather than one named field.
   */
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int color = 2;

  public static final int dateFormat = 3;

  public static final int description = 4;

  public static final int endTime = 5;

  public static final int everyDay = 6;

  public static final int filterString = 7;

  public static final int model = 8;

  public static final int name = 9;

  public static final int rowModel = 10;

  public static final int selected = 11;

  public static final int startTime = 12;

  public static final int sugarLeval = 13;

  public static final int tagFilterTypeOr = 14;

  public static final int tagsArrayList = 15;

  public static final int time = 16;

  public static final int timeFormat = 17;

  public static final int timePeriodType = 18;

  public static final int timeStamp = 19;

  public static final int trackInsulin = 20;

  public static final int unit = 21;

  public static final int viewType = 22;
}
