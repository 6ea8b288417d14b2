package gw.api.restriction;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import gw.api.database.ISelectQueryBuilder;
import gw.api.database.Relop;
import gw.api.path.PersistentPath;
import gw.entity.IQueryablePropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.KeyableBean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A Restriction that filters entity instances so that some Comparable property
 * passes a relational comparison to the given value.
 * <p/>
 * In evaluating Relops in memory, the relevant {@code Comparable} semantics are used to
 * compare values. MonetaryAmounts in different currencies never match.
 *
 * @param <A> the root entity type of the generated Restriction
 * @param <B> the type of the Comparable value used to build the Restriction
 */
public abstract class RelopRestriction<A extends KeyableBean, B extends Comparable<? super B>> extends PathRestriction<A, B> {

  private final Relop _relop;

  protected final B _value;

  /**
   * Creates a RelopRestriction that examines the PersistentPath {@code path} under the
   * type {@code type}. The restriction is satisfied when the leaf value of the path
   * satisfies the comparison specified by {@code relop} when compared to {@code
   * value}.
   *
   * @param type the type of the entity on which path, rhs and relop operate
   * @param path the path to be examined to build the restriction
   * @param relop the {@code Relop} used to compare path to the given comparable
   * @param value the comparable value used to restrict the the call to {@link #apply(B)}.
   * @throws NullPointerException if {@code path} or {@code relop} are {@code null},
   */
  private RelopRestriction(@Nonnull Class<A> type, @Nonnull PersistentPath<A, B> path, @Nonnull Relop relop, @Nullable B value)
      throws NullPointerException {
    // The constructor is private, so only the nested classes below can extend this class.
    super(type, path);
    Preconditions.checkNotNull(relop);
    _relop = relop;
    // The value may be null. Each subclass decides in memory what a null value matches.
    _value = value;
  }

  /**
   * Builds a RelopRestriction of the type signaled by {@code relop}, using the
   * other given arguments as constructor arguments for the restriction.
   *
   * @param type the type of the root entity for the Restriction
   * @param path the path to be traversed to get the comparable
   * @param relop the function for comparing the comparable
   * @param value the comparable value against which to compare
   * @return a restriction of the type associated with {@code relop}
   * @throws NullPointerException if {@code relop} is {@code null}
   */
  public static <A extends KeyableBean, B extends Comparable<? super B>>
  RelopRestriction<A, B> make(@Nonnull Class<A> type,
                              @Nonnull PersistentPath<A, B> path,
                              @Nonnull Relop relop,
                              @Nullable B value) throws NullPointerException {
    Preconditions.checkNotNull(relop);
    switch (relop) {
      case Equals:
        return new Equals<A, B>(type, path, value);
      case NotEquals:
        return new NotEquals<A, B>(type, path, value);
      case LessThan:
        return new LessThan<A, B>(type, path, value);
      case GreaterThan:
        return new GreaterThan<A, B>(type, path, value);
      case LessThanOrEquals:
        return new LessThanOrEquals<A, B>(type, path, value);
      case GreaterThanOrEquals:
        return new GreaterThanOrEquals<A, B>(type, path, value);
      // Reached only if Relop holds a constant that is not listed above.
      default:
        throw new IllegalStateException(
            "Encountered an unexpected Relop: " + relop);
    }
  }

  /** {@inheritDoc} */
  @Override
  protected final void filterSubquery(@Nonnull ISelectQueryBuilder<A> query, @Nonnull IQueryablePropertyInfo leafProperty) {
    query.compare(leafProperty, _relop, _value);
  }

  /** {@inheritDoc} */
  @Override
  public final boolean apply(@Nullable B lhs) {
    // The currency check runs only when both sides are MonetaryAmounts; a null on either side
    // skips it. A currency mismatch fails every relop, including NotEquals: 10 USD NotEquals 10
    // EUR is false.
    if ((lhs instanceof MonetaryAmount) && (_value instanceof MonetaryAmount)) {
      // comparing MonetaryAmounts with different currencies = false
      Currency lhsCurrency = ((MonetaryAmount) lhs).getCurrency();
      Currency rhsCurrency = ((MonetaryAmount) _value).getCurrency();
      if (!lhsCurrency.equals(rhsCurrency)) {
        return false;
      }
    }

    return applyToLeaf(lhs);
  }

  /**
   * lhs may be null, and each implementation below defines what null matches.
   */
  protected abstract boolean applyToLeaf (B lhs);

  /////////////////////////////////////////////////////////////
  //////////// Specialized Relop Restrictions
  /////////////////////////////////////////////////////////////

  private static final class Equals<A extends KeyableBean,
      B extends Comparable<? super B>> extends RelopRestriction<A, B> {
    /**
     * Equals uses equals(), not compareTo(). For BigDecimal, 1.0 and 1.00 fail Equals, yet both
     * LessThanOrEquals and GreaterThanOrEquals hold.
     */
    public Equals(@Nonnull Class<A> type, @Nonnull PersistentPath<A, B> path, @Nullable B value) throws NullPointerException {
      super(type, path, Relop.Equals, value);
    }

    @Override
    protected boolean applyToLeaf(B lhs) {
       // Two nulls are equal here, so a null value matches a null leaf.
       return Objects.equal(lhs, _value);
    }
  }

  private static final class NotEquals<A extends KeyableBean,
      B extends Comparable<? super B>> extends RelopRestriction<A, B> {
    public NotEquals(@Nonnull Class<A> type, @Nonnull PersistentPath<A, B> path, @Nullable B value) throws NullPointerException {
      super(type, path, Relop.NotEquals, value);
    }

    @Override
    protected boolean applyToLeaf(B lhs) {
      // A null leaf never passes NotEquals, even when the value is non-null.
      return lhs != null && !Objects.equal(lhs, _value);
    }
  }

  private static final class LessThan<A extends KeyableBean,
      B extends Comparable<? super B>> extends RelopRestriction<A, B> {
    public LessThan(@Nonnull Class<A> type, @Nonnull PersistentPath<A, B> path, @Nullable B value) throws NullPointerException {
      super(type, path, Relop.LessThan, value);
    }

    @Override
    protected final boolean applyToLeaf(B lhs) {
      // This and the other ordering relops return false whenever either side is null, so comparing
      // against a null value matches nothing in memory.
      return lhs != null && _value != null && lhs.compareTo(_value) < 0;
    }
  }

  private static final class GreaterThan<A extends KeyableBean,
      B extends Comparable<? super B>> extends RelopRestriction<A, B> {
    public GreaterThan(@Nonnull Class<A> type, @Nonnull PersistentPath<A, B> path, @Nullable B value) throws NullPointerException {
      super(type, path, Relop.GreaterThan, value);
    }

    @Override
    protected boolean applyToLeaf(B lhs) {
      return lhs != null && _value != null && lhs.compareTo(_value) > 0;
    }
  }

  private static final class LessThanOrEquals<A extends KeyableBean,
      B extends Comparable<? super B>> extends RelopRestriction<A, B> {
    public LessThanOrEquals(@Nonnull Class<A> type, @Nonnull PersistentPath<A, B> path, @Nullable B value) throws NullPointerException {
      super(type, path, Relop.LessThanOrEquals, value);
    }

    @Override
    protected boolean applyToLeaf(B lhs) {
      return lhs != null && _value != null && lhs.compareTo(_value) <= 0;
    }
  }

  private static final class GreaterThanOrEquals<A extends KeyableBean,
      B extends Comparable<? super B>> extends RelopRestriction<A, B> {
    public GreaterThanOrEquals(@Nonnull Class<A> type, @Nonnull PersistentPath<A, B> path, @Nullable B value) throws NullPointerException {
      super(type, path, Relop.GreaterThanOrEquals, value);
    }

    @Override
    protected boolean applyToLeaf(B lhs) {
      return lhs != null && _value != null && lhs.compareTo(_value) >= 0;
    }
  }
}
