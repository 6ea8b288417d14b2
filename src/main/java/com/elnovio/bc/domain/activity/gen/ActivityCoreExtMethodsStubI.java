/*
 * Declares the activity contract that links an activity to billing objects and names its
 * assignment properties and events. Each constant pairs the base Activity entity type with a
 * property name in a cache object, and its get() call yields the property's metadata. The metadata
 * kind is fixed by the cache class: link, column or typekey. Accessors are declared for the five
 * billing links only. The interface also takes on the NotInCurrencySilo, BCAssignable and
 * EventAware contracts, so any implementer must meet those as well.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.assignment.entity.BCAssignable;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.type.EntityPropertyInfoReference;

/**
 * Any class implementing this interface must also satisfy all three supertypes. Those supertypes
 * are one source of methods beyond the ten accessors below.
 */
public interface ActivityCoreExtMethodsStubI  extends NotInCurrencySilo, BCAssignable, EventAware {
  /**
   * Link handles are bound to gw.pl.activity.entity.Activity.TYPE rather than to a subtype. One
   * handle therefore names the same property for every activity subtype.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DELINQUENCYPROCESS_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "DelinquencyProcess");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TROUBLETICKET_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "TroubleTicket");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "PolicyPeriod");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "Account");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNTCONTACT_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "AccountContact");
  /**
   * AssignmentDate and CloseDate are plain columns, so they use ColumnPropertyInfoCache. The
   * declared generic, IColumnPropertyInfo, must match the cache kind.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ASSIGNMENTDATE_PROP = new ColumnPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "AssignmentDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CLOSEDATE_PROP = new ColumnPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "CloseDate");
  /**
   * Group, user and queue each have a current link here and a matching Previous link below, six
   * link handles in all.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDGROUP_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "AssignedGroup");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDUSER_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "AssignedUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDQUEUE_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "AssignedQueue");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSGROUP_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "PreviousGroup");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSUSER_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "PreviousUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSQUEUE_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "PreviousQueue");
  /**
   * AssignmentStatus is a typekey, so it uses the typekey cache and ITypekeyPropertyInfo rather
   * than a link or column kind.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> ASSIGNMENTSTATUS_PROP = new TypekeyPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "AssignmentStatus");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ASSIGNEDBYUSER_PROP = new LinkPropertyInfoCache(gw.pl.activity.entity.Activity.TYPE, "AssignedByUser");
  /**
   * These event names match the entity's add, change and remove cases and fit the EventAware
   * supertype.
   */
  public static final String ACTIVITYADDED_EVENT = "ActivityAdded";
  public static final String ACTIVITYCHANGED_EVENT = "ActivityChanged";
  public static final String ACTIVITYREMOVED_EVENT = "ActivityRemoved";


  /**
   * Assignment properties above get handles but no accessors here. Only these five billing links
   * get getter and setter pairs.
   */
  public DelinquencyProcess getDelinquencyProcess();
  public void setDelinquencyProcess(DelinquencyProcess value);
  
  public TroubleTicket getTroubleTicket();
  public void setTroubleTicket(TroubleTicket value);
  
  public PolicyPeriod getPolicyPeriod();
  public void setPolicyPeriod(PolicyPeriod value);
  
  public Account getAccount();
  public void setAccount(Account value);
  
  public AccountContact getAccountContact();
  public void setAccountContact(AccountContact value);
  
}
