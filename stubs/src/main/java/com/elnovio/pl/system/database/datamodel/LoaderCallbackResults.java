package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: what one loader callback hands back (the SQL statements it ran). */

import java.util.ArrayList;
import java.util.List;

public final class LoaderCallbackResults {
  private List<DBOperationResult> _results = new ArrayList<DBOperationResult>();

  public void setDBOperationResults(List<DBOperationResult> results) {
    _results = results;
  }

  public List<DBOperationResult> getDBOperationResults() {
    return _results;
  }
}
