/*
 * Declares the typed contract for the NegativeWriteoff entity: TYPE names entity.NegativeWriteoff,
 * and each static property reference pairs TYPE with one property's name so field access can find
 * that property. The accessors below cover the subtype, the amount and its two stored parts, the
 * execution date, the channel and the reversal and activity links. ExecutionDate is the only
 * property that can be set through this interface. On top of SubtypeBean it brings in the
 * currency-silo, reversible, approvable, retireable and validatable contracts, so an
 * implementation must satisfy all of them.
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
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.bc.activity.entity.NegWrofApprActivity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The constants are built by casting raw reference objects to parameterized types, which is an
 * unchecked conversion. This annotation silences those warnings, and the casts carry no runtime
 * check of the generic argument.
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public interface NegativeWriteoffStubI extends SubtypeBean, InCurrencySilo,
    Reversible, Approvable, Retireable, Validatable {
  /**
   * The type reference for entity.NegativeWriteoff.
   */
  public static final EntityTypeReference<NegativeWriteoff> TYPE =
      (EntityTypeReference) new EntityIntrinsicTypeReference("entity.NegativeWriteoff");

  /**
   * The property reference for entity.NegativeWriteoff.Subtype.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");

  /**
   * The property reference for entity.NegativeWriteoff.LoadCommandID.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  /**
   * The property reference for entity.NegativeWriteoff.Amount.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP =
      (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");

  /**
   * The property reference for entity.NegativeWriteoff.Amount_amt.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");

  /**
   * The property reference for entity.NegativeWriteoff.Amount_cur.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");

  /**
   * The property reference for entity.NegativeWriteoff.ExecutionDate.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTIONDATE_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ExecutionDate");

  /**
   * The property reference for entity.NegativeWriteoff.Channel.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CHANNEL_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Channel");

  /**
   * The property reference for entity.NegativeWriteoff.NegativeWriteoffRev.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> NEGATIVEWRITEOFFREV_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "NegativeWriteoffRev");

  /**
   * The property reference for entity.NegativeWriteoff.ActivitiesCreatedByAppr.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPR_PROP =
      (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "ActivitiesCreatedByAppr");

  /**
   * The property reference for entity.NegativeWriteoff.ReversedLink.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REVERSEDLINK_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ReversedLink");

  /**
   * The property reference for entity.NegativeWriteoff.RetiredValue.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  /**
   * The property reference for entity.NegativeWriteoff.CreateTime.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");

  /**
   * The property reference for entity.NegativeWriteoff.UpdateTime.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  /**
   * The property reference for entity.NegativeWriteoff.CreateUser.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");

  /**
   * The property reference for entity.NegativeWriteoff.UpdateUser.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");

  /**
   * The property reference for entity.NegativeWriteoff.BeanVersion.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  /**
   * The property reference for entity.NegativeWriteoff.ID.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

  /**
   * The property reference for entity.NegativeWriteoff.PublicID.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * The property reference for entity.NegativeWriteoff.ApprovalDate.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ApprovalDate");

  /**
   * The property reference for entity.NegativeWriteoff.ApprovalStatus.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "ApprovalStatus");

  /**
   * The property reference for entity.NegativeWriteoff.RequestingUser.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "RequestingUser");

  /**
   * The property reference for entity.NegativeWriteoff.Reversed.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REVERSED_PROP =
      (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Reversed");

  /**
   * The property reference for entity.NegativeWriteoff.Currency.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

  // Fully qualified because the simple name NegativeWriteoff is already imported for the entity
  // interface. This returns the subtype typekey that SUBTYPE_PROP describes, not the entity.
  public gw.bc.accounting.typekey.NegativeWriteoff getSubtype();

  // Typed as Long to match the LOADCOMMANDID_PROP column. This interface gives callers no way to
  // set it.
  public Long getLoadCommandID();

  // Returns the whole value that AMOUNT_PROP describes as a monetary-amount property. The next two
  // getters expose the separately stored parts, Amount_amt as a BigDecimal and Amount_cur as a
  // Currency typekey.
  public MonetaryAmount getAmount();

  // The numeric part of the amount, described by AMOUNT_AMT_PROP as a plain column.
  public BigDecimal getAmount_amt();

  // The currency part of the amount, described by AMOUNT_CUR_PROP as a typekey property.
  public Currency getAmount_cur();

  // Returns the date described by EXECUTIONDATE_PROP, which is a column property.
  public Date getExecutionDate();

  // The only setter this interface declares. Every other property listed here is read-only to
  // callers that hold this type.
  public void setExecutionDate(Date v);

  // Returns the WriteoffChannel typekey described by CHANNEL_PROP.
  public WriteoffChannel getChannel();

  // Follows the NEGATIVEWRITEOFFREV_PROP link to the reversal entity.
  public NegativeWriteoffRev getNegativeWriteoffRev();

  // Returns the whole ACTIVITIESCREATEDBYAPPR_PROP array as NegWrofApprActivity elements.
  public NegWrofApprActivity[] getActivitiesCreatedByAppr();

  // Takes an associative-array property info that picks one entry of the same activity array, and
  // returns that single NegWrofApprActivity instead of the array.
  public NegWrofApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo array);

  // Follows REVERSEDLINK_PROP, a link typed back to NegativeWriteoff itself.
  public NegativeWriteoff getReversedLink();
}
