package com.elnovio.pl.system.database.checker;

/* Stand-in for the host platform: the database consistency checks.
 * Entry point: ConsistencyCheckList.build() asks every project *DBCheckBuilder (DBCheckBuilderBase.getAllBuilders) for its
 * consistency checks; print(out) prints each check with the SQL that counts its offending rows. */

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class ConsistencyCheckList {
  private final List<SQLCheck> _checks = new ArrayList<SQLCheck>();

  public static ConsistencyCheckList build() {
    ConsistencyCheckList list = new ConsistencyCheckList();
    for (DBCheckBuilderBase builder : DBCheckBuilderBase.getAllBuilders()) {
      builder.buildConsistencyChecks(list);
    }
    return list;
  }

  public void add(SQLCheck check) {
    _checks.add(check);
  }

  public List<SQLCheck> getChecks() {
    return new ArrayList<SQLCheck>(_checks);
  }

  public void print(PrintStream out) {
    out.println(_checks.size() + " consistency checks");
    for (SQLCheck check : _checks) {
      out.println(check);
    }
  }
}
