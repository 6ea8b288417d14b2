/*
 * Publishes DisbAuthEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.DisbAuthEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DisbAuthEvent
  extends DisbAuthEventStubI {
}
