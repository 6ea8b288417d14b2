/* Stand-in for the host platform: the host-internal view of an entity type (the metadata implements it). */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

public interface IEntityTypeInternal extends IEntityType {
  /** The entity's Java interface, e.g. gw.bc.account.entity.Account. */
  Class<?> getRuntimeInterface();

  /** The class of this type's beans: the project's [Type]Impl, else its [Type]Stub (made with its no-arg constructor). */
  Class<?> getBeanClass();

  boolean isPersistent();

  boolean isCustomerExtension();

  IEntityPropertyInfo getIDProperty();

  EntityNodeBase getMetadataNode();
}
