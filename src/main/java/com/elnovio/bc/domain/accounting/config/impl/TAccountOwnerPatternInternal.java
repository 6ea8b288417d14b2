/*
 * Internal view of a T-account owner pattern that exposes its owner as an entity type, which the
 * T-account service uses as a cache key.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.TAccountOwnerPatternInternalStubI;

import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.entity.IEntityType;

public interface TAccountOwnerPatternInternal extends TAccountOwnerPatternInternalStubI, TAccountOwnerPattern {

  public IEntityType getTAccountOwnerType();

}
