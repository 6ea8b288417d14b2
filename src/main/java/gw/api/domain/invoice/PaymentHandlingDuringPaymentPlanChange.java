package gw.api.domain.invoice;

import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.lang.PublishInGosu;

/**
 * Payment plan changes handle existing payments in one of the following ways:
 * <ul>
 *   <li><tt>ReverseAndRedistribute</tt> - existing payments are reversed and redistributed
 *   <li><tt>ReverseOnly</tt> - existing payments are reversed only
 * </ul>
 */
@PublishInGosu
public enum PaymentHandlingDuringPaymentPlanChange
{
  /**
   * toString returns localized display text, not the constant name. Use name() wherever a stable
   * identifier is needed.
   */
  ReverseAndRedistribute
  {
    @Override
    public String toString()
    {
      return BCDisplayKeys.Java_PaymentPlanChange_PaymentHandlingDuringPaymentPlanChange_ReverseAndRedistribute.localize();
    }
  },
  ReverseOnly
  {
    @Override
    public String toString()
    {
      return BCDisplayKeys.Java_PaymentPlanChange_PaymentHandlingDuringPaymentPlanChange_ReverseOnly.localize();
    }
  }
}
