/*
 * Finds every AuthorityLimit row by delegating to the Finder base class. The init method makes the
 * single instance that BCDependencies hands out.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.AuthorityLimitFinder;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.IQueryBeanResult;
import gw.bc.community.entity.AuthorityLimit;

public class AuthorityLimitFinderImpl extends Finder implements AuthorityLimitFinder {
    /**
     * Each call builds a new instance and passes it to the BCDependencies setter.
     */
    public static void init() {
        BCDependencies.setAuthorityLimitFinder(new AuthorityLimitFinderImpl());
    }

    /**
     * Private, so init is the only way to create an instance.
     */
    private AuthorityLimitFinderImpl() {

    }

    public IQueryBeanResult<AuthorityLimit> findAllInstances() {
        return super.baseGetAllInstances(AuthorityLimit.TYPE.get());
    }
}
