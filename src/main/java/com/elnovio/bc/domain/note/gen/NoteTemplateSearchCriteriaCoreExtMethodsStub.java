/*
 * Stores the LOB field of a NoteTemplateSearchCriteria owner through the AspectBase field
 * accessors, keyed by LOB_PROP; the constructor casts the owner to BeanProxy.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.note.entity.NoteTemplateSearchCriteria;

public abstract class NoteTemplateSearchCriteriaCoreExtMethodsStub extends com.elnovio.pl.system.entity.aspect.AspectBase implements NoteTemplateSearchCriteriaCoreExtInternalMethodsStubI
{
  protected NoteTemplateSearchCriteriaCoreExtMethodsStub(NoteTemplateSearchCriteria owner) {super((BeanProxy) owner);}
  public NoteTemplateSearchCriteria getOwner() {return (NoteTemplateSearchCriteria) super.getOwner();}

  /**
   * Casts the stored value to LOBCode; a null value passes through the cast unchanged.
   */
  public gw.bc.account.typekey.LOBCode getLOB()
  {
    return (gw.bc.account.typekey.LOBCode)this.getFieldValue(LOB_PROP.get());
  }
  public void setLOB(gw.bc.account.typekey.LOBCode value)
  {
    this.setFieldValue(LOB_PROP.get(), value);
  }
}
