/*
 * Publishes FundsXferAuthEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.FundsXferAuthEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface FundsXferAuthEvent
  extends FundsXferAuthEventStubI {
}
