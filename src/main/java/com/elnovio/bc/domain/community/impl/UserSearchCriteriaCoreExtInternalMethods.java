/*
 * Joins the generated internal method stub with the public search-criteria methods into a single
 * internal interface.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.UserSearchCriteriaCoreExtInternalMethodsStubI;

public interface UserSearchCriteriaCoreExtInternalMethods extends UserSearchCriteriaCoreExtInternalMethodsStubI, UserSearchCriteriaCoreExtMethods
{
}
