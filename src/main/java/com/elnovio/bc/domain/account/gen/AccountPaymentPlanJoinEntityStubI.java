/*
 * Public contract for the join entity that links an Account to a PaymentPlan. It holds a TYPE
 * reference for "entity.AccountPaymentPlanJoinEntity" and property references for the entity's
 * columns and links, including the audit, version, identity and currency properties. It also
 * declares entity-level accessors. AccountPaymentPlanJoinEntityStub resolves these constants to
 * read and write field values, so each name string must match a property of TYPE.
 */
package com.elnovio.bc.domain.account.gen;

public interface AccountPaymentPlanJoinEntityStubI
    extends gw.bc.accounting.entity.InCurrencySilo, gw.pl.persistence.core.entity.Retireable
{

  /**
   * Must be set first, because each constant below passes it to its cache constructor. Interface
   * statics are initialised in textual order.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.account.entity.AccountPaymentPlanJoinEntity> TYPE =
  new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.AccountPaymentPlanJoinEntity"
  );
  /**
   * LoadCommandID has only a getter in this interface; setLoadCommandID is declared in the
   * internal interface.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LOADCOMMANDID_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "LoadCommandID");
  /**
   * Account and PaymentPlan are the two links of the join. The stub reads each both as an entity
   * and, through the raw value, as a Key.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> ACCOUNT_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.LinkPropertyInfoCache
  (
  TYPE, "Account");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> PAYMENTPLAN_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.LinkPropertyInfoCache
  (
  TYPE, "PaymentPlan");
  /**
   * RetiredValue is registered as a plain column; this interface declares no accessor for it.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> RETIREDVALUE_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "RetiredValue");
  /**
   * CreateTime, UpdateTime, CreateUser and UpdateUser have references but no accessors here. The
   * two times are columns and the two users are links.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATETIME_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "CreateTime");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> UPDATETIME_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "UpdateTime");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CREATEUSER_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.LinkPropertyInfoCache
  (
  TYPE, "CreateUser");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> UPDATEUSER_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.LinkPropertyInfoCache
  (
  TYPE, "UpdateUser");
  /**
   * BeanVersion, ID and PublicID are registered the same way as in AccountInfoStubI.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "BeanVersion");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "ID");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache
  (
  TYPE, "PublicID");
  /**
   * Currency is a typekey property, yet the stub never passes CURRENCY_PROP to getFieldValue.
   * getCurrency and setCurrency go to the InCurrencySilo delegate instead.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> CURRENCY_PROP =
  (gw.pl.persistence.type.EntityPropertyInfoReference)
  new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache
  (
  TYPE, "Currency");
  
  /**
   * Getter only; the matching setter is declared in the internal interface.
   */
  public java.lang.Long getLoadCommandID ();

  /**
   * Entity-level link accessors. The Key forms getAccountID and getPaymentPlanID are declared only
   * in the internal interface.
   */
  public gw.bc.account.entity.Account getAccount ();

  public void setAccount ( gw.bc.account.entity.Account value );
  public gw.bc.invoice.entity.PaymentPlan getPaymentPlan ();

  public void setPaymentPlan ( gw.bc.invoice.entity.PaymentPlan value );
}
