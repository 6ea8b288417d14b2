/*
 * Routes each NoteSearchCriteria operation to the delegate that getExtensionDelegate returns for
 * the NoteSearchCriteriaCoreExtMethodsImpl class. That covers the sort flag, the RelatedTo filter,
 * the date criterion, the account, policy and producer links with their keys, and the two search
 * methods. initNew passes the delegate a callback that runs the inherited
 * NoteSearchCriteriaImpl.initNew. Checked exceptions from that call come back wrapped and reach
 * callers as UndeclaredThrowableException.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtInternal;
import com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtInternalMethods;
import com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl;
import com.elnovio.pl.domain.note.impl.NoteSearchCriteriaImpl;

// Forwards NoteSearchCriteria methods to the NoteSearchCriteriaCoreExtMethodsImpl extension delegate.
public class NoteSearchCriteriaCoreExtStub
  extends NoteSearchCriteriaImpl
  implements NoteSearchCriteriaCoreExtInternal
{
  /**
   * Hands the delegate _super_initNew so it can call the inherited initialisation through the
   * callback; nothing else is initialised here.
   */
  public void initNew()
  {
    // Only SuperMethodException is caught; runtime exceptions from the delegate or from the
    // inherited initNew propagate as they are.
    try
    {
      ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class) ).initNew(this._super_initNew);
      return;
    }
    catch( com.elnovio.pl.metadata.domain.extension.SuperMethodException e )
    {
      // initNew cannot declare the wrapped checked exception, so it is unwrapped and rethrown as
      // UndeclaredThrowableException; callers get the original exception from getCause().
      throw new java.lang.reflect.UndeclaredThrowableException(e.getCause());
    }
  }
  /**
   * One invoker per stub instance; it ignores its varargs and returns null once the inherited
   * initNew completes.
   */
  private final com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker<Void> _super_initNew =
    new com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker<Void>() {
      public Void invoke( java.lang.Object...args )
      {
        try
        {
          // A qualified super call is needed here: a plain initNew() would dispatch to this stub's
          // override and recurse through the delegate without end.
          NoteSearchCriteriaCoreExtStub.super.initNew();
        }
        catch( Exception e )
        {
          // Guava lets runtime exceptions leave unchanged, so only checked exceptions fall through
          // to be wrapped.
          com.google.common.base.Throwables.propagateIfPossible(e);
          // invoke declares no checked exceptions, so the exception is wrapped here, and the outer
          // initNew unwraps this wrapper.
          throw new com.elnovio.pl.metadata.domain.extension.SuperMethodException(e);
        }
        return null;
      }
    };
  /**
   * The boxed return type lets the delegate return null, and unboxing such a result throws
   * NullPointerException.
   */
  public Boolean isSortAscending()
  {
    return ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).isSortAscending();
  }
  public void setSortAscending( Boolean value)
  {
    ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).setSortAscending(value);
  }
  public gw.bc.note.typekey.RelatedTo getRelatedToEntity()
  {
    return ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).getRelatedToEntity();
  }
  public void setRelatedToEntity( gw.bc.note.typekey.RelatedTo value)
  {
    ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).setRelatedToEntity(value);
  }
  public gw.pl.custom.entity.DateCriterionChoice getDateCriterionChoice()
  {
    return ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).getDateCriterionChoice();
  }
  public void setDateCriterionChoice( gw.pl.custom.entity.DateCriterionChoice value)
  {
    ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).setDateCriterionChoice(value);
  }
  /**
   * The Key accessors forward just as the entity accessors do; the stub keeps no Key of its own.
   */
  public gw.pl.persistence.core.Key getDateCriterionChoiceID()
  {
    return ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).getDateCriterionChoiceID();
  }
  public void setDateCriterionChoiceID( gw.pl.persistence.core.Key value)
  {
    ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).setDateCriterionChoiceID(value);
  }
  public gw.bc.account.entity.Account getAccount()
  {
    return ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).getAccount();
  }
  public void setAccount( gw.bc.account.entity.Account value)
  {
    ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).setAccount(value);
  }
  public gw.pl.persistence.core.Key getAccountID()
  {
    return ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).getAccountID();
  }
  public void setAccountID( gw.pl.persistence.core.Key value)
  {
    ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).setAccountID(value);
  }
  public gw.bc.account.entity.Policy getPolicy()
  {
    return ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).getPolicy();
  }
  public void setPolicy( gw.bc.account.entity.Policy value)
  {
    ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).setPolicy(value);
  }
  public gw.pl.persistence.core.Key getPolicyID()
  {
    return ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).getPolicyID();
  }
  public void setPolicyID( gw.pl.persistence.core.Key value)
  {
    ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).setPolicyID(value);
  }
  public gw.bc.producer.entity.Producer getProducer()
  {
    return ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).getProducer();
  }
  public void setProducer( gw.bc.producer.entity.Producer value)
  {
    ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).setProducer(value);
  }
  public gw.pl.persistence.core.Key getProducerID()
  {
    return ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).getProducerID();
  }
  public void setProducerID( gw.pl.persistence.core.Key value)
  {
    ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).setProducerID(value);
  }
  /**
   * The limitByUserRoles flag goes to the delegate untouched; the stub applies no role filtering
   * itself.
   */
  public gw.api.database.IQueryBeanResult<gw.pl.note.entity.Note> performSearch( boolean limitByUserRoles)
  {
    return ((NoteSearchCriteriaCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).performSearch(limitByUserRoles);
  }
  /**
   * Casts the same delegate to NoteSearchCriteriaCoreExtInternalMethods instead of the Impl class,
   * so the registered delegate must implement that interface or a ClassCastException is thrown.
   */
  public com.elnovio.pl.system.database.Query performSearchReturningQuery()
  {
    return ((NoteSearchCriteriaCoreExtInternalMethods) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteSearchCriteriaCoreExtMethodsImpl.class)).performSearchReturningQuery();
  }
}
