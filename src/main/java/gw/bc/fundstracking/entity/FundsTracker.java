/*
 * Common entity interface for funds trackers, exposing the unallotted amount, what is tracked,
 * reversal links and an unallotFunds operation.
 */
package gw.bc.fundstracking.entity;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStubI;
import com.elnovio.bc.domain.fundstracking.impl.Trackable;

import gw.entity.TypeKey;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public interface FundsTracker extends FundsTrackerStubI {

  /**
   * Guava predicate for filtering trackers; as an interface field it is implicitly public static
   * final, and it simply delegates to isFullyAllotted.
   */
  static final Predicate<FundsTracker> IS_FULLY_ALLOTED = new Predicate<FundsTracker>() {
    public boolean apply(FundsTracker fundsTracker) {
      return fundsTracker.isFullyAllotted();
    }
  };

  public MonetaryAmount getUnallottedAmount();

  public TypeKey getTypeBeingTracked();

  public Trackable getTrackable();

  public String getDescription();

  public boolean isTrackingReversal();

  public FundsTracker getTrackerOfReversedEntity();

  public void unallotFunds();

}
