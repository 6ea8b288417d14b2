/*
 * Concrete CollExpirationWorkItem bean that adds nothing beyond its generated stub.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.CollExpirationWorkItemStub;

public class CollExpirationWorkItemImpl extends CollExpirationWorkItemStub implements CollExpirationWorkItemInternal {
}
