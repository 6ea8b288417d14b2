/*
 * Merges OrganizationSearchCriteria with OrganizationSearchCriteriaCoreExtMethods into one type
 * and adds no members of its own.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.impl.OrganizationSearchCriteriaCoreExtMethods;

import gw.pl.community.entity.OrganizationSearchCriteria;

public interface OrganizationSearchCriteriaCoreExt
  extends OrganizationSearchCriteriaCoreExtMethods, OrganizationSearchCriteria {
}
