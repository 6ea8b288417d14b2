package gw.bc.troubleticket.entity;

import com.elnovio.bc.domain.troubleticket.gen.HoldRelatedEntityStubI;

import gw.bc.troubleticket.typekey.HoldType;
import gw.lang.PublishInGosu;

/**
 * An entity that trouble tickets link to and that holds can target. A hold reaches it directly,
 * when it is linked to an open ticket carrying that hold type, or implicitly.
 * isDirectOrImpliedTargetOfHoldType covers both cases. The active-ticket lookups differ when none
 * exist: getFirstActiveTroubleTicket returns null, so callers must check for it, while
 * getHasActiveTroubleTickets returns false.
 */
@PublishInGosu
public interface HoldRelatedEntity extends HoldRelatedEntityStubI
{
  /**
   * This method determines whether this entity is the target of part or all of a hold of a particular type.
   *
   * @param holdType Type of the hold to look for
   * @return True if this entity is the target of part or all of a hold of the given type, false otherwise
   */
  public boolean isTargetOfHoldType(HoldType holdType);

  /**
   * This method determines whether this entity is implicitly a target of a hold of a particular type.
   *
   * @param holdType Type of the hold to look for
   * @return True if this entity is implicitly the target of a hold of the given type, false otherwise
   */
  public boolean isImpliedTargetOfHoldType(HoldType holdType);

  /**
   * This method determines whether this entity is the target of a hold by being one of the immediate entities
   * linked to an open trouble ticket with a hold of a particular type or by being an entity
   * which can be 'implicitly' held
   *
   * @param holdType Type of the hold to look for
   * @return True if this entity is a direct or implied holding target of the type 'holdType'
   */
  public boolean isDirectOrImpliedTargetOfHoldType(HoldType holdType);

  /**
   * @return The text to be displayed on alert bar
   */
  public String getAlertBarDisplayText();

  /**
   * Get an array of trouble ticket objects linked to a hold related entity
   *
   * @return An array of all trouble tickets linked to a hold related entity
   */
  public TroubleTicket[] getTroubleTickets();

  /**
   * Get the first active trouble ticket linked to a hold related entity
   *
   * @return The first active trouble ticket linked to a hold related entity
   * or null if none exist
   */
  public TroubleTicket getFirstActiveTroubleTicket();

  /**
   * Determines whether any active trouble tickets are linked to this entity.
   *
   * @return True if this entity has active trouble tickets
   */
  public boolean getHasActiveTroubleTickets();

  /**
   * Get an array of 'active' trouble ticket objects linked to a hold related entity
   *
   * @return An array of all 'active' trouble tickets linked to a hold related entity
   */
  public TroubleTicket[] getActiveTroubleTickets();

  /**
   * Returns the trouble tickets which possess the input HoldType.
   *
   * @return An array of 'trouble ticket' objects whose hold types match the input hold type
   */
  public TroubleTicket[] getHoldingTroubleTickets(HoldType holdType);
}
