package gw.bc.troubleticket.entity;

/**
 * Not marked PublishInGosu, unlike the other entity interfaces in this package.
 */
public interface HoldableWorkItem {

  /*
   * Determines whether the work item represents a financial transaction that is
   * held by a trouble ticket.
   */
  public boolean isHeld();
}
