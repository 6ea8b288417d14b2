/*
 * Gives the user entity its extension behavior by forwarding each call to a delegate fetched with
 * getExtensionDelegate(UserCoreExtMethodsImpl.class). The class keeps no state of its own. Every
 * method looks the delegate up again and passes arguments and return values through unchanged, so
 * all logic for authority profiles and limits, history, roles, agency-bill queries and bean events
 * lives in the delegate. The lookup key is the same in every method, but the cast differs: some
 * calls cast to UserCoreExtInternalMethods, HistoryEventContainerInternal or EventAwareInternal,
 * so the one delegate returned must implement all of those types.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.ReadOnlyAuthorityLimitProfile;
import com.elnovio.bc.domain.community.impl.UserCoreExtInternal;
import com.elnovio.bc.domain.community.impl.UserCoreExtInternalMethods;
import com.elnovio.bc.domain.community.impl.UserCoreExtMethodsImpl;
import com.elnovio.bc.domain.history.impl.HistoryEventContainerInternal;
import com.elnovio.pl.domain.community.impl.UserImpl;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;

import gw.api.database.IQueryBeanResult;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.entity.UserHistory;
import gw.bc.history.typekey.HistoryEventType;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.bc.producer.agencybill.entity.AgencySuspPromiseItem;
import gw.pl.community.entity.User;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.SecurityZone;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Takes base user behavior from UserImpl and implements UserCoreExtInternal by delegation. A
 * method added to that interface needs a forwarding body here that follows the same
 * lookup-and-cast pattern.
 */
public class UserCoreExtStub extends UserImpl implements UserCoreExtInternal {
@Override
public AuthorityLimitProfile getAuthorityProfile() {
  // The profile and its ID have separate getters and setters here. Any keeping of the two in step
  // happens in the delegate, not in this class.
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getAuthorityProfile();
}

@Override
public void setAuthorityProfile(AuthorityLimitProfile value) {
  ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).setAuthorityProfile(value);
}

@Override
public Key getAuthorityProfileID() {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getAuthorityProfileID();
}

@Override
public void setAuthorityProfileID(Key value) {
  ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).setAuthorityProfileID(value);
}

@Override
public UserHistory[] getHistory() {
  // The history array comes straight from the delegate, and the add and remove calls below also go
  // to the delegate, so this stub holds no copy of the list.
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getHistory();
}

@Override
public void addToHistory(UserHistory value) {
  ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).addToHistory(value);
}

@Override
public void removeFromHistory(UserHistory value) {
  ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).removeFromHistory(value);
}

@Override
public IQueryBeanResult<UserCoreExt> getTroubleTickets() {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getTroubleTickets();
}

@Override
public Set<Role> getAllRoles() {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getAllRoles();
}

@Override
public boolean canAccessSecurityZone(SecurityZone zone) {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).canAccessSecurityZone(zone);
}

@Override
public AuthorityLimit[] getAuthorityLimits() {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getAuthorityLimits();
}

@Override
public AuthorityLimit getAuthorityLimit(AuthorityLimitType type) {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getAuthorityLimit(type);
}

@Override
public AuthorityLimitProfile getModifiedAuthorityProfile() {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getModifiedAuthorityProfile();
}

@Override
public void setModifiedAuthorityProfile(AuthorityLimitProfile profile) {
  ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).setModifiedAuthorityProfile(profile);
}

/**
 * Two overloads of the used-amount query: this one passes a currency along with the limit type and
 * profile priority, and the next one omits the currency. Which currency applies then is decided in
 * the delegate.
 */
@Override
public MonetaryAmount getUsedAuthorityAmount(AuthorityLimitType type, Currency currency, int profilePriority) {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getUsedAuthorityAmount(type, currency, profilePriority);
}

@Override
public MonetaryAmount getUsedAuthorityAmount(AuthorityLimitType type, int profilePriority) {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getUsedAuthorityAmount(type, profilePriority);
}

@Override
public StandardQueryBeanResultWithSummary<AgencyCycleProcess> getAgencyCyclesWithPaymentPastDue() {
  // The agency-cycle and suspense-item finders return query results built by the delegate, and
  // this stub passes them back without filtering.
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getAgencyCyclesWithPaymentPastDue();
}

@Override
public StandardQueryBeanResultWithSummary<AgencyCycleProcess> getAgencyCyclesWithPromisePastDue() {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getAgencyCyclesWithPromisePastDue();
}

@Override
public IQueryBeanResult<PaymentMoneyReceived> getReceivedAndUndistributedMoney() {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getReceivedAndUndistributedMoney();
}

@Override
public IQueryBeanResult<AgencySuspPmntItem> findAgencySuspensePaymentItemsThatNeedRelease() {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).findAgencySuspensePaymentItemsThatNeedRelease();
}

@Override
public IQueryBeanResult<AgencySuspPromiseItem> findAgencySuspensePromiseItemsThatNeedRelease() {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).findAgencySuspensePromiseItemsThatNeedRelease();
}

@Override
public ReadOnlyAuthorityLimitProfile getAuthorityProfileNonNull() {
  // Returns the delegate's read-only profile view rather than the settable AuthorityLimitProfile
  // that getAuthorityProfile returns.
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getAuthorityProfileNonNull();
}

/* ------------ Public methods from UserCoreExtInternalMethods ------------ */

@Override
public void addToRoles(Role role) {
  ((UserCoreExtInternalMethods)getExtensionDelegate(UserCoreExtMethodsImpl.class)).addToRoles(role);
}

@Override
public Set<User> getAllUsersInThisUsersGroups() {
  // Cast to UserCoreExtInternalMethods instead of UserCoreExtMethodsImpl, but looked up with the
  // same class key, so it reaches the same delegate.
  return ((UserCoreExtInternalMethods)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getAllUsersInThisUsersGroups();
}

@Override
public HistoryCoreExt addHistoryFromGosu(Date eventTimestamp, HistoryEventType type, String eventName, Transaction relatedTransaction, String description, Boolean peekGoverningTrxn) {
  return ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).addHistoryFromGosu(eventTimestamp, type, eventName, relatedTransaction, description, peekGoverningTrxn);
}

@Override
public HistoryCoreExt[] getHistoryEvents() {
  // Cast to HistoryEventContainerInternal. getHistory above returns UserHistory entries, while
  // this returns HistoryCoreExt events, both from the same delegate.
  return ((HistoryEventContainerInternal)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getHistoryEvents();
}

/**
 * Overload taking an event name. The BeanEvent overload below goes through the EventAwareInternal
 * cast on the same delegate, so both overloads end at one object.
 */
@Override
public void addEvent(String eventName) {
  ((UserCoreExtMethodsImpl)getExtensionDelegate(UserCoreExtMethodsImpl.class)).addEvent(eventName);
}

/* ------------ Public methods from EventAwareInternal ------------ */

@Override
public void addEvent(BeanEvent event) {
  ((EventAwareInternal)getExtensionDelegate(UserCoreExtMethodsImpl.class)).addEvent(event);
}

@Override
public BeanEvent[] getEvents() {
  // The event getter and the insert, update and remove generators all use the EventAwareInternal
  // cast, and their raw List results are passed on unchanged.
  return ((EventAwareInternal)getExtensionDelegate(UserCoreExtMethodsImpl.class)).getEvents();
}

@Override
public List generateInsertEvents() {
  return ((EventAwareInternal)getExtensionDelegate(UserCoreExtMethodsImpl.class)).generateInsertEvents();
}

@Override
public List generateUpdateEvents() {
  return ((EventAwareInternal)getExtensionDelegate(UserCoreExtMethodsImpl.class)).generateUpdateEvents();
}

@Override
public List generateRemoveEvents() {
  return ((EventAwareInternal)getExtensionDelegate(UserCoreExtMethodsImpl.class)).generateRemoveEvents();
}
}
