/*
 * Declares the public contract of the ReturnPremiumHandlingScheme entity. It holds a type
 * reference, a property reference for each persistent property including the BeanVersion, ID and
 * PublicID columns, and accessors for the remaining properties. Callers typed against this
 * interface can change the start date option, allocation timing, allocation method and excess
 * treatment. They can only read the condition, priority and owning plan, whose setters the
 * internal interface in this package adds. The stub class resolves these same constants whenever
 * it reads or writes a field.
 */
package com.elnovio.bc.domain.invoice.gen;

import gw.bc.invoice.entity.ReturnPremiumHandlingScheme;

/**
 * Declares the scheme both not in a currency silo and versionable. Unlike the payment plan, it
 * carries no currency property reference.
 */
public interface ReturnPremiumHandlingSchemeStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Versionable {

/**
 * As in the other interfaces here, TYPE has to come before the property constants, because they
 * read it during interface initialization in textual order.
 */
public static final gw.pl.persistence.type.EntityTypeReference<ReturnPremiumHandlingScheme> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.ReturnPremiumHandlingScheme");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> HANDLINGCONDITION_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            ReturnPremiumHandlingSchemeStubI.TYPE,
            "HandlingCondition");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> STARTDATEOPTION_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            ReturnPremiumHandlingSchemeStubI.TYPE,
            "StartDateOption");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> ALLOCATETIMING_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            ReturnPremiumHandlingSchemeStubI.TYPE,
            "AllocateTiming");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> ALLOCATEMETHOD_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            ReturnPremiumHandlingSchemeStubI.TYPE,
            "AllocateMethod");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> EXCESSTREATMENT_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
            ReturnPremiumHandlingSchemeStubI.TYPE,
            "ExcessTreatment");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PRIORITY_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            ReturnPremiumHandlingSchemeStubI.TYPE,
            "Priority");

/**
 * ReturnPremiumPlan is a link property and so uses the link cache. The stub reads it both as the
 * linked entity and as its raw key through this one reference.
 */
public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> RETURNPREMIUMPLAN_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(
            ReturnPremiumHandlingSchemeStubI.TYPE,
            "ReturnPremiumPlan");

/**
 * BeanVersion, ID and PublicID have references but no accessors in this interface, so code that
 * needs their values goes through these constants.
 */
public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            ReturnPremiumHandlingSchemeStubI.TYPE,
            "BeanVersion");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            ReturnPremiumHandlingSchemeStubI.TYPE,
            "ID");

public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
            ReturnPremiumHandlingSchemeStubI.TYPE,
            "PublicID");


/**
 * Read-only at this level; the matching setter is declared on the internal interface.
 */
gw.bc.invoice.typekey.ReturnPremiumHandlingCondition getHandlingCondition();

gw.bc.invoice.typekey.ReturnPremiumStartDateOption getStartDateOption();

void setStartDateOption(gw.bc.invoice.typekey.ReturnPremiumStartDateOption value);

gw.bc.invoice.typekey.ReturnPremiumAllocateTiming getAllocateTiming();

void setAllocateTiming(gw.bc.invoice.typekey.ReturnPremiumAllocateTiming value);

gw.bc.invoice.typekey.ReturnPremiumAllocateMethod getAllocateMethod();

void setAllocateMethod(gw.bc.invoice.typekey.ReturnPremiumAllocateMethod value);

gw.bc.invoice.typekey.ReturnPremiumExcessTreatment getExcessTreatment();

void setExcessTreatment(gw.bc.invoice.typekey.ReturnPremiumExcessTreatment value);

/**
 * Priority and the owning plan are likewise read-only here, and only callers holding the internal
 * interface can set them.
 */
java.lang.Integer getPriority();

gw.bc.invoice.entity.ReturnPremiumPlan getReturnPremiumPlan();

}
