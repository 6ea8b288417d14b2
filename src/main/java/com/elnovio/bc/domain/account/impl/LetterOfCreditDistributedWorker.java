/*
 * Expires letters of credit: for each work item the worker loads the referenced letter of credit
 * and sets its status to expired. Through LetterOfCreditImpl.setStatus, that change also marks the
 * owning collateral's computed amounts dirty. No item is treated as held.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;

import gw.bc.account.entity.LetterOfCredit;
import gw.bc.account.entity.LetterOfCreditWorkItem;
import gw.bc.account.typekey.LetterOfCreditStatus;
import gw.pl.persistence.core.entity.KeyableBean;

public class LetterOfCreditDistributedWorker extends BCDistributedWorker<LetterOfCreditWorkItem> {
  @Override
  public KeyableBean extractBeanFromWorkItem(LetterOfCreditWorkItem workItem) {
    LetterOfCreditWorkItemImpl letterOfCreditWorkItem = (LetterOfCreditWorkItemImpl) workItem;
    return letterOfCreditWorkItem.getLetterOfCredit();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean keyableBean) {
    LetterOfCredit letterOfCredit = (LetterOfCredit) keyableBean;
    letterOfCredit.setStatus((LetterOfCreditStatus) LetterOfCreditStatus.TC_EXPIRED.get());
  }

  @Override
  public boolean isProcessHeld(KeyableBean keyableBean) {
    // Always false, so no letter of credit is skipped as held.
    return false;
  }
}
