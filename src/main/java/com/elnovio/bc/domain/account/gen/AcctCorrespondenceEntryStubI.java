/*
 * Holds the type handle and property references for AcctCorrespondenceEntry, a retireable record
 * that links an account contact to a correspondence type and records a load command ID. Besides
 * the three domain properties, it declares references for the retirement value, creation and
 * update times and users, version, ID and PublicID. Only LoadCommandID and AcctCorrespondenceType
 * get public getters here. Their setters and the AccountContact accessors are on the internal
 * interface.
 */
package com.elnovio.bc.domain.account.gen;

public interface AcctCorrespondenceEntryStubI extends gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.Retireable
{

/**
 * Must precede every property constant, each of which hands TYPE to its cache constructor; placed
 * later, it would be an illegal forward reference.
 */
final static gw.pl.persistence.type.EntityTypeReference<gw.bc.account.entity.AcctCorrespondenceEntry> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.account.entity.AcctCorrespondenceEntry>("entity.AcctCorrespondenceEntry");


////////////////// Property references: ////////////////////////////////////////////////////////////////////////////////

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LOADCOMMANDID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AcctCorrespondenceEntry>(TYPE, "LoadCommandID");

/**
 * A link reference, so the stub returns either the AccountContact entity through getFieldValue or
 * its raw key through getRawFieldValue.
 */
final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> ACCOUNTCONTACT_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.bc.account.entity.AcctCorrespondenceEntry>(TYPE, "AccountContact");

/**
 * TypekeyPropertyInfoCache pairs with ITypekeyPropertyInfo, and the stub casts the value read
 * through it to AcctCorrespondenceType.
 */
final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> ACCTCORRESPONDENCETYPE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache<gw.bc.account.entity.AcctCorrespondenceEntry>(TYPE, "AcctCorrespondenceType");

/**
 * AcctCorrespondenceEntryStub reads or writes none of the references from here down. They exist
 * only as metadata handles built on the same TYPE.
 */
final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> RETIREDVALUE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AcctCorrespondenceEntry>(TYPE, "RetiredValue");

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATETIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AcctCorrespondenceEntry>(TYPE, "CreateTime");

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> UPDATETIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AcctCorrespondenceEntry>(TYPE, "UpdateTime");

/**
 * CreateUser and UpdateUser point to other entities, unlike the time columns beside them, so they
 * are built with LinkPropertyInfoCache and typed to ILinkPropertyInfo.
 */
final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CREATEUSER_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.bc.account.entity.AcctCorrespondenceEntry>(TYPE, "CreateUser");

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> UPDATEUSER_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.bc.account.entity.AcctCorrespondenceEntry>(TYPE, "UpdateUser");

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AcctCorrespondenceEntry>(TYPE, "BeanVersion");

final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AcctCorrespondenceEntry>(TYPE, "ID");

/**
 * PublicID uses a column cache like ID and BeanVersion.
 */
final static gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<gw.bc.account.entity.AcctCorrespondenceEntry>(TYPE, "PublicID");

////////////////// Bean methods: ////////////////////////////////////////////////////////////////////////////////

  /**
   * The LoadCommandID that loaded this entry
   */
  public java.lang.Long getLoadCommandID();

  /**
   * The type of Account Correspondence
   */
  public gw.bc.account.typekey.AcctCorrespondenceType getAcctCorrespondenceType();

}
