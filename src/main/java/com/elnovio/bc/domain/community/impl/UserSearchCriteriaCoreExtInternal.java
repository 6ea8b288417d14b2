/*
 * Combines the generated internal-method stubs, the platform's internal search criteria and the
 * entity interface into one internal view.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.pl.domain.community.impl.UserSearchCriteriaInternal;

import gw.bc.community.entity.UserSearchCriteriaCoreExt;

public interface UserSearchCriteriaCoreExtInternal extends UserSearchCriteriaCoreExtInternalMethods, UserSearchCriteriaInternal, UserSearchCriteriaCoreExt
{
}
