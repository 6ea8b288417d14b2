package gw.plugin.pas;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.payment.entity.SuspensePayment;
import gw.lang.PublishInGosu;

/**
 * Communicates events back to the PAS.
 */
@PublishInGosu
public interface IPolicySystemPlugin extends InternalPlugin {
  
  /**
   * Let the PAS know that a policy is no longer going to be cancelled.
   * @param policyPeriod         the policy period
   * @param delinquencyReason    the reason the policy was cancelled
   * @param state                the state of the policy
   */
  public void rescindCancellation(PolicyPeriod policyPeriod, DelinquencyReason delinquencyReason, String state);
  
  /**
   * Let the PAS know that a policy needs to be cancelled.   
   * @param policyPeriod         - the policy period affected by the cancellation
   * @param cancellationReason   - the reason the policy was cancelled
   * @param bccState             - the state the policy was cancelled by Billing Center
   */
  public void requestCancellation(PolicyPeriod policyPeriod, DelinquencyReason cancellationReason, String bccState);

  /**
   * Let the PAS know that a payment was received for a renewal offer.
   * @param suspensePayment      the payment received for the policy period's renewal
   * @param toState              the state to move to
   */
  public void notifyPaymentReceivedForRenewalOffer(SuspensePayment suspensePayment, String toState);

  /**
   * Let the PAS know that a policy period has been confirmed.
   * @param policyPeriod         the policy period being confirmed
   * @param completionReason     the reason for the confirmation
   */
  public void confirmPolicyPeriod(PolicyPeriod policyPeriod, String completionReason);

}
