/*
 * Queries authority limit profiles and the users assigned to them. The init method registers an
 * instance with BCDependencies. Each method builds a fresh QueryImpl on one entity type, may add
 * one restriction to its primary table, and returns the processor as the result.
 * hasProfileWithName only tests whether that result is empty. AuthorityLimitProfileImpl.delete
 * calls findUsers to refuse deleting a profile that is still assigned.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.AuthorityLimitProfileFinder;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.IQueryBeanResult;
import gw.api.domain.community.PublicAuthorityLimitProfileFinder;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.entity.UserCoreExt;
import gw.pl.community.entity.User;

/**
 * Implementation of the {@link AuthorityLimitProfileFinder} interface
 */
public class AuthorityLimitProfileFinderImpl extends Finder implements AuthorityLimitProfileFinder, PublicAuthorityLimitProfileFinder {
    public static void init() {
        BCDependencies.setAuthorityLimitProfileFinder(new AuthorityLimitProfileFinderImpl());
    }

    public IQueryBeanResult<AuthorityLimitProfile> findAllInstances() {
        final Query<AuthorityLimitProfile> q = new QueryImpl(AuthorityLimitProfile.TYPE.get());
        return q.getProcessor();
    }

    public IQueryBeanResult<AuthorityLimitProfile> findAllNonCustomInstances() {
        final Query<AuthorityLimitProfile> q = new QueryImpl(AuthorityLimitProfile.TYPE.get());
        // A profile is non-custom when its CustomUser is null. The EQ comparison against null
        // keeps only profiles that are not tied to one user, which is the opposite of the isCustom
        // test.
        q.getPrimaryTableObject().getRestriction().compare(AuthorityLimitProfile.CUSTOMUSER_PROP.get(), Relop.EQ_RELOP, null, false);
        return q.getProcessor();
    }

    public IQueryBeanResult<UserCoreExt> findUsers(AuthorityLimitProfile authorityLimitProfile) {
        // Queries the User type but types the results as UserCoreExt, whose AuthorityProfile
        // property is matched against the profile's ID.
        final Query<UserCoreExt> q = new QueryImpl(User.TYPE.get());
        q.getPrimaryTableObject().getRestriction().compareEquals(UserCoreExt.AUTHORITYPROFILE_PROP.get(), authorityLimitProfile.getID(), true);
        return q.getProcessor();
    }

    public boolean hasProfileWithName(String authorityLimitProfileName) {
        final Query q = new QueryImpl(AuthorityLimitProfile.TYPE.get());
        final Restriction primaryRestriction = q.getPrimaryTableObject().getRestriction();
        primaryRestriction.compareEquals(AuthorityLimitProfile.NAME_PROP.get(), authorityLimitProfileName, true);
        // True when at least one profile has exactly this name.
        return !q.getProcessor().isEmpty();
    }
}
