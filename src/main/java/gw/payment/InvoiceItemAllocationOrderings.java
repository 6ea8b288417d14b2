package gw.payment;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.accounting.impl.ChargeInternal;

import gw.bc.accounting.entity.Charge;
import gw.bc.billing.typekey.InvoiceItemOrderingType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.payment.InvoiceItemAllocationOrdering;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.Collection;
import java.util.Date;

/**
 * The payment allocation orderings, one for each InvoiceItemOrderingType. An item that an ordering
 * ranks first is paid first; items it ranks equal are left to the next ordering of the plan.
 */
public final class InvoiceItemAllocationOrderings {

  private InvoiceItemAllocationOrderings() {
  }

  public static Collection<InvoiceItemAllocationOrdering> all() {
    return Lists.<InvoiceItemAllocationOrdering>newArrayList(
        new ByValue(InvoiceItemOrderingType.TC_BILLEDDATE, BILLED_DATE),
        new ByValue(InvoiceItemOrderingType.TC_REVERSEBILLEDDATE, BILLED_DATE.reverse()),
        new ByValue(InvoiceItemOrderingType.TC_EVENTDATE, EVENT_DATE),
        new ByValue(InvoiceItemOrderingType.TC_REVERSEEVENTDATE, EVENT_DATE.reverse()),
        new ByValue(InvoiceItemOrderingType.TC_BILLEDSTATUS, BILLED_STATUS),
        new ByValue(InvoiceItemOrderingType.TC_CHARGEPATTERN, CHARGE_PATTERN),
        new ByValue(InvoiceItemOrderingType.TC_RECAPTUREFIRST, RECAPTURE_FIRST),
        new ByValue(InvoiceItemOrderingType.TC_SPREADEXCESSEVEN, ALL_EQUAL),
        new TargetOfPaymentFirst(InvoiceItemOrderingType.TC_INVOICE, true),
        new TargetOfPaymentFirst(InvoiceItemOrderingType.TC_POLICYPERIOD, false));
  }

  /** Earlier billing date first; an item whose invoice has no date goes last. */
  static final Ordering<InvoiceItem> BILLED_DATE = Ordering.natural().nullsLast().onResultOf(new Function<InvoiceItem, Date>() {
    public Date apply(InvoiceItem item) {
      return item.getInvoiceBilledDate();
    }
  });

  /** Earlier event date first; an item without one goes first. */
  static final Ordering<InvoiceItem> EVENT_DATE = Ordering.natural().nullsFirst().onResultOf(new Function<InvoiceItem, Date>() {
    public Date apply(InvoiceItem item) {
      return item.getEventDate();
    }
  });

  /** Items on due invoices first, then on billed ones, then the rest. */
  static final Ordering<InvoiceItem> BILLED_STATUS = Ordering.natural().onResultOf(new Function<InvoiceItem, Integer>() {
    public Integer apply(InvoiceItem item) {
      InvoiceStatus status = item.getInvoice() == null ? null : item.getInvoice().getStatus();
      if (InvoiceStatus.TC_DUE.get().equals(status)) {
        return 0;
      }
      return InvoiceStatus.TC_BILLED.get().equals(status) ? 1 : 2;
    }
  });

  /** Lower charge pattern priority number first. */
  static final Ordering<InvoiceItem> CHARGE_PATTERN = Ordering.from(ChargeInternal.CHARGE_PATTERN_PRIORITY).onResultOf(new Function<InvoiceItem, Charge>() {
    public Charge apply(InvoiceItem item) {
      return item.getCharge();
    }
  });

  /** Items of recapture charges first. */
  static final Ordering<InvoiceItem> RECAPTURE_FIRST = Ordering.natural().onResultOf(new Function<InvoiceItem, Boolean>() {
    public Boolean apply(InvoiceItem item) {
      return !item.getCharge().getChargePattern().isRecapture();
    }
  });

  /** Ranks all items equal, so the amount is spread evenly (pro rata) over them. */
  static final Ordering<InvoiceItem> ALL_EQUAL = new Ordering<InvoiceItem>() {
    public int compare(InvoiceItem left, InvoiceItem right) {
      return 0;
    }
  };

  /** An ordering that does not depend on the money received. */
  static final class ByValue implements InvoiceItemAllocationOrdering {
    private final TypeKeyReference<InvoiceItemOrderingType> _type;
    private final Ordering<InvoiceItem> _ordering;

    ByValue(TypeKeyReference<InvoiceItemOrderingType> type, Ordering<InvoiceItem> ordering) {
      _type = type;
      _ordering = ordering;
    }

    public InvoiceItemOrderingType getTypeKey() {
      return _type.get();
    }

    public Ordering<InvoiceItem> getInvoiceItemOrdering(DirectBillMoneyRcvd mr) {
      return _ordering;
    }
  }

  /**
   * Items on the invoice (or policy period) the money received names come first; without a money
   * received or a target all items rank equal.
   */
  static final class TargetOfPaymentFirst implements InvoiceItemAllocationOrdering {
    private final TypeKeyReference<InvoiceItemOrderingType> _type;
    private final boolean _byInvoice;

    TargetOfPaymentFirst(TypeKeyReference<InvoiceItemOrderingType> type, boolean byInvoice) {
      _type = type;
      _byInvoice = byInvoice;
    }

    public InvoiceItemOrderingType getTypeKey() {
      return _type.get();
    }

    public Ordering<InvoiceItem> getInvoiceItemOrdering(DirectBillMoneyRcvd mr) {
      final Object target = mr == null ? null : _byInvoice ? mr.getInvoice() : mr.getPolicyPeriod();
      if (target == null) {
        return ALL_EQUAL;
      }
      return Ordering.natural().onResultOf(new Function<InvoiceItem, Boolean>() {
        public Boolean apply(InvoiceItem item) {
          return !target.equals(_byInvoice ? item.getInvoice() : item.getPolicyPeriod());
        }
      });
    }
  }
}
