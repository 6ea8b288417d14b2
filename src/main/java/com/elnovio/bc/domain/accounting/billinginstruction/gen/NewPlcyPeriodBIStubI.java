/*
 * Declares the NewPlcyPeriodBI entity type and metadata handles for five of its properties: one
 * array, three links and one column. Only read access is public for the prior and new policy
 * period links, whose setters live on the internal interface. The payment plan and offer number
 * get public setters, and the producer codes array gets add and remove methods instead of a
 * setter.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface NewPlcyPeriodBIStubI extends PlcyBillingInstruction
{
  /**
   * Stays first among the constants because each handle below is built from TYPE, and interface
   * constants initialize in textual order.
   */
  final public static EntityTypeReference<NewPlcyPeriodBI> TYPE = new EntityIntrinsicTypeReference("entity.NewPlcyPeriodBI");
  /**
   * Built with ArrayPropertyInfoCache, and the stub passes it to addArrayElement and
   * removeArrayElement as well as to getFieldValue.
   */
  final public static EntityPropertyInfoReference<IArrayPropertyInfo> PRODUCERCODES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "ProducerCodes");
  final public static EntityPropertyInfoReference<ILinkPropertyInfo> PRIORPOLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PriorPolicyPeriod");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> OFFERNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "OfferNumber");
  final public static EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPAYMENTPLAN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyPaymentPlan");
  final public static EntityPropertyInfoReference<ILinkPropertyInfo> NEWPOLICYPERIOD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "NewPolicyPeriod");

  public gw.bc.account.entity.ProducerCodeRoleEntry[] getProducerCodes();

  public void addToProducerCodes(gw.bc.account.entity.ProducerCodeRoleEntry value);

  public void removeFromProducerCodes(gw.bc.account.entity.ProducerCodeRoleEntry value);

  /**
   * No setter is declared beside this getter; writes go through NewPlcyPeriodBIInternalStubI.
   */
  public gw.bc.account.entity.PolicyPeriod getPriorPolicyPeriod();

  public String getOfferNumber();

  public void setOfferNumber(String value);

  public gw.bc.invoice.entity.PaymentPlan getPolicyPaymentPlan();

  public void setPolicyPaymentPlan(gw.bc.invoice.entity.PaymentPlan value);

  public gw.bc.account.entity.PolicyPeriod getNewPolicyPeriod();
}
