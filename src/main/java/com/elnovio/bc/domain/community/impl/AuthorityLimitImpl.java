/*
 * Implements one authority limit: an amount in one currency for one limit type. Setting the amount
 * first asserts that the current user holds the grant-authority-limits permission. The profile
 * code uses the matching and authorization checks through
 * InternalMethods.asAuthorityLimitInternal.
 */
package com.elnovio.bc.domain.community.impl;

import com.google.common.base.Objects;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.security.UserPermissionKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.community.entity.User;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

public class AuthorityLimitImpl
extends com.elnovio.bc.domain.community.gen.AuthorityLimitStub
implements AuthorityLimitInternal {
    public void initNew() {
        super.initNew();
    }

    /**
     * Requires the current user to have the permission to grant authority limits.
     * @param monetaryAmount
     */
    @Override
    public void setLimitAmount(MonetaryAmount monetaryAmount) {
        checkUserHasPermissionToGrantAuthority();
        super.setLimitAmount(monetaryAmount);
    }

    public Currency getCurrency() {
        // Requires a limit amount to be set, because the currency is taken from it.
        return getLimitAmount().getCurrency();
    }

    public boolean isLimitFor(AuthorityLimitType otherLimitType, Currency otherCurrency) {
        // Objects.equal treats two nulls as equal, so a limit with no type matches a query for a
        // null type.
        return Objects.equal(getLimitType(), otherLimitType) &&
                Objects.equal(getCurrency(), otherCurrency);
    }

    public boolean isAuthorized(MonetaryAmount monetaryAmount) {
        // An amount in a different currency is never authorized, whatever its size. For a 100 USD
        // limit, 50 USD and 100 USD pass, while 150 USD and 50 EUR fail.
        return Objects.equal(monetaryAmount.getCurrency(), getCurrency())
                && MonetaryAmountsInternal.isLessThanOrEqualTo(monetaryAmount, getLimitAmount());
    }

    private void checkUserHasPermissionToGrantAuthority() {
        // The permission is checked against whichever user the shared dependencies report as
        // current.
        final User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
        InternalMethods.asUserInternal(currentUser).assertPermission(this, UserPermissionKeys.USER_GRANT_AUTHORITY_LIMITS);
    }
}
