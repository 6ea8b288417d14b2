/*
 * Wraps charge patterns and gathers the distinct due T-account patterns they point to, read
 * through the internal charge-pattern view. No further loading happens here.
 */
package com.elnovio.bc.domain.preload;

import com.google.common.collect.Sets;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.TAccountPattern;

import java.util.Set;

public class ChargePatternPreloader
  extends PreloaderBase<ChargePattern>
{
  public ChargePatternPreloader(Iterable<ChargePattern> beans) {
    super(beans);
  }
  
  public Set<TAccountPattern> getDueTAccountPatterns() {
    // Example: three patterns sharing one due pattern plus one pattern with none give a set of
    // size one. With no beans the set is empty.
    final Set<TAccountPattern> tAccountPatterns = Sets.newHashSet();
    for (ChargePattern chargePattern : this.getBeans()) {
      ChargeTAccountPattern dueTAccountPattern = InternalMethods.asChargePatternInternal(chargePattern).getDueTAccountPattern();
      // Patterns without a due T-account pattern are skipped, so the set never holds null.
      if (dueTAccountPattern != null) {
        tAccountPatterns.add(dueTAccountPattern);
      }
    }
    return tAccountPatterns;
  }
}
