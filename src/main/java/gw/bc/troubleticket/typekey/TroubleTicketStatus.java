/*
 * Defines the TroubleTicketStatus type list key with two codes, closed and open, plus lookup by
 * code and a listing of all keys through TYPE.
 */
package gw.bc.troubleticket.typekey;

import com.elnovio.commons.metadata.types.TypeKeyCache;
import com.elnovio.commons.metadata.types.TypeListIntrinsicTypeCache;
import com.elnovio.commons.typelist.TypeKeyImpl;

import gw.entity.ITypeList;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.List;

public final class TroubleTicketStatus extends TypeKeyImpl
{
  public static final TypeListTypeReference<TroubleTicketStatus> TYPE = new TypeListIntrinsicTypeCache<TroubleTicketStatus>( "TroubleTicketStatus" );

  /**
   * These codes are lowercase, unlike those of HoldType, and are handed to the type list exactly
   * as written.
   */
  public static final TypeKeyReference<TroubleTicketStatus> TC_CLOSED = new TypeKeyCache<TroubleTicketStatus>( TroubleTicketStatus.TYPE, "closed" );

  public static final TypeKeyReference<TroubleTicketStatus> TC_OPEN = new TypeKeyCache<TroubleTicketStatus>( TroubleTicketStatus.TYPE, "open" );

  public TroubleTicketStatus( ITypeList type, String code )
  {
    super( type, code );
  }

  public static TroubleTicketStatus getTypeKey( String code )
  {
    return TYPE.get().getTypeKey( code );
  }

  public static List<TroubleTicketStatus> getAllTypeKeys()
  {
    return TYPE.get().getTypeKeys( true );
  }

  /**
   * Deserialization returns the instance the type list holds for this code, so a status read back
   * from a stream is the same object the type list hands out rather than a separate copy.
   */
  @Override
  protected Object readResolve()
  {
    return getTypeKey( getCode() );
  }
}
