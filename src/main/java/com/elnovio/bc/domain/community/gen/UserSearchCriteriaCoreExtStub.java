/*
 * User search criteria class that takes all behavior from UserSearchCriteriaImpl and adds the
 * UserSearchCriteriaCoreExtInternal type.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.UserSearchCriteriaCoreExtInternal;
import com.elnovio.pl.domain.community.impl.UserSearchCriteriaImpl;

public class UserSearchCriteriaCoreExtStub extends UserSearchCriteriaImpl implements UserSearchCriteriaCoreExtInternal {
}
