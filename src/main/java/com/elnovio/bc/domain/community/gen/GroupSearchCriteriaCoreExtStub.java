/*
 * Empty class that joins the inherited GroupSearchCriteriaImpl behaviour to the
 * GroupSearchCriteriaCoreExtInternal interface, adding no state or methods.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.GroupSearchCriteriaCoreExtInternal;
import com.elnovio.pl.domain.community.impl.GroupSearchCriteriaImpl;

public class GroupSearchCriteriaCoreExtStub extends GroupSearchCriteriaImpl implements GroupSearchCriteriaCoreExtInternal {
}
