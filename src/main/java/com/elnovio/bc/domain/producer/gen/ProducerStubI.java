/*
 * Describes the Producer entity through typed metadata handles and accessor signatures. TYPE names
 * the entity by the string "entity.Producer", and each _PROP constant pairs TYPE with one property
 * name, so code can reach a property through a typed reference as well as through a getter. The
 * accessor methods cover only some of those properties: some have a getter and setter, some a
 * getter alone, and some none. The closing string constants name four producer events.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.ReportingGroup;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.document.entity.DocumentContainer;
import gw.bc.history.entity.HistoryEventContainer;
import gw.bc.history.entity.ProducerHistory;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.note.entity.NoteContainer;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyBillPlan;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.entity.ProducerCurrencyGroup;
import gw.bc.producer.entity.ProducerPaymentRecurrable;
import gw.bc.producer.entity.ProducerStatement;
import gw.bc.producer.typekey.ProducerTier;
import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.entity.SecurityZone;
import gw.pl.validation.entity.Validatable;

import java.math.BigDecimal;

/**
 * Any implementation must also satisfy the eight interfaces listed here. Their members are not
 * redeclared below, so the accessors in this body cover only Producer's own properties.
 */
public interface ProducerStubI
  extends TAccountOwner, DocumentContainer, HistoryEventContainer, NoteContainer, HoldRelatedEntity, EventAware, Retireable, Validatable
{
  /**
   * Every _PROP initializer below passes TYPE, so TYPE must stay declared above them. Java rejects
   * a simple-name reference to a static field inside an initializer that comes before the field's
   * declaration, so moving this line lower would stop the interface compiling.
   */
  static public final EntityTypeReference<Producer> TYPE = new EntityIntrinsicTypeReference( "entity.Producer" );

  // properties
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "LoadCommandID" );
  /**
   * Each cache object is cast to the raw EntityPropertyInfoReference and then assigned to a
   * parameterized field, so the type argument is never checked at runtime. The cache class must
   * match the declared parameter (Column with IColumnPropertyInfo, Link with ILinkPropertyInfo,
   * and so on), and the quoted name must match the property exactly, because a misspelling is not
   * caught at compile time.
   */
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> COMBINEDSTATEMENTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CombinedStatements" );
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Name" );
  /**
   * NameDenorm has no accessor in this interface, so within this type it can be reached only
   * through this reference.
   */
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> NAMEDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "NameDenorm" );
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> SUSPENDNEGATIVEAMOUNTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "SuspendNegativeAmounts" );
  /**
   * Tier is a typekey property, and its getter and setter use the ProducerTier type.
   */
  static public final EntityPropertyInfoReference<ITypekeyPropertyInfo> TIER_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Tier" );
  /**
   * No getter is declared for HiddenTAccountContainer, unlike the other links, so only this
   * reference exposes it here.
   */
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> HIDDENTACCOUNTCONTAINER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "HiddenTAccountContainer" );
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> SECURITYZONE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "SecurityZone" );
  /**
   * Of the array properties, AgencyBillCycles, Statements and InvoiceStreams have only getters
   * below. ProducerCodes, TroubleTicketJoinEntities, Contacts and History also have add and remove
   * methods.
   */
  static public final EntityPropertyInfoReference<IArrayPropertyInfo> AGENCYBILLCYCLES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "AgencyBillCycles" );
  static public final EntityPropertyInfoReference<IArrayPropertyInfo> PRODUCERCODES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "ProducerCodes" );
  static public final EntityPropertyInfoReference<IArrayPropertyInfo> TROUBLETICKETJOINENTITIES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "TroubleTicketJoinEntities" );
  static public final EntityPropertyInfoReference<IArrayPropertyInfo> STATEMENTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "Statements" );
  static public final EntityPropertyInfoReference<IArrayPropertyInfo> CONTACTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "Contacts" );
  static public final EntityPropertyInfoReference<IArrayPropertyInfo> HISTORY_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "History" );
  static public final EntityPropertyInfoReference<IArrayPropertyInfo> INVOICESTREAMS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "InvoiceStreams" );
  /**
   * PrimaryContact is a link with a getter but no setter in this interface.
   */
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYCONTACT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "PrimaryContact" );
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNTREP_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "AccountRep" );
  static public final EntityPropertyInfoReference<IArrayPropertyInfo> OWNEDPAYMENTINSTRUMENTS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache( TYPE, "OwnedPaymentInstruments" );
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> DEFAULTPAYMENTINSTRUMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "DefaultPaymentInstrument" );
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERPAYMENTRECURRABLE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ProducerPaymentRecurrable" );
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYBILLPLAN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "AgencyBillPlan" );
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> REPORTINGGROUP_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ReportingGroup" );
  /**
   * Each commission total appears three times: as a MonetaryAmount property, as a column with the
   * _amt suffix and as a typekey with the _cur suffix. The getters further down return
   * MonetaryAmount, BigDecimal and Currency for the three forms.
   */
  static public final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> TOTALCOMMISSIONRESERVE_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache( TYPE, "TotalCommissionReserve" );
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALCOMMISSIONRESERVE_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "TotalCommissionReserve_amt" );
  static public final EntityPropertyInfoReference<ITypekeyPropertyInfo> TOTALCOMMISSIONRESERVE_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "TotalCommissionReserve_cur" );
  static public final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> TOTALCOMMISSIONPAYABLE_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache( TYPE, "TotalCommissionPayable" );
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALCOMMISSIONPAYABLE_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "TotalCommissionPayable_amt" );
  static public final EntityPropertyInfoReference<ITypekeyPropertyInfo> TOTALCOMMISSIONPAYABLE_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "TotalCommissionPayable_cur" );
  static public final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> TOTALCOMMISSIONEXPENSE_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache( TYPE, "TotalCommissionExpense" );
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALCOMMISSIONEXPENSE_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "TotalCommissionExpense_amt" );
  static public final EntityPropertyInfoReference<ITypekeyPropertyInfo> TOTALCOMMISSIONEXPENSE_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "TotalCommissionExpense_cur" );
  /**
   * The leading underscore is part of the property name and is repeated in the getter
   * get_ProducerCurrencyGroup, which has no setter.
   */
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> _PRODUCERCURRENCYGROUP_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "_ProducerCurrencyGroup" );
  /**
   * This reference and the next five, through BEANVERSION_PROP, have no accessor declared in this
   * interface.
   */
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "RetiredValue" );
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CreateTime" );
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "UpdateTime" );
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "CreateUser" );
  static public final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "UpdateUser" );
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  /**
   * ID and PublicID are plain column references, and neither has a getter in this interface.
   */
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ID" );
  static public final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PublicID" );
  /**
   * Currency is a typekey reference with no matching getter declared here.
   */
  static public final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Currency" );

  // property getters and setters
  Long getLoadCommandID();
  
  /**
   * The Boolean wrapper is returned, so unboxing the result into a boolean throws
   * NullPointerException whenever an implementation returns null.
   */
  Boolean isCombinedStatements();
  
  void setCombinedStatements(Boolean value);
  
  String getName();
  
  void setName(String value);
  
  /**
   * This getter returns a Boolean wrapper as well, so the same null unboxing rule applies to
   * callers.
   */
  Boolean isSuspendNegativeAmounts();
  
  void setSuspendNegativeAmounts(Boolean value);
  
  ProducerTier getTier();
  
  void setTier(ProducerTier value);
  
  SecurityZone getSecurityZone();
  
  void setSecurityZone(SecurityZone value);
  
  /**
   * Only a getter is declared, so this interface offers no way to add or remove agency bill
   * cycles.
   */
  AgencyBillCycle[] getAgencyBillCycles();
  
  ProducerCode[] getProducerCodes();
  
  /**
   * Producer codes are changed one element at a time through this add and remove pair, not through
   * an array setter.
   */
  void addToProducerCodes(ProducerCode elt);
  
  void removeFromProducerCodes(ProducerCode elt);
  
  TroubleTicketJoinEntity[] getTroubleTicketJoinEntities();
  
  void addToTroubleTicketJoinEntities(TroubleTicketJoinEntity elt);
  
  void removeFromTroubleTicketJoinEntities(TroubleTicketJoinEntity elt);
  
  /**
   * Statements are exposed read-only here, with no add or remove pair.
   */
  ProducerStatement[] getStatements();
  
  ProducerContact[] getContacts();
  
  void addToContacts(ProducerContact elt);
  
  void removeFromContacts(ProducerContact elt);
  
  /**
   * History entries use the same add and remove pattern as contacts and producer codes.
   */
  ProducerHistory[] getHistory();
  
  void addToHistory(ProducerHistory elt);
  
  void removeFromHistory(ProducerHistory elt);
  
  /**
   * Invoice streams are read-only in this interface.
   */
  InvoiceStream[] getInvoiceStreams();
  
  /**
   * The primary contact can be read here but not set through this interface.
   */
  ProducerContact getPrimaryContact();
  
  User getAccountRep();
  
  void setAccountRep(User value);
  
  PaymentInstrument getDefaultPaymentInstrument();
  
  void setDefaultPaymentInstrument(PaymentInstrument value);
  
  /**
   * The recurrable link has a getter only, while the default payment instrument above also has a
   * setter.
   */
  ProducerPaymentRecurrable getProducerPaymentRecurrable();
  
  AgencyBillPlan getAgencyBillPlan();
  
  void setAgencyBillPlan(AgencyBillPlan value);
  
  ReportingGroup getReportingGroup();
  
  void setReportingGroup(ReportingGroup value);
  
  /**
   * None of the three commission totals has a setter in this interface; each can only be read.
   */
  MonetaryAmount getTotalCommissionReserve();
      
  /**
   * Returns the numeric part of the reserve as a BigDecimal, without its currency.
   */
  BigDecimal getTotalCommissionReserve_amt();
  
      
  /**
   * Returns the currency part of the reserve as a Currency typekey.
   */
  Currency getTotalCommissionReserve_cur();
  
  MonetaryAmount getTotalCommissionPayable();
      
  /**
   * Payable numeric part, paired with the currency from the next getter.
   */
  BigDecimal getTotalCommissionPayable_amt();
  
      
  Currency getTotalCommissionPayable_cur();
  
  MonetaryAmount getTotalCommissionExpense();
      
  /**
   * Expense numeric part, paired with the currency returned by getTotalCommissionExpense_cur.
   */
  BigDecimal getTotalCommissionExpense_amt();
  
      
  Currency getTotalCommissionExpense_cur();
  
  ProducerCurrencyGroup get_ProducerCurrencyGroup();
  
  // event names
  static public final String PRODUCERADDED_EVENT = "ProducerAdded";
  /**
   * Event names are plain strings, so any code comparing them must use these exact spellings,
   * including their letter case.
   */
  static public final String PRODUCERCHANGED_EVENT = "ProducerChanged";
  static public final String PRODUCERREMOVED_EVENT = "ProducerRemoved";
  static public final String PRODUCERRESYNC_EVENT = "ProducerResync";
}
