/*
 * Concrete CollEffectiveWorkItem bean that adds nothing beyond its generated stub.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.CollEffectiveWorkItemStub;

public class CollEffectiveWorkItemImpl extends CollEffectiveWorkItemStub implements CollEffectiveWorkItemInternal {
}
