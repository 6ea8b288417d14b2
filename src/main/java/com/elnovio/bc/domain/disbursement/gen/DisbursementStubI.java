/*
 * Declares the typed contract for the Disbursement entity: a block of static references that name
 * each entity property by its metadata string, followed by getters and setters for the properties
 * callers may read or change. Every reference is built against the shared TYPE constant, and Java
 * initializes interface fields in textual order, so TYPE is always set before any reference uses
 * it. The interface holds no state beyond these constants, and implementations supply the
 * accessors.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.account.entity.ReportingGroup;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.assignment.entity.UserRoleAssignment;
import gw.bc.community.entity.DisbAuthEvent;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.disbursement.typekey.Reason;
import gw.bc.disbursement.typekey.VoidReason;
import gw.bc.payment.entity.OutgoingDisbPmnt;
import gw.bc.payment.entity.PaymentReceipt;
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

import java.util.Date;

/**
 * Any implementation must also meet the contracts of SubtypeBean, InCurrencySilo, PaymentReceipt,
 * Approvable, Retireable and Validatable, so the members below are only part of what a
 * Disbursement offers.
 */
public interface DisbursementStubI extends SubtypeBean, InCurrencySilo, PaymentReceipt, Approvable, Retireable, Validatable {
  /**
   * The property references below cover the whole entity, including properties with no accessor
   * declared here, such as PayToDenorm, CreateTime and RefNumber.
   */
  public static final EntityTypeReference<Disbursement> TYPE = new EntityIntrinsicTypeReference( "entity.Disbursement" );
  /**
   * The raw cast drops generic checking, so the compiler does not verify the info type on the
   * left. Keep it matched to the cache class: TypekeyPropertyInfoCache to ITypekeyPropertyInfo,
   * LinkPropertyInfoCache to ILinkPropertyInfo, and so on. The string must equal the metadata
   * property name, and the stubs resolve it through get().
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Subtype" );
  /**
   * Pairs with getLoadCommandID, whose boxed Long result may be null; unboxing it into a primitive
   * long without a check throws NullPointerException.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "LoadCommandID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DISBURSEMENTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "DisbursementNumber" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DUEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "DueDate" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLOSEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CloseDate" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYTO_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PayTo" );
  /**
   * PayToDenorm is a separate column from PayTo. The only setter here is setPayTo, which writes
   * PayTo, and nothing in this interface writes PayToDenorm.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYTODENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PayToDenorm" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MAILTO_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "MailTo" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Address" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INTERNALCOMMENT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "InternalComment" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MEMO_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Memo" );
  /**
   * Reason, Status and VoidReason are typekey properties, and their accessors use the matching
   * typekey classes imported above rather than strings.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> REASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Reason" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Status" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> VOIDREASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "VoidReason" );
  /**
   * These three link references each name one related entity, which the accessors type as
   * ReportingGroup, OutgoingDisbPmnt and DisbAuthEvent.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REPORTINGGROUP_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ReportingGroup" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> OUTGOINGPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "OutgoingPayment" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> AUTHORITYEVENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "AuthorityEvent" );
  /**
   * These are the two array properties. The getters below return both as Java arrays, and only
   * RoleAssignments has add and remove methods.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ROLEASSIGNMENTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "RoleAssignments" );
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACTIVITIESCREATEDBYAPPR_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "ActivitiesCreatedByAppr" );
  /**
   * RetiredValue has a reference but no accessor in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "RetiredValue" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CreateTime" );
  /**
   * UpdateTime, CreateUser, UpdateUser, BeanVersion, ID and PublicID also have references but no
   * accessor declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "UpdateTime" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "CreateUser" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "UpdateUser" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PublicID" );
  /**
   * ApprovalDate, ApprovalStatus and RequestingUser have no accessor here either, so code that
   * works with them through this interface has only these references.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ApprovalDate" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> APPROVALSTATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "ApprovalStatus" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> REQUESTINGUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "RequestingUser" );
  /**
   * Amount appears three times: once as a whole monetary-amount property and, on the next two
   * lines, as its two parts. Amount_amt is a column and Amount_cur is a typekey. Renaming Amount
   * means renaming all three strings.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache( TYPE, "Amount" );
  /**
   * The amount part is a plain column, so a query on it alone ignores currency; pair it with
   * AMOUNT_CUR_PROP when amounts in different currencies may be compared.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Amount_amt" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Amount_cur" );
  /**
   * RefNumber and RefNumberDenorm are two distinct columns, and neither has an accessor in this
   * interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "RefNumber" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBERDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "RefNumberDenorm" );
  /**
   * PaymentInstrument is a link with no accessor declared here.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTINSTRUMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "PaymentInstrument" );
  /**
   * Currency is a separate typekey from Amount_cur, and nothing in this interface makes the two
   * agree.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Currency" );
  
  /**
   * This returns the typekey, not the entity. The typekey shares the simple name Disbursement with
   * the entity imported above, so the fully qualified name is required here.
   */
  public gw.bc.disbursement.typekey.Disbursement getSubtype();
  /**
   * Read-only: this interface declares no setter for LoadCommandID.
   */
  public Long getLoadCommandID();
  /**
   * Each getter and setter pair below reads and writes the property named by the matching *_PROP
   * constant. The signatures put no null, range or format rule on the value.
   */
  public String getDisbursementNumber();
  public void setDisbursementNumber(String value);
  /**
   * DueDate and CloseDate use java.util.Date, which is mutable, so a caller that changes a Date
   * object after passing it in can change what it sees later.
   */
  public Date getDueDate();
  public void setDueDate(Date value);
  public Date getCloseDate();
  public void setCloseDate(Date value);
  public String getPayTo();
  public void setPayTo(String value);
  public String getMailTo();
  public void setMailTo(String value);
  public String getAddress();
  public void setAddress(String value);
  public String getInternalComment();
  public void setInternalComment(String value);
  public String getMemo();
  public void setMemo(String value);
  /**
   * Reason takes the imported gw.bc.disbursement.typekey.Reason. A null argument is not excluded
   * by the signature.
   */
  public Reason getReason();
  public void setReason(Reason value);
  /**
   * Status and VoidReason have independent setters. The interface does not tie a VoidReason value
   * to any particular Status, so keeping the two consistent is up to the caller or the
   * implementation.
   */
  public DisbursementStatus getStatus();
  public void setStatus(DisbursementStatus value);
  public VoidReason getVoidReason();
  public void setVoidReason(VoidReason value);
  /**
   * ReportingGroup is the only link property in this interface that has a setter.
   */
  public ReportingGroup getReportingGroup();
  public void setReportingGroup(ReportingGroup value);
  /**
   * OutgoingPayment and AuthorityEvent are links that this interface exposes only through getters.
   */
  public OutgoingDisbPmnt getOutgoingPayment();
  public DisbAuthEvent getAuthorityEvent();
  /**
   * RoleAssignments has no setter here, so membership changes go through addToRoleAssignments and
   * removeFromRoleAssignments.
   */
  public UserRoleAssignment[] getRoleAssignments();
  /**
   * The signature does not rule out adding an assignment that is already present or removing one
   * that is absent. What happens in those cases depends on the implementation.
   */
  public void addToRoleAssignments(UserRoleAssignment arrayElement);
  public void removeFromRoleAssignments(UserRoleAssignment arrayElement);
  /**
   * ActivitiesCreatedByAppr can be read as a whole through this getter or one element at a time
   * through the ByStatus lookup below.
   */
  public DisbApprActivity[] getActivitiesCreatedByAppr();
  /**
   * This returns a single activity from the associative array, chosen by the given property info,
   * rather than the whole array. No add or remove is declared for this array.
   */
  public DisbApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo value);
}
