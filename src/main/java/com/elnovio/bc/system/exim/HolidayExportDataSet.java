/*
 * Describes the holiday export: three iterators covering holidays, holiday zones and holiday tags,
 * each in a fixed sort order, under the short name holidays.
 */
package com.elnovio.bc.system.exim;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.exim.ExportDataSet;
import com.elnovio.pl.system.exim.beaniterator.BeanIterator;

import gw.pl.calendar.entity.Holiday;
import gw.pl.calendar.entity.HolidayTag;
import gw.pl.calendar.entity.HolidayZone;

import java.util.List;

public class HolidayExportDataSet implements ExportDataSet {
  /**
   * Builds a new immutable list with fresh iterators on every call. Zones sort by zone type then
   * country, and tags sort by code alone.
   */
  public static List<BeanIterator> getHolidayBeanIterators() {
    return ImmutableList.of(
      BeanIterators.orderedBy(Holiday.NAME_PROP.get(), Holiday.OCCURRENCEDATE_PROP.get()),
      BeanIterators.orderedBy(HolidayZone.ZONETYPE_PROP.get(), HolidayZone.COUNTRY_PROP.get()),
      BeanIterators.orderedBy(HolidayTag.HOLIDAYTAGCODE_PROP.get())
    );
  }

  public List<BeanIterator> getBeanIterators() {
    return getHolidayBeanIterators();
  }

  /**
   * Always false, so this set is never reported as potentially very large.
   */
  public boolean couldBeRidiculouslyLarge() {
    return false;
  }

  public String getDisplayName() {
    return BCDisplayKeys.Java_Import_Holidays.localize();
  }

  public String getShortName() {
    return "holidays";
  }
}
