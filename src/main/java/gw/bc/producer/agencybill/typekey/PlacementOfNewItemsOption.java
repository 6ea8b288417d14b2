/*
 * Type key class for the PlacementOfNewItemsOption list, with references for allowbilled and
 * plannedonly. Lookups and deserialization go through the static TYPE reference.
 */
package gw.bc.producer.agencybill.typekey;

public final class PlacementOfNewItemsOption
    extends com.elnovio.commons.typelist.TypeKeyImpl
{
  public PlacementOfNewItemsOption( gw.entity.ITypeList type, java.lang.String code )
  {
    super( type, code );
  }

  public static PlacementOfNewItemsOption getTypeKey( java.lang.String code )
  {
    return (PlacementOfNewItemsOption) TYPE.get().getTypeKey( code );
  }

  public static java.util.List<PlacementOfNewItemsOption> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys(true);
  }

  /**
   * Must precede the two TC_ fields. Static initializers run in source order, and each
   * TypeKeyCache takes TYPE as it is built.
   */
  public static final gw.pl.persistence.type.TypeListTypeReference<PlacementOfNewItemsOption> TYPE = (gw.pl.persistence.type.TypeListTypeReference) new com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache("PlacementOfNewItemsOption");

  public static final gw.pl.persistence.typelist.TypeKeyReference<PlacementOfNewItemsOption> TC_ALLOWBILLED = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "allowbilled");
  public static final gw.pl.persistence.typelist.TypeKeyReference<PlacementOfNewItemsOption> TC_PLANNEDONLY = (gw.pl.persistence.typelist.TypeKeyReference) new com.elnovio.commons.metadata.types.TypeKeyCache(TYPE, "plannedonly");

  /**
   * Java uses this return value in place of the deserialized object, so the key read back is the
   * list's shared instance for its code.
   */
  protected Object readResolve()
  {
    return getTypeKey( getCode() );
  }
}
