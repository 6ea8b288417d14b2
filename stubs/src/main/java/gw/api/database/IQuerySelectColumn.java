/* Stand-in for the host platform: a column a row query selects. */
package gw.api.database;

import com.elnovio.pl.system.database.impl.Column;

public interface IQuerySelectColumn {
  Column toColumn();
}
