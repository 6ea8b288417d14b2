/*
 * Empty class that adds nothing to OrganizationSearchCriteriaCoreExtStub, so all behaviour comes
 * from the stub.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.OrganizationSearchCriteriaCoreExtStub;

public class OrganizationSearchCriteriaCoreExtImpl extends OrganizationSearchCriteriaCoreExtStub {

}
