package gw.plugin.payment;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;

/**
 * Allows manipulations to the suspense payment application logic.
 */
@PublishInGosu
public interface ISuspensePayment extends InternalPlugin {

  /**
   * Applies the suspense payment.
   * @param pmt the suspense payment to apply
   */
  public void apply(SuspensePayment pmt);

  /**
   * Return the {@link Account} for which this Suspense Payment should be applied.
   * @param   accountNumberFromDocList the account number
   * @return  account for accountNumberFromDocList if found and is unique
   */
  public Account findAccountToApply(String accountNumberFromDocList);

  /**
   * Return the {@link PolicyPeriod} for which this Suspense Payment should be applied.
   * @param   policyNumberFromDocList the policy number
   * @return  policy period for policyNumberFromDocList if found and is unique
   */
  public PolicyPeriod findPolicyPeriodToApply(String policyNumberFromDocList);

  /**
   * Return the {@link Producer} for which this Suspense Payment should be applied.
   * @param   producerCodeFromDocList the producer code
   * @return  producer for producerCodeFromDocList if found and is unique
   */
  public Producer findProducerToApply(String producerCodeFromDocList);
}
