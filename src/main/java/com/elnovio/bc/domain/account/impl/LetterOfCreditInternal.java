/*
 * Combines the generated internal stub interface with the public LetterOfCredit entity type.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.LetterOfCreditInternalStubI;

import gw.bc.account.entity.LetterOfCredit;

public interface LetterOfCreditInternal extends LetterOfCreditInternalStubI, LetterOfCredit {
}
