/*
 * Starts delinquencies on a batch of targets, and fires a workflow trigger on a delinquency
 * process inside an edit-then-commit cycle of a web location.
 */
package gw.api.web.delinquency;

import com.elnovio.pl.web.navigation.Location;

import gw.api.domain.delinquency.DelinquencyTarget;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.util.ArrayList;
import java.util.List;

public class DelinquencyUtil {

  /**
   * Starts one delinquency per target in array order, so result index i belongs to targets[i]; an
   * empty array gives an empty list.
   */
  public static List<DelinquencyProcess> startDelinquencies(DelinquencyTarget[] targets, DelinquencyReason reason) {
    List<DelinquencyProcess> results = new ArrayList<DelinquencyProcess>();
    for (DelinquencyTarget target : targets) {
      results.add(target.startDelinquency(reason));
    }
    return results;
  }

  public static boolean invokeTrigger(Location location, DelinquencyProcess delinquencyProcess, final WorkflowTriggerKey trigger) {
    // Uses a one-element array because the anonymous class can only capture final locals; the
    // array lets the callback hand back the trigger's boolean result.
    final boolean[] result = {false};
    wrapAction(location, delinquencyProcess, new DelinquencyAction() {
      public void doAction(DelinquencyProcess delinquencyProcess) {
        result[0] = delinquencyProcess.invokeTrigger_2(trigger);
      }
    });
    return result[0];
  }

  /**
   * Editing starts before the action and changes are committed after it; if the action throws,
   * commitChanges is never reached.
   */
  private static void wrapAction(Location location, DelinquencyProcess delinquencyProcess, DelinquencyAction action) {
    location.startEditing();
    action.doAction(delinquencyProcess);
    location.commitChanges();
  }

  static interface DelinquencyAction {
    void doAction(DelinquencyProcess delinquencyProcess);
  }

}
