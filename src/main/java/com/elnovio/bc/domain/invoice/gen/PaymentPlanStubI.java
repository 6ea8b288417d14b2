/*
 * Declares the property surface of the PaymentPlan entity. It holds a type reference, one static
 * reference for each persistent property, and the accessors that read and write those properties.
 * Each property reference is built from the shared TYPE reference plus the property's name, so all
 * of them point into the metadata of this one entity type. Implementing classes resolve these
 * references when they read or write a field, as the return-premium stub classes in this package
 * do with their own constants. Beyond its own properties, the interface takes on the contracts of
 * an in-currency-silo entity and of a plan.
 */
package com.elnovio.bc.domain.invoice.gen;

import gw.bc.invoice.entity.PaymentPlan;

/**
 * Joins the plan contract with the in-currency-silo contract. The Currency property reference at
 * the end of the constants has no accessor declared in this interface.
 */
public interface PaymentPlanStubI extends gw.bc.accounting.entity.InCurrencySilo, gw.bc.plan.entity.Plan {

/**
 * TYPE must stay above every property constant. Interface fields are initialized in textual order,
 * and each constant below passes PaymentPlanStubI.TYPE to its cache, so moving TYPE lower would
 * hand those caches null. The reference is identified only by the entity name in this string.
 */
public static final gw.pl.persistence.type.EntityTypeReference<PaymentPlan> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.PaymentPlan");

/**
 * Each constant wraps TYPE and a property name in a cache whose class matches the property kind:
 * column, typekey, monetary amount or array. The raw cast to EntityPropertyInfoReference means the
 * compiler does not check that the cache class agrees with the declared info type. Keeping the two
 * in step is up to whoever edits these lines.
 */
public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> USERVISIBLE_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "UserVisible");

/**
 * Typekey-valued properties such as Periodicity use the typekey cache, and their accessors below
 * return the matching typekey class rather than a plain column value.
 */
public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> PERIODICITY_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "Periodicity");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> DAYSBEFOREPOLICYEXPIRATIONFORINVOICINGBLACKOUT_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "DaysBeforePolicyExpirationForInvoicingBlackout");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> INVOICINGBLACKOUTTYPE_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "InvoicingBlackoutType");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> INVOICEITEMPLACEMENTCUTOFFTYPE_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "InvoiceItemPlacementCutoffType");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> REPORTING_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "Reporting");

/**
 * InstallmentFee is described three ways, each with its own reference: as a whole monetary amount
 * here, and through its amount column and currency typekey in the next two constants.
 */
public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> INSTALLMENTFEE_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "InstallmentFee");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> INSTALLMENTFEE_AMT_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "InstallmentFee_amt");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> INSTALLMENTFEE_CUR_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "InstallmentFee_cur");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> SKIPFEEFORDOWNPAYMENT_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "SkipFeeForDownPayment");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> DOWNPAYMENTPERCENT_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "DownPaymentPercent");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> MAXIMUMNUMBEROFINSTALLMENTS_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "MaximumNumberOfInstallments");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> DOWNPAYMENTAFTER_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "DownPaymentAfter");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> DAYSFROMREFERENCEDATETODOWNPAYMENT_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "DaysFromReferenceDateToDownPayment");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> FIRSTINSTALLMENTAFTER_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "FirstInstallmentAfter");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> DAYSFROMREFERENCEDATETOFIRSTINSTALLMENT_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "DaysFromReferenceDateToFirstInstallment");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> ONETIMECHARGEAFTER_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "OneTimeChargeAfter");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> DAYSFROMREFERENCEDATETOONETIMECHARGE_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "DaysFromReferenceDateToOneTimeCharge");

/**
 * ChargeSlicingModifiers is an array property. This interface offers no accessor for the whole
 * array, only the keyed lookup declared last.
 */
public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> CHARGESLICINGMODIFIERS_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ArrayPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "ChargeSlicingModifiers");

/**
 * No getter or setter for Currency is declared here, so within this interface its value is
 * reachable only through this reference.
 */
public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> CURRENCY_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            PaymentPlanStubI.TYPE,
            "Currency");


/**
 * Boolean-valued properties use a boxed Boolean with an is prefix, so null is a representable
 * value and callers that unbox must handle it. The same holds for the Integer and BigDecimal
 * properties below.
 */
java.lang.Boolean isUserVisible();

void setUserVisible(java.lang.Boolean value);

gw.bc.system.typekey.Periodicity getPeriodicity();

void setPeriodicity(gw.bc.system.typekey.Periodicity value);

java.lang.Integer getDaysBeforePolicyExpirationForInvoicingBlackout();

void setDaysBeforePolicyExpirationForInvoicingBlackout(java.lang.Integer value);

gw.bc.payment.typekey.InvoicingBlackoutType getInvoicingBlackoutType();

void setInvoicingBlackoutType(gw.bc.payment.typekey.InvoicingBlackoutType value);

gw.bc.payment.typekey.InvoiceItemPlacementCutoffType getInvoiceItemPlacementCutoffType();

void setInvoiceItemPlacementCutoffType(gw.bc.payment.typekey.InvoiceItemPlacementCutoffType value);

java.lang.Boolean isReporting();

void setReporting(java.lang.Boolean value);

gw.pl.currency.MonetaryAmount getInstallmentFee();

void setInstallmentFee(gw.pl.currency.MonetaryAmount value);

/**
 * Only getters are declared for the amount and currency parts of the fee. Within this interface
 * the fee is written as a whole through setInstallmentFee.
 */
java.math.BigDecimal getInstallmentFee_amt();

gw.pl.currency.typekey.Currency getInstallmentFee_cur();

java.lang.Boolean isSkipFeeForDownPayment();

void setSkipFeeForDownPayment(java.lang.Boolean value);

/**
 * Nothing in this interface constrains the range or scale of DownPaymentPercent.
 */
java.math.BigDecimal getDownPaymentPercent();

void setDownPaymentPercent(java.math.BigDecimal value);

java.lang.Integer getMaximumNumberOfInstallments();

void setMaximumNumberOfInstallments(java.lang.Integer value);

/**
 * The down payment, first installment and one-time charge each have a PaymentScheduledAfter
 * typekey followed by an Integer day count with a matching name. All three schedules therefore
 * share one typekey type and one shape of settings.
 */
gw.bc.payment.typekey.PaymentScheduledAfter getDownPaymentAfter();

void setDownPaymentAfter(gw.bc.payment.typekey.PaymentScheduledAfter value);

java.lang.Integer getDaysFromReferenceDateToDownPayment();

void setDaysFromReferenceDateToDownPayment(java.lang.Integer value);

gw.bc.payment.typekey.PaymentScheduledAfter getFirstInstallmentAfter();

void setFirstInstallmentAfter(gw.bc.payment.typekey.PaymentScheduledAfter value);

java.lang.Integer getDaysFromReferenceDateToFirstInstallment();

void setDaysFromReferenceDateToFirstInstallment(java.lang.Integer value);

gw.bc.payment.typekey.PaymentScheduledAfter getOneTimeChargeAfter();

void setOneTimeChargeAfter(gw.bc.payment.typekey.PaymentScheduledAfter value);

java.lang.Integer getDaysFromReferenceDateToOneTimeCharge();

void setDaysFromReferenceDateToOneTimeCharge(java.lang.Integer value);

/**
 * Returns a single ChargeSlicingModifier rather than the array. The element comes back through the
 * associative-array helper the caller passes in, and the method name ties the selection to a
 * billing instruction type.
 */
gw.bc.invoice.entity.ChargeSlicingModifier getChargeSlicingModifiersByBillingInstructionType(com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo helper);

}
