package gw.plugin.pas;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.payment.entity.SuspensePayment;

/**
 * Default policy system plugin: no policy administration system is integrated, so nothing can be
 * told to one; each message fails saying so.
 */
public class PolicySystemPluginImpl implements IPolicySystemPlugin {
  private static final String NOT_INTEGRATED = "No policy administration system is integrated";

  public void rescindCancellation(PolicyPeriod policyPeriod, DelinquencyReason delinquencyReason, String state) {
    throw new IllegalStateException(NOT_INTEGRATED);
  }

  public void requestCancellation(PolicyPeriod policyPeriod, DelinquencyReason cancellationReason, String bccState) {
    throw new IllegalStateException(NOT_INTEGRATED);
  }

  public void notifyPaymentReceivedForRenewalOffer(SuspensePayment suspensePayment, String toState) {
    throw new IllegalStateException(NOT_INTEGRATED);
  }

  public void confirmPolicyPeriod(PolicyPeriod policyPeriod, String completionReason) {
    throw new IllegalStateException(NOT_INTEGRATED);
  }
}
