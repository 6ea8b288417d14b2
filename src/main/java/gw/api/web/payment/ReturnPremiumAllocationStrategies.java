package gw.api.web.payment;

import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.ReturnPremiumAllocateMethod;

import java.util.Collection;

/**
 * The return premium allocation strategies, one for each ReturnPremiumAllocateMethod. Each offsets
 * the credit items of a zero-amount payment against its charge items.
 */
public final class ReturnPremiumAllocationStrategies {

  private ReturnPremiumAllocationStrategies() {
  }

  public static Collection<ReturnPremiumAllocationStrategy> all() {
    return Lists.<ReturnPremiumAllocationStrategy>newArrayList(new FirstToLast(), new LastToFirst(), new Proportional());
  }

  /** The credit pays the earliest charge items first. */
  static final class FirstToLast extends AllocateCreditsDistributionStrategy implements ReturnPremiumAllocationStrategy {
    public ReturnPremiumAllocateMethod getTypeKey() {
      return ReturnPremiumAllocateMethod.TC_FIRSTTOLAST.get();
    }
  }

  /** The credit pays the latest charge items first. */
  static final class LastToFirst extends AllocateCreditsNewestFirstDistributionStrategy implements ReturnPremiumAllocationStrategy {
    public ReturnPremiumAllocateMethod getTypeKey() {
      return ReturnPremiumAllocateMethod.TC_LASTTOFIRST.get();
    }
  }

  /** The credit is spread over all charge items in proportion to what each still owes. */
  static final class Proportional extends AllocateCreditsDistributionStrategy implements ReturnPremiumAllocationStrategy {
    private static final Ordering<InvoiceItem> ALL_EQUAL = new Ordering<InvoiceItem>() {
      public int compare(InvoiceItem left, InvoiceItem right) {
        return 0;
      }
    };

    public ReturnPremiumAllocateMethod getTypeKey() {
      return ReturnPremiumAllocateMethod.TC_PROPORTIONAL.get();
    }

    @Override
    protected Ordering<InvoiceItem> getInvoiceItemOrdering() {
      return ALL_EQUAL;
    }
  }
}
