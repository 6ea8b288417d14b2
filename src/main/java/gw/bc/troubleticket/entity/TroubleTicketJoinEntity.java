/*
 * Declares the trouble ticket join entity, adding no members beyond TroubleTicketJoinEntityStubI.
 */
package gw.bc.troubleticket.entity;

import com.elnovio.bc.domain.troubleticket.gen.TroubleTicketJoinEntityStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface TroubleTicketJoinEntity extends TroubleTicketJoinEntityStubI {

}
