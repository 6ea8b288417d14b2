/*
 * Stand-in for the host platform: the where-clause of one table of an old-API query. Conditions
 * are and-ed; each createOrRestriction() adds one more alternative (an and-group) and a row needs
 * at least one of them.
 */
package com.elnovio.pl.system.database;

import com.elnovio.commons.util.Relop;

import gw.api.database.DBDateRange;
import gw.entity.IEntityPropertyInfo;
import gw.pl.database.typekey.StringCriterionMode;

import java.util.Collection;

public interface Restriction {
  void compare(IEntityPropertyInfo property, Relop relop, Object value, boolean bind);

  void compareEquals(IEntityPropertyInfo property, Object value, boolean bind);

  void compareEqualsIgnoreCase(IEntityPropertyInfo property, String value, boolean bind);

  /** Either bound may be null (open). */
  void compareBetween(IEntityPropertyInfo property, Object low, Object high, boolean bind);

  void compareRange(IEntityPropertyInfo property, DBDateRange range, boolean bind);

  void compareColumns(IEntityPropertyInfo property, Relop relop, IEntityPropertyInfo otherProperty, TableObject otherTable);

  void compareStartsWith(IEntityPropertyInfo property, String value, boolean ignoreCase, boolean bind);

  void compareContains(IEntityPropertyInfo property, String value, boolean ignoreCase, boolean bind);

  void compareStrings(IEntityPropertyInfo property, String value, StringCriterionMode mode, boolean ignoreCase, boolean bind);

  void compareValueListWithInClause(IEntityPropertyInfo property, Object[] values);

  void compareValueListWithInClause(IEntityPropertyInfo property, Collection<?> values);

  void compareValueListWithNotInClause(IEntityPropertyInfo property, Object[] values);

  void compareValueListWithNotInClause(IEntityPropertyInfo property, Collection<?> values);

  Restriction createAndRestriction();

  Restriction createOrRestriction();

  /** Exists-subquery over the rows of the link's entity that point at this table. */
  TableObject reverseJoinThroughSubquery(IEntityPropertyInfo link);

  /** Exists-subquery over the rows of the link's entity whose link holds this table's column. */
  TableObject reverseJoinThroughSubquery(IEntityPropertyInfo column, IEntityPropertyInfo link);

  /** Not-exists-subquery over the rows of the link's entity that point at this table. */
  TableObject antiReverseJoinThroughSubquery(IEntityPropertyInfo link);

  /** The column's value is the id of a row of the subquery. */
  void joinQueryAsSubselect(IEntityPropertyInfo property, Query<?> subquery);

  /** No row of the subquery has the given column equal to this table's column. */
  void joinQueryAsNotExistsSubselect(IEntityPropertyInfo property, IEntityPropertyInfo subqueryProperty, Query<?> subquery);

  void setFindRetiredBeans(boolean findRetired);
}
