/*
 * Merges UserSearchCriteria with UserSearchCriteriaCoreExtMethods into one type and adds no
 * members of its own.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.impl.UserSearchCriteriaCoreExtMethods;

import gw.pl.community.entity.UserSearchCriteria;

public interface UserSearchCriteriaCoreExt
  extends UserSearchCriteriaCoreExtMethods, UserSearchCriteria {
}
