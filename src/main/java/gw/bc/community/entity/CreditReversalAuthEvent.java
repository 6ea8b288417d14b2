/*
 * Publishes CreditReversalAuthEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.CreditReversalAuthEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CreditReversalAuthEvent
  extends CreditReversalAuthEventStubI {
}
