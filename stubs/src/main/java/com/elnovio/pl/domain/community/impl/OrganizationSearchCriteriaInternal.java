/* Stand-in for the host platform: the host-internal side of organization search criteria. */
package com.elnovio.pl.domain.community.impl;

import gw.pl.community.entity.OrganizationSearchCriteria;

public interface OrganizationSearchCriteriaInternal extends OrganizationSearchCriteria {
}
