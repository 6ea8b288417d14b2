/*
 * Builds a disjunction by forwarding every condition to both inner builders, so each branch
 * receives it. Then create builds the two branches and joins them with UnionRestriction, which
 * unions the queries and ORs the predicates. An added condition therefore distributes over the OR:
 * if the branches already hold X and Y, adding Z yields (X and Z) or (Y and Z).
 */
package gw.api.restriction;

import com.google.common.base.Preconditions;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.path.PersistentPath;
import gw.pl.persistence.core.entity.KeyableBean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A RestrictionBuilder that represents the disjunction of the restrictions
 * built by the each of the two unioned RestrictionBuilders.
 */
public final class UnionRestrictionBuilder<A extends KeyableBean> extends RestrictionBuilder<A> {

  private final RestrictionBuilder<A> _first;

  private final RestrictionBuilder<A> _second;

  UnionRestrictionBuilder(@Nonnull RestrictionBuilder<A> first, @Nonnull RestrictionBuilder<A> second) {
    Preconditions.checkNotNull(first);
    Preconditions.checkNotNull(second);
    _first = first;
    _second = second;
  }

  /** {@inheritDoc} */
  @Override
  public <B extends Comparable<? super B>> RestrictionBuilder<A> compare(
      @Nonnull PersistentPath<A, B> path,
      @Nonnull final Relop relop,
      @Nullable B value) throws NullPointerException {
    _first.compare(path, relop, value);
    _second.compare(path, relop, value);
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public <B extends Comparable<? super B>> RestrictionBuilder<A> compareSet(
      @Nonnull PersistentPath<A, B> path,
      @Nonnull final InOperation inOp,
      @Nonnull Iterable<B> values) throws NullPointerException, IllegalArgumentException {
    // values is iterated once per branch, so it must be re-iterable for both branches to receive
    // the same set.
    _first.compareSet(path, inOp, values);
    _second.compareSet(path, inOp, values);
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public Restriction<A> create() {
    final Restriction<A> first = _first.create();
    final Restriction<A> second = _second.create();
    return UnionRestriction.make(first, second);
  }
}
