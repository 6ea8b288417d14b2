/*
 * Declares the schema for a UserGroupTreeView element: a tree view node that also requires an
 * organizationView expression. UserGroupTreeViewNodeTrigger reads and removes that attribute when
 * it rewrites the element as a TreeView.
 */
package com.elnovio.bc.web.schema.v1;

import com.elnovio.pl.web.schema.v1.AbstractTreeViewNode;
import com.elnovio.pl.web.schema.v1.TreeViewBaseNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class UserGroupTreeViewNode extends TreeViewBaseNode implements AbstractTreeViewNode
{
  /**
   * Returns null, so the element has no class description.
   */
  public static String getClassDescription()
  {
    return null;
  }

  // UserGroupTreeViewNode -> TreeViewNode of NVV user group view
  public static final XMLAttributeDeclaration<String> ORGANIZATION_VIEW = new XMLNodeMetadataBuilder().attribute( "organizationView", String.class )
      .required()
      .withDescription( "The expression for the organiztion" )
      .build();

  @Override
  public String getDefaultElementName()
  {
    return "UserGroupTreeView";
  }
}
