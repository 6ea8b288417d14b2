/*
 * Supplies a single T-account pattern whose owner type is fixed by the implementation.
 */
package com.elnovio.bc.domain.accounting.config;

import gw.bc.accounting.config.entity.SingleTAccountPattern;

public abstract class TAccountPatternGetter {
  public abstract SingleTAccountPattern get();
}
