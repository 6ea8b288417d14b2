package com.elnovio.pl.system.database.datamodel.datadistribution;

/* Stand-in for the host platform: the options of a data-distribution run: the width, in days, of the date bins of the
 * date-binned distributions (first argument of the batch process, 30 when not given). */

public final class DataDistRunParms {
  private final int _dateBinDays;

  public DataDistRunParms(Object[] args) {
    _dateBinDays = args != null && args.length > 0 && args[0] != null ? Integer.parseInt(args[0].toString()) : 30;
  }

  public int getDateBinDays() {
    return _dateBinDays;
  }
}
