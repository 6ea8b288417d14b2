/*
 * Joins UserCoreExtInternalMethods, UserInternal and the UserCoreExt entity type into one type
 * with no members.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.pl.domain.community.impl.UserInternal;

import gw.bc.community.entity.UserCoreExt;

public interface UserCoreExtInternal extends UserCoreExtInternalMethods, UserInternal, UserCoreExt {

}
