package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.ReadOnlyAuthorityLimitProfile;
import com.elnovio.bc.domain.community.gen.UserCoreExtMethodsStubI;

import gw.api.database.IQueryBeanResult;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.bc.producer.agencybill.entity.AgencySuspPromiseItem;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.SecurityZone;

import java.util.Set;

public interface UserCoreExtMethods extends UserCoreExtMethodsStubI {
  IQueryBeanResult<UserCoreExt> getTroubleTickets();

  Set<Role> getAllRoles();

  boolean canAccessSecurityZone(SecurityZone zone);

  @Deprecated
  AuthorityLimit[] getAuthorityLimits();

  @Deprecated
  AuthorityLimit getAuthorityLimit(AuthorityLimitType limitType);

  /**
   * Paired with setModifiedAuthorityProfile, and both work on AuthorityLimitProfile, while
   * getAuthorityProfileNonNull returns the ReadOnlyAuthorityLimitProfile type instead.
   */
  AuthorityLimitProfile getModifiedAuthorityProfile();

  void setModifiedAuthorityProfile(AuthorityLimitProfile profile);

  /**
   * Takes a limit type, a currency and a number of days, while the deprecated overload below
   * leaves out the currency argument.
   */
  MonetaryAmount getUsedAuthorityAmount(AuthorityLimitType limitType, Currency currency, int days);

  @Deprecated
  MonetaryAmount getUsedAuthorityAmount(AuthorityLimitType limitType, int days);

  StandardQueryBeanResultWithSummary<AgencyCycleProcess> getAgencyCyclesWithPaymentPastDue();

  StandardQueryBeanResultWithSummary<AgencyCycleProcess> getAgencyCyclesWithPromisePastDue();

  IQueryBeanResult<PaymentMoneyReceived> getReceivedAndUndistributedMoney();

  IQueryBeanResult<AgencySuspPmntItem> findAgencySuspensePaymentItemsThatNeedRelease();

  IQueryBeanResult<AgencySuspPromiseItem> findAgencySuspensePromiseItemsThatNeedRelease();

  ReadOnlyAuthorityLimitProfile getAuthorityProfileNonNull();
}
