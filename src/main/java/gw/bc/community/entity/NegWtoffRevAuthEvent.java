/*
 * Publishes NegWtoffRevAuthEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.NegWtoffRevAuthEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface NegWtoffRevAuthEvent
  extends NegWtoffRevAuthEventStubI {
}
