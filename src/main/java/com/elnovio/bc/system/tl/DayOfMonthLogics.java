/*
 * Moves a date onto a business day according to a DayOfMonthLogic. It also rewrites the two
 * nonstandard logics, first and last business day, as a standard logic plus a fixed day of month.
 * adjustToBusinessDay rejects every logic except the three standard ones, so a nonstandard logic
 * must first pass through standardDayOfMonthLogicFor, and its day through standardDayOfMonthFor.
 */
package com.elnovio.bc.system.tl;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.system.calendar.BusinessCalendarWorker;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.system.typekey.DayOfMonthLogic;

import java.util.Date;
import java.util.Set;

import org.joda.time.DateTime;

public class DayOfMonthLogics {
  /**
   * isStandard checks membership in this set, so any other logic fails the precondition in
   * adjustToBusinessDay, including the two keys of the map below.
   */
  private static final Set<DayOfMonthLogic> STANDARD_DAY_OF_MONTH_LOGICS = ImmutableSet.of(
      DayOfMonthLogic.TC_EXACT.get(),
      DayOfMonthLogic.TC_NEXTBUSINESSDAY.get(),
      DayOfMonthLogic.TC_PREVBUSINESSDAY.get());
  
  /**
   * First business day stands in as next business day from day 1. Last business day stands in as
   * previous business day from day 31.
   */
  private static ImmutableMap<DayOfMonthLogic, Pair<DayOfMonthLogic, Integer>> NONSTANDARD_TO_STANDARD_SETTINGS = ImmutableMap
      .<DayOfMonthLogic, Pair<DayOfMonthLogic, Integer>> builder()
      .put(DayOfMonthLogic.TC_FIRSTBUSINESSDAY.get(), Pair.of(DayOfMonthLogic.TC_NEXTBUSINESSDAY.get(), 1))
      .put(DayOfMonthLogic.TC_LASTBUSINESSDAY.get(), Pair.of(DayOfMonthLogic.TC_PREVBUSINESSDAY.get(), 31))
      .build();
  
  public static Date adjustToBusinessDay(DayOfMonthLogic dayOfMonthLogic, Date unadjusted) {
    Preconditions.checkArgument(
        isStandard(dayOfMonthLogic),
        "The DayOfMonthLogic %s is not supported", dayOfMonthLogic);
    if (dayOfMonthLogic.equals(DayOfMonthLogic.TC_EXACT.get())) {
      return unadjusted;
    }
    // Exact has already returned, so any logic other than next reaching here steps one day back.
    int direction = dayOfMonthLogic.equals(DayOfMonthLogic.TC_NEXTBUSINESSDAY.get()) ? 1 : -1;
    BusinessCalendarWorker businessWorker = PLDependencies.getBusinessCalendar().getWorker();
    // Steps one day at a time until the business calendar reports a business day. With Saturday
    // and Sunday as non-business days, a Saturday moves to Monday under next and to Friday under
    // previous.
    while (!businessWorker.isBusinessDay(unadjusted)) {
      unadjusted = DateTimeUtil.addDays(unadjusted, direction, false);
    }
    return unadjusted;
  }
  
  public static DateTime adjustToBusinessDay(DayOfMonthLogic dayOfMonthLogic, DateTime unadjusted) {
    // new DateTime(Date) uses the default time zone, so the result does not keep the input's zone.
    return new DateTime(adjustToBusinessDay(dayOfMonthLogic, unadjusted.toDate()));
  }
  
  public static DayOfMonthLogic standardDayOfMonthLogicFor(DayOfMonthLogic dayOfMonthLogic) {
    // A logic that is not a map key, standard or not, comes back unchanged.
    Pair<DayOfMonthLogic, Integer> nonstandardDayOfMonthLogicMapping = NONSTANDARD_TO_STANDARD_SETTINGS.get(dayOfMonthLogic);
    return nonstandardDayOfMonthLogicMapping != null ?
        nonstandardDayOfMonthLogicMapping.getFirst() : dayOfMonthLogic;
  }
  
  public static int standardDayOfMonthFor(DayOfMonthLogic dayOfMonthLogic, int dayOfMonth) {
    Pair<DayOfMonthLogic, Integer> nonstandardDayOfMonthLogicMapping = NONSTANDARD_TO_STANDARD_SETTINGS.get(dayOfMonthLogic);
    return nonstandardDayOfMonthLogicMapping != null ?
        nonstandardDayOfMonthLogicMapping.getSecond() : dayOfMonth;
  }
  
  private static boolean isStandard(DayOfMonthLogic dayOfMonthLogic) {
    return STANDARD_DAY_OF_MONTH_LOGICS.contains(dayOfMonthLogic);
  }
}
