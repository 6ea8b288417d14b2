/*
 * Provides fixed look-back windows of 30, 60, 90, 120 and 180 days, 12 months and 3 years, each as
 * a pair of methods. One method tests a single date in memory, and the other adds the same cutoff
 * as a restriction on a query column. Every cutoff is measured back from the system clock at the
 * moment of the call. The in-memory and query forms both use a strict "later than" comparison, so
 * they agree on which dates fall inside a window.
 */
package com.elnovio.bc.util;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.entity.IColumnPropertyInfo;

import java.util.Date;

public class DateFilterSetUtil {

  /**
   * A null date never matches. Otherwise the date must be strictly later than the cutoff, so a
   * date exactly on the cutoff is excluded, the same as the GT relation used in the query form.
   */
  public static boolean applyFilterLast30Days(Date input){
    return input != null && input.after(date30DaysAgo());
  }

  public static Query filterQueryLast30Days(Query query, IColumnPropertyInfo dateColumn) {
    // Adds a greater-than comparison on the given column to the primary table's existing
    // restriction. The passed query is changed in place and then returned for chaining.
    query.getPrimaryTableObject().getRestriction().compare(dateColumn, Relop.GT_RELOP, date30DaysAgo(), true);
    return query;
  }

  public static boolean applyFilterLast60Days(Date input){
    return input != null && input.after(date60DaysAgo());
  }

  public static Query filterQueryLast60Days(Query query, IColumnPropertyInfo dateColumn) {
    query.getPrimaryTableObject().getRestriction().compare(dateColumn, Relop.GT_RELOP, date60DaysAgo(), true);
    return query;
  }

  public static boolean applyFilterLast90Days(Date input){
    return input != null && input.after(date90DaysAgo());
  }

  public static Query filterQueryLast90Days(Query query, IColumnPropertyInfo dateColumn) {
    query.getPrimaryTableObject().getRestriction().compare(dateColumn, Relop.GT_RELOP, date90DaysAgo(), true);
    return query;
  }

  public static boolean applyFilterLast120Days(Date input){
    return input != null && input.after(date120DaysAgo());
  }

  public static Query filterQueryLast120Days(Query query, IColumnPropertyInfo dateColumn) {
    query.getPrimaryTableObject().getRestriction().compare(dateColumn, Relop.GT_RELOP, date120DaysAgo(), true);
    return query;
  }

  public static boolean applyFilterLast180Days(Date input){
    return input != null && input.after(date180DaysAgo());
  }

  public static Query filterQueryLast180Days(Query query, IColumnPropertyInfo dateColumn) {
    query.getPrimaryTableObject().getRestriction().compare(dateColumn, Relop.GT_RELOP, date180DaysAgo(), true);
    return query;
  }

  public static boolean applyFilterLast12Months(Date input){
    return input != null && input.after(date12MonthsAgo());
  }

  public static Query filterQueryLast12Months(Query query, IColumnPropertyInfo dateColumn) {
    query.getPrimaryTableObject().getRestriction().compare(dateColumn, Relop.GT_RELOP, date12MonthsAgo(), true);
    return query;
  }

  public static boolean applyFilterLast3Years(Date input){
    return input != null && input.after(date3YearsAgo());
  }

  public static Query filterQueryLast3Years(Query query, IColumnPropertyInfo dateColumn) {
    query.getPrimaryTableObject().getRestriction().compare(dateColumn, Relop.GT_RELOP, date3YearsAgo(), true);
    return query;
  }

  private static Date date30DaysAgo()
  {
    return addDays(-30);
  }

  private static Date date60DaysAgo()
  {
    return addDays(-60);
  }

  private static Date date90DaysAgo()
  {
    return addDays(-90);
  }

  private static Date date120DaysAgo()
  {
    return addDays(-120);
  }

  private static Date date180DaysAgo()
  {
    return addDays(-180);
  }

  private static Date date12MonthsAgo()
  {
    // Twelve months is taken as 365 days, so a window that spans a February 29 starts one calendar
    // day later than the same date a year earlier, e.g. 365 days before March 1, 2024 is March 2,
    // 2023.
    return addDays(-365);
  }

  private static Date date3YearsAgo()
  {
    return addDays(-1095); //3 * 365
  }

  /**
   * The system clock is read on every call, so each in-memory check and each query restriction
   * computes its own cutoff, and calls made at different moments can use slightly different
   * cutoffs.
   */
  private static Date addDays(int daysAgo) {
    return DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), daysAgo, true);
  }
}
