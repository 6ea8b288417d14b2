/*
 * Adds the generated internal stub interface to GroupSearchCriteriaCoreExtMethods without
 * declaring any methods.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.GroupSearchCriteriaCoreExtInternalMethodsStubI;

public interface GroupSearchCriteriaCoreExtInternalMethods extends GroupSearchCriteriaCoreExtInternalMethodsStubI, GroupSearchCriteriaCoreExtMethods {

}
