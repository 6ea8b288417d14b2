/*
 * Implements Document by routing its overridden methods to a DocumentCoreExtMethodsImpl extension
 * delegate, fetched with getExtensionDelegate on every call. Lifecycle and document-source methods
 * also pass the delegate a SuperMethodInvoker, so the delegate decides whether and when the
 * DocumentImpl version runs. The link accessors are forwarded with no base call. Checked
 * exceptions from a base call are wrapped in SuperMethodException inside the invoker and unwrapped
 * in the outer method, where PluginException is rethrown as itself when the method declares it and
 * any other cause becomes UndeclaredThrowableException.
 */
package com.elnovio.bc.domain.document.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.document.impl.DocumentCoreExtInternal;
import com.elnovio.bc.domain.document.impl.DocumentCoreExtMethodsImpl;
import com.elnovio.pl.domain.document.impl.DocumentImpl;
import com.elnovio.pl.metadata.domain.extension.SuperMethodException;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.integration.plugins.PluginException;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.document.entity.DocumentContainer;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

import java.io.InputStream;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * Modifies the following interface(s): {@link gw.pl.document.entity.Document}
 */
public class DocumentCoreExtStub extends DocumentImpl implements DocumentCoreExtInternal {
  
  @Override
  public void initNew() {
    // initNew declares no checked exceptions, so any wrapped cause from the base call surfaces as
    // UndeclaredThrowableException.
    try {
      ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).initNew(
          superInitNew);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Invoker the delegate calls to run DocumentImpl's initNew; its arguments are ignored.
   */
  private final SuperMethodInvoker<Void> superInitNew = new SuperMethodInvoker<Void>() {
    @Override
    public Void invoke(Object ... args) {
      try {
        // The qualified super reaches DocumentImpl's initNew, not the override above, so calling
        // the invoker does not loop back into the delegate.
        DocumentCoreExtStub.super.initNew();
        return null;
      } catch (Exception e) {
        // Unchecked exceptions are rethrown unchanged here; only checked exceptions reach the wrap
        // on the next line.
        Throwables.propagateIfPossible(e);
        // Wrapping lets a checked exception cross invoke, which declares none; the outer method
        // unwraps it.
        throw new SuperMethodException(e);
      }
    }
  };

  @Override
  public boolean addDocumentToDocumentSource(InputStream arg0) throws PluginException {
    try {
      // The stream is passed to the delegate separately, and the delegate must hand it to the
      // invoker as its first argument for the base call to receive it.
      return ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).addDocumentToDocumentSource(
          superAddDocumentToDocumentSource, arg0);
    } catch (SuperMethodException e) {
      // Restores the declared exception: a PluginException thrown by the base call is wrapped in
      // the invoker and rethrown here as a PluginException again.
      Throwables.propagateIfInstanceOf(e.getCause(), PluginException.class);
      // Any other checked cause, such as an I/O exception from the base call, is rethrown as
      // UndeclaredThrowableException.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  private final SuperMethodInvoker<Boolean> superAddDocumentToDocumentSource = new SuperMethodInvoker<Boolean>() {
    @Override
    public Boolean invoke(Object ... args) {
      try {
        // Calling the invoker with no arguments throws ArrayIndexOutOfBoundsException, and a
        // non-stream first argument throws ClassCastException; both are unchecked, so they pass
        // through unwrapped.
        return DocumentCoreExtStub.super.addDocumentToDocumentSource((InputStream) args[0]);
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  @Override
  public boolean documentContentExistsForThis() throws PluginException {
    try {
      return ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).documentContentExistsForThis(
          superDocumentContentExistsForThis);
    } catch (SuperMethodException e) {
      Throwables.propagateIfInstanceOf(e.getCause(), PluginException.class);
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  private final SuperMethodInvoker<Boolean> superDocumentContentExistsForThis = new SuperMethodInvoker<Boolean>() {
    @Override
    public Boolean invoke(Object ... args) {
      try {
        // Takes no arguments, so whatever the delegate passes to invoke is ignored.
        return DocumentCoreExtStub.super.documentContentExistsForThis();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  @Override
  public boolean removeDocumentFromDocumentSource() throws PluginException {
    try {
      return ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).removeDocumentFromDocumentSource(
          superRemoveDocumentFromDocumentSource);
    } catch (SuperMethodException e) {
      Throwables.propagateIfInstanceOf(e.getCause(), PluginException.class);
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  private final SuperMethodInvoker<Boolean> superRemoveDocumentFromDocumentSource = new SuperMethodInvoker<Boolean>() {
    @Override
    public Boolean invoke(Object ... args) {
      try {
        // Same pattern with no arguments; the delegate decides whether the base removal runs at
        // all.
        return DocumentCoreExtStub.super.removeDocumentFromDocumentSource();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  @Override
  public boolean updateDocumentInDocumentSource(InputStream arg0) throws PluginException {
    try {
      return ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).updateDocumentInDocumentSource(
          superUpdateDocumentInDocumentSource, arg0);
    } catch (SuperMethodException e) {
      Throwables.propagateIfInstanceOf(e.getCause(), PluginException.class);
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  private final SuperMethodInvoker<Boolean> superUpdateDocumentInDocumentSource = new SuperMethodInvoker<Boolean>() {
    @Override
    public Boolean invoke(Object ... args) {
      try {
        // Same first-argument contract as the add path: args[0] must be the InputStream.
        return DocumentCoreExtStub.super.updateDocumentInDocumentSource((InputStream) args[0]);
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  @Override
  public void handleMetadataRemoval(PluginConfig arg0) {
    try {
      ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).handleMetadataRemoval(
          superHandleMetadataRemoval, arg0);
    } catch (SuperMethodException e) {
      // handleMetadataRemoval declares no checked exceptions, so even a PluginException cause ends
      // up as UndeclaredThrowableException here.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  private final SuperMethodInvoker<Void> superHandleMetadataRemoval = new SuperMethodInvoker<Void>() {
    @Override
    public Void invoke(Object ... args) {
      try {
        // args[0] must be the PluginConfig the delegate received; a wrong type throws
        // ClassCastException unwrapped.
        DocumentCoreExtStub.super.handleMetadataRemoval((PluginConfig) args[0]);
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  @Override
  public void handleMetadataSave(PluginConfig arg0) {
    try {
      ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).handleMetadataSave(
          superHandleMetadataSave, arg0);
    } catch (SuperMethodException e) {
      // As with removal, every wrapped cause, PluginException included, becomes
      // UndeclaredThrowableException.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  private final SuperMethodInvoker<Void> superHandleMetadataSave = new SuperMethodInvoker<Void>() {
    @Override
    public Void invoke(Object ... args) {
      try {
        DocumentCoreExtStub.super.handleMetadataSave((PluginConfig) args[0]);
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  @Override
  public Account getAccount() {
    // The accessors pass no invoker, so whatever the delegate returns is final; DocumentImpl is
    // never consulted for these links.
    return ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).getAccount();
  }
  
  @Override
  public void setAccount(Account value) {
    ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).setAccount(value);
  }
  
  @Override
  public Key getAccountID() {
    // Key-level counterpart of getAccount, also forwarded to the delegate.
    return ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).getAccountID();
  }
  
  @Override
  public void setAccountID(Key value) {
    ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).setAccountID(value);
  }
  
  @Override
  public Policy getPolicy() {
    return ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).getPolicy();
  }
  
  @Override
  public void setPolicy(Policy value) {
    ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).setPolicy(value);
  }
  
  @Override
  public Key getPolicyID() {
    return ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).getPolicyID();
  }
  
  @Override
  public void setPolicyID(Key value) {
    ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).setPolicyID(value);
  }
  
  @Override
  public Producer getProducer() {
    return ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).getProducer();
  }
  
  @Override
  public void setProducer(Producer value) {
    ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).setProducer(value);
  }
  
  @Override
  public Key getProducerID() {
    return ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).getProducerID();
  }
  
  @Override
  public void setProducerID(Key value) {
    ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).setProducerID(value);
  }
  
  @Override
  public DocumentContainer getDocumentContainer() {
    // Read-only here: only a getter is forwarded for the document container, with no setter.
    return ((DocumentCoreExtMethodsImpl) getExtensionDelegate(DocumentCoreExtMethodsImpl.class)).getDocumentContainer();
  }
  
}
