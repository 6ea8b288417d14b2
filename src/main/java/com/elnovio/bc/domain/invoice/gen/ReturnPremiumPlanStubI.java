/*
 * Declares the public contract of the ReturnPremiumPlan entity. It holds its type reference,
 * references for the charge qualification, list-bill excess treatment and handling-scheme array
 * properties, and their accessors. The array is exposed read-only here, and the internal interface
 * adds the add and remove operations that the stub implements.
 */
package com.elnovio.bc.domain.invoice.gen;

import gw.bc.invoice.entity.ReturnPremiumPlan;

/**
 * Unlike the payment plan, this plan is declared not in a currency silo and declares no currency
 * property reference.
 */
public interface ReturnPremiumPlanStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.bc.plan.entity.Plan {

/**
 * TYPE stays first because the three property constants read it while the interface initializes in
 * textual order.
 */
public static final gw.pl.persistence.type.EntityTypeReference<ReturnPremiumPlan> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.ReturnPremiumPlan");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> CHARGEQUALIFICATION_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            ReturnPremiumPlanStubI.TYPE,
            "ChargeQualification");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> LISTBILLACCOUNTEXCESSTREATMENT_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            ReturnPremiumPlanStubI.TYPE,
            "ListBillAccountExcessTreatment");

/**
 * Uses an array cache rather than a column or typekey cache, matching the array-typed getter
 * declared below.
 */
public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> RETURNPREMIUMHANDLINGSCHEMES_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ArrayPropertyInfoCache(
            ReturnPremiumPlanStubI.TYPE,
            "ReturnPremiumHandlingSchemes");


gw.bc.billing.typekey.ReturnPremiumChargeQualification getChargeQualification();

void setChargeQualification(gw.bc.billing.typekey.ReturnPremiumChargeQualification value);

gw.bc.billing.typekey.ListBillAccountExcess getListBillAccountExcessTreatment();

void setListBillAccountExcessTreatment(gw.bc.billing.typekey.ListBillAccountExcess value);

gw.bc.invoice.entity.ReturnPremiumHandlingScheme[] getReturnPremiumHandlingSchemes();

}
