/*
 * Holds typed references to three DocumentSecurityType codes, each built as a TypeKeyCache over
 * that typelist's TYPE and cast to TypeKeyReference.
 */
package gw.bc.document.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;

import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.persistence.typelist.TypeKeyReference;

public final class DocumentSecurityTypeConstants {

  /**
   * The raw cast lets the TypeKeyCache object fill this generic TypeKeyReference field without a
   * type argument.
   */
  public static final TypeKeyReference<DocumentSecurityType> TC_CONFIDENTIAL =
      (TypeKeyReference) new TypeKeyCache(DocumentSecurityType.TYPE, "confidential");

  public static final TypeKeyReference<DocumentSecurityType> TC_INTERNALONLY =
      (TypeKeyReference) new TypeKeyCache(DocumentSecurityType.TYPE, "internalonly");

  public static final TypeKeyReference<DocumentSecurityType> TC_UNRESTRICTED =
      (TypeKeyReference) new TypeKeyCache(DocumentSecurityType.TYPE, "unrestricted");

}
