/*
 * Read-only profile that refuses every amount for every limit type. It reports a zero maximum in
 * whatever currency is asked, the same result AuthorityLimitProfileImpl gives when no limit
 * matches.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.community.ReadOnlyAuthorityLimitProfile;

import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import javax.annotation.Nullable;

/**
 * An authority profile with no limits.
 */
public class AuthorityProfileWithNoAuthorizedActions implements ReadOnlyAuthorityLimitProfile {
    public boolean isAuthorized(@Nullable AuthorityLimitType limitType, MonetaryAmount amount) {
        return false;
    }

    public MonetaryAmount getMaximumAuthorizedAmount(AuthorityLimitType limitType, Currency currency) {
        return MonetaryAmountsInternal.zeroOf(currency);
    }
}
