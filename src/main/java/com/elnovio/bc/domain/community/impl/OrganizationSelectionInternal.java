/*
 * Merges the generated internal stub interface with the OrganizationSelection entity type and
 * declares no members of its own.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.OrganizationSelectionInternalStubI;

import gw.bc.community.entity.OrganizationSelection;

public interface OrganizationSelectionInternal extends OrganizationSelectionInternalStubI, OrganizationSelection {

}
