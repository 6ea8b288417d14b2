package gw.api.web;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.iterator.IteratorOfTypeFindCriteria;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.navigation.wizard.WizardStep;
import com.elnovio.pl.web.widget.WebMessage;

import gw.lang.reflect.IType;
import gw.pl.util.ArgCheck;

import java.util.List;

/**
 * Utility methods
 */
public class PebblesUtil 
{  
  /**
   * Adds each message as a warning to the web message context of the location.
   *
   * @param messages List of message to display
   */
  public static void addWebMessages(Location location, List<String> messages)
  {
    // Only location is null-checked. Messages is iterated directly, so an empty list adds nothing.
    ArgCheck.nonNull(location, "location");
    for (String message : messages)
    {
      // Each entry becomes its own WebMessage, and every one gets WARNING severity whatever its
      // text.
      WebMessage webMessage = new WebMessage(
              null,
              WebMessage.Severity.WARNING,
              message
      );
      location.getWebMessageContext().addMessage(webMessage);
    }
  }

  /**
   * First looks for all iterators for the given type, then invalidates their data.
   *
   * @param iteratorType the type of the iterator
   */
  @Deprecated
  public static void invalidateIterators(Location location, IType iteratorType)
  {
    List<PCFElement> iterators = PCFElementFindUtil.findDescendents(location, new IteratorOfTypeFindCriteria(iteratorType));
    for (PCFElement iterator : iterators)
    {
      // The intermediate cast to Object gets past the compile-time check on unrelated types. An
      // element that is not an IteratorWidget fails here with ClassCastException.
      IteratorWidget iw = (IteratorWidget) (Object) iterator;
      iw.invalidateIteratorData();
    }
  }
  
  /** 
   * Mimics the wizard.go() method. But it can be used when the step variable is of synthetic type.
   * 
   * Goes to the step of the wizard with the given name.
   *
   * @param stepName The name of the step to go to
   * @throws com.elnovio.pl.web.controller.UserDisplayableException When the step we're trying to get to
   *                                                                           is not visitable at this time
   */
  public static void goToWizardStep(Wizard wizard, String stepName)
  {
    Preconditions.checkNotNull(wizard);
    Preconditions.checkNotNull(stepName);

    WizardStep step = wizard.getStep(stepName);
    // An unknown step name fails with NullPointerException carrying the name, before visitability
    // is checked.
    Preconditions.checkNotNull(step, "Invalid step name " + stepName);
    // Checked before go so the user gets a displayable error rather than being navigated to the
    // step.
    if (!wizard.isStepVisitable(step)) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_Wizard_StepNotVisitable, stepName);
    }
    wizard.go(step);
  }

  /**
   * Mimics the wizard.getVariable() method. 
   * But this method can be used when the type of the variable 
   * is a synthetic type, for instance a List<String>.
   * 
   * @return the value of the named wizard variable
   */
  public static Object getWizardVariable(Wizard wizard, String variableName) {
    // Returns Object, so the caller casts to the expected type.
    return wizard.getVariable(variableName).getValue();
  }
}
