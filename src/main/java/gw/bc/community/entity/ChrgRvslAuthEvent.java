/*
 * Publishes ChrgRvslAuthEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.ChrgRvslAuthEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ChrgRvslAuthEvent
  extends ChrgRvslAuthEventStubI {
}
