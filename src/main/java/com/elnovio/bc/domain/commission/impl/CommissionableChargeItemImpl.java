/*
 * Joins the generated CommissionableChargeItem stub to its internal interface, adding no behavior.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionableChargeItemStub;

public class CommissionableChargeItemImpl extends CommissionableChargeItemStub implements CommissionableChargeItemInternal {
}
