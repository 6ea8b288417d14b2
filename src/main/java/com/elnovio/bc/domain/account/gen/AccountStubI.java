/*
 * Describes an account entity as a Java interface. It holds a type reference naming
 * "entity.Account", one metadata reference per property, four event-name strings, and typed
 * accessors for plain columns, typekeys, links to single entities and arrays of child entities.
 * The metadata references and the accessors use the same property names. Code can call a getter
 * such as getAccountName directly, or pass ACCOUNTNAME_PROP to code that handles properties
 * generically. A property with only a getter here has no setter declared in this file. Arrays
 * change only through their addTo and removeFrom methods.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.AccountCurrencyGroup;
import gw.bc.account.entity.AccountPaymentPlanJoinEntity;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.PaymentAllocationPlan;
import gw.bc.account.entity.Policy;
import gw.bc.account.typekey.AccountSegment;
import gw.bc.account.typekey.AccountType;
import gw.bc.account.typekey.BillingLevel;
import gw.bc.account.typekey.DelinquencyStatus;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.account.typekey.InvoiceDeliveryMethod;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.delinquency.entity.CollectionAgency;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.document.entity.DocumentContainer;
import gw.bc.history.entity.AccountHistory;
import gw.bc.history.entity.HistoryEventContainer;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.note.entity.NoteContainer;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.typekey.PolicyLevelPaymentOption;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.bc.system.typekey.DayOfWeek;
import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.typekey.CustomerServiceTier;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.entity.SecurityZone;
import gw.pl.validation.entity.Validatable;

import java.util.Date;

/**
 * Any Account handle can be passed where one of the eight interfaces this one extends is expected.
 * Every field is a constant. TYPE comes first because each property reference is built from it,
 * and Java rejects an initializer that names a field declared further down, so new references must
 * go below TYPE. The cache class matches the property kind: Column for plain columns, Typekey for
 * typekeys, Link for single-entity links and Array for arrays. The string must match the property
 * name exactly, for example "AccountName" for ACCOUNTNAME_PROP. RetiredValue, CreateTime,
 * UpdateTime, CreateUser, UpdateUser, BeanVersion, ID, PublicID and Currency have references but
 * no accessors declared in this file.
 */
public interface AccountStubI extends TAccountOwner, DocumentContainer, HistoryEventContainer, NoteContainer, HoldRelatedEntity, EventAware, Retireable, Validatable {
    // Type ref for Account Entity
    public static final EntityTypeReference<Account> TYPE = new EntityIntrinsicTypeReference("entity.Account");

    // property refs for LoadCommandID
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
    // property refs for AccountName
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNAME_PROP = new ColumnPropertyInfoCache(TYPE, "AccountName");
    // property refs for AccountNameDenorm
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNAMEDENORM_PROP = new ColumnPropertyInfoCache(TYPE, "AccountNameDenorm");
    // property refs for AccountNumber
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = new ColumnPropertyInfoCache(TYPE, "AccountNumber");
    // property refs for AccountNumberDenorm
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBERDENORM_PROP = new ColumnPropertyInfoCache(TYPE, "AccountNumberDenorm");
    // property refs for CloseDate
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLOSEDATE_PROP = new ColumnPropertyInfoCache(TYPE, "CloseDate");
    // property refs for DBA
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> DBA_PROP = new ColumnPropertyInfoCache(TYPE, "DBA");
    // property refs for FEIN
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> FEIN_PROP = new ColumnPropertyInfoCache(TYPE, "FEIN");
    // property refs for FEINDenorm
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> FEINDENORM_PROP = new ColumnPropertyInfoCache(TYPE, "FEINDenorm");
    // property refs for ChargeHeld
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHARGEHELD_PROP = new ColumnPropertyInfoCache(TYPE, "ChargeHeld");
    // property refs for InvoiceDayOfMonth
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> INVOICEDAYOFMONTH_PROP = new ColumnPropertyInfoCache(TYPE, "InvoiceDayOfMonth");
    // property refs for EveryOtherWeekInvoiceAnchorDate
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> EVERYOTHERWEEKINVOICEANCHORDATE_PROP = new ColumnPropertyInfoCache(TYPE, "EveryOtherWeekInvoiceAnchorDate");
    // property refs for InvoiceDayOfWeek
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> INVOICEDAYOFWEEK_PROP = new TypekeyPropertyInfoCache(TYPE, "InvoiceDayOfWeek");
    // property refs for FirstTwicePerMonthInvoiceDayOfMonth
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> FIRSTTWICEPERMONTHINVOICEDAYOFMONTH_PROP = new ColumnPropertyInfoCache(TYPE, "FirstTwicePerMonthInvoiceDayOfMonth");
    // property refs for SecondTwicePerMonthInvoiceDayOfMonth
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> SECONDTWICEPERMONTHINVOICEDAYOFMONTH_PROP = new ColumnPropertyInfoCache(TYPE, "SecondTwicePerMonthInvoiceDayOfMonth");
    // property refs for BillDateOrDueDateBilling
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> BILLDATEORDUEDATEBILLING_PROP = new TypekeyPropertyInfoCache(TYPE, "BillDateOrDueDateBilling");
    // property refs for NewPolicyPaymentDistributable
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> NEWPOLICYPAYMENTDISTRIBUTABLE_PROP = new ColumnPropertyInfoCache(TYPE, "NewPolicyPaymentDistributable");
    // property refs for HeldForInvoiceSending
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> HELDFORINVOICESENDING_PROP = new ColumnPropertyInfoCache(TYPE, "HeldForInvoiceSending");
    // property refs for OrganizationType
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ORGANIZATIONTYPE_PROP = new ColumnPropertyInfoCache(TYPE, "OrganizationType");
    // property refs for OrganizationTypeDenorm
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ORGANIZATIONTYPEDENORM_PROP = new ColumnPropertyInfoCache(TYPE, "OrganizationTypeDenorm");
    // property refs for Collecting
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> COLLECTING_PROP = new ColumnPropertyInfoCache(TYPE, "Collecting");
    // property refs for DistributionLimitType
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DISTRIBUTIONLIMITTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "DistributionLimitType");
    // property refs for InvoiceDeliveryType
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> INVOICEDELIVERYTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "InvoiceDeliveryType");
    // property refs for PolicyLevelPaymentOption
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> POLICYLEVELPAYMENTOPTION_PROP = new TypekeyPropertyInfoCache(TYPE, "PolicyLevelPaymentOption");
    // property refs for Segment
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SEGMENT_PROP = new TypekeyPropertyInfoCache(TYPE, "Segment");
    // property refs for BillingPlan
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> BILLINGPLAN_PROP = new LinkPropertyInfoCache(TYPE, "BillingPlan");
    // property refs for DelinquencyPlan
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> DELINQUENCYPLAN_PROP = new LinkPropertyInfoCache(TYPE, "DelinquencyPlan");
    // property refs for PaymentAllocationPlan
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTALLOCATIONPLAN_PROP = new LinkPropertyInfoCache(TYPE, "PaymentAllocationPlan");
    // property refs for HiddenTAccountContainer
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> HIDDENTACCOUNTCONTAINER_PROP = new LinkPropertyInfoCache(TYPE, "HiddenTAccountContainer");
    // property refs for CollectionAgency
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> COLLECTIONAGENCY_PROP = new LinkPropertyInfoCache(TYPE, "CollectionAgency");
    // property refs for SecurityZone
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> SECURITYZONE_PROP = new LinkPropertyInfoCache(TYPE, "SecurityZone");
    // property refs for ParentAccount
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> PARENTACCOUNT_PROP = new LinkPropertyInfoCache(TYPE, "ParentAccount");
    // property refs for _AccountCurrencyGroup
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> _ACCOUNTCURRENCYGROUP_PROP = new LinkPropertyInfoCache(TYPE, "_AccountCurrencyGroup");
    // property refs for Collateral
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERAL_PROP = new LinkPropertyInfoCache(TYPE, "Collateral");
    // property refs for Contacts
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> CONTACTS_PROP = new ArrayPropertyInfoCache(TYPE, "Contacts");
    // property refs for Insured
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> INSURED_PROP = new LinkPropertyInfoCache(TYPE, "Insured");
    // property refs for AccountType
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ACCOUNTTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "AccountType");
    // property refs for DelinquencyStatus
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DELINQUENCYSTATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "DelinquencyStatus");
    // property refs for BillingLevel
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> BILLINGLEVEL_PROP = new TypekeyPropertyInfoCache(TYPE, "BillingLevel");
    // property refs for ServiceTier
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SERVICETIER_PROP = new TypekeyPropertyInfoCache(TYPE, "ServiceTier");
    // property refs for Policies
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> POLICIES_PROP = new ArrayPropertyInfoCache(TYPE, "Policies");
    // property refs for History
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> HISTORY_PROP = new ArrayPropertyInfoCache(TYPE, "History");
    // property refs for Invoices
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> INVOICES_PROP = new ArrayPropertyInfoCache(TYPE, "Invoices");
    // property refs for TroubleTicketJoinEntities
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> TROUBLETICKETJOINENTITIES_PROP = new ArrayPropertyInfoCache(TYPE, "TroubleTicketJoinEntities");
    // property refs for AccountDelinquencyProcesses
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> ACCOUNTDELINQUENCYPROCESSES_PROP = new ArrayPropertyInfoCache(TYPE, "AccountDelinquencyProcesses");
    // property refs for InvoiceStreams
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> INVOICESTREAMS_PROP = new ArrayPropertyInfoCache(TYPE, "InvoiceStreams");
    // property refs for OwnedPaymentInstruments
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> OWNEDPAYMENTINSTRUMENTS_PROP = new ArrayPropertyInfoCache(TYPE, "OwnedPaymentInstruments");
    // property refs for UnappliedFunds
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> UNAPPLIEDFUNDS_PROP = new ArrayPropertyInfoCache(TYPE, "UnappliedFunds");
    // property refs for DefaultUnappliedFund
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> DEFAULTUNAPPLIEDFUND_PROP = new LinkPropertyInfoCache(TYPE, "DefaultUnappliedFund");
    // property refs for DefaultPaymentInstrument
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> DEFAULTPAYMENTINSTRUMENT_PROP = new LinkPropertyInfoCache(TYPE, "DefaultPaymentInstrument");
    // property refs for PaymentPlanJoinEntities
    public static final EntityPropertyInfoReference<IArrayPropertyInfo> PAYMENTPLANJOINENTITIES_PROP = new ArrayPropertyInfoCache(TYPE, "PaymentPlanJoinEntities");
    // property refs for RetiredValue
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
    // property refs for CreateTime
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
    // property refs for UpdateTime
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
    // property refs for CreateUser
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
    // property refs for UpdateUser
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
    // property refs for BeanVersion
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
    // property refs for ID
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
    // property refs for PublicID
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
    // property refs for Currency
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");

    /**
     * Interface fields are implicitly public, static and final, so these four strings are
     * compile-time constants that Java copies into every class that reads them. Changing a value
     * therefore needs those callers to be recompiled before they see the new text.
     */
    String ACCOUNTADDED_EVENT = "AccountAdded";
    String ACCOUNTCHANGED_EVENT = "AccountChanged";
    String ACCOUNTREMOVED_EVENT = "AccountRemoved";
    String ACCOUNTRESYNC_EVENT = "AccountResync";

    //----- Column Getters -----
    Long getLoadCommandID();

    /**
     * AccountNameDenorm, AccountNumberDenorm, FEINDenorm and OrganizationTypeDenorm each have a
     * property reference above but no getter or setter in this interface. Only the plain names
     * AccountName, AccountNumber, FEIN and OrganizationType get accessors.
     */
    String getAccountName();

    void setAccountName(String value);

    String getAccountNumber();

    void setAccountNumber(String value);

    /**
     * No setter is declared here.
     */
    Date getCloseDate();

    String getDBA();

    void setDBA(String value);

    String getFEIN();

    void setFEIN(String value);

    /**
     * Returns the Boolean wrapper, and no setter is declared here. A null result throws
     * NullPointerException if unboxed in a test such as if (account.isChargeHeld()), so
     * Boolean.TRUE.equals(account.isChargeHeld()) is the null-tolerant form.
     */
    Boolean isChargeHeld();

    /**
     * Integer rather than int, so the type admits null, and assigning the result to an int without
     * a check throws NullPointerException on null.
     */
    Integer getInvoiceDayOfMonth();

    void setInvoiceDayOfMonth(Integer value);

    /**
     * java.util.Date is mutable, so build a new Date and pass it to the setter rather than calling
     * setTime on the object this getter returns.
     */
    Date getEveryOtherWeekInvoiceAnchorDate();

    void setEveryOtherWeekInvoiceAnchorDate(Date value);

    /**
     * Returns the DayOfWeek typekey from gw.bc.system.typekey, not java.time.DayOfWeek. This is
     * why INVOICEDAYOFWEEK_PROP is built with TypekeyPropertyInfoCache.
     */
    DayOfWeek getInvoiceDayOfWeek();

    void setInvoiceDayOfWeek(DayOfWeek value);

    /**
     * The first and second twice-per-month days are separate Integer columns, each with its own
     * getter and setter. The interface states no ordering or range between them.
     */
    Integer getFirstTwicePerMonthInvoiceDayOfMonth();

    void setFirstTwicePerMonthInvoiceDayOfMonth(Integer value);

    Integer getSecondTwicePerMonthInvoiceDayOfMonth();

    void setSecondTwicePerMonthInvoiceDayOfMonth(Integer value);

    BillDateOrDueDateBilling getBillDateOrDueDateBilling();

    void setBillDateOrDueDateBilling(BillDateOrDueDateBilling value);

    /**
     * Boolean wrapper with both getter and setter. The setter's signature accepts null as well as
     * true and false.
     */
    Boolean isNewPolicyPaymentDistributable();

    void setNewPolicyPaymentDistributable(Boolean value);

    /**
     * Getter only, like isChargeHeld, getCloseDate and getLoadCommandID.
     * HELDFORINVOICESENDING_PROP exists, but this interface declares no way to set the value.
     */
    Boolean isHeldForInvoiceSending();


    String getOrganizationType();

    void setOrganizationType(String value);



    Boolean isCollecting();

    void setCollecting(Boolean value);

    @Deprecated
    DistributionLimitType getDistributionLimitType();

    @Deprecated
    void setDistributionLimitType(DistributionLimitType value);

    /**
     * The property is named InvoiceDeliveryType, but its value is the InvoiceDeliveryMethod
     * typekey. Use the property name, as INVOICEDELIVERYTYPE_PROP does, when going through
     * metadata.
     */
    InvoiceDeliveryMethod getInvoiceDeliveryType();

    void setInvoiceDeliveryType(InvoiceDeliveryMethod value);

    PolicyLevelPaymentOption getPolicyLevelPaymentOption();

    void setPolicyLevelPaymentOption(PolicyLevelPaymentOption value);

    /**
     * The property is named Segment, but its value type is the AccountSegment typekey.
     */
    AccountSegment getSegment();

    void setSegment(AccountSegment value);

    //----- Link Getters -----
    BillingPlan getBillingPlan();

    /**
     * Link setters take the target entity itself rather than its ID. BillingPlan, DelinquencyPlan,
     * PaymentAllocationPlan, CollectionAgency, SecurityZone and ParentAccount each have a
     * LinkPropertyInfoCache reference above.
     */
    void setBillingPlan(BillingPlan value);

    DelinquencyPlan getDelinquencyPlan();

    void setDelinquencyPlan(DelinquencyPlan value);

    PaymentAllocationPlan getPaymentAllocationPlan();

    void setPaymentAllocationPlan(PaymentAllocationPlan value);

    CollectionAgency getCollectionAgency();

    void setCollectionAgency(CollectionAgency value);

    SecurityZone getSecurityZone();

    void setSecurityZone(SecurityZone value);

    /**
     * Typed as Account, so this link points from one account to another account entity.
     */
    Account getParentAccount();

    void setParentAccount(Account value);

    /**
     * Getter only. The leading underscore comes from the property name _AccountCurrencyGroup,
     * which _ACCOUNTCURRENCYGROUP_PROP also uses exactly.
     */
    AccountCurrencyGroup get_AccountCurrencyGroup();

    /**
     * Getter only. COLLATERAL_PROP is a link reference, so the result is a single Collateral
     * entity rather than an array.
     */
    Collateral getCollateral();

    //----- Array Adders / Getters / Removers -----
    AccountContact[] getContacts();

    /**
     * Membership of Contacts changes through this method and removeFromContacts, one element per
     * call. Read the current members through getContacts.
     */
    void addToContacts(AccountContact element);

    void removeFromContacts(AccountContact element);

    //----- Link Getters -----
    AccountContact getInsured();

    //----- Column Getters -----
    AccountType getAccountType();

    void setAccountType(AccountType value);

    /**
     * Getter only. The other typekeys in this block, AccountType, BillingLevel and ServiceTier,
     * each also have a setter.
     */
    DelinquencyStatus getDelinquencyStatus();

    BillingLevel getBillingLevel();

    void setBillingLevel(BillingLevel value);

    /**
     * The value type is CustomerServiceTier from gw.pl.contact.typekey rather than the account
     * typekey package. SERVICETIER_PROP names the property ServiceTier.
     */
    CustomerServiceTier getServiceTier();

    void setServiceTier(CustomerServiceTier value);

    //----- Array Adders / Getters / Removers -----
    Policy[] getPolicies();

    /**
     * Only Contacts, History and PaymentPlanJoinEntities declare addTo and removeFrom methods.
     * Policies, Invoices, TroubleTicketJoinEntities, AccountDelinquencyProcesses, InvoiceStreams
     * and UnappliedFunds declare a getter alone, and OwnedPaymentInstruments has a reference but
     * no accessor here.
     */
    AccountHistory[] getHistory();

    void addToHistory(AccountHistory element);

    void removeFromHistory(AccountHistory element);

    /**
     * Elements are AccountInvoice even though the property is named Invoices.
     */
    AccountInvoice[] getInvoices();

    TroubleTicketJoinEntity[] getTroubleTicketJoinEntities();

    /**
     * The property is named AccountDelinquencyProcesses, but its elements are typed
     * DelinquencyProcess.
     */
    DelinquencyProcess[] getAccountDelinquencyProcesses();

    InvoiceStream[] getInvoiceStreams();

    /**
     * getDefaultUnappliedFund below is a separate link of the same UnappliedFund type. This
     * interface expresses no rule that the default is one of this array's elements.
     */
    UnappliedFund[] getUnappliedFunds();

    //----- Link Getters -----
    UnappliedFund getDefaultUnappliedFund();

    //----- Link Getters / Setters -----
    PaymentInstrument getDefaultPaymentInstrument();

    /**
     * The default payment instrument link is settable. No declaration here ties it to the
     * OwnedPaymentInstruments property, which has only a metadata reference.
     */
    void setDefaultPaymentInstrument(PaymentInstrument value);

    //----- Array Adders / Getters / Removers -----
    AccountPaymentPlanJoinEntity[] getPaymentPlanJoinEntities();

    /**
     * Elements are AccountPaymentPlanJoinEntity records, added or removed one per call.
     * getPaymentPlanJoinEntities reads the current set.
     */
    void addToPaymentPlanJoinEntities(AccountPaymentPlanJoinEntity element);

    void removeFromPaymentPlanJoinEntities(AccountPaymentPlanJoinEntity element);
}
