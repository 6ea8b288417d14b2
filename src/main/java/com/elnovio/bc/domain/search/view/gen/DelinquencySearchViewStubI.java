/*
 * Declares the typed contract for DelinquencySearchView rows: a static entity type reference, one
 * property reference per stored property, and accessors for those properties. Subtype is read-only
 * here, and every other data property has a getter/setter pair. In this package the stub classes
 * implement such accessors by passing X_PROP.get() to getFieldValue or setFieldValue. Link
 * properties point at DelinquencyProcess, Account and DelinquencyPlan, column properties hold
 * plain values, and typekey properties hold the subtype, status and current event.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.account.entity.Account;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.search.view.entity.DelinquencySearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

/**
 * Silences unused-declaration inspections for the constants and accessors declared below.
 */
@SuppressWarnings("UnusedDeclaration")
public interface DelinquencySearchViewStubI
    extends SubtypeBean, KeyableBean 
{
  /**
   * Must stay first: every property reference below is built from TYPE, and Java initializes
   * interface fields in textual order. The string names the entity in the form entity.<Name>, as
   * the other stub interfaces here do.
   */
  public final static EntityTypeReference<DelinquencySearchView> TYPE = new EntityIntrinsicTypeReference<DelinquencySearchView>("entity.DelinquencySearchView");
  /**
   * Typekey reference for Subtype, read through getSubtype below; this interface declares no
   * setter for it.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache<DelinquencySearchView>(TYPE, "Subtype");
  /**
   * Link references, this and the next two, refer to other entities. In the stub classes, one link
   * reference backs both the entity getter through getFieldValue and the raw Key getter through
   * getRawFieldValue.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> DELINQUENCYPROCESS_PROP = new LinkPropertyInfoCache<DelinquencySearchView>(TYPE, "DelinquencyProcess");
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = new LinkPropertyInfoCache<DelinquencySearchView>(TYPE, "Account");
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> DELINQUENCYPLAN_PROP = new LinkPropertyInfoCache<DelinquencySearchView>(TYPE, "DelinquencyPlan");
  /**
   * Column references hold plain stored values: StartDate maps to java.util.Date, and
   * AccountNumber and InsuredName map to String.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> STARTDATE_PROP = new ColumnPropertyInfoCache<DelinquencySearchView>(TYPE, "StartDate");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = new ColumnPropertyInfoCache<DelinquencySearchView>(TYPE, "AccountNumber");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> INSUREDNAME_PROP = new ColumnPropertyInfoCache<DelinquencySearchView>(TYPE, "InsuredName");
  /**
   * Status and CurrentEvent are typekeys, so their accessors use the DelinquencyProcessStatus and
   * DelinquencyEventName typelist types rather than strings.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache<DelinquencySearchView>(TYPE, "Status");
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENTEVENT_PROP = new TypekeyPropertyInfoCache<DelinquencySearchView>(TYPE, "CurrentEvent");
  /**
   * ID and PublicID references cover the identity columns; no accessor for them is declared in
   * this interface.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<DelinquencySearchView>(TYPE, "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<DelinquencySearchView>(TYPE, "PublicID");

  /**
   * Fully qualified because this typekey's simple name, DelinquencySearchView, clashes with the
   * imported entity type of the same name.
   */
  public gw.bc.search.view.typekey.DelinquencySearchView getSubtype();
  
  /**
   * delinquencyProcess getter
   * @return DelinquencyProcess
   */
  public DelinquencyProcess getDelinquencyProcess();

  /**
   * delinquencyProcess setter
   * @param value DelinquencyProcess
   */
  public void setDelinquencyProcess(DelinquencyProcess value);

  /**
   * account getter
   * @return Account
   */
  public Account getAccount();

  /**
   * account setter
   * @param value Account
   */
  public void setAccount(Account value);

  /**
   * delinquencyPlan getter
   * @return DelinquencyPlan
   */
  public DelinquencyPlan getDelinquencyPlan();

  /**
   * delinquencyPlan setter
   * @param value DelinquencyPlan
   */
  public void setDelinquencyPlan(DelinquencyPlan value);

  /**
   * startDate getter
   * @return Date
   */
  public Date getStartDate();

  /**
   * startDate setter
   * @param value Date
   */
  public void setStartDate(Date value);

  /**
   * AccountNumber getter
   * @return String
   */
  public String getAccountNumber();

  /**
   * AccountNumber setter
   * @param value String
   */
  public void setAccountNumber(String value);

  /**
   * InsuredName getter
   * @return String
   */
  public String getInsuredName();

  /**
   * InsuredName setter
   * @param value String
   */
  public void setInsuredName(String value);

  /**
   * status getter
   * @return DelinquencyProcessStatus
   */
  public DelinquencyProcessStatus getStatus();

  /**
   * status setter
   * @param value DelinquencyProcessStatus
   */
  public void setStatus(DelinquencyProcessStatus value);

  /**
   * currentEvent getter
   * @return DelinquencyEventName
   */
  public DelinquencyEventName getCurrentEvent();

  /**
   * currentEvent setter
   * @param value DelinquencyEventName
   */
  public void setCurrentEvent(DelinquencyEventName value);

}
