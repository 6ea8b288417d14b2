/*
 * Routes contact search calls on the criteria entity to its
 * ContactSearchCriteriaCoreExtMethodsImpl delegate. For performSearch and addCriteria it hands the
 * delegate a SuperMethodInvoker that runs the inherited ContactSearchCriteriaImpl version, so the
 * delegate chooses what to do before or after the inherited logic. Checked exceptions from the
 * inherited calls travel wrapped in SuperMethodException and come out as
 * UndeclaredThrowableException carrying the original cause; unchecked ones pass through unchanged.
 */
package com.elnovio.bc.domain.contact.gen;

import com.elnovio.bc.domain.contact.impl.ContactSearchCriteriaCoreExtInternal;
import com.elnovio.bc.domain.contact.impl.ContactSearchCriteriaCoreExtMethodsImpl;
import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.pl.domain.contact.impl.ContactSearchCriteriaImpl;
import com.elnovio.pl.metadata.domain.extension.SuperMethodException;
import com.elnovio.pl.system.database.TableObject;

import gw.api.database.IQueryBeanResult;
import gw.pl.contact.entity.Contact;
import gw.plugin.contact.ContactResult;

public class ContactSearchCriteriaCoreExtStub extends ContactSearchCriteriaImpl implements ContactSearchCriteriaCoreExtInternal {

  /**
   * Invoker for the inherited performSearch; expects exactly one argument, a BundleProvider, at
   * params[0].
   */
  private final com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker<IQueryBeanResult> superPerformSearch
      = new com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker<IQueryBeanResult>()
      {
          public IQueryBeanResult invoke(Object... params)
          {
              // Method throws checked exception, need to wrap it in a runtime exception.
              try
              {
                  return ContactSearchCriteriaCoreExtStub.super.performSearch((com.elnovio.commons.entity.BundleProvider) params[0]);
              }
              catch (Exception e)
              {
                  // Guava rethrows RuntimeException and Error unchanged, so only checked
                  // exceptions reach the wrap below.
                  com.google.common.base.Throwables.propagateIfPossible(e);
                  throw new com.elnovio.pl.metadata.domain.extension.SuperMethodException(e);
              }
          }
      };

    @Override
    public IQueryBeanResult performSearch(BundleProvider bundle) {
      try {
        // The delegate decides when the inherited search runs, through superPerformSearch.
        return ((ContactSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(ContactSearchCriteriaCoreExtMethodsImpl.class)).performSearch(superPerformSearch,bundle);
      } catch (SuperMethodException sme) {
        throw new java.lang.reflect.UndeclaredThrowableException(sme.getCause());  // checked exceptions must be wrapped
      }
    }

  /**
   * Same pattern for the inherited addCriteria, which takes a single TableObject and returns
   * nothing, hence the null result.
   */
  private final com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker<Void> superAddCriteria
        = new com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker<Void>()
        {
            public Void invoke(Object... params)
            {
                try
                {
                    ContactSearchCriteriaCoreExtStub.super.addCriteria((com.elnovio.pl.system.database.TableObject) params[0]);
                    return null;
                }
                catch (Exception e)
                {
                    com.google.common.base.Throwables.propagateIfPossible(e);
                    throw new com.elnovio.pl.metadata.domain.extension.SuperMethodException(e);
                }
            }
        };

    /**
     * The delegate invokes the inherited criteria first, then may add its own restriction.
     */
    @Override
    public void addCriteria(TableObject contact) {
      try {
        ((ContactSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(ContactSearchCriteriaCoreExtMethodsImpl.class)).addCriteria(superAddCriteria,contact);
      } catch (SuperMethodException sme) {
        throw new java.lang.reflect.UndeclaredThrowableException(sme.getCause());  // checked exceptions must be wrapped
      }
    }

    /**
     * No inherited version is invoked here, so the call is a plain forward without exception
     * translation.
     */
    @Override
    public ContactResult[] searchExternalContacts() {
      return ((ContactSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(ContactSearchCriteriaCoreExtMethodsImpl.class)).searchExternalContacts();
    }

    @Override
    public IQueryBeanResult<Contact> searchInternalContacts() {
      return ((ContactSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(ContactSearchCriteriaCoreExtMethodsImpl.class)).searchInternalContacts();
    }

}
