/*
 * Extends the parent upgrade script's trigger list with this module's element conversions.
 * getOrderedTriggers appends to the list the parent returns, so these triggers follow the parent's
 * in the order they are added. They are an alert bar trigger, six RemoveElementTrigger entries
 * keyed by node class, then specific conversions, including the note widget and both tree view
 * triggers.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;
import com.elnovio.pl.web.schema.upgrade.RemoveElementTrigger;

import java.util.List;

public class UpgradeScript extends com.elnovio.pl.web.schema.v1.UpgradeScript
{
  @Override
  public List<PCFUpgradeTrigger> getOrderedTriggers()
  {
    // The parent's list is extended in place, so it has to accept add.
    List<PCFUpgradeTrigger> triggers = super.getOrderedTriggers();
    
    triggers.add(new BCAlertBarTrigger());
    triggers.add(new RemoveElementTrigger(DeleteButtonNode.class));
    triggers.add(new RemoveElementTrigger(HelpCellNode.class));
    triggers.add(new RemoveElementTrigger(HelpInputNode.class));
    triggers.add(new RemoveElementTrigger(MockupLivePageForwardNode.class));
    triggers.add(new RemoveElementTrigger(CommissionPlanInputNode.class));
    triggers.add(new RemoveElementTrigger(MenuLinksRangeInputNode.class));
    triggers.add(new AccountingMoneyWidgetTrigger());
    triggers.add(new PolicyNumberSearchItemTrigger());
    triggers.add(new RemoveNoteWidgetTrigger());
    triggers.add(new UserGroupTreeViewNodeTrigger());
    triggers.add(new UserPickerTreeViewPanelNodeTrigger());
    
    return triggers;
  }
}
