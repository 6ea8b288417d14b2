package gw.api.restriction;

import com.google.common.base.Preconditions;

import gw.api.database.IQuery;
import gw.api.database.ISelectQueryBuilder;
import gw.api.database.Query;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.entity.KeyableBean;

import javax.annotation.Nonnull;

/**
 * A Restriction other than a UnionRestriction.
 *
 * @param <T> the root entity type of this restriction
 */
public abstract class NonUnionRestriction<T extends KeyableBean> implements Restriction<T> {

  private final IEntityType _type;

  /**
   * Creates a Restriction capable of filtering entity instances with the given type.
   *
   * @param type the type of the query this Restriction will filter
   * @throws NullPointerException if {@code type} is {@code null}
   */
  protected NonUnionRestriction(@Nonnull Class <T> type) throws NullPointerException {
    Preconditions.checkNotNull(type);
    // The cast assumes the type system resolves a KeyableBean class to an IEntityType; if it does
    // not, it throws ClassCastException.
    _type = (IEntityType) TypeSystem.get(type);
  }

  /** {@inheritDoc} */
  @Override
  public final IQuery<T> makeQuery() {
    // Each call builds a fresh query, so queries returned by separate calls do not share filters.
    final Query<T> query = new Query<T>(_type);
    filterQuery(query);
    return query;
  }

  /**
   * Adds the restrictions represented by this object to the given query.
   * @param query a query on which to apply filters that implement this restriction.
   */
  abstract void filterQuery(@Nonnull ISelectQueryBuilder<T> query);
}
