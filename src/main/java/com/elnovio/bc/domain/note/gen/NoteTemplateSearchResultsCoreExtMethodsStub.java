/*
 * Base aspect for note template search results that keeps the LOBs string as a field of its owner.
 * It reads and writes that field through the codegen field accessors, keyed by LOBS_PROP.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.note.entity.NoteTemplateSearchResults;

public abstract class NoteTemplateSearchResultsCoreExtMethodsStub extends AspectBase implements NoteTemplateSearchResultsCoreExtInternalMethodsStubI
  {
  protected NoteTemplateSearchResultsCoreExtMethodsStub(NoteTemplateSearchResults owner)
  {
    // The owner is cast to BeanProxy for AspectBase, and getOwner casts it back.
    super((BeanProxy) owner);
  }

  @Override
  public NoteTemplateSearchResults getOwner() {
    return (NoteTemplateSearchResults)super.getOwner();
  }


  @Override
  public String getLOBs()

  {
    return (String)getFieldValueForCodegen(LOBS_PROP.get());
  }

  @Override
  public void  setLOBs(String value)

  {
    setFieldValueForCodegen(LOBS_PROP.get(), value);
  }


  }
