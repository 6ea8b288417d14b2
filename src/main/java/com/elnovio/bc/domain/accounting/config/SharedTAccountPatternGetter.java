/*
 * Supplies a single T-account pattern for an owner entity type the caller passes in.
 */
package com.elnovio.bc.domain.accounting.config;

import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.entity.IEntityType;

public abstract class SharedTAccountPatternGetter {
  public abstract SingleTAccountPattern get(IEntityType tAccountOwner);
}
