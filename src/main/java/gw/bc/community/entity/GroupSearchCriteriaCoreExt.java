/*
 * Merges GroupSearchCriteria with GroupSearchCriteriaCoreExtMethods into one type and adds no
 * members of its own.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.impl.GroupSearchCriteriaCoreExtMethods;

import gw.pl.community.entity.GroupSearchCriteria;

public interface GroupSearchCriteriaCoreExt
  extends GroupSearchCriteriaCoreExtMethods, GroupSearchCriteria {
}
