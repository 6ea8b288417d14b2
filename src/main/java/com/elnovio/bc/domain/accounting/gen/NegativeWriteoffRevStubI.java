package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.activity.entity.NegWoffRevApprActivity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

/**
 * Read-side contract for the NegativeWriteoffRev entity. It combines NotInCurrencySilo, Approvable
 * and Retireable and declares getters only. Interface fields are implicitly public static final,
 * so every constant is set once when the interface is initialized. Each *_PROP constant names a
 * property of TYPE by its quoted string, and that string must match the property name exactly.
 * Every constant is built from TYPE, so TYPE must stay declared above them; a forward reference to
 * it in an initializer will not compile. The constants from RetiredValue through RequestingUser
 * have no accessor here and serve only as typed property handles. The activities accessor returns
 * the whole array. The ByStatus variant returns one activity, picked by the associative array
 * property the caller passes in.
 */
public interface NegativeWriteoffRevStubI extends NotInCurrencySilo, Approvable, Retireable {

  /*===============================================================*\
   * Data Model Member Types, Methods and Accessors
  \*===============================================================*/


  //
  // Type Reference
  //
  static EntityTypeReference<NegativeWriteoffRev> TYPE = new EntityIntrinsicTypeReference("entity.NegativeWriteoffRev");


  //
  // LoadCommandID
  //

  //--- Property Reference ---
  public EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  //--- Property Accessors ---

  /**
   * ID of the load command that loaded this entity
   */
  public Long getLoadCommandID();


  //
  // NegativeWriteoff
  //


  //--- Property Reference ---
  public EntityPropertyInfoReference<ILinkPropertyInfo> NEGATIVEWRITEOFF_PROP = new LinkPropertyInfoCache(TYPE, "NegativeWriteoff");

  //--- Property Accessors ---

  /**
   * The original negative writeoff this is reversing
   */
  public NegativeWriteoff getNegativeWriteoff();


  //
  // ReversalDate
  //

  //--- Property Reference ---
  public EntityPropertyInfoReference<IColumnPropertyInfo> REVERSALDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ReversalDate");

  //--- Property Accessors ---

  /**
   * The date that the negative writeoff is being reversed
   */
  public Date getReversalDate();


  //
  // ActivitiesCreatedByAppr
  //


  //--- Property Reference ---
  public EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPR_PROP = new ArrayPropertyInfoCache(TYPE, "ActivitiesCreatedByAppr");

  //--- Property Accessors ---

  /**
   * The activities that were created when this negative writeoff was sent for approval
   */
  public NegWoffRevApprActivity[] getActivitiesCreatedByAppr();

  /**
   * Looks up an approval activity through the given associative array property
   */
  public NegWoffRevApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo property);


  //
  // RetiredValue
  //

  //--- Property Reference ---
  public EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  //
  // CreateTime
  //

  //--- Property Reference ---
  public EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");

  //
  // UpdateTime
  //

  //--- Property Reference ---
  public EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  //
  // CreateUser
  //


  //--- Property Reference ---
  public EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");

  //
  // UpdateUser
  //


  //--- Property Reference ---
  public EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");

  //
  // BeanVersion
  //

  //--- Property Reference ---
  public EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  //
  // ID
  //

  //--- Property Reference ---
  public EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  //
  // PublicID
  //

  //--- Property Reference ---
  public EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  //
  // ApprovalDate
  //

  //--- Property Reference ---
  public EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ApprovalDate");

  //
  // ApprovalStatus
  //


  //--- Property Reference ---
  public EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "ApprovalStatus");

  //
  // RequestingUser
  //


  //--- Property Reference ---
  public EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP = new LinkPropertyInfoCache(TYPE, "RequestingUser");
}
