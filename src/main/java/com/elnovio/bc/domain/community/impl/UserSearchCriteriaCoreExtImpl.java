/*
 * Suspense-search criteria class that adds nothing to the generated stub it extends.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.UserSearchCriteriaCoreExtStub;

public class UserSearchCriteriaCoreExtImpl extends UserSearchCriteriaCoreExtStub
{
}
