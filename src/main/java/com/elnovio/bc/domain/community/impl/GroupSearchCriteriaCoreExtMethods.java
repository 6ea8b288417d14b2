/*
 * Declares nothing and inherits every member from GroupSearchCriteriaCoreExtMethodsStubI.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.GroupSearchCriteriaCoreExtMethodsStubI;

public interface GroupSearchCriteriaCoreExtMethods extends GroupSearchCriteriaCoreExtMethodsStubI {

}
