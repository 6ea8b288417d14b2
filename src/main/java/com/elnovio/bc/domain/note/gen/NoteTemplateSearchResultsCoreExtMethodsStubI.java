/*
 * Contract for the LOBs string on note template search results, plus the shared column reference
 * that implementations use as the field key.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.note.entity.NoteTemplateSearchResults;
import gw.pl.persistence.type.EntityPropertyInfoReference;

public interface NoteTemplateSearchResultsCoreExtMethodsStubI extends NotInCurrencySilo
  {
    /**
     * Refers to the column named LOBs on NoteTemplateSearchResults; callers call get() to obtain
     * the property info.
     */
    EntityPropertyInfoReference<IColumnPropertyInfo> LOBS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(NoteTemplateSearchResults.TYPE, "LOBs");

  public String getLOBs();
  public void setLOBs(String value);

  }
