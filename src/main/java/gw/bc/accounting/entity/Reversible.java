package gw.bc.accounting.entity;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.accounting.gen.ReversibleStubI;

import gw.lang.PublishInGosu;

/**
 * @see ReversibleStubI
 */
@PublishInGosu
public interface Reversible extends ReversibleStubI {

  /**
   * reusable predicate to determine if a reversible is reversed
   */
  public static final Predicate<Reversible> IS_REVERSED = new Predicate<Reversible>() {
    @Override
    public boolean apply(Reversible reversible) {
      // isReversed() is inherited from ReversibleStubI. A null element throws NullPointerException
      // here, so filter out nulls before applying this predicate.
      return reversible.isReversed();
    }

  };

  /**
   * Designates whether the object can be reversed
   *
   * @return  boolean value true if the object can be reversed; otherwise false
   */
  boolean canReverse();

  /**
   * Determines if the object is a reversal
   *
   * @return boolean value true if the object is a reversal; otherwise false
   */
  boolean isReversal();
}
