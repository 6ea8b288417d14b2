/*
 * Type key class for the DistItemDisposition list, with references for autoexception,
 * carryforward, exception and writeoff. Code lookups, the full key list and deserialization all
 * reach the list through TYPE.
 */
package gw.bc.producer.agencybill.typekey;

public final class DistItemDisposition
    extends com.elnovio.commons.typelist.TypeKeyImpl
{
  public DistItemDisposition( gw.entity.ITypeList type, java.lang.String code )
  {
    super( type, code );
  }

  public static DistItemDisposition getTypeKey( java.lang.String code )
  {
    // The list is resolved through TYPE.get() on each call rather than held in a field. The
    // returned key is then cast to this class; a null from the lookup passes through the cast
    // unchanged.
    return (DistItemDisposition) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<DistItemDisposition> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * TYPE is built from the list name and must precede the TC_ fields below. Static initializers
   * run in source order, and each TypeKeyCache is handed this reference when it initializes.
   */
  public static final gw.pl.persistence.type.TypeListTypeReference<DistItemDisposition> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("DistItemDisposition");

  public static final gw.pl.persistence.typelist.TypeKeyReference<DistItemDisposition> TC_AUTOEXCEPTION = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "autoexception");
  public static final gw.pl.persistence.typelist.TypeKeyReference<DistItemDisposition> TC_CARRYFORWARD = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "carryforward");
  public static final gw.pl.persistence.typelist.TypeKeyReference<DistItemDisposition> TC_EXCEPTION = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "exception");
  public static final gw.pl.persistence.typelist.TypeKeyReference<DistItemDisposition> TC_WRITEOFF = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "writeoff");

  /**
   * Replaces a deserialized copy with the key the list holds for the same code, so copies read
   * from a stream do not linger beside the shared instances.
   */
  protected Object readResolve()
  {
    return getTypeKey( getCode() );
  }
}
