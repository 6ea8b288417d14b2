/*
 * Publishes NegWrofAuthEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.NegWrofAuthEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface NegWrofAuthEvent
  extends NegWrofAuthEventStubI {
}
