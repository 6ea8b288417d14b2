/* Stand-in for the host platform: the host-internal side of group search criteria. */
package com.elnovio.pl.domain.community.impl;

import gw.pl.community.entity.GroupSearchCriteria;

public interface GroupSearchCriteriaInternal extends GroupSearchCriteria {
}
