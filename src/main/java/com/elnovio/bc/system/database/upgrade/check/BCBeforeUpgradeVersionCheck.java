/*
 * Gives before-upgrade checks a shared way to run a read-only select and, when it returns any
 * rows, record one upgrade problem whose message lists each offending value or, above 100 rows,
 * only their count. The two protected overloads both funnel into a private method that reads
 * either a column or a database function from the query. Subclasses therefore build a query with
 * its restrictions and hand it over with the column that names the table and column in the
 * message. It also resolves an entity property to the table of its root type.
 */
package com.elnovio.bc.system.database.upgrade.check;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.entity.IEntityPropertyInfo;

import java.util.List;

public abstract class BCBeforeUpgradeVersionCheck extends BeforeUpgradeVersionCheck {
  /**
   * Looked up once per instance when it is constructed.
   */
  protected Database database = DatabaseDependencies.getDatabase();
  /**
   * Field initializers run in declaration order, so database is already set when this line runs.
   */
  protected DBSupport dbSupport = database.getDBSupport();

  public BCBeforeUpgradeVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  protected void registerVersionCheckProblemIfOneExists(IBeforeUpgradeSelectBuilder query, IBeforeUpgradeDBFunction function, IBeforeUpgradeReadOnlyColumn columnForMessage, String message) {
    // The cast to Object selects the private overload; without it the call would resolve to this
    // method again and recurse without end.
    registerVersionCheckProblemIfOneExists(query, (Object)function, columnForMessage, message);
  }

  protected void registerVersionCheckProblemIfOneExists(IBeforeUpgradeSelectBuilder query, IBeforeUpgradeReadOnlyColumn column, String message) {
    // The same column is both read from each row and used to name the table and column in the
    // message.
    registerVersionCheckProblemIfOneExists(query, column, column, message);
  }

  private void registerVersionCheckProblemIfOneExists(IBeforeUpgradeSelectBuilder query, Object toRead, IBeforeUpgradeReadOnlyColumn columnForMessage, String message) {
    List<Object[]> results = query.read(toRead);

    // above this many results only the number of violating rows is reported
    final int MAX_RESULTS = 100;

    // An empty result means the check passes and nothing is recorded.
    if (!results.isEmpty()) {
      String tableName = columnForMessage.getTable().getName();
      String columnName = columnForMessage.getName();

      // Example: message "M", table bc_x, column ID and rows holding 5 and 7 give "M [ Problems
      // with bc_x where ID = 5,7]"; 150 rows give "M [ 150 bad records found on bc_x]".
      StringBuilder errorMessage = new StringBuilder("").append(message).append(" [ ");

      final int rowsReturned = results.size();

      // avoid expensive building of message if there are too many results
      if (rowsReturned > MAX_RESULTS) {
        errorMessage = buildMessageWithNumberOfViolatingRows(tableName, errorMessage, rowsReturned);
      } else {
        errorMessage = buildMessageWithViolatingRows(tableName, columnName, errorMessage, results);
      }

      errorMessage.append("]");

      addVersionCheckProblem(errorMessage.toString());
    }
  }

  /**
   * Protected, so a subclass can change the wording of the count-only message.
   */
  protected StringBuilder buildMessageWithNumberOfViolatingRows(String tableName, StringBuilder errorMessage,
                                                              int rowsReturned)
  {
    return errorMessage.append(rowsReturned).append(" bad records found on ").append(tableName);
  }

  /**
   * Joins the first element of each row with commas and no spaces; any further elements in a row
   * are ignored.
   */
  private StringBuilder buildMessageWithViolatingRows(String tableName, String columnName, StringBuilder errorMessage, List<Object[]> results)
  {
    errorMessage.append("Problems with ").append(tableName).append(" where ").append(columnName).append(" = ");
    boolean first = true;
    for (Object result : results) {
      if (!first) {
        errorMessage.append(",");
      }
      errorMessage.append(((Object[])result)[0]);
      first = false;
    }
    return errorMessage;
  }

  /**
   * Helper method to get the {@link IBeforeUpgradeReadOnlyTable} of the root type owning an entity
   * property, using the "bcx_" prefix for customer extension types.
   */
  protected IBeforeUpgradeReadOnlyTable getTable(IEntityPropertyInfo column) {
    // Resolving to the root type maps a subtype property to the table of its hierarchy root.
    IEntityTypeInternal ownersType = (IEntityTypeInternal)column.getOwnersType().getRootType();

    String tableName = ownersType.getRelativeName();
    if (ownersType.isCustomerExtension()) {
      tableName = "bcx_" + tableName;
    }

    // Hands the resolved name to the base class's lookup by table name.
    return getTable(tableName);
  }
}
