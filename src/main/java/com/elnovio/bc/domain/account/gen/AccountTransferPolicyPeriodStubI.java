/*
 * Declares the type handle, property references and public accessors for the
 * AccountTransferPolicyPeriod entity, which ties one AccountTransfer to one PolicyPeriod and
 * carries a Transfer flag. TYPE names the entity by its string name. Each *_PROP constant wraps
 * TYPE and a property name in a cache object, and the stub class calls that object's get() on
 * every field access. Column and link properties use different cache classes, matching the
 * IColumnPropertyInfo or ILinkPropertyInfo type argument.
 */
package com.elnovio.bc.domain.account.gen;

public interface AccountTransferPolicyPeriodStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Versionable
{

/**
 * TYPE must stay above every property constant, since each passes it to its cache constructor;
 * moving it below them would be an illegal forward reference in a static initializer.
 */
final static gw.pl.persistence.type.EntityTypeReference<gw.bc.account.entity.AccountTransferPolicyPeriod> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.account.entity.AccountTransferPolicyPeriod>("entity.AccountTransferPolicyPeriod");


////////////////// Property references: ////////////////////////////////////////////////////////////////////////////////

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> TRANSFER_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AccountTransferPolicyPeriod>(TYPE, "Transfer");

/**
 * Cast through the raw EntityPropertyInfoReference type because LinkPropertyInfoCache is
 * parameterised by the entity, not by the property-info type; the unchecked conversion lets it
 * stand as a reference to ILinkPropertyInfo.
 */
final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> ACCOUNTTRANSFER_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.bc.account.entity.AccountTransferPolicyPeriod>(TYPE, "AccountTransfer");

/**
 * The name string must match the entity's property name, because getPolicyPeriod,
 * getPolicyPeriodID and both PolicyPeriod setters all resolve through this one reference.
 */
final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> POLICYPERIOD_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.bc.account.entity.AccountTransferPolicyPeriod>(TYPE, "PolicyPeriod");

/**
 * BeanVersion, ID and PublicID have references here, but this interface declares no accessor for
 * any of them.
 */
final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AccountTransferPolicyPeriod>(TYPE, "BeanVersion");

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AccountTransferPolicyPeriod>(TYPE, "ID");

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AccountTransferPolicyPeriod>(TYPE, "PublicID");

////////////////// Bean methods: ////////////////////////////////////////////////////////////////////////////////

  /**
   * Gets Transfer
   */
  public java.lang.Boolean isTransfer();
  /**
   * Sets Transfer
   */
  public void setTransfer(java.lang.Boolean value);

  /**
   *  The AccountTransfer to which this policy period transfer belongs.
   */
  public gw.bc.account.entity.AccountTransfer getAccountTransfer();

  /**
   *  The AccountTransfer to which this policy period transfer belongs.
   */
  public void setAccountTransfer(gw.bc.account.entity.AccountTransfer value);

  /**
   * The policy period that is transferred.
   */
  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod();

  /**
   * The policy period that is transferred.
   */
  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value);
}
