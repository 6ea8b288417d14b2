/* Stand-in for the host platform: a select statement ready to run; the in-memory database reads its rows (see ResultSetHandler.read). */
package com.elnovio.pl.system.database.sqlhandler;

import java.util.List;

public interface PreparedSelectStatementHandler {
  /** The selected values, one array per row. */
  List<Object[]> rows();
}
