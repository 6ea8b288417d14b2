/*
 * Names the payment allocation plan entity type and the two array property handles its stub
 * resolves with get(). It also makes the two keyed lookups public, while the whole-array getters
 * and add and remove stay in PaymentAllocationPlanInternalStubI.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.account.entity.DistributionCriterionFilter;
import gw.bc.account.entity.PaymentAllocationPlan;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.billing.entity.InvoiceItemOrdering;
import gw.bc.plan.entity.Plan;
import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PaymentAllocationPlanStubI
      extends NotInCurrencySilo,Plan  
{
   /**
    * Type Reference
    */
   public static final EntityTypeReference<PaymentAllocationPlan> TYPE = new EntityIntrinsicTypeReference("entity.PaymentAllocationPlan");  
   
   /**
    * Property Infos
    */
   public static final EntityPropertyInfoReference<IArrayPropertyInfo> DISTRIBUTIONCRITERIA_PROP = new ArrayPropertyInfoCache(TYPE,"DistributionCriteria");
   /**
    * Both handles are ArrayPropertyInfoCache instances built from TYPE and a name, so the name
    * string selects which array the stub's getFieldValue, addArrayElement and removeArrayElement
    * calls operate on.
    */
   public static final EntityPropertyInfoReference<IArrayPropertyInfo> INVOICEITEMORDERING_PROP = new ArrayPropertyInfoCache(TYPE,"InvoiceItemOrdering");

   /**
    * Property Methods
    */


   DistributionCriterionFilter getDistributionCriteriaByDistributionFilterType(com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo param0); 
   InvoiceItemOrdering getInvoiceItemOrderingByInvoiceItemOrderingType(com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo param0); 

}
