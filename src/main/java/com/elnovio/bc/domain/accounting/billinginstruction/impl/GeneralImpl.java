/*
 * General billing instruction with all behavior taken from its generated stub.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.GeneralStub;

public class GeneralImpl extends GeneralStub implements GeneralInternal{
}
