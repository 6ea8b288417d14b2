package gw.bc.producer.entity;

import gw.lang.PublishInGosu;

/**
 * Unlike Producer, this does not extend InvoicePayer, so its commission totals below override
 * nothing.
 */
@PublishInGosu
public interface ProducerCode
  extends com.elnovio.bc.domain.producer.gen.ProducerCodeStubI
{
  public gw.api.database.IQueryBeanResult<gw.bc.account.entity.PolicyCommission> getPolicyCommissions();
  /* Get the total commission amount payable */
  public gw.pl.currency.MonetaryAmount getTotalCommissionPayable();

  /* Get the total commission amount expense */
  public gw.pl.currency.MonetaryAmount getTotalCommissionExpense();

  /**
   * The four policy period queries differ only in which periods they include; choose by name, as
   * all share one result type.
   */
  public gw.api.database.IQueryBeanResult<gw.bc.account.entity.PolicyPeriod> getOpenCurrentlyRelatedPolicyPeriods();
  public gw.api.database.IQueryBeanResult<gw.bc.account.entity.PolicyPeriod> getOpenPolicyPeriods();
  public gw.api.database.IQueryBeanResult<gw.bc.account.entity.PolicyPeriod> getCurrentlyRelatedPolicyPeriods();
  public gw.api.database.IQueryBeanResult<gw.bc.account.entity.PolicyPeriod> getAllPolicyPeriods();
    /**
   * Performs a recovery of the commission when the policy has been cancelled,
   * the commission portion of the return premium amount has been confirmed to
   * have been returned by the producer.
   */
  public void writeoffCommissionRecovery(gw.pl.currency.MonetaryAmount confirmedRecoveryAmount);
}
