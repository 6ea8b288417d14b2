/*
 * Combines the BC group entity, the platform GroupInternal and the BC internal group methods into
 * one interface.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.pl.domain.community.impl.GroupInternal;

import gw.bc.community.entity.GroupCoreExt;

public interface GroupCoreExtInternal extends GroupCoreExtInternalMethods, GroupInternal, GroupCoreExt {

}
