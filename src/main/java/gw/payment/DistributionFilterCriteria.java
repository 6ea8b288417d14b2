/*
 * Builds the six distribution filters, each an anonymous Criterion that ties a
 * DistributionFilterType reference to a restrict step. The restrict step adds a condition on
 * InvoiceItem to a RestrictionBuilder through the static paths declared below. The paths are
 * initialized when the class is initialized, so they are set before any restrict can run, even
 * though they are declared after all().
 */
package gw.payment;

import com.google.common.collect.Lists;
import com.elnovio.bc.api.path.PathsInternal;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.path.Paths;
import gw.api.path.PersistentPath;
import gw.api.restriction.RestrictionBuilder;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.DistributionFilterType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.payment.DistributionFilterCriterion;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

/**
 * The distribution filters, one for each DistributionFilterType. Each narrows the invoice items a
 * direct bill money received may be distributed to.
 */
public final class DistributionFilterCriteria {

  private DistributionFilterCriteria() {
  }

  /**
   * Returns a new list on each call, so callers may change it without affecting later calls.
   */
  public static Collection<DistributionFilterCriterion> all() {
    return Lists.<DistributionFilterCriterion>newArrayList(
        new Criterion(DistributionFilterType.TC_BILLEDORDUE) {
          public void restrict(RestrictionBuilder<InvoiceItem> builder, DirectBillMoneyRcvd mr) {
            // Keeps items whose invoice status is either billed or due, reached through the
            // two-step item-to-invoice-to-status path.
            builder.compareSet(INVOICE_STATUS, InOperation.CompareIn,
                Lists.newArrayList(InvoiceStatus.TC_BILLED.get(), InvoiceStatus.TC_DUE.get()));
          }
        },
        new Criterion(DistributionFilterType.TC_PASTDUE) {
          public void restrict(RestrictionBuilder<InvoiceItem> builder, DirectBillMoneyRcvd mr) {
            // Narrower than billed-or-due: only items on due invoices pass.
            builder.compare(INVOICE_STATUS, Relop.Equals, InvoiceStatus.TC_DUE.get());
          }
        },
        new Criterion(DistributionFilterType.TC_NEXTPLANNEDINVOICE) {
          /** Billed or due invoices of the payer, and the next planned one of each of its streams. */
          public void restrict(RestrictionBuilder<InvoiceItem> builder, DirectBillMoneyRcvd mr) {
            // This filter reads mr.getAccount() directly, so unlike the invoice and policy period
            // filters below, it must be given a money received.
            List<Invoice> invoices = Lists.newArrayList();
            for (Invoice invoice : mr.getAccount().getInvoicesSortedByDate()) {
              if (invoice.isBilledOrDue() || invoice.isNextPlannedInvoice()) {
                invoices.add(invoice);
              }
            }
            // If the account has no matching invoice, the list passed to the In comparison is
            // empty.
            builder.compareSet(INVOICE, InOperation.CompareIn, invoices);
          }
        },
        new Criterion(DistributionFilterType.TC_INVOICE) {
          /** Only the items of the invoice the payment names, if it names one. */
          public void restrict(RestrictionBuilder<InvoiceItem> builder, DirectBillMoneyRcvd mr) {
            // When there is no money received, or it names no invoice, no condition is added and
            // every item passes this filter.
            if (mr != null && mr.getInvoice() != null) {
              builder.compare(INVOICE, Relop.Equals, mr.getInvoice());
            }
          }
        },
        new Criterion(DistributionFilterType.TC_POLICYPERIOD) {
          /** Only the items of the policy period the payment names, if it names one. */
          public void restrict(RestrictionBuilder<InvoiceItem> builder, DirectBillMoneyRcvd mr) {
            if (mr != null && mr.getPolicyPeriod() != null) {
              builder.compare(POLICY_PERIOD, Relop.Equals, mr.getPolicyPeriod());
            }
          }
        },
        new Criterion(DistributionFilterType.TC_POSITIVE) {
          public void restrict(RestrictionBuilder<InvoiceItem> builder, DirectBillMoneyRcvd mr) {
            // The comparison is strict, so items with a zero or negative amount are excluded.
            // AMOUNT is a BigDecimal path, which is why the bound is BigDecimal.ZERO rather than a
            // MonetaryAmount.
            builder.compare(AMOUNT, Relop.GreaterThan, BigDecimal.ZERO);
          }
        });
  }

  static final PersistentPath<InvoiceItem, Invoice> INVOICE =
      Paths.make(PathsInternal.makePropertyReference(InvoiceItem.TYPE, InvoiceItem.INVOICE_PROP, Invoice.class));

  /**
   * Two property references joined into one path, so the restriction compares the status of the
   * item's invoice rather than a column of the item itself.
   */
  static final PersistentPath<InvoiceItem, InvoiceStatus> INVOICE_STATUS =
      Paths.make(PathsInternal.makePropertyReference(InvoiceItem.TYPE, InvoiceItem.INVOICE_PROP, Invoice.class),
          PathsInternal.makePropertyReference(Invoice.TYPE, Invoice.STATUS_PROP, InvoiceStatus.class));

  static final PersistentPath<InvoiceItem, PolicyPeriod> POLICY_PERIOD =
      Paths.make(PathsInternal.makePropertyReference(InvoiceItem.TYPE, InvoiceItem.POLICYPERIOD_PROP, PolicyPeriod.class));

  static final PersistentPath<InvoiceItem, BigDecimal> AMOUNT =
      Paths.make(PathsInternal.makePropertyReference(InvoiceItem.TYPE, InvoiceItem.AMOUNT_AMT_PROP, BigDecimal.class));

  /**
   * Each criterion holds only its typecode reference and resolves it on every getTypeKey call; the
   * anonymous subclasses in all() supply restrict.
   */
  abstract static class Criterion implements DistributionFilterCriterion {
    private final TypeKeyReference<DistributionFilterType> _type;

    Criterion(TypeKeyReference<DistributionFilterType> type) {
      _type = type;
    }

    public DistributionFilterType getTypeKey() {
      return _type.get();
    }
  }
}
