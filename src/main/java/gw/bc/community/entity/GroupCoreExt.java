/*
 * Merges the Group entity with GroupCoreExtMethods into one type and adds no members of its own.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.impl.GroupCoreExtMethods;

import gw.pl.community.entity.Group;

public interface GroupCoreExt
  extends GroupCoreExtMethods, Group {
}
