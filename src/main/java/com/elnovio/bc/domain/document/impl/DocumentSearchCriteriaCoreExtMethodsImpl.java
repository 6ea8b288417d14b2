/*
 * Runs document searches for billing criteria and turns the criteria into query restrictions.
 * performSearch clears the bundle as the flag directs, then hands the criteria to the billing
 * document finder. A CriteriaDef, looked up lazily for this criteria type and Document, both
 * initializes new criteria and contributes restrictions. addCriteria then limits results to
 * documents of exactly one linked account, policy or producer, and throws otherwise.
 */
package com.elnovio.bc.domain.document.impl;

import com.elnovio.bc.domain.document.gen.DocumentSearchCriteriaCoreExtMethodsStub;
import com.elnovio.bc.domain.search.impl.SearchHelper;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.document.entity.DocumentCoreExt;
import gw.bc.producer.entity.Producer;
import gw.pl.document.entity.Document;
import gw.pl.document.entity.DocumentSearchCriteria;

public class DocumentSearchCriteriaCoreExtMethodsImpl 
  extends DocumentSearchCriteriaCoreExtMethodsStub
  implements DocumentSearchCriteriaCoreExtInternalMethods
{

  public DocumentSearchCriteriaCoreExtMethodsImpl (DocumentSearchCriteria documentSearchCriteria)
  {
    super(documentSearchCriteria);
  }

  public IQueryBeanResult performSearch(boolean clearBundle ) {
    // The owner is cast to AbstractVersionableBeanProxy, so an owner of any other type fails here
    // with ClassCastException before any search runs.
    SearchHelper.clearBundle((AbstractVersionableBeanProxy) getOwner(), Document.TYPE.get(), clearBundle);
    return BCDependencies.getDocumentFinder().searchForDocuments(getOwner());
  }

  /**
   * Cached definition, null until getCriteriaDef first finds one.
   */
  private CriteriaDef _criteriaDef=null;

  /**
   * Runs inherited initialization first, then lets the criteria definition initialize the owner.
   */
  public void initNew(SuperMethodInvoker<Void> superMethodInvoker) {
    superMethodInvoker.invoke();

    this.getCriteriaDef().initializeCriteria(getOwner());

  }

  /**
   * The lookup runs once per instance and its result is reused. If the lookup returns null, it is
   * repeated on the next call.
   */
  private CriteriaDef getCriteriaDef() {
    if (this._criteriaDef == null) {
      this._criteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef(this.getIntrinsicType(), Document.TYPE.get());
    }
    return this._criteriaDef;
  }

  /**
   * Inherited restrictions are applied first, then the definition's, and finally the container
   * filter below.
   */
  public void addCriteria(SuperMethodInvoker<Void> superMethodInvoker, TableObject targetTable) {
    superMethodInvoker.invoke(targetTable);
    this.getCriteriaDef().addToRestriction(targetTable, getOwner());

    // Counts the linked containers so that a branch fires only when exactly one is set. For
    // example, an account and a policy give a count of 2, every branch fails, and the else throws.
    // None set gives 0 and also throws.
    int doccontainerCount = 0;
    Account acc = getAccount();
    Policy pol = getPolicy();
    Producer prod = getProducer();

    if (acc != null) {
      doccontainerCount++;
    }
    if (pol != null) {
      doccontainerCount++;
    }
    if (prod != null) {
      doccontainerCount++;
    }
    if (acc != null && doccontainerCount==1) {
      targetTable.getRestriction().compareEquals(
              DocumentCoreExt.ACCOUNT_PROP.get(),
              acc,
              true);
    } else if (pol != null && doccontainerCount==1) {
      targetTable.getRestriction().compareEquals(
              DocumentCoreExt.POLICY_PROP.get(),
              pol,
              true);
    } else if (prod != null && doccontainerCount==1) {
      targetTable.getRestriction().compareEquals(
              DocumentCoreExt.PRODUCER_PROP.get(),
              prod,
              true);
    } else {
      // The check runs after targetTable has already received the inherited and definition
      // restrictions.
      throw new UnsupportedOperationException("Exactly one of account, policy, producer should be non-null");
    }
  }

}
