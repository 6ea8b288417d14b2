/*
 * Declares the entity type handle, property references and public accessors for AccountTransfer,
 * which moves charges from FromAccount to ToAccount and holds a list of
 * AccountTransferPolicyPeriod rows. The references are shared constants, and AccountTransferStub
 * passes each one's get() to the proxy superclass on every read or write. The public contract
 * exposes the PolicyPeriods array only for reading, while the add and remove methods are defined
 * on the stub class.
 */
package com.elnovio.bc.domain.account.gen;

public interface AccountTransferStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Versionable
{

/**
 * Every property constant below passes TYPE to its cache, so it must stay first; declared later,
 * it would be an illegal forward reference.
 */
final static gw.pl.persistence.type.EntityTypeReference<gw.bc.account.entity.AccountTransfer> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.account.entity.AccountTransfer>("entity.AccountTransfer");


////////////////// Property references: ////////////////////////////////////////////////////////////////////////////////

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> FROMACCOUNT_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.bc.account.entity.AccountTransfer>(TYPE, "FromAccount");

/**
 * ToAccount is a link like FromAccount, so the stub offers both an Account getter and a raw key
 * getter for it.
 */
final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> TOACCOUNT_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.bc.account.entity.AccountTransfer>(TYPE, "ToAccount");

/**
 * Uses ArrayPropertyInfoCache, typed to IArrayPropertyInfo. The stub reads the whole array with
 * getFieldValue and changes it only through addArrayElement and removeArrayElement.
 */
final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> POLICYPERIODS_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ArrayPropertyInfoCache<gw.bc.account.entity.AccountTransfer>(TYPE, "PolicyPeriods");

/**
 * BeanVersion, ID and PublicID get references here, but this interface declares no accessor for
 * any of them.
 */
final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AccountTransfer>(TYPE, "BeanVersion");

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AccountTransfer>(TYPE, "ID");

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AccountTransfer>(TYPE, "PublicID");

////////////////// Bean methods: ////////////////////////////////////////////////////////////////////////////////

  /**
   * The account from (or by) which charges are transferred
   */
  public gw.bc.account.entity.Account getFromAccount();

  /**
   * The account from (or by) which charges are transferred
   */
  public void setFromAccount(gw.bc.account.entity.Account value);

  /**
   * The account to which charges are transferred (from this other account)
   */
  public gw.bc.account.entity.Account getToAccount();

  /**
   * The account to which charges are transferred (from this other account)
   */
  public void setToAccount(gw.bc.account.entity.Account value);

  /**
   *  The collection of individual Policy Period transfers within this Account Transfer.
   */
  public gw.bc.account.entity.AccountTransferPolicyPeriod[] getPolicyPeriods();
}
