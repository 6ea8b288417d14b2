package gw.plugin.policyperiod;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.domain.invoice.InvoiceItemPayers;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodInfo;
import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.PublishInGosu;

import java.util.Date;
import java.util.List;

/**
 * Plugin hooks for policy period billing decisions, exposed to Gosu. They cover full pay
 * discounts, billing method changes, commission receiver transfers, cancellation collapsed invoice
 * items and confirmation by payment. updatePolicyPeriodInfo is deprecated, and no other method
 * here is. getCustomPayersForCancellationCollapsedInvoiceItems receives the payers the system
 * derived and returns the ones to use, so returning defaultPayers unchanged keeps the system's
 * choice.
 */
@PublishInGosu
public interface IPolicyPeriod extends InternalPlugin {
  
  /**
   * Reports information about this policy period to another system.
   * 
   * @param policyPeriodInfo - the information to be sent to the external system
   */
  @Deprecated
  public void updatePolicyPeriodInfo(PolicyPeriodInfo policyPeriodInfo);

  /**
   * applyFullPayDiscount applies a full pay discount to the policy period.
   * @param discountee        The PolicyPeriod to apply a discount for
   */
  public void applyFullPayDiscount(PolicyPeriod discountee);
  
  /**
   * Finds the invoice items of the PolicyPeriod that are affected by a change in the billing method.
   * 
   * @return the list of invoice items affected by the billing method change
   */
  public List<InvoiceItem> getItemsAffectedByBillingMethodChange(PolicyPeriod policyPeriod);

  /**
   * Whether the commission receiver of the specified invoice item can be transferred to the given policy commission.
   * @param policyCommission  the policy commission to transfer to
   * @param invoiceItem       the invoice item
   * @return                  True if we can transfer items else false
   */
  public boolean canTransferCommissionReceiverTo(PolicyCommission policyCommission, InvoiceItem invoiceItem);
  
  /**
   * Returns the payers for cancellation collapsed invoice items
   * @param   defaultPayers   the initial invoice item payers derived by system
   * @return  the actual payers
   */
  InvoiceItemPayers getCustomPayersForCancellationCollapsedInvoiceItems(InvoiceItemPayers defaultPayers);

  /**
   * Update cancellation collapsed invoice items before placement
   *
   * @param NotUpdatedItems the invoice items to be updated
   * @param effectiveDate   the cancellation effective date
   */
  void updateCancellationCollapsedInvoiceItemsBeforePlacement(List<InvoiceItem> NotUpdatedItems, Date effectiveDate);

  /**
   * determine whether the received payments reach sufficient amount for a policy period to be confirmed
   * @param policyPeriod the policy period
   * @return true if received payment amount is sufficient
   */
  boolean hasReceivedSufficientPaymentToConfirmPolicyPeriod(PolicyPeriod policyPeriod);
}
