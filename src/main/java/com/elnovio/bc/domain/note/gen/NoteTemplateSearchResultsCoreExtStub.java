/*
 * Entity-side class for note template search results. Its LOBs getter and setter keep no value
 * here and forward each call to the NoteTemplateSearchResultsCoreExtMethodsImpl delegate, which
 * getExtensionDelegate looks up by class.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.bc.domain.note.impl.NoteTemplateSearchResultsCoreExtInternal;
import com.elnovio.bc.domain.note.impl.NoteTemplateSearchResultsCoreExtMethodsImpl;
import com.elnovio.pl.domain.note.impl.NoteTemplateSearchResultsImpl;

public class NoteTemplateSearchResultsCoreExtStub extends NoteTemplateSearchResultsImpl implements NoteTemplateSearchResultsCoreExtInternal
  {
  @Override
  public String getLOBs()

  {
    return ((NoteTemplateSearchResultsCoreExtMethodsImpl) getExtensionDelegate(NoteTemplateSearchResultsCoreExtMethodsImpl.class)).getLOBs();
  }

  @Override
  public void  setLOBs(String value)

  {
    ((NoteTemplateSearchResultsCoreExtMethodsImpl) getExtensionDelegate(NoteTemplateSearchResultsCoreExtMethodsImpl.class)).setLOBs(value);
  }


  }
