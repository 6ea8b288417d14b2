/*
 * Joins the internal-methods interface, OrganizationInternal and the OrganizationCoreExt entity
 * type into one type with no members.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.pl.domain.community.impl.OrganizationInternal;

import gw.bc.community.entity.OrganizationCoreExt;

public interface OrganizationCoreExtInternal extends OrganizationCoreExtInternalMethods, OrganizationInternal, OrganizationCoreExt {

}
