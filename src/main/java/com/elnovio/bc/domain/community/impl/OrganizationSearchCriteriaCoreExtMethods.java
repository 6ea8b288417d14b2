/*
 * Declares nothing and inherits every member from OrganizationSearchCriteriaCoreExtMethodsStubI.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.OrganizationSearchCriteriaCoreExtMethodsStubI;

public interface OrganizationSearchCriteriaCoreExtMethods extends OrganizationSearchCriteriaCoreExtMethodsStubI {

}
