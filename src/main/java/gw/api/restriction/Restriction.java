package gw.api.restriction;

import com.google.common.base.Predicate;

import gw.api.database.IQuery;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * A type suitable for filtering sets of T, either as a database query
 * ({@link IQuery}) or as an in-memory Predicate.
 *
 * @param <T> the root entity type of this restriction
 */
public interface Restriction<T extends KeyableBean> {

  /**
   * Builds and returns a new IQuery that fetches objects of type T that pass
   * the restrictions implied by this object.
   *
   * @return A new IQuery that fetches objects that pass the
   * restrictions implied by this Restriction
   */
  public IQuery<T> makeQuery();

  /**
   * Builds and returns a new Predicate that is satisfied by objects of type T that pass all the
   * restrictions implied by this object. (If the restriction is a {@link CompoundRestriction} then
   * the returned predicate is satisfied when all of its sub Predicates are satisfied;
   * if the restriction is a UnionRestriction, then the returned predicate is satisfied when
   * at least one of its sub Predicates is satisfied.)
   *
   * @return A new Predicate that is satisfied by objects of type T that pass
   *         all the
   *         restrictions implied by this Restriction.
   */
  public Predicate<T> makePredicate();
}
