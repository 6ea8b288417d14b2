/*
 * Publishes AdvcCmsnAuthEvent to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.AdvcCmsnAuthEventStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AdvcCmsnAuthEvent
  extends AdvcCmsnAuthEventStubI {
}
