/*
 * Concrete WriteoffAuthEvent class with no members; all behavior comes from WriteoffAuthEventStub.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.WriteoffAuthEventStub;

public class WriteoffAuthEventImpl extends WriteoffAuthEventStub implements WriteoffAuthEventInternal {

}
