/*
 * Implements an authority limit profile: a set of limits, each for one limit type and currency,
 * that decides whether an amount is authorized. Lookups return the first limit matching the type
 * and currency. A missing limit means no authority and a zero maximum. Before an insert or update,
 * a pairwise scan rejects two limits that share a type and currency. Copying from another profile
 * rebuilds every limit as a new entity.
 */
package com.elnovio.bc.domain.community.impl;

import com.google.common.collect.Sets;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.community.AuthorityProfileInUseException;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;

import gw.api.database.IQueryBeanResult;
import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.util.Arrays;
import java.util.Comparator;
import java.util.TreeSet;

import javax.annotation.Nullable;

/**
 * This class implements the AuthorityLimitProfile entity, and provides calling algorithms with an easy way of checking
 * whether a given action is authorized by this user.
 */
public class AuthorityLimitProfileImpl extends com.elnovio.bc.domain.community.gen.AuthorityLimitProfileStub implements InsertCallback, UpdateCallback, AuthorityLimitProfileInternal {
    public boolean resolveAuthorityLimits() {
        // Runs the same pairwise duplicate test as the insert and update callbacks, but returns
        // false instead of throwing.
        return !containsDuplicateLimits();
    }

    public boolean isAuthorized(@Nullable AuthorityLimitType limitType, MonetaryAmount amount) {
        // With no matching limit the result is false, whatever the amount. For example, a profile
        // holding only a USD limit refuses every EUR amount.
        final AuthorityLimit authority = getAuthorityLimit(limitType, amount.getCurrency());
        return (authority != null) && InternalMethods.asAuthorityLimitInternal(authority).isAuthorized(amount);
    }

    @Override
    public Boolean isCustom() {
        return getCustomUser() != null;
    }

    public MonetaryAmount getMaximumAuthorizedAmount(AuthorityLimitType limitType, Currency currency) {
        final AuthorityLimit limit = getAuthorityLimit(limitType, currency);
        // A missing limit yields zero in the requested currency rather than null, so callers can
        // compare the result without a null check.
        return (limit == null) ? MonetaryAmountsInternal.zeroOf(currency) : limit.getLimitAmount();
    }

    @Nullable
    public AuthorityLimit getAuthorityLimit(@Nullable AuthorityLimitType limitType, Currency currency) {
        // Returns the first match in getLimits order.
        for (AuthorityLimit limit : getLimits()) {
            if (InternalMethods.asAuthorityLimitInternal(limit).isLimitFor(limitType, currency))
                return limit;
        }
        return null;
    }

    /**
     * The comparator returns 0 for duplicates, so every pair of limits is compared and any pair
     * comparing equal means a duplicate exists. For example, three limits where two share a type
     * and currency give one such pair.
     */
    private boolean containsDuplicateLimits() {
        AuthorityLimit[] limitsThatMightHaveDuplicates = getLimits();
        Comparator<AuthorityLimit> duplicateComparator = considerDuplicatesToBeEqual();
        for (int i = 0; i < limitsThatMightHaveDuplicates.length; i++) {
            // Starting j at i + 1 compares each unordered pair once and never compares a limit
            // with itself. With three limits, the pairs checked are (0,1), (0,2) and (1,2).
            for (int j = i + 1; j < limitsThatMightHaveDuplicates.length; j++) {
                if (duplicateComparator.compare(limitsThatMightHaveDuplicates[i], limitsThatMightHaveDuplicates[j]) == 0)
                    return true;
            }
        }
        return false;
    }

    private Comparator<AuthorityLimit> considerDuplicatesToBeEqual() {
        return new Comparator<AuthorityLimit>() {
            public int compare(AuthorityLimit limit1, AuthorityLimit limit2) {
                return areDuplicates(limit1, limit2) ? 0 : arbitraryStableOrdering(limit1, limit2);
            }

            private boolean areDuplicates(AuthorityLimit limit1, AuthorityLimit limit2) {
                // A limit missing its type or its currency is never counted as a duplicate.
                return isInitialized(limit1) && isInitialized(limit2) &&
                        limit1.getLimitType().equals(limit2.getLimitType()) &&
                        InternalMethods.asAuthorityLimitInternal(limit1).getCurrency().equals(InternalMethods.asAuthorityLimitInternal(limit2).getCurrency());
            }

            private int arbitraryStableOrdering(AuthorityLimit limit1, AuthorityLimit limit2) {
                return limit1.getID().compareTo(limit2.getID());
            }

            private boolean isInitialized(AuthorityLimit limit) {
                return (limit.getLimitType() != null) && (InternalMethods.asAuthorityLimitInternal(limit).getCurrency() != null);
            }
        };
    }

    private void validateDuplicatesDoNotExist() {
        // Turns a duplicate into an IllegalStateException for the insert and update callbacks.
        if (containsDuplicateLimits())
            throw new IllegalStateException("Authority Limit Profile cannot contain duplicate authority limits.");
    }

    public void delete() throws AuthorityProfileInUseException {
        // The profile cannot be deleted while any user's AuthorityProfile holds its ID.
        final IQueryBeanResult users = BCDependencies.getAuthorityLimitProfileFinder().findUsers(this);
        if (!users.isEmpty()) {
            throw new AuthorityProfileInUseException();
        }
        getBundle().delete(this);
    }

    public void clearLimits() {
        // Every removal goes through removeFromLimits, so each limit is also deleted from the
        // bundle, not only detached.
        AuthorityLimit[] limits = getLimits();
        for (AuthorityLimit limit : limits)
            removeFromLimits(limit);
    }

    public void removeFromLimits(AuthorityLimit element) {
        // Detaches the limit and then deletes it from the bundle, so removing a limit here also
        // deletes the limit entity.
        super.removeFromLimits(element);
        getBundle().delete(element);
    }

    public void populateFrom(@Nullable AuthorityLimitProfile otherProfile) {
        // Existing limits are dropped first, so the result copies otherProfile instead of merging
        // with it. A null otherProfile leaves this profile with no limits.
        for (AuthorityLimit myLimit : getLimits())
            removeFromLimits(myLimit);
        if (otherProfile != null) {
            for (AuthorityLimit otherLimit : otherProfile.getLimits()) {
                // New limits are created in this profile's bundle rather than sharing the entities
                // of otherProfile.
                AuthorityLimit myNewLimit = BCEntities.create(AuthorityLimit.TYPE, getBundle());
                myNewLimit.setLimitType(otherLimit.getLimitType());
                // Copying the amount goes through setLimitAmount, which asserts that the current
                // user may grant authority limits.
                myNewLimit.setLimitAmount(otherLimit.getLimitAmount());
                this.addToLimits(myNewLimit);
            }
        }
    }

    public void beforeInsert() {
        // Inserts and updates both run the same duplicate check.
        validateDuplicatesDoNotExist();
    }

    public void beforeUpdate() {
        validateDuplicatesDoNotExist();
    }
}
