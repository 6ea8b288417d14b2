/*
 * Empty class joining inherited OrganizationImpl behaviour to OrganizationCoreExtInternal, adding
 * no state or methods.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.OrganizationCoreExtInternal;
import com.elnovio.pl.domain.community.impl.OrganizationImpl;

public class OrganizationCoreExtStub extends OrganizationImpl implements OrganizationCoreExtInternal {
}
