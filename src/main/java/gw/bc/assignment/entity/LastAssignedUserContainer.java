/*
 * Exposes LastAssignedUserContainerStubI under this name for Gosu, adding no members.
 */
package gw.bc.assignment.entity;

import com.elnovio.bc.domain.assignment.gen.LastAssignedUserContainerStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface LastAssignedUserContainer extends LastAssignedUserContainerStubI {
}
