package com.elnovio.pl.system.database.checker;

/* Stand-in for the host platform: the database consistency checks.
 * Entry point: ConsistencyCheckList.build() asks every project *DBCheckBuilder (DBCheckBuilderBase.getAllBuilders) for its
 * consistency checks (a builder that fails is reported, the others go on); print(out) runs each check's SQL on the database
 * (see Database) and prints its count of offending rows with the check and its SQL, then the failures. */

import com.elnovio.pl.system.database.DatabaseDependencies;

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

  /** Runs the check: the number of rows it finds at fault (a grouped count that finds no group finds none). */
  public static long countFailures(SQLCheck check) {
    return count(DatabaseDependencies.getDatabase().readRows(check.getCountSQL()));
  }

  /** The count a count query read. */
  public static long count(List<Object[]> rows) {
    return rows.isEmpty() ? 0 : ((Number) rows.get(0)[0]).longValue();
  }

  public void print(PrintStream out) {
    out.println(_checks.size() + " consistency checks");
    for (SQLCheck check : _checks) {
      String count;
      try {
        count = String.valueOf(countFailures(check));
      } catch (RuntimeException e) {
        count = "FAILED " + e.getMessage();
      }
      out.println(count + " " + check);
    }
    for (String failure : _failures) {
      out.println("FAILED " + failure);
    }
  }
}
