/*
 * Joins the internal-methods interface, OrganizationSearchCriteriaInternal and the
 * OrganizationSearchCriteriaCoreExt entity type into one type with no members of its own.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.pl.domain.community.impl.OrganizationSearchCriteriaInternal;

import gw.bc.community.entity.OrganizationSearchCriteriaCoreExt;

public interface OrganizationSearchCriteriaCoreExtInternal extends OrganizationSearchCriteriaCoreExtInternalMethods, OrganizationSearchCriteriaInternal, OrganizationSearchCriteriaCoreExt {

}
