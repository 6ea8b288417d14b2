/*
 * Type key class for the ExceptionLock list, with references for the codes exception, none and
 * notexception. All lookups resolve the list through the shared TYPE reference.
 */
package gw.bc.producer.agencybill.typekey;

public final class ExceptionLock
    extends com.elnovio.commons.typelist.TypeKeyImpl
{
  public ExceptionLock( gw.entity.ITypeList type, java.lang.String code )
  {
    super( type, code );
  }

  public static ExceptionLock getTypeKey( java.lang.String code )
  {
    return (ExceptionLock) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<ExceptionLock> getAllTypeKeys()
  {
    // Passes a fixed true to getTypeKeys, so every caller gets the same selection of keys, typed
    // as this class.
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Declared ahead of the TC_ constants because static fields initialize top to bottom. Each
   * constant's cache receives this reference when it is built.
   */
  public static final gw.pl.persistence.type.TypeListTypeReference<ExceptionLock> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("ExceptionLock");

  public static final gw.pl.persistence.typelist.TypeKeyReference<ExceptionLock> TC_EXCEPTION = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "exception");
  public static final gw.pl.persistence.typelist.TypeKeyReference<ExceptionLock> TC_NONE = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "none");
  public static final gw.pl.persistence.typelist.TypeKeyReference<ExceptionLock> TC_NOTEXCEPTION = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "notexception");

  protected Object readResolve()
  {
    // Deserialization returns the list's own key for this code instead of the newly read object.
    return getTypeKey( getCode() );
  }
}
