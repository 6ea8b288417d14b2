/*
 * Declares the metadata handles and the read contract for the Writeoff entity. Each constant pairs
 * the shared TYPE reference with one property name and wraps it in a cache of the matching kind
 * (typekey, column, link, monetary amount or array). The raw cache is then cast to the generic
 * reference type, so callers can name properties through these constants instead of repeating
 * strings. The getters below expose many of the same properties, and setReason is the only setter
 * declared here. The extended interfaces add currency-silo, reversal, approval, retirement and
 * validation contracts on top.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.activity.entity.WriteoffApprActivity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

/**
 * WriteoffStub entity
 */
public interface WriteoffStubI extends SubtypeBean,
  InCurrencySilo, Reversible, Approvable, Retireable, Validatable {

  /**
   * Entity type reference for the entity:
   * entity.Writeoff
   */
  public static final EntityTypeReference<Writeoff> TYPE = new EntityIntrinsicTypeReference("entity.Writeoff");

  /**
   * Subtype is a typekey property, and getSubtype below returns the matching typekey value.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  
  /**
   * This is a link property, so it points at another entity rather than holding a plain column
   * value; no getter for it is declared in this interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TACCOUNTCONTAINER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "TAccountContainer");
  
  /**
   * Reason of write off.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Reason");
  
  /**
   * The amount to be written off.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  
  /**
   * Amount is exposed three ways: AMOUNT_PROP as a whole monetary amount, this column for its
   * decimal part, and AMOUNT_CUR_PROP for its currency typekey. These match getAmount,
   * getAmount_amt and getAmount_cur.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTIONDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ExecutionDate");
  
  /**
   * ReversedAmount uses the same split as Amount into a whole value, an _amt column and a _cur
   * typekey, with matching getters below.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> REVERSEDAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "ReversedAmount");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REVERSEDAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ReversedAmount_amt");
  
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REVERSEDAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "ReversedAmount_cur");
  
  /**
   * Reversal associated with this writeoff.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> WRITEOFFREVERSAL_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "WriteoffReversal");
  
  /**
   * Approval activities generated from this object
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPR_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "ActivitiesCreatedByAppr");
  
  /**
   * Original writeoff when reversed.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REVERSEDLINK_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ReversedLink");
  
  /**
   * RetiredValue, the create and update stamps and users, BeanVersion, ID and PublicID have
   * constants here, but this interface declares no getters for them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * Approval date for writeoff
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ApprovalDate");
  
  /**
   * Approval status of the writeoff
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "ApprovalStatus");
  
  /**
   * The user that requested the approval
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "RequestingUser");
  
  /**
   * Reversed is a column of its own, separate from the ReversedLink and WriteoffReversal links and
   * from ReversedAmount; no getter for it is declared here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REVERSED_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Reversed");
  
  /**
   * Currency is a typekey property, distinct from the per-amount Amount_cur and ReversedAmount_cur
   * typekeys.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  

  /**
   * Returns the Writeoff typekey, not the Writeoff entity imported above. Both share the simple
   * name, so this one must be written fully qualified.
   */
  public gw.bc.accounting.typekey.Writeoff getSubtype();

  /**
   * Returns a boxed Long, which unlike a primitive long can hold null, so unbox it only after a
   * null check.
   */
  public java.lang.Long getLoadCommandID();
  
  public WriteoffReason getReason();

  /**
   * This is the only setter declared in this interface; every other property is read-only through
   * it.
   */
  public void setReason(WriteoffReason value);
  
  
  /**
   * Returns the whole monetary amount, which can also be read in parts through getAmount_amt and
   * getAmount_cur.
   */
  public gw.pl.currency.MonetaryAmount getAmount();

  public java.math.BigDecimal getAmount_amt();
  
  public gw.pl.currency.typekey.Currency getAmount_cur();
  
  
  /**
   * Date when the writeoff has been executed.
   */
  public java.util.Date getExecutionDate();
  
  public gw.pl.currency.MonetaryAmount getReversedAmount();

  public java.math.BigDecimal getReversedAmount_amt();
  
  public gw.pl.currency.typekey.Currency getReversedAmount_cur();
  
  
  /**
   * Reversal associated with this writeoff.
   */
  public WriteoffReversal getWriteoffReversal();

  /**
   * Approval activities generated from this object
   */
  public WriteoffApprActivity[] getActivitiesCreatedByAppr();
  
  /**
   * Returns a single activity from the approval activities, picked by the given associative-array
   * property info, instead of the whole array that getActivitiesCreatedByAppr returns.
   */
  public WriteoffApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo compareByStatus);
  
  /**
   * Original Object when reversed
   */
  public Writeoff getReversedLink();

}
