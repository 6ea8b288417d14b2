/* Stand-in for the host platform: an entity type ("entity.X"), built from the project's generated stub interfaces. */
package gw.entity;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.lang.reflect.IType;

import java.util.Iterator;
import java.util.List;

public interface IEntityType extends IType {
  String getDisplayName();

  IEntityType getSupertype();

  /** Every subtype below this type (not the type itself). */
  List<IEntityType> getAllSubtypes();

  IEntityType getRootType();

  /** This type's key in its root's subtype typelist. */
  SubtypeKey getSubtypeTypeKey();

  Iterator<IEntityPropInfoInternal> getEntityProperties();

  /** The properties held in the entity's row: all but arrays. */
  Iterator<IEntityPropInfoInternal> getEntityRowProperties();

  IEntityTypeInfo getTypeInfo();

  boolean isAbstract();

  boolean isRetireable();
}
