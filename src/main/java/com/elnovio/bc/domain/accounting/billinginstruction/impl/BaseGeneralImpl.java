package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.BaseGeneralStub;

/**
 * @see BaseGeneral
 */
public abstract class BaseGeneralImpl extends BaseGeneralStub implements BaseGeneralInternal
{

}
