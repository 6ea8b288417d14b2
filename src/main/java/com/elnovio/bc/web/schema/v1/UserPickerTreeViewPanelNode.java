/*
 * Declares the schema for a UserPickerTreeViewPanel element: a tree view panel node with a
 * required organizationView expression. A static initializer adds the class to the shared
 * top-element collection. UserPickerTreeViewPanelNodeTrigger later rewrites the element as a
 * TreeViewPanel.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.AbstractPanelDefNode;
import com.elnovio.pl.web.schema.v1.AbstractTopElementNode;
import com.elnovio.pl.web.schema.v1.TreeViewBaseNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class UserPickerTreeViewPanelNode extends TreeViewBaseNode implements AbstractPanelDefNode
{

  /**
   * Returns null, so the element has no class description.
   */
  public static String getClassDescription()
  {
    return null;
  }

  // UserPickerTreeViewNode -> TreeViewPanelNode of NVV usergroup view
  public static final XMLAttributeDeclaration<String> ORGANIZATION_VIEW = new XMLNodeMetadataBuilder().attribute( "organizationView", String.class )
    .required()
    .withDescription( "The expression for the organiztion" )
    .build();
  
  /**
   * This runs once, when the class is initialized, and adds the class to
   * AbstractTopElementNode.ALL_TOP_ELEMENTS.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(UserPickerTreeViewPanelNode.class);
  }
  
  
  @Override
  public String getDefaultElementName()
  {
    return "UserPickerTreeViewPanel";
  }
}
