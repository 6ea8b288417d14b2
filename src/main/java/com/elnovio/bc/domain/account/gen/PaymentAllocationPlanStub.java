/*
 * Implements the payment allocation plan's array properties on top of PlanImpl.
 * DistributionCriteria and InvoiceItemOrdering are each read whole with getFieldValue, changed one
 * element at a time with addArrayElement and removeArrayElement, and searched by key with
 * getAssociativeArrayValue.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.plan.impl.PlanImpl;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.account.entity.DistributionCriterionFilter;
import gw.bc.billing.entity.InvoiceItemOrdering;

public abstract class PaymentAllocationPlanStub
    extends PlanImpl
    implements PaymentAllocationPlanInternalStubI      
{
  public DistributionCriterionFilter[] getDistributionCriteria() 
  {
    return (DistributionCriterionFilter[]) (DistributionCriterionFilter[]) getFieldValue(DISTRIBUTIONCRITERIA_PROP.get());
  }
  
  public void addToDistributionCriteria(DistributionCriterionFilter value) 
  {
    this.addArrayElement(DISTRIBUTIONCRITERIA_PROP.get(), value);
  }
  
  public void removeFromDistributionCriteria(DistributionCriterionFilter value)
  {
    this.removeArrayElement(DISTRIBUTIONCRITERIA_PROP.get(), value);
  }
  
  /**
   * The lookup never uses DISTRIBUTIONCRITERIA_PROP. It hands filterCode straight to
   * getAssociativeArrayValue and casts the result, so a key that resolves to anything other than a
   * DistributionCriterionFilter throws ClassCastException.
   */
  public DistributionCriterionFilter getDistributionCriteriaByDistributionFilterType(IAssociativeArrayPropertyInfo filterCode) {
    return (DistributionCriterionFilter) getAssociativeArrayValue(filterCode);
  };   
  
  
  
  public InvoiceItemOrdering[] getInvoiceItemOrdering() 
  {
    return (InvoiceItemOrdering[]) (InvoiceItemOrdering[]) getFieldValue(INVOICEITEMORDERING_PROP.get());
  }
  
  public void addToInvoiceItemOrdering(InvoiceItemOrdering value) 
  {
    this.addArrayElement(INVOICEITEMORDERING_PROP.get(), value);
  }
  
  public void removeFromInvoiceItemOrdering(InvoiceItemOrdering value)
  {
    this.removeArrayElement(INVOICEITEMORDERING_PROP.get(), value);
  }
  
  /**
   * Works like the distribution-criteria lookup, but is keyed by orderCode and casts the result to
   * InvoiceItemOrdering.
   */
  public InvoiceItemOrdering getInvoiceItemOrderingByInvoiceItemOrderingType(IAssociativeArrayPropertyInfo orderCode) {
    return (InvoiceItemOrdering) getAssociativeArrayValue(orderCode);
  };   
  
  

 }
