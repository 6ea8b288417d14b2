/*
 * Holds cached key references for the document and note codes of a type list whose TYPE reference
 * lives on SearchObjectType, not here. The class has no constructor or lookup methods of its own.
 */
package gw.bc.custom.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.custom.typekey.SearchObjectType;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class SearchObjectTypeConstants {

  public static final TypeKeyReference<SearchObjectType> TC_DOCUMENT = (TypeKeyReference) new TypeKeyCache(SearchObjectType.TYPE, "document");
  public static final TypeKeyReference<SearchObjectType> TC_NOTE = (TypeKeyReference) new TypeKeyCache(SearchObjectType.TYPE, "note");
}
