/*
 * Publishes WriteoffAuthEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.WriteoffAuthEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface WriteoffAuthEvent
  extends WriteoffAuthEventStubI {
}
