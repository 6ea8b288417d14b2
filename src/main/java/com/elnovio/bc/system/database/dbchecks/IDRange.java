package com.elnovio.bc.system.database.dbchecks;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.elnovio.commons.system.database.AggregateFunction;
import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.system.database.MinSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryResult;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A range of entity IDs for a particular type.
 * <p/>
 * The start of a range is inclusive and the end is exclusive, i.e. one after the last ID in the range.
 * <p/>
 * Instances of IDRange are immutable.
 */
public abstract class IDRange {

  /**
   * The single empty instance; forType and createIDRange return it rather than building a new one,
   * and it carries no entity type.
   */
  private static final IDRange EMPTY = new EmptyIDRange();

  /**
   * Creates an {@link IDRange} that includes all IDs for a particular type.
   *
   * @param type An entity type
   * @return An IDRange containing all IDs for the given entity type
   */
  public static IDRange forType(IEntityType type) {
    final long minimumId = findMinimumIdFor(Preconditions.checkNotNull(type, "type cannot be null"));
    // findMinOrMaxIdFor returns -1 when the aggregate gives no row or a null key, so a negative
    // minimum means the type has no rows.
    if (minimumId < 0) {
      // No rows exist for this type
      return EMPTY;
    }
    // The maximum ID is made exclusive by adding one, e.g. IDs 10 to 14 give start 10, end 15 and
    // size 5. The range is marked as including all, so its restrictions are empty strings.
    return createIDRange(type, minimumId, findMaximumIdFor(type) + 1, true);
  }

  /**
   * Returns the "first," or lowest ID in the range, inclusive.  There is no meaningful first for
   * {@link #EMPTY}, so IllegalStateException is thrown.
   *
   * @return the first ID
   * @throws IllegalStateException If called on an instance of {@link #EMPTY}
   */
  public abstract long start();

  /**
   * Returns the "end," or one beyond the last ID in the range (regular semantics).  There is no
   * meaningful end for {@link #EMPTY}, so IllegalStateException is thrown.
   *
   * @return the end, not inclusive; that is, one *after* the last ID
   * @throws IllegalStateException If called on an instance of {@link #EMPTY}
   */
  public abstract long end();

  /**
   * @return the size of the range
   */
  public abstract long size();

  /**
   * Returns an Iterable from which Subranges of AT_MOST subrangeSize can be gotten.  Careful!
   * Be prepared for smaller-than-expected subranges.  The subrange _size_, which is a more
   * useful property than subrange _count_, will be AT_MOST subrangeSize.
   * <p/>
   * So, for example, for an IDRange with a size of 5 and a provided AT_MOST subrangeSize of 3,
   * there would be returned subranges of sizes 3 and 2
   *
   * @param subrangeSize The maximum size of the subranges
   * @return iterator of ranges of size at most subrangeSize
   * @throws IllegalArgumentException If subrangeSize < 1
   */
  public abstract Iterable<IDRange> subrangesOfAtMost(long subrangeSize);

  /**
   * Returns an SQL string fragment representing the restriction of this range.
   * <p/>
   * As a convenience, this method allows for two special cases:
   * <ul>
   *   <li>Always returns an empty string when called on an {@link IDRange#EMPTY}</li>
   *   <li>Always returns an empty string when the range includes all IDs for its type</li>
   * </ul>
   * <p/>
   * Because the name of the ID column may vary depending on the query, but the table alias is
   * very often implicit, this method accepts an optional first parameter specifying the table
   * alias to be used.
   *
   * @param tableAlias optional table alias/name, may be null or the empty string, in which case no alias is used
   * @return the SQL constraint representing a range in an SQL query
   */
  public abstract String whereRestriction(String tableAlias);

  /**
   * Returns an SQL string fragment representing the restriction of this range for the ID of the provided foriegn key.
   */
  public abstract String whereRestriction(String tableAlias, ILinkPropertyInfo foreignKey);

  /**
   * Returns an SQL string fragment representing the restriction of this range which may be
   * used in the _middle_ of a conjunctive (i.e., AND) query.  It has the same table alias
   * parameter usage and special casing of {@link #whereRestriction(String)}, returning the
   * empty string for the special cases.
   *
   * @param tableAlias optional table alias/name, may be null or the empty string, in which case no alias is used
   * @return the SQL constraint representing a range in a conjunctive (i.e., AND) SQL query
   */
  public abstract String andRestriction(String tableAlias);

  /**
   * Returns an SQL string fragment representing the restriction of this range which may be
   * used in the _middle_ of a conjunctive (i.e., AND) query for the ID of the provided foreign key.
   */
  public abstract String andRestriction(String tableAlias, ILinkPropertyInfo foreignKey);

  /**
   * A start at or past the end yields EMPTY, e.g. (t, 5, 5) or (t, 7, 3). Every NonEmptyIDRange
   * built here therefore has a size of at least 1.
   */
  @VisibleForTesting
  static IDRange createIDRange(final IEntityType type, final long start, final long end, final boolean includesAll) {
    if (start >= end) {
      return EMPTY;
    }
    // NoUpperBound is never chosen here; only subrange splitting produces it.
    final NonEmptyIDRange.RangeType rangeType = includesAll ? NonEmptyIDRange.RangeType.IncludesAll : NonEmptyIDRange.RangeType.Simple;
    return new NonEmptyIDRange(type, start, end, rangeType);
  }

  /**
   * The private constructor limits subclasses to the two nested implementations.
   */
  private IDRange() {
  }

  //
  // Minor helper methods
  //

  private static long findMinimumIdFor(IEntityType type) {
    return findMinOrMaxIdFor(type, new MinSQLFunction(idProp(type)));
  }

  private static long findMaximumIdFor(IEntityType type) {
    return findMinOrMaxIdFor(type, new MaxSQLFunction(idProp(type)));
  }

  /**
   * Runs a single MIN or MAX aggregate over the type's ID column. A missing row or a null key both
   * come back as -1.
   */
  private static long findMinOrMaxIdFor(IEntityType type, AggregateFunction function) {
    final Query<KeyableBean> query = new Query<KeyableBean>(type);
    final IQueryResult<KeyableBean, QueryRow> queryResult = ((DBQueryProcessor) query.select())
        .select(new QueryColumnBeanPath(function, idProp(type)));
    final QueryRow idRow = queryResult.getOnlyResult();
    final Key id = idRow != null ? (Key) idRow.getColumn(0) : null;
    return id != null ? id.getValue() : -1;
  }

  /**
   * Zero and negative sizes are rejected, so the ceiling division in splitIntoSubrangesOfAtMost
   * never divides by zero.
   */
  private static void checkSubrangeSize(final long subrangeSize) {
    if(subrangeSize <= 0) {
      throw new IllegalArgumentException("Subrange size must be at least 1");
    }
  }

  private static IColumnPropertyInfo idProp(IEntityType type) {
    return KeyableBean.ID_DYNPROP.get(type);
  }

  //
  // Implementation of IDRange implemented in two private classes.
  //

  /**
   * The one instance of empty IDRange allowed to exist.  Calling {@link #subrangesOfAtMost(long)} returns a single
   * element list with this value as the element.  Calling {@link #whereRestriction(String)} or
   * {@link #andRestriction(String)} returns an empty string.
   */
  private static class EmptyIDRange extends IDRange {

    private EmptyIDRange() {
    }

    @Override
    public long start() { throw new IllegalStateException("Cannot call start on an empty IDRange"); }

    @Override
    public long end() { throw new IllegalStateException("Cannot call end on an empty IDRange"); }

    @Override
    public long size() { return 0; }

    @Override
    public Iterable<IDRange> subrangesOfAtMost(long subrangeSize) {
      // The size is checked even here, so empty and non-empty ranges reject bad sizes the same
      // way.
      checkSubrangeSize(subrangeSize);
      return ImmutableList.<IDRange> of(this);
    }

    @Override
    public String whereRestriction(String tableAlias) {
      return "";
    }

    @Override
    public String whereRestriction(String tableAlias, ILinkPropertyInfo foreignKey) {
      return "";
    }

    @Override
    public String andRestriction(String tableAlias) {
      return "";
    }

    @Override
    public String andRestriction(String tableAlias, ILinkPropertyInfo foreignKey) {
      return "";
    }

    @Override
    public String toString() {
      return "Empty IDRange";
    }
  }

  private static class NonEmptyIDRange extends IDRange {

    private final IEntityType _type;
    private final long _start;
    private final long _end;
    private final RangeType _rangeType;


    private enum RangeType {
      IncludesAll, NoUpperBound, Simple;
    }

    private NonEmptyIDRange(IEntityType type, long start, long end, RangeType rangeType) {
      _type = type;
      _start = start;
      _end = end;
      _rangeType = rangeType;
    }

    @Override
    public long start() {
      return _start;
    }

    @Override
    public long end() {
      return _end;
    }

    @Override
    public long size() {
      return _end - _start;
    }

    @Override
    public Iterable<IDRange> subrangesOfAtMost(long subrangeSize) {
      checkSubrangeSize(subrangeSize);
      // The range comes back whole with its own range type, so an IncludesAll range still gives an
      // empty restriction.
      if (subrangeSize >= size()) {
        return ImmutableList.<IDRange> of(this);
      } else {
        return splitIntoSubrangesOfAtMost(subrangeSize);
      }
    }

    @Override
    public String whereRestriction(String tableAlias) {
      return restriction(SQL_WHERE, tableAlias, idProp(_type));
    }

    @Override
    public String whereRestriction(String tableAlias, ILinkPropertyInfo foreignKey) {
      return restriction(SQL_WHERE, tableAlias, verifyForeignKey(foreignKey));
    }

    @Override
    public String andRestriction(String tableAlias) {
      return restriction(SQL_AND, tableAlias, idProp(_type));
    }

    @Override
    public String andRestriction(String tableAlias, ILinkPropertyInfo foreignKey) {
      return restriction(SQL_AND, tableAlias, verifyForeignKey(foreignKey));
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      NonEmptyIDRange that = (NonEmptyIDRange) o;

      if (_end != that._end) return false;
      if (_start != that._start) return false;
      if (_rangeType != that._rangeType) return false;
      return _type.equals(that._type);

    }

    @Override
    public int hashCode() {
      int result = _type.hashCode();
      // Folds each long into an int by XOR-ing its high and low halves, matching how equals
      // compares start and end.
      result = 31 * result + (int) (_start ^ (_start >>> 32));
      result = 31 * result + (int) (_end ^ (_end >>> 32));
      result = 31 * result + _rangeType.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "IDRange{" +
          "Type=" + _type +
          ",Start=" + _start +
          ",End=" + _end +
          ",Size=" + size() +
          ",RangeType=" + _rangeType +
          '}';
    }

    /**
     * The foreign key's target type must be this range's type or a subtype of it. Otherwise its
     * IDs do not belong to this range.
     */
    private IEntityPropertyInfo verifyForeignKey(ILinkPropertyInfo foreignKey) {
      if (!_type.isAssignableFrom(foreignKey.getFeatureType())) {
        throw new IllegalArgumentException("Cannot restrict on " + foreignKey + " because it does not refer to " + _type);
      }
      return foreignKey;
    }

    private Iterable<IDRange> splitIntoSubrangesOfAtMost(final long subrangeSize) {
      // Split a range into subranges of at most subrangeSize, so divide taking ceiling

      final long subrangeCount = size() / subrangeSize + ((size() % subrangeSize == 0)? 0 : 1);

      // Now distribute the subranges evenly across the full range; the first ranges take the remainder, one each

      final long baseSize = size()/ subrangeCount;

      // Each call to iterator() starts again at _start with a full remainder, so the Iterable can
      // be walked more than once.
      return new Iterable<IDRange>() {
        @Override
        public Iterator<IDRange> iterator() {
          return new Iterator<IDRange>() {
            private long _pos = NonEmptyIDRange.this._start;
            private long _remainder = size() % subrangeCount;

            @Override
            public boolean hasNext() {
              return _pos < _end;
            }

            @Override
            public IDRange next() {
              if (!hasNext()) {
                throw new NoSuchElementException("Cannot call next() when iterator exhausted");
              }
              long desiredSize = baseSize;
              if (_remainder > 0) {
                _remainder -= 1;
                desiredSize += 1;
              }
              // The sizes add up to size() exactly, so the min only guards the last step from
              // passing _end.
              final long end = Math.min(_pos + desiredSize, NonEmptyIDRange.this._end);
              // Only the last subrange of a range that is not Simple is left without an upper bound
              final RangeType rangeType = (NonEmptyIDRange.this._rangeType != RangeType.Simple) && end >= NonEmptyIDRange.this._end ? RangeType.NoUpperBound : RangeType.Simple;
              // The last piece of a non-Simple range gets only a lower bound, so it also matches
              // IDs at or above _end. Earlier pieces stay bounded on both ends, so no two pieces
              // overlap.
              IDRange subrange = new NonEmptyIDRange(NonEmptyIDRange.this._type, _pos, end, rangeType);
              _pos = end;
              return subrange;
            }

            @Override
            public void remove() {
              throw new UnsupportedOperationException("Cannot remove subrange from IDRange");
            }
          };
        }
      };
    }

    public static final String SQL_WHERE = "WHERE";
    public static final String SQL_AND = "AND";

    private String restriction(String prefix, String tableAlias, IEntityPropertyInfo idProperty) {
      // Never reached for ranges built by createIDRange or by splitting, since both keep size at
      // least 1.
      if (size() == 0) {
        throw new IllegalStateException("Cannot generate restriction for empty IDRange");
      }
      switch (_rangeType) {
        // The empty string also drops the WHERE or AND keyword, so callers must not assume the
        // prefix was emitted.
        case IncludesAll: {
          return "";
        }
        case NoUpperBound: {
          // The leading space lets the fragment be appended straight onto a query, e.g. " AND
          // (t.ID >= 100)".
          return " " + prefix + " (" + columnName(tableAlias, idProperty) + " >= " + _start + ")";
        }
        case Simple: {
          final String columnName = columnName(tableAlias, idProperty);
          // Start and end are written in as literals, e.g. " WHERE (t.ID >= 100 AND t.ID < 200)".
          return " " + prefix + " (" + columnName + " >= " + _start + " " + SQL_AND + " " + columnName + " < " + _end + ")";
        }
        default: {
          throw new IllegalStateException("Unexpected range type");
        }
      }
    }

    private String columnName(String tableAlias, IEntityPropertyInfo idProperty) {
      // A null or empty alias leaves the column name unqualified.
      return (Strings.isNullOrEmpty(tableAlias) ? "" : (tableAlias + "."))
          + InternalMethods.asIEntityPropInfoInternal(idProperty).getColumnName();
    }

  }

}
