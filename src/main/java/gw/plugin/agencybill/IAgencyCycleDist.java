/*
 * Plugin contract for agency cycle distribution. Two hooks prefill either a whole distribution or
 * a single item according to a shared prefill type. A third spreads a net amount over distribution
 * items, and a fourth allocates a payment for redistribution.
 */
package gw.plugin.agencybill;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.web.payment.AllocationPool;
import gw.bc.accounting.entity.Charge;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.List;
import java.util.Map;

@PublishInGosu
public interface IAgencyCycleDist extends InternalPlugin {
  
  /**
   * Returns an AgencyCycleDist, so callers should use the returned object rather than assume the
   * argument was filled.
   */
  public AgencyCycleDist prefillAgencyCycleDist(AgencyCycleDist agencyCycleDist, AgencyCycleDistPrefill prefillType);
  
  public BaseDistItem prefillAgencyDistItem(BaseDistItem distItem, AgencyCycleDistPrefill prefillType);
  
  /**
   * Takes a list of items and one net amount and returns a list.
   */
  public List<BaseDistItem> distributeNetAmount(List<BaseDistItem> distItems, MonetaryAmount netDistirbutionAmount);
  
  /**
   * Returns nothing. The map is keyed by producer code, then by charge, and each entry gives an
   * AllocationPool.
   */
  public void allocateForRedistribution(AgencyCyclePayment acp, Map<ProducerCode, Map<Charge, AllocationPool>> curAllocAmts);
}
