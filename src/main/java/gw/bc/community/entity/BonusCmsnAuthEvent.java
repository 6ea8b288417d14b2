/*
 * Publishes BonusCmsnAuthEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.BonusCmsnAuthEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface BonusCmsnAuthEvent
  extends BonusCmsnAuthEventStubI {
}
