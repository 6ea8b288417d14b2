package com.elnovio.bc.domain.accounting;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.internal.ext.org.apache.commons.collections.Transformer;

/**
 * A {@link Transformer} whose input is a {@link ChargePattern}.
 * <p/>
 * {@link #transform(Object)} is final here and forces use of {@link #transformChargePattern(ChargePattern)}
 * in the subclass.
 */
public abstract class ChargeTransformer implements Transformer {

    @Override
    public final Object transform(Object charge) {
        // Input that is not a ChargePattern throws ClassCastException here. Null passes through to
        // the subclass.
        return transformChargePattern((ChargePattern) charge);
    }

    protected abstract Object transformChargePattern(ChargePattern chargePattern);
}
