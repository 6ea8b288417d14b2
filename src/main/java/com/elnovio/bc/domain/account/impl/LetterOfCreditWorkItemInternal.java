/*
 * Combines the generated internal stub interface with the public LetterOfCreditWorkItem entity
 * type.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.LetterOfCreditWorkItemInternalStubI;

import gw.bc.account.entity.LetterOfCreditWorkItem;

public interface LetterOfCreditWorkItemInternal extends LetterOfCreditWorkItemInternalStubI, LetterOfCreditWorkItem {
}
