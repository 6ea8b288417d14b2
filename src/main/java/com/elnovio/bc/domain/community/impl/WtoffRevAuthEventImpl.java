/*
 * Concrete WtoffRevAuthEvent class with no members; all behavior comes from WtoffRevAuthEventStub.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.WtoffRevAuthEventStub;

public class WtoffRevAuthEventImpl extends WtoffRevAuthEventStub implements WtoffRevAuthEventInternal {

}
