/*
 * Declares the ItemState contract: an entity type reference looked up by name, one dynamic
 * property reference per stored field, and the getters. Each money value gets three references: a
 * MonetaryAmountDynPropertyInfo for the whole value, a ColumnDynPropertyInfo for the amount and a
 * TypekeyDynPropertyInfo for the currency. LineItemNumber gets one column reference. These
 * references carry no entity type; implementations bind them per call through get(type).
 * LineItemNumber is the only field with a setter declared in this interface.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.MonetaryAmountDynPropertyInfo;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;

import gw.bc.invoice.entity.ItemState;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface ItemStateStubI extends Bean {
   /**
    * The entity type is referenced by its string name rather than by a class literal, so a
    * misspelled name surfaces only when the reference is used.
    */
   EntityTypeReference<ItemState> TYPE = new EntityIntrinsicTypeReference("entity.ItemState");
   /**
    * Each constructor takes two names. The result is cast to the raw
    * DynamicEntityPropertyInfoReference type, so the generic parameter on the left is not checked
    * by the compiler.
    */
   DynamicEntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYPAIDCOMMISSION_DYNPROP = (DynamicEntityPropertyInfoReference)new MonetaryAmountDynPropertyInfo("PrimaryPaidCommission", "PrimaryPaidCommission");
   /**
    * For every _amt reference, the second name is the whole money property's name rather than its
    * own _amt name. Keep that pairing when adding a money field.
    */
   DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYPAIDCOMMISSION_AMT_DYNPROP = (DynamicEntityPropertyInfoReference)new ColumnDynPropertyInfo("PrimaryPaidCommission_amt", "PrimaryPaidCommission");
   /**
    * Currency references repeat their own _cur name as the second argument.
    */
   DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYPAIDCOMMISSION_CUR_DYNPROP = (DynamicEntityPropertyInfoReference)new TypekeyDynPropertyInfo("PrimaryPaidCommission_cur", "PrimaryPaidCommission_cur");
   DynamicEntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYCMSNPAYABLEAMOUNT_DYNPROP = (DynamicEntityPropertyInfoReference)new MonetaryAmountDynPropertyInfo("PrimaryCmsnPayableAmount", "PrimaryCmsnPayableAmount");
   DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYCMSNPAYABLEAMOUNT_AMT_DYNPROP = (DynamicEntityPropertyInfoReference)new ColumnDynPropertyInfo("PrimaryCmsnPayableAmount_amt", "PrimaryCmsnPayableAmount");
   DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYCMSNPAYABLEAMOUNT_CUR_DYNPROP = (DynamicEntityPropertyInfoReference)new TypekeyDynPropertyInfo("PrimaryCmsnPayableAmount_cur", "PrimaryCmsnPayableAmount_cur");
   DynamicEntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYCOMMISSIONAMOUNT_DYNPROP = (DynamicEntityPropertyInfoReference)new MonetaryAmountDynPropertyInfo("PrimaryCommissionAmount", "PrimaryCommissionAmount");
   DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYCOMMISSIONAMOUNT_AMT_DYNPROP = (DynamicEntityPropertyInfoReference)new ColumnDynPropertyInfo("PrimaryCommissionAmount_amt", "PrimaryCommissionAmount");
   DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYCOMMISSIONAMOUNT_CUR_DYNPROP = (DynamicEntityPropertyInfoReference)new TypekeyDynPropertyInfo("PrimaryCommissionAmount_cur", "PrimaryCommissionAmount_cur");
   DynamicEntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYWRITTENOFFCOMMISSION_DYNPROP = (DynamicEntityPropertyInfoReference)new MonetaryAmountDynPropertyInfo("PrimaryWrittenOffCommission", "PrimaryWrittenOffCommission");
   DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYWRITTENOFFCOMMISSION_AMT_DYNPROP = (DynamicEntityPropertyInfoReference)new ColumnDynPropertyInfo("PrimaryWrittenOffCommission_amt", "PrimaryWrittenOffCommission");
   /**
    * Unlike the other currency references, this one's second name is not the first repeated. Both
    * strings must be kept exactly as written.
    */
   DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYWRITTENOFFCOMMISSION_CUR_DYNPROP = (DynamicEntityPropertyInfoReference)new TypekeyDynPropertyInfo("PrimaryWrittenOffCommission_cur", "PrimaryWrittenOffCmsn_cur");
   DynamicEntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PROMISEDCOMMISSION_DYNPROP = (DynamicEntityPropertyInfoReference)new MonetaryAmountDynPropertyInfo("PromisedCommission", "PromisedCommission");
   DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PROMISEDCOMMISSION_AMT_DYNPROP = (DynamicEntityPropertyInfoReference)new ColumnDynPropertyInfo("PromisedCommission_amt", "PromisedCommission");
   DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> PROMISEDCOMMISSION_CUR_DYNPROP = (DynamicEntityPropertyInfoReference)new TypekeyDynPropertyInfo("PromisedCommission_cur", "PromisedCommission_cur");
   DynamicEntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PROMISEDANDPAIDAMOUNT_DYNPROP = (DynamicEntityPropertyInfoReference)new MonetaryAmountDynPropertyInfo("PromisedAndPaidAmount", "PromisedAndPaidAmount");
   DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PROMISEDANDPAIDAMOUNT_AMT_DYNPROP = (DynamicEntityPropertyInfoReference)new ColumnDynPropertyInfo("PromisedAndPaidAmount_amt", "PromisedAndPaidAmount");
   DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> PROMISEDANDPAIDAMOUNT_CUR_DYNPROP = (DynamicEntityPropertyInfoReference)new TypekeyDynPropertyInfo("PromisedAndPaidAmount_cur", "PromisedAndPaidAmount_cur");
   /**
    * LineItemNumber uses a plain column reference with the same name twice, matching its Integer
    * accessors.
    */
   DynamicEntityPropertyInfoReference<IColumnPropertyInfo> LINEITEMNUMBER_DYNPROP = (DynamicEntityPropertyInfoReference)new ColumnDynPropertyInfo("LineItemNumber", "LineItemNumber");

   /**
    * The money getters come in whole, _amt and _cur triples, in the same order as the references
    * above.
    */
   MonetaryAmount getPrimaryPaidCommission();

   BigDecimal getPrimaryPaidCommission_amt();

   Currency getPrimaryPaidCommission_cur();

   MonetaryAmount getPrimaryCmsnPayableAmount();

   BigDecimal getPrimaryCmsnPayableAmount_amt();

   Currency getPrimaryCmsnPayableAmount_cur();

   MonetaryAmount getPrimaryCommissionAmount();

   BigDecimal getPrimaryCommissionAmount_amt();

   Currency getPrimaryCommissionAmount_cur();

   MonetaryAmount getPrimaryWrittenOffCommission();

   BigDecimal getPrimaryWrittenOffCommission_amt();

   Currency getPrimaryWrittenOffCommission_cur();

   MonetaryAmount getPromisedCommission();

   BigDecimal getPromisedCommission_amt();

   Currency getPromisedCommission_cur();

   MonetaryAmount getPromisedAndPaidAmount();

   BigDecimal getPromisedAndPaidAmount_amt();

   Currency getPromisedAndPaidAmount_cur();

   /**
    * This getter and the setter below are the only accessor pair for a non-money field.
    */
   Integer getLineItemNumber();

   void setLineItemNumber(Integer value);
}
