/*
 * Publishes CreditAuthEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.CreditAuthEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CreditAuthEvent
  extends CreditAuthEventStubI {
}
