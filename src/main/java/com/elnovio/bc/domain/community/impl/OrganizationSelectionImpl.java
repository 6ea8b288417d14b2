/*
 * Empty class that joins OrganizationSelectionStub to the OrganizationSelectionInternal interface.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.OrganizationSelectionStub;

public class OrganizationSelectionImpl extends OrganizationSelectionStub implements OrganizationSelectionInternal {

}
