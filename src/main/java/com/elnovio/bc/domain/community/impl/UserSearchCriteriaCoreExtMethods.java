/*
 * Public extension methods for user search criteria; adds nothing to
 * UserSearchCriteriaCoreExtMethodsStubI.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.UserSearchCriteriaCoreExtMethodsStubI;

public interface UserSearchCriteriaCoreExtMethods extends UserSearchCriteriaCoreExtMethodsStubI {

}
