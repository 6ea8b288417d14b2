/*
 * Declares an internal plugin that supplies four collections of pluggable implementations: return
 * premium scheme predicates, return premium allocation strategies, distribution filter criteria
 * and payment allocation orderings. Each accessor takes no arguments, so the implementation alone
 * decides which instances it registers.
 */
package gw.bc.system.util;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.web.payment.ReturnPremiumAllocationStrategy;
import gw.bc.invoice.ReturnPremiumSchemeIdentificationPredicate;
import gw.bc.payment.DistributionFilterCriterion;
import gw.bc.payment.InvoiceItemAllocationOrdering;
import gw.lang.PublishInGosu;

import java.util.Collection;

@PublishInGosu
public interface LinkedImplementationLoader extends InternalPlugin {

  public Collection<ReturnPremiumSchemeIdentificationPredicate>
      returnPremiumSchemeIdentificationPredicates();
      
  public Collection<ReturnPremiumAllocationStrategy>
      returnPremiumAllocationStrategies();

  public Collection<DistributionFilterCriterion>
      returnDistributionFilterCriteria();     
      
  public Collection<InvoiceItemAllocationOrdering>
      returnPaymentAllocationOrderings();        
}
