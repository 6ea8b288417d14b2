/* Stand-in for the host platform: the host-internal side of user search criteria. */
package com.elnovio.pl.domain.community.impl;

import gw.pl.community.entity.UserSearchCriteria;

public interface UserSearchCriteriaInternal extends UserSearchCriteria {
}
