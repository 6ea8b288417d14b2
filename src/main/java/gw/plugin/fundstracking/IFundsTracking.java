package gw.plugin.fundstracking;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.domain.fundstracking.PaymentItemsNarrative;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.lang.PublishInGosu;

import java.util.Set;

/**
 * Plugin for allotting funds from sources to uses and for grouping payment items.
 */
@PublishInGosu
public interface IFundsTracking extends InternalPlugin {

  /**
   * Source and use trackers arrive as sets, so no tracker appears twice in one call.
   */
  public void allotFunds(Set<FundsSourceTracker> fundsSourceTrackers, Set<FundsUseTracker> fundsUseTrackers);

  public void createPaymentItemGroupings(PaymentItemsNarrative fltrNarrative);

}
