/*
 * Prepares promise distributions for promised money against configured invoice items. Each
 * preparation creates a new AgencyCyclePromise in the money's currency, and no promise-application
 * or modification path exists here. The producer is the promising producer. Only invoice items
 * that can still be promised more are queried, and a saved distribution must be a promise.
 */
package gw.api.web.producer.agencybill;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;

import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.PromisedMoney;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.entity.Producer;

import javax.annotation.Nullable;

/**
 * Setup for making promises for PromisedMoney against a set of configured items.
 */
public class AgencyBillPromisedMoneySetup extends AgencyBillMoneyReceivedSetup<PromisedMoney,AgencyCyclePromise> {

  protected AgencyBillPromisedMoneySetup(PromisedMoney promisedMoney) {
    super(promisedMoney);
  }

  @Override
  public Producer getProducer() {
    // Promised money is tied to its promising producer rather than to a payer.
    return getMoney().getPromisingProducer();
  }

  /**
   * Adds additional validations for validation that only applies to Promised money.
   */
  @Override
  protected void validateSavedDistribution(@Nullable AgencyCycleDist savedDistribution) {
    super.validateSavedDistribution(savedDistribution);
    //Promise Distribution can only be a CyclePromise
    Preconditions.checkArgument(savedDistribution == null || savedDistribution instanceof AgencyCyclePromise, BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_SavedDistributionBadType_PaymentNotPromise.localize(savedDistribution));
  }

  /**
   * Narrows the return type to AgencyCyclePromise.
   */
  @Override
  public AgencyCyclePromise prepareDistribution() {
    return super.prepareDistribution();
  }

  @Override
  protected AgencyCyclePromise internalPrepareDistribution() {
    // Always a new distribution.
    return prepareNewDistribution();
  }

  @Override
  protected AgencyCyclePromise newAgencyCycleDist() {
    return BCEntities.createWithSameCurrencyAs(AgencyCyclePromise.TYPE, getMoney());
  }

  @Override
  public String getDistributionTypeName() {
    return BCDisplayKeys.Java_AgencyBillMoneyReceivedSetup_DistributionTypeName_Promise.localize();
  }

  @Override
  protected void restrictInvoiceItemByIsNotSettled(final Restriction<InvoiceItem> restriction) {
    // For promises, "not settled" means the item can still take more promised agency-bill money.
    restriction.compare(InvoiceItem.CANBEPROMISEDMOREBYAGENCYBILL_PROP.get(), Relop.Equals, Boolean.TRUE);
  }

}
