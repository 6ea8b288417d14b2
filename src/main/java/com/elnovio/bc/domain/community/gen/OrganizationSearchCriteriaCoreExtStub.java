/*
 * Empty class joining inherited OrganizationSearchCriteriaImpl behaviour to
 * OrganizationSearchCriteriaCoreExtInternal, adding no state or methods.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.OrganizationSearchCriteriaCoreExtInternal;
import com.elnovio.pl.domain.community.impl.OrganizationSearchCriteriaImpl;

public class OrganizationSearchCriteriaCoreExtStub extends OrganizationSearchCriteriaImpl implements OrganizationSearchCriteriaCoreExtInternal {
}
