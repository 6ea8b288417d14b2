/*
 * Answers the four LinkedImplementationLoader queries by passing each one to the static all() of
 * the class that defines those implementations. Each of the all() methods shown here builds a new
 * list on every call.
 */
package gw.bc.system.util;

import gw.api.web.payment.ReturnPremiumAllocationStrategies;
import gw.api.web.payment.ReturnPremiumAllocationStrategy;
import gw.bc.invoice.BillingInstructionReturnPremiumHandlingCondition;
import gw.bc.invoice.ReturnPremiumSchemeIdentificationPredicate;
import gw.bc.payment.DistributionFilterCriterion;
import gw.bc.payment.InvoiceItemAllocationOrdering;
import gw.payment.DistributionFilterCriteria;
import gw.payment.InvoiceItemAllocationOrderings;

import java.util.Collection;

/**
 * Default LinkedImplementationLoader: hands the registry the application's own implementation for
 * every typecode of the four linked typelists.
 */
public class LinkedImplementationLoaderImpl implements LinkedImplementationLoader {

  @Override
  public Collection<ReturnPremiumSchemeIdentificationPredicate> returnPremiumSchemeIdentificationPredicates() {
    // The returned predicates start with the OTHER catch-all, followed by one billing instruction
    // match per remaining handling condition.
    return BillingInstructionReturnPremiumHandlingCondition.all();
  }

  @Override
  public Collection<ReturnPremiumAllocationStrategy> returnPremiumAllocationStrategies() {
    return ReturnPremiumAllocationStrategies.all();
  }

  @Override
  public Collection<DistributionFilterCriterion> returnDistributionFilterCriteria() {
    // Despite the method's name, these are the payment distribution filters of
    // DistributionFilterCriteria, not return premium objects.
    return DistributionFilterCriteria.all();
  }

  @Override
  public Collection<InvoiceItemAllocationOrdering> returnPaymentAllocationOrderings() {
    return InvoiceItemAllocationOrderings.all();
  }
}
