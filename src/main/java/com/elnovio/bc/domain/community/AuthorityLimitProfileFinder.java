/*
 * Declares query lookups for authority limit profiles and for the users holding a profile, plus a
 * check on whether a profile name is already taken.
 */
package com.elnovio.bc.domain.community;

import gw.api.database.IQueryBeanResult;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.entity.UserCoreExt;

public interface AuthorityLimitProfileFinder
{
  IQueryBeanResult<AuthorityLimitProfile> findAllInstances();

  IQueryBeanResult<AuthorityLimitProfile> findAllNonCustomInstances();

  IQueryBeanResult<UserCoreExt> findUsers( AuthorityLimitProfile profile );
  boolean hasProfileWithName( String name );
}
