/*
 * Describes the WriteoffReversal entity for callers: a type reference, one descriptor per stored
 * property keyed on that type, the read accessors and a single setter for the reason. It joins the
 * not-in-currency-silo, approval and retirement contracts. Along with them it carries RetiredValue
 * and approval descriptors and, unlike UnappliedFundStubI, no Currency descriptor.
 * WriteoffReversalStub turns each descriptor into field reads and writes, and
 * WriteoffReversalInternalStubI declares the remaining setters.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.accounting.typekey.WriteoffReversalReason;
import gw.bc.activity.entity.WtoffRevApprActivity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

@SuppressWarnings("all")
public interface WriteoffReversalStubI extends NotInCurrencySilo, Approvable, Retireable
{
  /**
   * Each descriptor below pairs this reference with a property name, so this string decides which
   * entity they all describe.
   */
  public static final EntityTypeReference<WriteoffReversal> TYPE = new EntityIntrinsicTypeReference<WriteoffReversal>( "entity.WriteoffReversal" );
  // properties
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  
  public Long getLoadCommandID();
  
  /**
   * Writeoff is a link, so WriteoffReversalStub reads it both as a bean and as a raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> WRITEOFF_PROP = new LinkPropertyInfoCache(TYPE, "Writeoff");
  
  public Writeoff getWriteoff();
  
  /**
   * Reason is a typekey, so its value is a WriteoffReversalReason code rather than free text.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP = new TypekeyPropertyInfoCache(TYPE, "Reason");
  
  public WriteoffReversalReason getReason();
  
  /**
   * Reason is the only property with a setter here; the setters for the others are declared on
   * WriteoffReversalInternalStubI.
   */
  public void setReason(WriteoffReversalReason value);
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REVERSALDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ReversalDate");
  
  public Date getReversalDate();
  
  /**
   * An array descriptor, unlike the column and link ones: the stub passes it to addArrayElement
   * and removeArrayElement and returns the whole array from getActivitiesCreatedByAppr.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPR_PROP = new ArrayPropertyInfoCache(TYPE, "ActivitiesCreatedByAppr");
  
  public WtoffRevApprActivity[] getActivitiesCreatedByAppr();
  
  /**
   * The caller supplies the associative descriptor that selects one activity; this interface does
   * not fix which descriptor is used.
   */
  public WtoffRevApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo key);
  
  /**
   * RetiredValue is the one stored column here beyond the audit set that UnappliedFundStubI also
   * declares, and it goes with the Retireable parent.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  /**
   * These approval descriptors name stored columns, yet WriteoffReversalStub reads and writes
   * these values through the Approvable delegate, not through these references.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ApprovalDate");
  
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "ApprovalStatus");
  
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP = new LinkPropertyInfoCache(TYPE, "RequestingUser");
  
}
