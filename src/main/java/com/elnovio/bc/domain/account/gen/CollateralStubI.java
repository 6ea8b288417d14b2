/*
 * Declares the stored shape of a Collateral entity: a type reference, one property reference per
 * stored field, and the accessors callers use to read them. Each *_PROP constant pairs the shared
 * TYPE with a property name string. Implementing classes use these references to read and write
 * field values. Collateral holds two child arrays, requirements and letters of credit, and links
 * to an account. Apart from setAccount and the add/remove pairs for the arrays, the accessors
 * declared here only read.
 */
package com.elnovio.bc.domain.account.gen;

public interface CollateralStubI extends gw.bc.accounting.entity.TAccountOwner, gw.pl.persistence.core.entity.Retireable
{
  /**
   * Every property constant below is built from this one reference, so changing its name string
   * affects all of them at once.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.account.entity.Collateral> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.account.entity.Collateral>( "entity.Collateral" );
  /**
   * Property name strings must match the stored field names exactly. The type argument, here Long,
   * is the value type the matching getter returns.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LOADCOMMANDID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.Long>( TYPE, "LoadCommandID" );
  /**
   * Array properties back the add/remove pairs below. This interface declares no setter for a
   * whole array, so addToRequirements and removeFromRequirements are the only declared way to
   * change the collection.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> REQUIREMENTS_PROP = new com.elnovio.commons.metadata.types.ArrayPropertyInfoCache<gw.bc.account.entity.CollateralRequirement>( TYPE, "Requirements" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> LETTEROFCREDITS_PROP = new com.elnovio.commons.metadata.types.ArrayPropertyInfoCache<gw.bc.account.entity.LetterOfCredit>( TYPE, "LetterOfCredits" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CHARGEHELD_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.Boolean>( TYPE, "ChargeHeld" );
  /**
   * Compliance holds a typekey value; getCompliance returns a ComplianceStatus, and no setter for
   * it is declared here.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> COMPLIANCE_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache<gw.bc.account.typekey.ComplianceStatus>( TYPE, "Compliance" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> ACCOUNT_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.bc.account.entity.Account>( TYPE, "Account" );
  /**
   * A second link to Account, separate from ACCOUNT_PROP. This interface declares no accessor for
   * it.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> HIDDENTACCOUNTCONTAINER_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.bc.account.entity.Account>( TYPE, "HiddenTAccountContainer" );
  /**
   * A monetary property is declared together with its two parts: a BigDecimal amount column with
   * the suffix _amt and a Currency typekey with the suffix _cur. For a value of 250.00,
   * getTotalLOCValue returns the whole MonetaryAmount. getTotalLOCValue_amt returns 250.00, and
   * getTotalLOCValue_cur returns its currency. Renaming one of the three strings means renaming
   * the other two to match.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> TOTALLOCVALUE_PROP = new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache( TYPE, "TotalLOCValue" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> TOTALLOCVALUE_AMT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.math.BigDecimal>( TYPE, "TotalLOCValue_amt" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> TOTALLOCVALUE_CUR_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache<gw.pl.currency.typekey.Currency>( TYPE, "TotalLOCValue_cur" );
  /**
   * Same three-part layout as TotalLOCValue: the whole MonetaryAmount plus separate amount and
   * currency properties.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> TOTALCASHVALUEATREQUIREMENTS_PROP = new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache( TYPE, "TotalCashValueAtRequirements" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> TOTALCASHVALUEATREQUIREMENTS_AMT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.math.BigDecimal>( TYPE, "TotalCashValueAtRequirements_amt" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> TOTALCASHVALUEATREQUIREMENTS_CUR_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache<gw.pl.currency.typekey.Currency>( TYPE, "TotalCashValueAtRequirements_cur" );
  /**
   * Integer column that goes with the Retireable supertype; no accessor for it is declared in this
   * interface.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> RETIREDVALUE_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.Integer>( TYPE, "RetiredValue" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATETIME_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.util.Date>( TYPE, "CreateTime" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> UPDATETIME_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.util.Date>( TYPE, "UpdateTime" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CREATEUSER_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.pl.community.entity.User>( TYPE, "CreateUser" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> UPDATEUSER_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache<gw.pl.community.entity.User>( TYPE, "UpdateUser" );
  /**
   * BeanVersion, ID and PublicID, like the create and update fields above, have constants here,
   * but their accessors are not declared in this interface.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.Integer>( TYPE, "BeanVersion" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.Long>( TYPE, "ID" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.String>( TYPE, "PublicID" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> CURRENCY_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache<gw.pl.currency.typekey.Currency>( TYPE, "Currency" );

  /**
   * Returns the wrapper type, so the value may be null. Unboxing it to long without a null check
   * throws NullPointerException.
   */
  public java.lang.Long getLoadCommandID();

  public gw.bc.account.entity.CollateralRequirement[] getRequirements();

  public void addToRequirements( gw.bc.account.entity.CollateralRequirement element );

  public void removeFromRequirements( gw.bc.account.entity.CollateralRequirement element );

  public gw.bc.account.entity.LetterOfCredit[] getLetterOfCredits();

  public void addToLetterOfCredits( gw.bc.account.entity.LetterOfCredit element );

  public void removeFromLetterOfCredits( gw.bc.account.entity.LetterOfCredit element );

  /**
   * Declared as Boolean rather than boolean. Using it directly in an if condition unboxes it and
   * throws NullPointerException when the value is null.
   */
  public java.lang.Boolean isChargeHeld();

  public gw.bc.account.typekey.ComplianceStatus getCompliance();

  /**
   * setAccount is the only setter this interface declares, so the account link is the only
   * single-valued field callers can change through it.
   */
  public gw.bc.account.entity.Account getAccount();

  public void setAccount( gw.bc.account.entity.Account value );

  public gw.pl.currency.MonetaryAmount getTotalLOCValue();

  public java.math.BigDecimal getTotalLOCValue_amt();

  public gw.pl.currency.typekey.Currency getTotalLOCValue_cur();

  public gw.pl.currency.MonetaryAmount getTotalCashValueAtRequirements();

  public java.math.BigDecimal getTotalCashValueAtRequirements_amt();

  public gw.pl.currency.typekey.Currency getTotalCashValueAtRequirements_cur();
}
