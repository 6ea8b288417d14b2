/*
 * Empty class that adds nothing to GroupSearchCriteriaCoreExtStub, so all behaviour comes from the
 * stub.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.GroupSearchCriteriaCoreExtStub;

public class GroupSearchCriteriaCoreExtImpl extends GroupSearchCriteriaCoreExtStub {

}
