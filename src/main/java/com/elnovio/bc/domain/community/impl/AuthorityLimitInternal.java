/*
 * Internal view of an AuthorityLimit that adds currency lookup, matching on type and currency, and
 * the amount authorization check.
 */
package com.elnovio.bc.domain.community.impl;

import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

public interface AuthorityLimitInternal extends com.elnovio.bc.domain.community.gen.AuthorityLimitInternalStubI, AuthorityLimit {
    Currency getCurrency();
    boolean isLimitFor(AuthorityLimitType limitType, Currency currency);
    boolean isAuthorized(MonetaryAmount monetaryAmount);
}
