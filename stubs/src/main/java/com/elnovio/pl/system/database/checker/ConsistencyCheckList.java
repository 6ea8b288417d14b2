package com.elnovio.pl.system.database.checker;

/* Stand-in for the host platform: the database consistency checks.
 * Entry point: ConsistencyCheckList.build() asks every project *DBCheckBuilder (DBCheckBuilderBase.getAllBuilders) for its
 * consistency checks (a builder that fails is reported, the others go on); print(out) prints each check with the SQL that
 * counts its offending rows, and the failures. */

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class ConsistencyCheckList {
  private final List<SQLCheck> _checks = new ArrayList<SQLCheck>();
  private final List<String> _failures = new ArrayList<String>();

  public static ConsistencyCheckList build() {
    ConsistencyCheckList list = new ConsistencyCheckList();
    for (DBCheckBuilderBase builder : DBCheckBuilderBase.getAllBuilders()) {
      try {
        builder.buildConsistencyChecks(list);
      } catch (RuntimeException e) {
        list._failures.add(builder.getClass().getName() + ": " + e);
      }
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
    for (String failure : _failures) {
      out.println("FAILED " + failure);
    }
  }
}
