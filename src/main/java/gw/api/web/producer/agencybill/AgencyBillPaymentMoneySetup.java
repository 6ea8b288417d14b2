/*
 * Prepares an agency-bill payment distribution for received money, either as a new payment or as
 * one built from an active promise. setAppliedFromPromise stores the promise after checking that
 * its payer is this producer, that the money is not zero-dollar, and that the promise is active.
 * internalPrepareDistribution then hands this setup to the promise to create the payment, and
 * otherwise prepares a new distribution. The validation hooks forbid a promise together with a
 * saved distribution, with a previously executed distribution, or with new-distribution
 * preparation. Invoice item queries keep only items that can still take more agency-bill payment.
 */
package gw.api.web.producer.agencybill;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyCyclePaymentImpl;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyCyclePromiseImpl;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;

import gw.api.database.Relop;
import gw.api.database.Restriction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.BaseDist;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.agencybill.entity.ZeroDollarAMR;
import gw.bc.producer.entity.Producer;

import javax.annotation.Nullable;

/**
 * Setup for applying an AgencyBillMoneyRcvd to the AgencyCycle distributing the money to configured items.
 */
public class AgencyBillPaymentMoneySetup extends AgencyBillMoneyReceivedSetup<AgencyBillMoneyRcvd,AgencyCycleDist> {

  /**
   * Null unless a promise was set; when non-null it sends internalPrepareDistribution down the
   * promise path and makes the validation hooks reject saved or modified distributions.
   */
  private AgencyCyclePromise _appliedFromPromise;

  protected AgencyBillPaymentMoneySetup(AgencyBillMoneyRcvd agencyBillMoneyRcvd) {
    super(agencyBillMoneyRcvd);
  }


  @Override
  public Producer getProducer() {
    return getMoney().getProducer();
  }

  @Override
  protected AgencyCycleDist internalPrepareDistribution() {
    if(isApplyingFromPromise()){
      // The promise must be the implementation type for this cast; the promise object itself
      // builds the payment from this setup.
      return ((AgencyCyclePromiseImpl)_appliedFromPromise).createPaymentFromPromise(this);
    }
    return prepareNewDistribution();
  }

  private boolean isApplyingFromPromise() {
    return _appliedFromPromise != null;
  }

  @Override
  protected AgencyCycleDist prepareModifyingDistribution() {
    // The base class builds the replacement distribution, and it must be a payment implementation
    // for the cast to succeed.
    AgencyCyclePaymentImpl modifyingPayment = (AgencyCyclePaymentImpl) super.prepareModifyingDistribution();
    // Copy the promise
    modifyingPayment.setAppliedFromPromise(((AgencyCyclePayment)modifyingPayment.getDistBeingModified()).getAppliedFromPromise());
    return modifyingPayment;
  }

  @Override
  protected void validatePrepareNewDistribution() {
    super.validatePrepareNewDistribution();
    // With a promise set, internalPrepareDistribution never reaches the new-distribution path, so
    // arriving here with one throws IllegalStateException.
    Preconditions.checkState(getAppliedFromPromise() == null, BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_CreatingNewDistributionWhenApplyingPromise.localize());
  }

  @Override
  protected void restrictInvoiceItemByIsNotSettled(final Restriction<InvoiceItem> restriction) {
    // For payments, "not settled" means the item can still be paid more by agency bill.
    restriction.compare(InvoiceItem.CANBEPAIDMOREBYAGENCYBILL_PROP.get(), Relop.Equals, Boolean.TRUE);
  }

  @Override
  protected AgencyCycleDist newAgencyCycleDist() {
    // The new payment takes the money's currency.
    return BCEntities.createWithSameCurrencyAs(AgencyCyclePayment.TYPE, getMoney());
  }

  @Override
  public String getDistributionTypeName() {
    // Zero-dollar money is labelled as a credit distribution rather than a payment.
    if(isCreditDistribution()){
      return BCDisplayKeys.Java_AgencyBillMoneyReceivedSetup_DistributionTypeName_CreditDistribution.localize();
    }
    return BCDisplayKeys.Java_AgencyBillMoneyReceivedSetup_DistributionTypeName_Payment.localize();
  }


  /**
   * Makes the resulting distribution be created from the given promise.
   */
  public void setAppliedFromPromise(@Nullable AgencyCyclePromise promise) {
    // A null promise clears the setting and skips the payer check; the message arguments are built
    // eagerly, and the null guard keeps them from dereferencing a null promise.
    Preconditions.checkArgument(promise == null || promise.getBaseMoneyReceived().getPayer().equals(getProducer()), BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_PromiseBadPayer.localize(getProducer(), promise, promise == null ? null : promise.getBaseMoneyReceived().getPayer()));
    // This check does not exempt null, so on zero-dollar money even clearing the promise throws
    // IllegalStateException.
    Preconditions.checkState(!isCreditDistribution(), BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_PromiseOnZeroDollar.localize());
    Preconditions.checkState(promise == null || promise.isActive(), BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_ApplyNonActivePromise.localize());
    _appliedFromPromise = promise;
  }

  /**
   * True when the money is a zero-dollar credit distribution.
   */
  public boolean isCreditDistribution() {
    return getMoney() instanceof ZeroDollarAMR;
  }

  public AgencyCyclePromise getAppliedFromPromise() {
    return _appliedFromPromise;
  }

  @Override
  protected void validatePrepareDistribution() {
    super.validatePrepareDistribution();
    // A promise and a saved distribution are mutually exclusive.
    Preconditions.checkState(getAppliedFromPromise() == null || getSavedDistribution() == null, BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_PromiseAndSaved.localize());
    // A previously executed distribution cannot be modified while applying a promise.
    BaseDist distributionBeingModified = getPreviouslyExecutedDistribution();
    Preconditions.checkArgument(distributionBeingModified == null || getAppliedFromPromise() == null,  BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_PromiseAndModifying.localize());
  }

  @Override
  protected void validateSavedDistribution(@Nullable AgencyCycleDist savedDistribution) {
    // The base checks run before the type check below.
    super.validateSavedDistribution(savedDistribution);
    //Save Distribution can only be a CyclePayment
    Preconditions.checkArgument(savedDistribution == null || savedDistribution instanceof AgencyCyclePayment, BCDisplayKeys.Java_Error_AgencyBillMoneyReceivedSetup_SavedDistributionBadType_PromiseNotPayment.localize(savedDistribution));
  }

  /**
   * Narrows the return type to AgencyCyclePayment.
   */
  @Override
  public AgencyCyclePayment prepareDistribution() {
    return (AgencyCyclePayment) super.prepareDistribution();
  }

}
