/*
 * Routes each public Note operation to a delegate looked up with getExtensionDelegate, keyed by
 * the NoteCoreExtMethodsImpl class, so the stub keeps no note data of its own. The Account,
 * Policy, Producer, TroubleTicket and RelatedTo accessors, the truncated body text and the event
 * methods all forward in one line. initNew also passes the delegate a callback that runs the
 * inherited NoteImpl.initNew. Checked exceptions from that inherited call come back wrapped and
 * reach callers as UndeclaredThrowableException.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.bc.domain.note.impl.NoteCoreExtInternal;
import com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl;
import com.elnovio.pl.domain.note.impl.NoteImpl;

// Forwards Note methods to the NoteCoreExtMethodsImpl extension delegate.
public class NoteCoreExtStub
  extends NoteImpl
  implements NoteCoreExtInternal
{
  /**
   * Passes _super_initNew so the delegate can run the inherited initialisation through that
   * callback; the stub does no setup of its own.
   */
  public void initNew()
  {
    // Only SuperMethodException is caught, and it carries a checked exception thrown by the
    // inherited initNew; runtime exceptions from the delegate or from the super call pass through
    // unchanged.
    try
    {
      ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class) ).initNew(this._super_initNew);
      return;
    }
    catch( com.elnovio.pl.metadata.domain.extension.SuperMethodException e )
    {
      // initNew declares no checked exceptions, so the wrapped one is unwrapped and rethrown
      // inside UndeclaredThrowableException. A checked exception raised in NoteImpl.initNew thus
      // reaches the caller as the cause of an UndeclaredThrowableException, not as a
      // SuperMethodException.
      throw new java.lang.reflect.UndeclaredThrowableException(e.getCause());
    }
  }
  /**
   * Callback handed to the delegate, created once per stub instance; it ignores its varargs and
   * always calls NoteImpl.initNew on this stub.
   */
  private final com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker<Void> _super_initNew =
    new com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker<Void>() {
      public Void invoke( java.lang.Object...args )
      {
        try
        {
          // The qualified super call reaches NoteImpl.initNew; a plain initNew() would dispatch to
          // this class's override and loop back through the delegate without end.
          NoteCoreExtStub.super.initNew();
        }
        catch( Exception e )
        {
          // Guava rethrows RuntimeException unchanged, and Errors are not caught here at all, so
          // only checked exceptions reach the wrapping below.
          com.google.common.base.Throwables.propagateIfPossible(e);
          // invoke declares no checked exceptions, so the exception is wrapped here and initNew
          // unwraps it again.
          throw new com.elnovio.pl.metadata.domain.extension.SuperMethodException(e);
        }
        // null is the only value the Void return type allows.
        return null;
      }
    };
  /**
   * The stub has no field for this, so the result comes entirely from the delegate; the ID
   * accessors below forward the related Key the same way.
   */
  public gw.bc.account.entity.Account getAccount()
  {
    return ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).getAccount();
  }
  public void setAccount( gw.bc.account.entity.Account value)
  {
    ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).setAccount(value);
  }
  public gw.pl.persistence.core.Key getAccountID()
  {
    return ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).getAccountID();
  }
  public void setAccountID( gw.pl.persistence.core.Key value)
  {
    ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).setAccountID(value);
  }
  public gw.bc.account.entity.Policy getPolicy()
  {
    return ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).getPolicy();
  }
  public void setPolicy( gw.bc.account.entity.Policy value)
  {
    ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).setPolicy(value);
  }
  public gw.pl.persistence.core.Key getPolicyID()
  {
    return ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).getPolicyID();
  }
  public void setPolicyID( gw.pl.persistence.core.Key value)
  {
    ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).setPolicyID(value);
  }
  public gw.bc.producer.entity.Producer getProducer()
  {
    return ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).getProducer();
  }
  public void setProducer( gw.bc.producer.entity.Producer value)
  {
    ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).setProducer(value);
  }
  public gw.pl.persistence.core.Key getProducerID()
  {
    return ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).getProducerID();
  }
  public void setProducerID( gw.pl.persistence.core.Key value)
  {
    ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).setProducerID(value);
  }
  public gw.bc.troubleticket.entity.TroubleTicket getTroubleTicket()
  {
    return ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).getTroubleTicket();
  }
  public void setTroubleTicket( gw.bc.troubleticket.entity.TroubleTicket value)
  {
    ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }
  public gw.pl.persistence.core.Key getTroubleTicketID()
  {
    return ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).getTroubleTicketID();
  }
  public void setTroubleTicketID( gw.pl.persistence.core.Key value)
  {
    ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }
  public gw.bc.note.typekey.RelatedTo getRelatedTo()
  {
    return ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).getRelatedTo();
  }
  public void setRelatedTo( gw.bc.note.typekey.RelatedTo value)
  {
    ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).setRelatedTo(value);
  }
  public String getTruncatedBodyText()
  {
    return ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).getTruncatedBodyText();
  }
  public void addEvent(String name)
  {
    ((NoteCoreExtMethodsImpl) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).addEvent(name);
  }
  /**
   * Unlike addEvent(String), this overload and the methods below cast the same delegate to
   * EventAwareInternal, so the object registered for NoteCoreExtMethodsImpl must implement that
   * interface too, or a ClassCastException is thrown.
   */
  public void addEvent(com.elnovio.pl.system.entity.BeanEvent event)
  {
    ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).addEvent(event);
  }
  public com.elnovio.pl.system.entity.BeanEvent[] getEvents()
  {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).getEvents();
  }
  /**
   * The raw List comes back exactly as EventAwareInternal returns it; the stub adds no check on
   * element types.
   */
  public java.util.List generateInsertEvents()
  {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).generateInsertEvents();
  }
  public java.util.List generateUpdateEvents()
  {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).generateUpdateEvents();
  }
  public java.util.List generateRemoveEvents()
  {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) this.getExtensionDelegate( com.elnovio.bc.domain.note.impl.NoteCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
