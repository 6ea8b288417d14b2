/*
 * Supplies a multi T-account pattern that needs no owner type from the caller.
 */
package com.elnovio.bc.domain.accounting.config;

import gw.bc.accounting.config.entity.MultiTAccountPattern;

public abstract class MultiTAccountPatternGetter {
  public abstract MultiTAccountPattern get();
}
