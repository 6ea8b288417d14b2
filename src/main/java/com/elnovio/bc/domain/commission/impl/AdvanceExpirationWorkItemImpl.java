/*
 * Concrete AdvanceExpirationWorkItem class, adding nothing beyond its generated stub and internal
 * interface.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.AdvanceExpirationWorkItemStub;

public class AdvanceExpirationWorkItemImpl extends AdvanceExpirationWorkItemStub implements
        AdvanceExpirationWorkItemInternal
{
}
