/*
 * Defines the maximum-number-of-installments override contract: an entity type reference by name,
 * a cached column property for MaximumNumberOfInstallments built from that type, and its Integer
 * getter and setter.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.api.domain.invoice.PaymentPlanModifierMethods;
import gw.bc.invoice.entity.MaximumNumberOfInstallmentsOverride;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface MaximumNumberOfInstallmentsOverrideStubI extends PaymentPlanModifierMethods, PaymentPlanModifier {
   EntityTypeReference<MaximumNumberOfInstallmentsOverride> TYPE = new EntityIntrinsicTypeReference("entity.MaximumNumberOfInstallmentsOverride");
   /**
    * TYPE is declared first because interface constants initialise in textual order. The qualified
    * TYPE read here would be null if the lines were swapped.
    */
   EntityPropertyInfoReference<IColumnPropertyInfo> MAXIMUMNUMBEROFINSTALLMENTS_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(MaximumNumberOfInstallmentsOverrideStubI.TYPE, "MaximumNumberOfInstallments");

   Integer getMaximumNumberOfInstallments();

   void setMaximumNumberOfInstallments(Integer value);
}
