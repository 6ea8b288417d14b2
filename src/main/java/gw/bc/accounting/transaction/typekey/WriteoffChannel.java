/*
 * Defines the write-off channel type list with two codes, "api" and "ui", using the same pattern
 * as the transaction keys. It has a named TYPE reference, constants built from it, code lookups
 * through TYPE.get(), and deserialization resolved back by code.
 */
package gw.bc.accounting.transaction.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

@SuppressWarnings("all")
final public class WriteoffChannel extends TypeKeyImpl
{
  public static final TypeListTypeReference<WriteoffChannel> TYPE = new TypeListIntrinsicTypeCache<WriteoffChannel>("WriteoffChannel");

  /**
   * Codes here are lowercase strings, and each field name is TC_ plus its code in upper case.
   */
  public static final TypeKeyReference<WriteoffChannel> TC_API = new TypeKeyCache<WriteoffChannel>(TYPE, "api");
  public static final TypeKeyReference<WriteoffChannel> TC_UI = new TypeKeyCache<WriteoffChannel>(TYPE, "ui");

  public WriteoffChannel( ITypeList type, String code ) {
    super( type, code );
  }

  public static WriteoffChannel getTypeKey( String code ) {
    return TYPE.get().getTypeKey( code );
  }

  public static List<WriteoffChannel> getAllTypeKeys() {
    return TYPE.get().getTypeKeys( true );
  }

 protected Object readResolve() {
   return getTypeKey( this.getCode() );
 }
}
