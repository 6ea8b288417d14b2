/*
 * Declares the OrganizationSelection entity contract: a type reference, cached descriptors for its
 * Organization link and its BeanVersion, ID and PublicID columns, and accessors for the linked
 * Organization. Each descriptor is looked up by TYPE plus a property name string.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.community.entity.OrganizationSelection;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.Organization;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface OrganizationSelectionStubI extends NotInCurrencySilo, Versionable {
  public final static EntityTypeReference<OrganizationSelection> TYPE = new EntityIntrinsicTypeReference("entity.OrganizationSelection");

  /**
   * The only link descriptor here; it and the column descriptors below are all built from TYPE, so
   * they rely on TYPE initializing first in textual order.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> ORGANIZATION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Organization");

  /**
   * BEANVERSION_PROP, ID_PROP and PUBLICID_PROP use ColumnPropertyInfoCache, so they describe
   * plain columns rather than links to other entities.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  Organization getOrganization();

  public void setOrganization(Organization value);
}
