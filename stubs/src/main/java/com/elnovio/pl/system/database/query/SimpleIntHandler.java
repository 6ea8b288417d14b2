/* Stand-in for the host platform: collects the first column of each row as an integer. */
package com.elnovio.pl.system.database.query;

import com.elnovio.pl.system.database.ResultSetHandler;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SimpleIntHandler extends ResultSetHandler<Integer> {
  private final List<Integer> _results = new ArrayList<Integer>();

  @Override
  public void readRow(ResultSet rs) throws SQLException {
    _results.add(rs.getInt(1));
  }

  public List<Integer> getResults() {
    return _results;
  }
}
