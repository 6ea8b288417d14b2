/*
 * Publishes OrganizationSelection to Gosu, adding no members to its stub interface.
 */
package gw.bc.community.entity;

import com.elnovio.bc.domain.community.gen.OrganizationSelectionStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface OrganizationSelection
  extends OrganizationSelectionStubI {
}
