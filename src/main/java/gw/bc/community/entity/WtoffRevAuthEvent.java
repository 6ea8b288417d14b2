/*
 * Publishes WtoffRevAuthEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.WtoffRevAuthEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface WtoffRevAuthEvent
  extends WtoffRevAuthEventStubI {
}
