package gw.plugin.policyperiod;

import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.api.domain.invoice.InvoiceItemPayers;
import gw.api.web.accounting.WriteOffFactory;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodInfo;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;
import java.util.List;

/**
 * Default policy period plugin. No outside system takes the period's info. A full pay discount
 * writes off what is left unpaid of the charges of a period paid up to its discounted payment
 * threshold; a period paid less keeps its charges. A billing method change moves the
 * items that still owe or hold credit; an agency bill item's primary commission stays with its
 * paying producer; collapsed cancellation items keep their payers and are billed at the
 * cancellation date; a period is confirmed once payments cover all it has billed.
 */
public class PolicyPeriodImpl implements IPolicyPeriod {

  public void updatePolicyPeriodInfo(PolicyPeriodInfo policyPeriodInfo) {
  }

  public void applyFullPayDiscount(PolicyPeriod discountee) {
    MonetaryAmount threshold = discountee.getDiscountedPaymentThreshold();
    MonetaryAmount unpaid = discountee.getRemainingBalance();
    if (threshold != null && MonetaryAmountsInternal.isGreaterThanOrEqualTo(discountee.getPaidAmount(), threshold)
        && MonetaryAmountsInternal.isPositive(unpaid)) {
      discountee.doWriteoff(new WriteOffFactory(discountee).createChargePatternWriteOff(discountee), null, unpaid,
          WriteoffReason.TC_MINORADJUSTMENT.get());
    }
  }

  public List<InvoiceItem> getItemsAffectedByBillingMethodChange(PolicyPeriod policyPeriod) {
    List<InvoiceItem> affected = Lists.newArrayList();
    for (InvoiceItem item : policyPeriod.getInvoiceItemsWithoutOffsetsOrCommissionRemainderSortedByEventDate()) {
      if (!item.isFullyConsumed()) {
        affected.add(item);
      }
    }
    return affected;
  }

  public boolean canTransferCommissionReceiverTo(PolicyCommission policyCommission, InvoiceItem invoiceItem) {
    if (policyCommission == null || !invoiceItem.isAgencyBill() || !PolicyRole.TC_PRIMARY.get().equals(policyCommission.getRole())
        || invoiceItem.getInvoice() == null) {
      return true;
    }
    return policyCommission.getProducerCode().getProducer().equals(invoiceItem.getInvoice().getPayer());
  }

  public InvoiceItemPayers getCustomPayersForCancellationCollapsedInvoiceItems(InvoiceItemPayers defaultPayers) {
    return defaultPayers;
  }

  public void updateCancellationCollapsedInvoiceItemsBeforePlacement(List<InvoiceItem> NotUpdatedItems, Date effectiveDate) {
    for (InvoiceItem item : NotUpdatedItems) {
      item.setEventDate(effectiveDate);
    }
  }

  public boolean hasReceivedSufficientPaymentToConfirmPolicyPeriod(PolicyPeriod policyPeriod) {
    return MonetaryAmountsInternal.isPositive(policyPeriod.getPaidAmount())
        && !MonetaryAmountsInternal.isPositive(policyPeriod.getOutstandingAmount());
  }
}
