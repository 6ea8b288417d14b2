/* Stand-in for the host platform: a foreign-key property; its feature type is the entity its getter
   returns (else the entity named like the property). */
package com.elnovio.commons.metadata.runtime;

import com.google.common.collect.ImmutableSet;

import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;

import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.Set;

public class LinkPropertyInfoImpl extends EntityPropertyInfoImpl implements ILinkPropInfoInternal, IEdgeLinkPropertyInfo {
  /** The links the data model keeps in a join (edge) table rather than a column of the owner; the
      project's own code treats exactly these as edge links. */
  private static final Set<String> EDGE_LINKS = ImmutableSet.of(
      "ReversedTransaction", "ReversedLink", "ReversedCharge", "ReversedInvoiceItem",
      "ReversedCommissionWriteoffDistItem", "InvoiceItemForWhichThisIsTheOnset", "MoneyBeingModified",
      "DistBeingModified", "MovedFromPMR", "ModifiedFrom", "AppliedFromPromise", "OriginalChargeCmsn",
      "BaseDist.BaseMoneyReceived");

  LinkPropertyInfoImpl(EntityTypeImpl owner, String name, Class<?> javaType) {
    super(owner, name, javaType);
  }

  /** The linked entity type; for a link to any bean (its getter returns a bean interface that is no
      entity), that interface's type. */
  public IType getFeatureType() {
    IEntityType target = getJavaType() == null ? null : EntityTypeRegistry.getEntityType(getJavaType());
    if (target == null) {
      target = EntityTypeRegistry.getEntityType(getName());
    }
    if (target == null && getJavaType() != null) {
      return TypeSystem.get(getJavaType());
    }
    if (target == null) {
      throw new IllegalStateException("No target entity for " + this);
    }
    return target;
  }

  @Override
  public String getColumnName() {
    return getName() + "ID";
  }

  @Override
  public boolean isLink() {
    return true;
  }

  public boolean isEdgeLink() {
    return EDGE_LINKS.contains(getName()) || EDGE_LINKS.contains(getOwnersType().getRelativeName() + "." + getName());
  }

  public IEdgeLinkPropertyInfo asEdgeLink() {
    if (!isEdgeLink()) {
      throw new IllegalStateException(this + " is not an edge link");
    }
    return this;
  }

  public boolean isOneToOneLink() {
    return false;
  }

  public IOneToOnePropInfoInternal asOneToOne() {
    throw new IllegalStateException(this + " is not a one-to-one link");
  }

  public boolean isVirtual() {
    return false;
  }
}
