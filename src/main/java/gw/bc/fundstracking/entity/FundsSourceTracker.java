/*
 * Tracker entity that is also a FundsUse and can allot funds to FundsUseTracker instances, either
 * without a cap or up to a given amount.
 */
package gw.bc.fundstracking.entity;

import com.elnovio.bc.domain.fundstracking.gen.FundsSourceTrackerStubI;
import com.elnovio.bc.domain.fundstracking.impl.FundsUse;

import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

@PublishInGosu
public interface FundsSourceTracker extends FundsSourceTrackerStubI, FundsUse {

  public void allotAsMuchAsPossibleTo(FundsUseTracker fundsUseTracker);

  public void allotUpTo(FundsUseTracker fundsUseTracker, MonetaryAmount amountToAllot);

  /**
   * Returns the opposite tracker kind, a FundsUseTracker.
   */
  public FundsUseTracker getTrackerOfReversedEntity();

  public List<FundsUseTracker> getUseTrackersAllottedTo();

}
