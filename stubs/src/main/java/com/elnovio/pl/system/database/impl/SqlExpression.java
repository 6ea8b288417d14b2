/*
 * Stand-in for the host platform: evaluates the small SQL expressions that queries carry as text
 * (CASE, comparisons, IS NULL, IN, arithmetic, ABS, COALESCE) over the values of one row, with
 * ${n} standing for the n-th argument column.
 */
package com.elnovio.pl.system.database.impl;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SqlExpression {
  private interface Node {
    Object eval(Object[] args);
  }

  private static final Map<String, Node> PARSED = new ConcurrentHashMap<String, Node>();

  private final List<String> _tokens = new ArrayList<String>();
  private int _pos;

  private SqlExpression(String sql) {
    tokenize(sql);
  }

  /** Evaluates the expression; the arguments are already normalized values (see Values.sqlValue). */
  public static Object eval(String sql, Object[] args) {
    Node node = PARSED.get(sql);
    if (node == null) {
      SqlExpression p = new SqlExpression(sql);
      node = p.or();
      if (p._pos != p._tokens.size()) {
        throw new IllegalArgumentException("Cannot evaluate SQL expression: " + sql);
      }
      PARSED.put(sql, node);
    }
    return node.eval(args);
  }

  private void tokenize(String s) {
    int i = 0;
    while (i < s.length()) {
      char c = s.charAt(i);
      if (Character.isWhitespace(c)) {
        i++;
      } else if (c == '$' && i + 1 < s.length() && s.charAt(i + 1) == '{') {
        int end = s.indexOf('}', i);
        _tokens.add(s.substring(i, end + 1));
        i = end + 1;
      } else if (Character.isDigit(c) || (c == '.' && i + 1 < s.length() && Character.isDigit(s.charAt(i + 1)))) {
        int j = i;
        while (j < s.length() && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '.')) {
          j++;
        }
        _tokens.add(s.substring(i, j));
        i = j;
      } else if (c == '\'') {
        StringBuilder b = new StringBuilder("'");
        int j = i + 1;
        while (j < s.length()) {
          if (s.charAt(j) == '\'') {
            if (j + 1 < s.length() && s.charAt(j + 1) == '\'') {
              b.append('\'');
              j += 2;
              continue;
            }
            break;
          }
          b.append(s.charAt(j++));
        }
        _tokens.add(b.toString());
        i = j + 1;
      } else if (Character.isLetter(c) || c == '_') {
        int j = i;
        while (j < s.length() && (Character.isLetterOrDigit(s.charAt(j)) || s.charAt(j) == '_' || s.charAt(j) == '.')) {
          j++;
        }
        _tokens.add(s.substring(i, j).toUpperCase());
        i = j;
      } else {
        String two = i + 1 < s.length() ? s.substring(i, i + 2) : "";
        if (two.equals("<=") || two.equals(">=") || two.equals("<>") || two.equals("!=") || two.equals("||")) {
          _tokens.add(two);
          i += 2;
        } else {
          _tokens.add(String.valueOf(c));
          i++;
        }
      }
    }
  }

  private String peek() {
    return _pos < _tokens.size() ? _tokens.get(_pos) : "";
  }

  private boolean accept(String t) {
    if (peek().equals(t)) {
      _pos++;
      return true;
    }
    return false;
  }

  private void expect(String t) {
    if (!accept(t)) {
      throw new IllegalArgumentException("Expected " + t + " but found '" + peek() + "' in SQL expression " + _tokens);
    }
  }

  private Node or() {
    Node left = and();
    while (accept("OR")) {
      final Node l = left, r = and();
      // A null operand counts as not true here, so NULL OR FALSE gives false, whereas SQL's
      // three-valued logic gives NULL.
      left = a -> Boolean.TRUE.equals(l.eval(a)) || Boolean.TRUE.equals(r.eval(a));
    }
    return left;
  }

  private Node and() {
    Node left = not();
    while (accept("AND")) {
      final Node l = left, r = not();
      // A null operand counts as not true here, so NULL AND TRUE gives false, whereas SQL's
      // three-valued logic gives NULL.
      left = a -> Boolean.TRUE.equals(l.eval(a)) && Boolean.TRUE.equals(r.eval(a));
    }
    return left;
  }

  private Node not() {
    if (accept("NOT")) {
      final Node n = not();
      return a -> {
        Object v = n.eval(a);
        return v == null ? null : !Boolean.TRUE.equals(v);
      };
    }
    return comparison();
  }

  private Node comparison() {
    final Node left = additive();
    final String op = peek();
    if (op.equals("=") || op.equals("<>") || op.equals("!=") || op.equals("<") || op.equals(">") || op.equals("<=") || op.equals(">=")) {
      _pos++;
      final Node right = additive();
      return a -> {
        Object l = left.eval(a), r = right.eval(a);
        if (l == null || r == null) {
          return null;
        }
        int c = Values.compare(l, r);
        switch (op) {
          case "=": return c == 0;
          case "<": return c < 0;
          case ">": return c > 0;
          case "<=": return c <= 0;
          case ">=": return c >= 0;
          default: return c != 0;
        }
      };
    }
    if (accept("IS")) {
      final boolean negate = accept("NOT");
      expect("NULL");
      return a -> (left.eval(a) == null) != negate;
    }
    final boolean negate = accept("NOT");
    if (accept("IN")) {
      expect("(");
      final List<Node> items = new ArrayList<Node>();
      do {
        items.add(additive());
      } while (accept(","));
      expect(")");
      return a -> {
        Object l = left.eval(a);
        if (l == null) {
          return null;
        }
        for (Node item : items) {
          Object v = item.eval(a);
          if (v != null && Values.compare(l, v) == 0) {
            return !negate;
          }
        }
        // Null list items are skipped, so 5 NOT IN (1, NULL) gives true here, whereas SQL gives
        // NULL.
        return negate;
      };
    }
    if (accept("BETWEEN")) {
      final Node low = additive();
      expect("AND");
      final Node high = additive();
      return a -> {
        Object l = left.eval(a), lo = low.eval(a), hi = high.eval(a);
        if (l == null || lo == null || hi == null) {
          return null;
        }
        return (Values.compare(l, lo) >= 0 && Values.compare(l, hi) <= 0) != negate;
      };
    }
    if (negate) {
      throw new IllegalArgumentException("Unsupported NOT in SQL expression " + _tokens);
    }
    return left;
  }

  private Node additive() {
    Node left = multiplicative();
    while (true) {
      final String op = peek();
      if (!op.equals("+") && !op.equals("-") && !op.equals("||")) {
        return left;
      }
      _pos++;
      final Node l = left, r = multiplicative();
      left = a -> {
        Object x = l.eval(a), y = r.eval(a);
        if (op.equals("||")) {
          // Null operands of || become empty text here, so 'a' || NULL gives 'a', whereas standard
          // SQL gives NULL.
          return (x == null ? "" : String.valueOf(x)) + (y == null ? "" : String.valueOf(y));
        }
        if (x == null || y == null) {
          return null;
        }
        return op.equals("+") ? num(x).add(num(y)) : num(x).subtract(num(y));
      };
    }
  }

  private Node multiplicative() {
    Node left = unary();
    while (true) {
      final String op = peek();
      if (!op.equals("*") && !op.equals("/")) {
        return left;
      }
      _pos++;
      final Node l = left, r = unary();
      left = a -> {
        Object x = l.eval(a), y = r.eval(a);
        if (x == null || y == null) {
          return null;
        }
        return op.equals("*") ? num(x).multiply(num(y)) : num(x).divide(num(y), MathContext.DECIMAL64);
      };
    }
  }

  private Node unary() {
    if (accept("-")) {
      final Node n = unary();
      return a -> {
        Object v = n.eval(a);
        return v == null ? null : num(v).negate();
      };
    }
    accept("+");
    return primary();
  }

  private Node primary() {
    final String t = peek();
    _pos++;
    if (t.startsWith("${")) {
      final int index = Integer.parseInt(t.substring(2, t.length() - 1)) - 1;
      return a -> a[index];
    }
    if (!t.isEmpty() && (Character.isDigit(t.charAt(0)) || t.charAt(0) == '.')) {
      final BigDecimal v = new BigDecimal(t);
      return a -> v;
    }
    if (t.startsWith("'")) {
      final String v = t.substring(1);
      return a -> v;
    }
    switch (t) {
      case "(": {
        Node n = or();
        expect(")");
        return n;
      }
      case "NULL":
        return a -> null;
      case "TRUE":
        return a -> Boolean.TRUE;
      case "FALSE":
        return a -> Boolean.FALSE;
      case "CASE":
        return caseExpression();
      case "ABS": {
        expect("(");
        final Node n = or();
        expect(")");
        return a -> {
          Object v = n.eval(a);
          return v == null ? null : num(v).abs();
        };
      }
      case "COALESCE":
      case "NVL":
      case "ISNULL": {
        expect("(");
        final List<Node> items = new ArrayList<Node>();
        do {
          items.add(or());
        } while (accept(","));
        expect(")");
        return a -> {
          for (Node item : items) {
            Object v = item.eval(a);
            if (v != null) {
              return v;
            }
          }
          return null;
        };
      }
      default:
        throw new IllegalArgumentException("Unsupported token '" + t + "' in SQL expression " + _tokens);
    }
  }

  /** CASE [operand] WHEN x THEN y ... [ELSE z] END */
  private Node caseExpression() {
    final Node operand = peek().equals("WHEN") ? null : additive();
    final List<Node[]> branches = new ArrayList<Node[]>();
    while (accept("WHEN")) {
      Node when = operand == null ? or() : additive();
      expect("THEN");
      branches.add(new Node[] {when, or()});
    }
    final Node otherwise = accept("ELSE") ? or() : null;
    expect("END");
    return a -> {
      Object subject = operand == null ? null : operand.eval(a);
      for (Node[] branch : branches) {
        Object w = branch[0].eval(a);
        boolean hit = operand == null ? Boolean.TRUE.equals(w) : subject != null && w != null && Values.compare(subject, w) == 0;
        if (hit) {
          return branch[1].eval(a);
        }
      }
      return otherwise == null ? null : otherwise.eval(a);
    };
  }

  private static BigDecimal num(Object v) {
    Object n = Values.normalize(v);
    if (n instanceof Boolean) {
      return (Boolean) n ? BigDecimal.ONE : BigDecimal.ZERO;
    }
    return (BigDecimal) n;
  }
}
