/*
 * Adds the internal operations for the payment allocation plan's two child arrays. For each array
 * it declares a whole-array getter, adding and removing a single element, and lookup of one
 * element by an associative-array property key. PaymentAllocationPlanStub implements all of them;
 * only the two lookups are also declared in the public interface.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.bc.domain.plan.impl.PlanInternal;

import gw.bc.account.entity.DistributionCriterionFilter;
import gw.bc.billing.entity.InvoiceItemOrdering;

public interface PaymentAllocationPlanInternalStubI
      extends PaymentAllocationPlanStubI,NotInCurrencySiloInternal,PlanInternal  
{
  DistributionCriterionFilter[] getDistributionCriteria() ;
  
  void addToDistributionCriteria(DistributionCriterionFilter param0); 
  
  void removeFromDistributionCriteria(DistributionCriterionFilter param0); 
  
  DistributionCriterionFilter getDistributionCriteriaByDistributionFilterType(com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo param0); 
  
  InvoiceItemOrdering[] getInvoiceItemOrdering() ;
  
  void addToInvoiceItemOrdering(InvoiceItemOrdering param0); 
  
  void removeFromInvoiceItemOrdering(InvoiceItemOrdering param0); 
  
  InvoiceItemOrdering getInvoiceItemOrderingByInvoiceItemOrderingType(com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo param0); 

  
  
}
