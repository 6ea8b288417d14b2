/*
 * Defines the public contract of the AgencyCycleProcess entity. It holds a TYPE reference naming
 * "entity.AgencyCycleProcess", one static property reference per persisted field built from TYPE
 * and the field name, and getters and setters for the process's dates, flags, comments and links.
 * AgencyCycleProcessStub passes these references to a generic field store, so the string given to
 * each cache is what ties an accessor to its field. Subtype, LoadCommandID and the
 * AgencyBillWorkflow link are read-only here, with setters only in
 * AgencyCycleProcessInternalStubI. References also exist for RetiredValue, the create and update
 * audit fields, BeanVersion, ID, PublicID and Currency, though this interface declares no
 * accessors for them.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.workflow.entity.AgencyBillWorkflow;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Extends the subtype bean, InCurrencySilo and Retireable contracts, so the Currency and
 * RetiredValue property references below back those inherited members rather than accessors
 * declared here.
 */
public interface AgencyCycleProcessStubI extends SubtypeBean, InCurrencySilo, Retireable {

  /**
   * Type for entity: AgencyCycleProcess
   */
  public static final EntityTypeReference<AgencyCycleProcess> TYPE =
      new EntityIntrinsicTypeReference("entity.AgencyCycleProcess");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.Subtype
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP =
      new TypekeyPropertyInfoCache(TYPE, "Subtype");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.LoadCommandID
   *
   * Interface AgencyCycleProcess
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =
      new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.SendStatementDate
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SENDSTATEMENTDATE_PROP =
      new ColumnPropertyInfoCache(TYPE, "SendStatementDate");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.StatementSent
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STATEMENTSENT_PROP =
      new ColumnPropertyInfoCache(TYPE, "StatementSent");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.GenPastDueExceptionDate
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> GENPASTDUEEXCEPTIONDATE_PROP =
      new ColumnPropertyInfoCache(TYPE, "GenPastDueExceptionDate");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.PastDueExceptionGenerated
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PASTDUEEXCEPTIONGENERATED_PROP =
      new ColumnPropertyInfoCache(TYPE, "PastDueExceptionGenerated");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.PastDueExceptionDismissed
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PASTDUEEXCEPTIONDISMISSED_PROP =
      new ColumnPropertyInfoCache(TYPE, "PastDueExceptionDismissed");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.SendPromiseReminderDate
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SENDPROMISEREMINDERDATE_PROP =
      new ColumnPropertyInfoCache(TYPE, "SendPromiseReminderDate");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.PromiseReminderSent
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEREMINDERSENT_PROP =
      new ColumnPropertyInfoCache(TYPE, "PromiseReminderSent");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.GenPromiseExceptionDate
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> GENPROMISEEXCEPTIONDATE_PROP =
      new ColumnPropertyInfoCache(TYPE, "GenPromiseExceptionDate");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.PromiseExceptionGenerated
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEEXCEPTIONGENERATED_PROP =
      new ColumnPropertyInfoCache(TYPE, "PromiseExceptionGenerated");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.PromiseExceptionDismissed
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEEXCEPTIONDISMISSED_PROP =
      new ColumnPropertyInfoCache(TYPE, "PromiseExceptionDismissed");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.SendDunning1Date
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SENDDUNNING1DATE_PROP =
      new ColumnPropertyInfoCache(TYPE, "SendDunning1Date");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.Dunning1Sent
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DUNNING1SENT_PROP =
      new ColumnPropertyInfoCache(TYPE, "Dunning1Sent");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.SendDunning2Date
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SENDDUNNING2DATE_PROP =
      new ColumnPropertyInfoCache(TYPE, "SendDunning2Date");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.Dunning2Sent
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DUNNING2SENT_PROP =
      new ColumnPropertyInfoCache(TYPE, "Dunning2Sent");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.PaymentPastDueComments
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTPASTDUECOMMENTS_PROP =
      new ColumnPropertyInfoCache(TYPE, "PaymentPastDueComments");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.PromisePastDueComments
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEPASTDUECOMMENTS_PROP =
      new ColumnPropertyInfoCache(TYPE, "PromisePastDueComments");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.AgencyBillCycle
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYBILLCYCLE_PROP =
      new LinkPropertyInfoCache(TYPE, "AgencyBillCycle");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.AgencyBillWorkflow
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYBILLWORKFLOW_PROP =
      new LinkPropertyInfoCache(TYPE, "AgencyBillWorkflow");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.RetiredValue
   *
   * Interface Retireable
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =
      new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.CreateTime
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =
      new ColumnPropertyInfoCache(TYPE, "CreateTime");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.UpdateTime
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =
      new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.CreateUser
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =
      new LinkPropertyInfoCache(TYPE, "CreateUser");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.UpdateUser
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =
      new LinkPropertyInfoCache(TYPE, "UpdateUser");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.BeanVersion
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =
      new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.ID
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      new ColumnPropertyInfoCache(TYPE, "ID");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.PublicID
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Property: gw.pl.persistence.type.EntityPropertyInfoReference<gw.bc.producer.agencybill.entity.AgencyCycleProcess>.Currency
   *
   * Interface InCurrencySilo
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP =
      new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * Subtype is read-only at this level; only AgencyCycleProcessInternalStubI declares setSubtype,
   * and the stub stores it through SUBTYPE_PROP like any other column.
   */
  public gw.bc.producer.agencybill.typekey.AgencyCycleProcess getSubtype();

  /*
   * Interface AgencyCycleProcess
   */
  public java.lang.Long getLoadCommandID();

  /**
   * The statement, the promise reminder and both dunning notices each have a date column and a
   * Sent flag; the stub stores each one separately, so setting the date neither sets nor resets
   * the flag.
   */
  public java.util.Date getSendStatementDate();

  /**
   * The stub passes the Date straight to setFieldValue.
   */
  public void setSendStatementDate(java.util.Date value);

  /**
   * The boxed type permits null, so test for it before unboxing.
   */
  public java.lang.Boolean isStatementSent();

  /**
   * The signature accepts null, and the stub writes it to the field store as given.
   */
  public void setStatementSent(java.lang.Boolean value);

  /**
   * The past-due and promise exceptions each carry a generation date plus two flags, Generated and
   * Dismissed, which are separate columns with no code here keeping them consistent.
   */
  public java.util.Date getGenPastDueExceptionDate();

  /**
   * Setting the date leaves PastDueExceptionGenerated and PastDueExceptionDismissed as they are.
   */
  public void setGenPastDueExceptionDate(java.util.Date value);

  /**
   * Generated and Dismissed are independent, so a caller can record either one without the other.
   */
  public java.lang.Boolean isPastDueExceptionGenerated();

  public void setPastDueExceptionGenerated(java.lang.Boolean value);

  public java.lang.Boolean isPastDueExceptionDismissed();

  /**
   * Recording a dismissal does not change the Generated flag.
   */
  public void setPastDueExceptionDismissed(java.lang.Boolean value);

  /**
   * The promise reminder uses the same date and Sent-flag pair as the statement.
   */
  public java.util.Date getSendPromiseReminderDate();

  /**
   * Changing the reminder date does not clear PromiseReminderSent, so a reminder already marked
   * sent stays marked.
   */
  public void setSendPromiseReminderDate(java.util.Date value);

  public java.lang.Boolean isPromiseReminderSent();

  /**
   * Marks the reminder as sent; SendPromiseReminderDate is left untouched.
   */
  public void setPromiseReminderSent(java.lang.Boolean value);

  /**
   * Mirrors the past-due exception date for promise exceptions.
   */
  public java.util.Date getGenPromiseExceptionDate();

  /**
   * Setting it leaves PromiseExceptionGenerated and PromiseExceptionDismissed as they are.
   */
  public void setGenPromiseExceptionDate(java.util.Date value);

  public java.lang.Boolean isPromiseExceptionGenerated();

  /**
   * Sets only the promise Generated flag; the past-due flags are separate columns.
   */
  public void setPromiseExceptionGenerated(java.lang.Boolean value);

  public java.lang.Boolean isPromiseExceptionDismissed();

  /**
   * Dismissing a promise exception leaves its Generated flag and its date unchanged.
   */
  public void setPromiseExceptionDismissed(java.lang.Boolean value);

  /**
   * Dunning 1 and dunning 2 are two separate date and flag pairs; nothing here orders one before
   * the other.
   */
  public java.util.Date getSendDunning1Date();

  /**
   * In the stub this only writes the SendDunning1Date column; no other field changes.
   */
  public void setSendDunning1Date(java.util.Date value);

  public java.lang.Boolean isDunning1Sent();

  /**
   * Marks only the first dunning as sent; Dunning2Sent is unaffected.
   */
  public void setDunning1Sent(java.lang.Boolean value);

  /**
   * Holds the second dunning date, which is independent of SendDunning1Date in this interface.
   */
  public java.util.Date getSendDunning2Date();

  public void setSendDunning2Date(java.util.Date value);

  public java.lang.Boolean isDunning2Sent();

  /**
   * Marks only the second dunning; the first dunning's flag and date are unaffected.
   */
  public void setDunning2Sent(java.lang.Boolean value);

  /**
   * Free-text comment for the payment past-due case; the stub reads and writes it with the
   * ForCodegen field accessors.
   */
  public java.lang.String getPaymentPastDueComments();

  public void setPaymentPastDueComments(java.lang.String value);

  /**
   * Counterpart comment for the promise past-due case, stored the same way.
   */
  public java.lang.String getPromisePastDueComments();

  /**
   * Replaces the whole comment string; there is no append.
   */
  public void setPromisePastDueComments(java.lang.String value);

  /**
   * Link to the AgencyBillCycle; reading or writing it by Key is declared only in
   * AgencyCycleProcessInternalStubI.
   */
  public AgencyBillCycle getAgencyBillCycle();

  /**
   * Unlike the workflow link, this one is settable here; it writes the same AGENCYBILLCYCLE_PROP
   * that setAgencyBillCycleID writes by Key.
   */
  public void setAgencyBillCycle(AgencyBillCycle value);

  /**
   * Read-only in this interface; setting the workflow, by entity or by Key, is declared only in
   * AgencyCycleProcessInternalStubI.
   */
  public AgencyBillWorkflow getAgencyBillWorkflow();
}
