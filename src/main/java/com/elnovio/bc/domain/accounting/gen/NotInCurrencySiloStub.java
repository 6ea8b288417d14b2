/*
 * Stores the NotInCurrencySilo owner in AspectBase, and getOwner casts that stored owner back to
 * NotInCurrencySilo for callers.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.accounting.entity.NotInCurrencySilo;

public abstract class NotInCurrencySiloStub extends AspectBase implements NotInCurrencySiloInternalStubI {
    protected NotInCurrencySiloStub(NotInCurrencySilo owner) {
        // If the owner object is not a BeanProxy, this cast throws ClassCastException and no
        // aspect is built.
        super((BeanProxy) owner);
    }

    @Override
    public NotInCurrencySilo getOwner() {
        return (NotInCurrencySilo) super.getOwner();
    }
}
