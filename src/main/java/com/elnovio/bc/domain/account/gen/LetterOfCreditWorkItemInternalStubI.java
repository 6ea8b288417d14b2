/*
 * Internal view of the letter-of-credit work item. On top of the public contract it adds a subtype
 * setter that takes the LetterOfCreditWorkItem typekey. It also adds the letter of credit link
 * with its raw-key getter and setter.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.account.entity.LetterOfCredit;
import gw.bc.account.typekey.LetterOfCreditWorkItem;
import gw.pl.persistence.core.Key;

public interface LetterOfCreditWorkItemInternalStubI extends LetterOfCreditWorkItemStubI, NotInCurrencySiloInternal, KeyableBeanInternal, WorkItemInternal
{

  public void setSubtype( LetterOfCreditWorkItem value );

  public LetterOfCredit getLetterOfCredit();

  public void setLetterOfCredit( LetterOfCredit value );

  public Key getLetterOfCreditID();

  public void setLetterOfCreditID( Key value );

}
