/*
 * Implementation of the letter-of-credit work item, adding nothing to its generated stub.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.LetterOfCreditWorkItemStub;

public class LetterOfCreditWorkItemImpl extends LetterOfCreditWorkItemStub implements LetterOfCreditWorkItemInternal {
}
