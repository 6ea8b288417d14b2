/*
 * Joins the internal-methods interface, GroupSearchCriteriaInternal and the
 * GroupSearchCriteriaCoreExt entity type into one type with no members of its own.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.pl.domain.community.impl.GroupSearchCriteriaInternal;

import gw.bc.community.entity.GroupSearchCriteriaCoreExt;

public interface GroupSearchCriteriaCoreExtInternal extends GroupSearchCriteriaCoreExtInternalMethods, GroupSearchCriteriaInternal, GroupSearchCriteriaCoreExt {

}
