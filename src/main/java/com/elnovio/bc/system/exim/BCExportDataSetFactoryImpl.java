/*
 * Plugs the billing admin data set and the holiday data set into the platform's export machinery
 * by installing this factory through PLDependencies.
 */
package com.elnovio.bc.system.exim;

import com.google.common.collect.ImmutableList;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exim.AdminExportDataSet;
import com.elnovio.pl.system.exim.ExportDataSetFactoryImpl;

import java.util.List;

public class BCExportDataSetFactoryImpl extends ExportDataSetFactoryImpl {

  public static void init() {
    PLDependencies.setExportDataSetFactory(new BCExportDataSetFactoryImpl());
  }

  @Override
  protected AdminExportDataSet createAdminDataSet() {
    return new BCAdminExportDataSet();
  }

  /**
   * Supplies holidays as one extra data set besides the admin set, returned in an immutable list.
   */
  @Override
  protected List<HolidayExportDataSet> getAdditionalDataSets() {
    return ImmutableList.of(new HolidayExportDataSet());
  }

}
