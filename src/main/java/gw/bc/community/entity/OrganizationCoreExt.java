/*
 * Merges the Organization entity with OrganizationCoreExtMethods into one type and adds no members
 * of its own.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.impl.OrganizationCoreExtMethods;

import gw.pl.community.entity.Organization;

public interface OrganizationCoreExt
  extends OrganizationCoreExtMethods, Organization {
}
