package gw.bc.payment;

import gw.api.restriction.RestrictionBuilder;
import gw.bc.account.typekey.DistributionFilterType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.system.util.LinkedImplementation;

/**
 * Interface for a class which filters invoice items for restriction for eligibility to be distributed to
 */
public interface DistributionFilterCriterion extends LinkedImplementation<DistributionFilterType> {

  /**
   * Adds conditions to the builder that limit which invoice items can take a distribution from the
   * money received.
   */
  void restrict(RestrictionBuilder<InvoiceItem> builder, DirectBillMoneyRcvd mr);
}
