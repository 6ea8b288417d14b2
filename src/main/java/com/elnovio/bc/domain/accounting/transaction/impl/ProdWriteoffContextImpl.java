/*
 * Binds the generated ProdWriteoffContext stub to its internal interface and adds no behavior.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdWriteoffContextStub;

public class ProdWriteoffContextImpl extends ProdWriteoffContextStub implements ProdWriteoffContextInternal{
    }
