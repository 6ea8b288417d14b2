/*
 * Declares the PlcyBillingInstruction type reference and one cached property reference per field,
 * each built from TYPE with a cache class matching the field's kind: array, link, monetary amount,
 * column and typekey. PlcyBillingInstructionStub passes these references to the inherited
 * field-access methods. Public callers may read the deposit requirement's amount and currency
 * parts but not set them; those setters are declared in PlcyBillingInstructionInternalStubI.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.bc.invoice.entity.PaymentPlanModifier;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PlcyBillingInstructionStubI extends BillingInstruction
{
  EntityTypeReference<PlcyBillingInstruction> TYPE = new EntityIntrinsicTypeReference("entity.PlcyBillingInstruction");
  
  /**
   * An array property, so PlcyBillingInstructionStub changes it with addArrayElement and
   * removeArrayElement rather than through a setter.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> PAYMENTPLANMODIFIERS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "PaymentPlanModifiers");
  
  EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTPLAN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PaymentPlan");
  
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> DEPOSITREQUIREMENT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "DepositRequirement");
  
  /**
   * The amount part is a plain column and the currency part below is a typekey, matching the
   * BigDecimal and Currency types their accessors cast to.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> DEPOSITREQUIREMENT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DepositRequirement_amt");
  
  EntityPropertyInfoReference<ITypekeyPropertyInfo> DEPOSITREQUIREMENT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "DepositRequirement_cur");
  
  public PaymentPlanModifier[] getPaymentPlanModifiers();
  
  public void addToPaymentPlanModifiers(final PaymentPlanModifier value);
  
  public void removeFromPaymentPlanModifiers(final PaymentPlanModifier value);
  
  public gw.pl.currency.MonetaryAmount getDepositRequirement();
  
  public void setDepositRequirement(final gw.pl.currency.MonetaryAmount value);
  
  /**
   * Read-only here; setDepositRequirement_amt is declared only in the internal interface.
   */
  public java.math.BigDecimal getDepositRequirement_amt();
  
  public gw.pl.currency.typekey.Currency getDepositRequirement_cur();
}
