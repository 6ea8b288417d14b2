package gw.bc.account.entity;

import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.account.gen.PaymentAllocationPlanStubI;

import gw.api.restriction.RestrictionBuilder;
import gw.bc.account.typekey.DistributionFilterType;
import gw.bc.billing.entity.InvoiceItemOrdering;
import gw.bc.billing.typekey.InvoiceItemOrderingType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.lang.PublishInGosu;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Gosu-visible payment allocation plan. Its enabled distribution criteria filters restrict which
 * invoice items a direct bill payment can reach. Its enabled invoice item orderings, ranked by
 * priority, decide the order those items are paid in.
 */
@PublishInGosu
public interface PaymentAllocationPlan extends PaymentAllocationPlanStubI {

  /**
   * Enables a distribution criterion filter of the given type on this plan. Enabled types are the
   * ones getDistributionFilters returns, and the apply methods use them.
   */
  public void addDistributionCriteriaFilter(DistributionFilterType filterType);

  /**
   * Remove the specified criterion filter from the plan
   * @param criterionFilter The filter to remove
   */
  public void removeDistributionCriteriaFilter(DistributionFilterType criterionFilter);

  /**
   * Returns all enabled distribution criteria for a PaymentAllocationPlan
   * @return a Set containing all enabled DistributionFilterTypes
   */
  public Set<DistributionFilterType> getDistributionFilters();

  /**
   * Returns the InvoiceItemOrderingTypes enabled on this plan
   * @return a Set of InvoiceItemOrderingTypes
   */
  public Set<InvoiceItemOrderingType> getInvoiceItemOrderings();

  /**
   * Update the supplied Restriction Builder to include restrictions based on
   * enabled DistributionFilters
   */
  public void applyDistributionCriteriaFilters(RestrictionBuilder<InvoiceItem> restrictionBuilder, DirectBillMoneyRcvd moneyReceived);


  /**
   * Update the supplied Restriction Builder to include restrictions based on
   * enabled DistributionFilters, ignoring the distribution limit portion of the filters.
   */
  public void applyDistributionCriteriaFiltersWithoutDistributionLimits(RestrictionBuilder<InvoiceItem> restrictionBuilder, DirectBillMoneyRcvd payment);

  /**
   * Combines the plan's enabled invoice item orderings into one Guava Ordering. It ranks invoice
   * items when allocating the given money received. Priority changes made through the increase and
   * decrease methods affect this result.
   */
  public Ordering<InvoiceItem> getCompoundedInvoiceItemAllocationOrdering(DirectBillMoneyRcvd moneyReceived);

  /**
   * Add an enabled {@link InvoiceItemOrderingType} to the plan
   *
   * @param invoiceItemOrderingType the ordering type
   */
  public void addInvoiceItemOrderingFor(InvoiceItemOrderingType invoiceItemOrderingType);

  /**
   * Reduces a selected InvoiceItemOrdering's priority
   *
   * @param invoiceItemOrderingType the type whose priority will be reduced
   */
  public void decreaseInvoiceItemOrderingPriority(@Nonnull InvoiceItemOrderingType invoiceItemOrderingType);

  /**
   * Increases a selected InvoiceItemOrdering's priority
   * @param invoiceItemOrderingType the type whose priority will be increased
   */
  public void increaseInvoiceItemOrderingPriority(@Nonnull InvoiceItemOrderingType invoiceItemOrderingType);

  /**
   * Remove the specified ordering from the plan
   *
   * @param invoiceItemOrderingType The ordering type to remove
   */
  public void removeInvoiceItemOrderingFor(InvoiceItemOrderingType invoiceItemOrderingType);

  /**
   * Finds and returns the InvoiceItemOrdering bean matching the {@link InvoiceItemOrderingType} selected
   *
   * @param invoiceItemOrderingType the requested {@link InvoiceItemOrderingType}
   * @return the corresponding {@link InvoiceItemOrdering}
   */
  public InvoiceItemOrdering getInvoiceItemOrderingFor(InvoiceItemOrderingType invoiceItemOrderingType);

  /**
   * Returns the DistributionCriterionFilter associated with the given distributionFilterType
   * @param distributionFilterType the specified DistributionFilterType for which to return the filter
   */
  public DistributionCriterionFilter getDistributionCriterionByFilter(DistributionFilterType distributionFilterType);

}
