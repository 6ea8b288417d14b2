/*
 * Entity class that lays the search-criteria extension over DocumentSearchCriteriaImpl by
 * forwarding each method it declares to the DocumentSearchCriteriaCoreExtMethodsImpl delegate
 * returned by getExtensionDelegate. For initNew and addCriteria, the delegate also receives a
 * SuperMethodInvoker that calls back into the base implementation, so the delegate decides whether
 * and when the inherited behaviour runs. A checked exception from a base method travels back
 * wrapped in SuperMethodException and leaves the public method as an UndeclaredThrowableException.
 * Unchecked exceptions pass through unchanged.
 */
package com.elnovio.bc.domain.document.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.document.impl.DocumentSearchCriteriaCoreExtInternal;
import com.elnovio.bc.domain.document.impl.DocumentSearchCriteriaCoreExtMethodsImpl;
import com.elnovio.pl.domain.document.impl.DocumentSearchCriteriaImpl;
import com.elnovio.pl.metadata.domain.extension.SuperMethodException;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.database.TableObject;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.note.typekey.RelatedTo;
import gw.bc.producer.entity.Producer;
import gw.pl.custom.entity.DateCriterionChoice;
import gw.pl.persistence.core.Key;

import java.lang.reflect.UndeclaredThrowableException;

public class DocumentSearchCriteriaCoreExtStub extends DocumentSearchCriteriaImpl implements DocumentSearchCriteriaCoreExtInternal {
  /**
   * Overrides the base initNew; the base version runs only if the delegate invokes _super_initNew.
   */
  public void initNew() {
    try {
      ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).initNew(_super_initNew);
    } catch (SuperMethodException except) {
      // Rethrows the cause of the SuperMethodException. For example, a checked IOException raised
      // by the base initNew reaches the caller as an UndeclaredThrowableException that holds that
      // IOException.
      throw new UndeclaredThrowableException(except.getCause());
    }
  }

  /**
   * Overrides the base addCriteria; p0 reaches the base method only if the delegate passes it back
   * through _super_addCriteria as its first argument.
   */
  public void addCriteria(TableObject p0) {
    try {
      ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).addCriteria(_super_addCriteria, p0);
    } catch (SuperMethodException except) {
      throw new UndeclaredThrowableException(except.getCause());
    }
  }

  // Lets the extension delegate call the base implementation.
  private final SuperMethodInvoker<Void> _super_initNew = new SuperMethodInvoker<Void>() {
    // Ignores args and calls the inherited initNew. propagateIfPossible rethrows a
    // RuntimeException or Error as it is. Any other exception is wrapped so it can cross invoke,
    // which declares no checked exceptions.
    public Void invoke(Object... args) {
      try {
        DocumentSearchCriteriaCoreExtStub.super.initNew();
        return null;
      } catch (Exception ex) {
        Throwables.propagateIfPossible(ex);
        throw new SuperMethodException(ex);
      }
    }
  };

  private final SuperMethodInvoker<Void> _super_addCriteria = new SuperMethodInvoker<Void>() {
    public Void invoke(Object... args) {
      try {
        // Expects the TableObject in args[0]. A call with no arguments, or with a value of another
        // type, throws a runtime exception inside the try, and propagateIfPossible rethrows it
        // unwrapped.
        DocumentSearchCriteriaCoreExtStub.super.addCriteria((TableObject) args[0]);
        return null;
      } catch (Exception ex) {
        Throwables.propagateIfPossible(ex);
        throw new SuperMethodException(ex);
      }
    }
  };

  /**
   * Property accessors forward straight to the delegate with no exception translation;
   * getExtensionDelegate is called again on each access.
   */
  public RelatedTo getRelatedToEntity() {
    return ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).getRelatedToEntity();
  }

  public void setRelatedToEntity(RelatedTo value) {
    ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).setRelatedToEntity(value);
  }

  public DateCriterionChoice getDateCriterionChoice() {
    return ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).getDateCriterionChoice();
  }

  public void setDateCriterionChoice(DateCriterionChoice value) {
    ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).setDateCriterionChoice(value);
  }

  public Key getDateCriterionChoiceID() {
    return ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).getDateCriterionChoiceID();
  }

  public void setDateCriterionChoiceID(Key value) {
    ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).setDateCriterionChoiceID(value);
  }

  public Account getAccount() {
    return ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).getAccount();
  }

  public void setAccount(Account value) {
    ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).setAccount(value);
  }

  public Key getAccountID() {
    return ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).getAccountID();
  }

  public void setAccountID(Key value) {
    ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).setAccountID(value);
  }

  public Policy getPolicy() {
    return ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).getPolicy();
  }

  public void setPolicy(Policy value) {
    ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).setPolicy(value);
  }

  public Key getPolicyID() {
    return ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).getPolicyID();
  }

  public void setPolicyID(Key value) {
    ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).setPolicyID(value);
  }

  public Producer getProducer() {
    return ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).getProducer();
  }

  public void setProducer(Producer value) {
    ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).setProducer(value);
  }

  public Key getProducerID() {
    return ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).getProducerID();
  }

  public void setProducerID(Key value) {
    ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).setProducerID(value);
  }

  /**
   * Forwards the search to the delegate. Unlike initNew and addCriteria, no invoker is passed
   * here, so the delegate gets no callback to a base implementation.
   */
  public IQueryBeanResult performSearch(boolean p0) {
    return ((DocumentSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(DocumentSearchCriteriaCoreExtMethodsImpl.class)).performSearch(p0);
  }
}
