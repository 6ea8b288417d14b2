/*
 * Adds a line-of-business (LOB) property to note template search criteria. getLOB and setLOB keep
 * no state here: each call goes to the NoteTemplateSearchCriteriaCoreExtMethodsImpl delegate that
 * getExtensionDelegate returns for that class.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.bc.domain.note.impl.NoteTemplateSearchCriteriaCoreExtInternal;
import com.elnovio.bc.domain.note.impl.NoteTemplateSearchCriteriaCoreExtMethodsImpl;
import com.elnovio.pl.domain.note.impl.NoteTemplateSearchCriteriaImpl;

import gw.bc.account.typekey.LOBCode;

public class NoteTemplateSearchCriteriaCoreExtStub extends NoteTemplateSearchCriteriaImpl implements NoteTemplateSearchCriteriaCoreExtInternal
  {
  @Override
  public LOBCode getLOB()

  {
    return ((NoteTemplateSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(NoteTemplateSearchCriteriaCoreExtMethodsImpl.class)).getLOB();
  }

  @Override
  public void  setLOB(LOBCode value)

  {
    ((NoteTemplateSearchCriteriaCoreExtMethodsImpl) getExtensionDelegate(NoteTemplateSearchCriteriaCoreExtMethodsImpl.class)).setLOB(value);
  }


  }
