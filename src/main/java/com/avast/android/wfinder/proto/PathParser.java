/*
 * Turns SVG-style path text into command nodes and replays them onto an android.graphics.Path.
 * parsePathData cuts the text at command letters, parseFloats and scanNumber split each command's
 * arguments into floats, and each command becomes a PathDataNode holding its letter and numbers.
 * PathDataNode.toPath feeds the nodes in order to addCommand, which shares a six-float state array
 * across calls: current point, last control point and subpath start. Arcs go through drawArc,
 * which finds the ellipse center and angles, and drawArcSegment, which emits cubic Bezier pieces.
 */
package com.avast.android.wfinder.proto;

import android.graphics.Path;
import android.util.Log;

import java.util.ArrayList;

class PathParser
{
  /**
   * Returns a new array of length end - start filled from original at start; positions past
   * original's end stay 0. A 3-element source with start 1 and end 5 gives 4 elements, the last
   * two zero.
   */
  static float[] copyOfRange(float[] original, int start, int end)
  {
    if (start > end) {
      throw new IllegalArgumentException();
    }
    int length = original.length;
    if ((start < 0) || (start > length)) {
      throw new ArrayIndexOutOfBoundsException();
    }
    end -= start;
    length = Math.min(end, length - start);
    float[] result = new float[end];
    System.arraycopy(original, start, result, 0, length);
    return result;
  }
  
  /**
   * Null gives null and empty text gives an empty array. The first character is taken as a command
   * letter, so the search for the next one begins at index 1.
   */
  public static PathDataNode[] parsePathData(String pathData)
  {
    if (pathData == null) {
      return null;
    }
    ArrayList list = new ArrayList();
    int next = 1;
    int end;
    // start sits on the current command letter and end on the next one found; the text between
    // them is one command.
    for (int start = 0;; start = end)
    {
      end = next;
      if (next < pathData.length())
      {
        end = nextCommandEnd(pathData, next);
        String command = pathData.substring(start, end).trim();
        if (command.length() > 0)
        {
          float[] values = parseFloats(command);
          addNode(list, command.charAt(0), values);
        }
        next = end + 1;
        continue;
      }
      // When the scan runs off the end, a lone trailing letter is still added. In "M1,2 L3,4 Z"
      // the loop yields "M1,2" and "L3,4", then start is on the Z at index 10 with end 11, so Z is
      // added with no numbers; a last command that has arguments was already taken inside the
      // loop.
      if ((end - start == 1) && (start < pathData.length())) {
        addNode(list, pathData.charAt(start), new float[0]);
      }
      return (PathDataNode[])list.toArray(new PathDataNode[list.size()]);
    }
  }
  
  /**
   * Each node is copied with its own new params array, so changing the copy's numbers leaves
   * source unchanged.
   */
  public static PathDataNode[] deepCopyNodes(PathDataNode[] source)
  {
    if (source == null) {
      return null;
    }
    PathDataNode[] copy = new PathDataNode[source.length];
    int i = 0;
    while (i < source.length)
    {
      copy[i] = new PathDataNode(source[i]);
      i += 1;
    }
    return copy;
  }
  
  // Finds the index of the next command letter; 'e' and 'E' belong to exponents, not commands.
  private static int nextCommandEnd(String pathData, int index)
  {
    while (index < pathData.length())
    {
      char c = pathData.charAt(index);
      // Each product is at most zero only when c lies between its two bounds, so this tests for an
      // ASCII letter.
      if ((((c - 'A') * (c - 'Z') <= 0) || ((c - 'a') * (c - 'z') <= 0)) && (c != 'e') && (c != 'E')) {
        break;
      }
      index += 1;
    }
    return index;
  }
  
  private static void addNode(ArrayList<PathDataNode> list, char type, float[] values)
  {
    list.add(new PathDataNode(type, values));
  }
  
  /**
   * Numbers start after the command letter at index 1; the buffer sized to the command length
   * cannot overflow because every number uses at least one character.
   */
  private static float[] parseFloats(String command)
  {
    if ((command.charAt(0) == 'z') | (command.charAt(0) == 'Z')) {
      return new float[0];
    }
    try
    {
      float[] results = new float[command.length()];
      ParseResult parseResult = new ParseResult();
      int length = command.length();
      int count = 0;
      int start = 1;
      while (start < length)
      {
        scanNumber(command, start, parseResult);
        int end = parseResult.endPos;
        if (start < end) {
          results[count++] = Float.parseFloat(command.substring(start, end));
        }
        // If the number stopped at a minus sign or second dot, that character begins the next
        // number and is not skipped; otherwise the separator at end is stepped over. "L-1.5-2"
        // yields -1.5, then -2.
        if (parseResult.startsNewNumber) {
          start = end;
        } else {
          start = end + 1;
        }
      }
      return copyOfRange(results, 0, count);
    }
    catch (NumberFormatException e)
    {
      throw new RuntimeException("error in parsing \"" + command + "\"", e);
    }
  }
  
  /**
   * Sets endPos just past the number starting at start, stopping at a space, comma, a minus not
   * after e or E, a second dot, or the end. A minus at start, or in 1e-3, stays in the number.
   * startsNewNumber is set only for a character after start, so restarting at endPos always moves
   * forward.
   */
  private static void scanNumber(String command, int start, ParseResult result)
  {
    result.startsNewNumber = false;
    boolean previousIsExponent = false;
    boolean seenDot = false;
    boolean endOfNumber = false;
    int i;
    for (i = start; i < command.length(); i++)
    {
      switch (command.charAt(i))
      {
      case ' ': 
      case ',': 
        previousIsExponent = false;
        endOfNumber = true;
        break;
      case '-': 
        // A minus sign that is not part of an exponent starts the next number.
        if ((i != start) && (!previousIsExponent))
        {
          result.startsNewNumber = true;
          previousIsExponent = false;
          endOfNumber = true;
        }
        else
        {
          previousIsExponent = false;
        }
        break;
      case '.': 
        // A second dot starts the next number.
        if (!seenDot)
        {
          previousIsExponent = false;
          seenDot = true;
        }
        else
        {
          result.startsNewNumber = true;
          previousIsExponent = false;
          endOfNumber = true;
        }
        break;
      case 'E': 
      case 'e': 
        previousIsExponent = true;
        break;
      default: 
        previousIsExponent = false;
        break;
      }
      if (endOfNumber) {
        break;
      }
    }
    result.endPos = i;
  }
  
  private static class ParseResult
  {
    int endPos;
    // true when the character at endPos already belongs to the next number
    boolean startsNewNumber;
  }
  
  public static class PathDataNode
  {
    char type;
    float[] params;
    
    PathDataNode(char type, float[] params)
    {
      this.type = type;
      this.params = params;
    }
    
    PathDataNode(PathDataNode node)
    {
      this.type = node.type;
      float[] values = node.params;
      this.params = PathParser.copyOfRange(values, 0, values.length);
    }
    
    /**
     * Appends to whatever path already holds. The state starts at the origin, and the previous
     * command starts as 'm' so a leading S, s, T or t gets no reflected control point.
     */
    public static void toPath(PathDataNode[] nodes, Path path)
    {
      float[] current = new float[6];
      char previousCommand = 'm';
      for (int i = 0; i < nodes.length; i++)
      {
        addCommand(path, current, previousCommand, nodes[i].type, nodes[i].params);
        previousCommand = nodes[i].type;
      }
    }
    
    /**
     * Reads the state from current, applies every argument group of cmd, and writes the state back
     * so the next node continues from it. incr is the number of values per group; val's length
     * must be a multiple of it or the indexing runs past the array. Unlisted letters step by 2 and
     * draw nothing.
     */
    private static void addCommand(Path path, float[] current, char previousCmd, char cmd, float[] val)
    {
      float currentX = current[0];
      float currentY = current[1];
      float ctrlPointX = current[2];
      float ctrlPointY = current[3];
      float startX = current[4];
      float startY = current[5];
      int incr;
      switch (cmd)
      {
      case 'Q': 
      case 'S': 
      case 'q': 
      case 's': 
        incr = 4;
        break;
      case 'H': 
      case 'V': 
      case 'h': 
      case 'v': 
        incr = 1;
        break;
      case 'L': 
      case 'M': 
      case 'T': 
      case 'l': 
      case 'm': 
      case 't': 
        incr = 2;
        break;
      case 'A': 
      case 'a': 
        incr = 7;
        break;
      case 'C': 
      case 'c': 
        incr = 6;
        break;
      case 'Z': 
      case 'z': 
        // Returns the pen to the start recorded by the last M or m and resets the control point
        // there; close nodes carry no values, so the loop below does not run.
        path.close();
        path.moveTo(startX, startY);
        ctrlPointY = startY;
        ctrlPointX = startX;
        currentY = startY;
        currentX = startX;
        incr = 2;
        break;
      default: 
        incr = 2;
        break;
      }
      for (int k = 0; k < val.length; k += incr)
      {
        switch (cmd)
        {
        case 'A': 
          // Arc values are rx, ry, rotation in degrees, large-arc flag, sweep flag and the end
          // point; afterwards the control point equals the end point.
          drawArc(path, currentX, currentY, val[(k + 5)], val[(k + 6)], val[(k + 0)], val[(k + 1)], val[(k + 2)], val[(k + 3)] != 0.0F, val[(k + 4)] != 0.0F);
          currentX = val[(k + 5)];
          currentY = val[(k + 6)];
          ctrlPointX = currentX;
          ctrlPointY = currentY;
          break;
        case 'C': 
          path.cubicTo(val[(k + 0)], val[(k + 1)], val[(k + 2)], val[(k + 3)], val[(k + 4)], val[(k + 5)]);
          currentX = val[(k + 4)];
          currentY = val[(k + 5)];
          ctrlPointX = val[(k + 2)];
          ctrlPointY = val[(k + 3)];
          break;
        case 'H': 
          path.lineTo(val[(k + 0)], currentY);
          currentX = val[(k + 0)];
          break;
        case 'L': 
          path.lineTo(val[(k + 0)], val[(k + 1)]);
          currentX = val[(k + 0)];
          currentY = val[(k + 1)];
          break;
        case 'M': 
          currentX = val[(k + 0)];
          currentY = val[(k + 1)];
          if (k > 0)
          {
            path.lineTo(val[(k + 0)], val[(k + 1)]);
          }
          else
          {
            path.moveTo(val[(k + 0)], val[(k + 1)]);
            startX = currentX;
            startY = currentY;
          }
          break;
        case 'Q': 
          path.quadTo(val[(k + 0)], val[(k + 1)], val[(k + 2)], val[(k + 3)]);
          ctrlPointX = val[(k + 0)];
          ctrlPointY = val[(k + 1)];
          currentX = val[(k + 2)];
          currentY = val[(k + 3)];
          break;
        case 'S': 
          // After a cubic, the first control point is the previous second control point mirrored
          // through the current point: current (10,10) and control (8,6) give (12,14); otherwise
          // it is the current point. currentX and currentY hold it only until the end point
          // overwrites them.
          if ((previousCmd == 'c') || (previousCmd == 's') || (previousCmd == 'C') || (previousCmd == 'S'))
          {
            currentX = 2.0F * currentX - ctrlPointX;
            currentY = 2.0F * currentY - ctrlPointY;
          }
          path.cubicTo(currentX, currentY, val[(k + 0)], val[(k + 1)], val[(k + 2)], val[(k + 3)]);
          ctrlPointX = val[(k + 0)];
          ctrlPointY = val[(k + 1)];
          currentX = val[(k + 2)];
          currentY = val[(k + 3)];
          break;
        case 'T': 
          if ((previousCmd == 'q') || (previousCmd == 't') || (previousCmd == 'Q') || (previousCmd == 'T'))
          {
            currentX = 2.0F * currentX - ctrlPointX;
            currentY = 2.0F * currentY - ctrlPointY;
          }
          path.quadTo(currentX, currentY, val[(k + 0)], val[(k + 1)]);
          ctrlPointX = currentX;
          ctrlPointY = currentY;
          currentX = val[(k + 0)];
          currentY = val[(k + 1)];
          break;
        case 'V': 
          path.lineTo(currentX, val[(k + 0)]);
          currentY = val[(k + 0)];
          break;
        case 'a': 
          drawArc(path, currentX, currentY, val[(k + 5)] + currentX, val[(k + 6)] + currentY, val[(k + 0)], val[(k + 1)], val[(k + 2)], val[(k + 3)] != 0.0F, val[(k + 4)] != 0.0F);
          currentX += val[(k + 5)];
          currentY += val[(k + 6)];
          ctrlPointX = currentX;
          ctrlPointY = currentY;
          break;
        case 'c': 
          path.rCubicTo(val[(k + 0)], val[(k + 1)], val[(k + 2)], val[(k + 3)], val[(k + 4)], val[(k + 5)]);
          ctrlPointX = currentX + val[(k + 2)];
          ctrlPointY = currentY + val[(k + 3)];
          currentX += val[(k + 4)];
          currentY += val[(k + 5)];
          break;
        case 'h': 
          path.rLineTo(val[(k + 0)], 0.0F);
          currentX += val[(k + 0)];
          break;
        case 'l': 
          path.rLineTo(val[(k + 0)], val[(k + 1)]);
          currentX += val[(k + 0)];
          currentY += val[(k + 1)];
          break;
        case 'm': 
          currentX += val[(k + 0)];
          currentY += val[(k + 1)];
          if (k > 0)
          {
            path.rLineTo(val[(k + 0)], val[(k + 1)]);
          }
          else
          {
            // Only the first pair moves and records the subpath start in absolute terms; later
            // pairs draw relative lines.
            path.rMoveTo(val[(k + 0)], val[(k + 1)]);
            startX = currentX;
            startY = currentY;
          }
          break;
        case 'q': 
          path.rQuadTo(val[(k + 0)], val[(k + 1)], val[(k + 2)], val[(k + 3)]);
          ctrlPointX = currentX + val[(k + 0)];
          ctrlPointY = currentY + val[(k + 1)];
          currentX += val[(k + 2)];
          currentY += val[(k + 3)];
          break;
        case 's': 
        {
          float reflectiveCtrlPointX;
          float reflectiveCtrlPointY;
          // The reflected point is kept as an offset from the current point, so zero means the
          // current point itself.
          if ((previousCmd != 'c') && (previousCmd != 's') && (previousCmd != 'C') && (previousCmd != 'S'))
          {
            reflectiveCtrlPointY = 0.0F;
            reflectiveCtrlPointX = 0.0F;
          }
          else
          {
            reflectiveCtrlPointX = currentX - ctrlPointX;
            reflectiveCtrlPointY = currentY - ctrlPointY;
          }
          path.rCubicTo(reflectiveCtrlPointX, reflectiveCtrlPointY, val[(k + 0)], val[(k + 1)], val[(k + 2)], val[(k + 3)]);
          ctrlPointX = currentX + val[(k + 0)];
          ctrlPointY = currentY + val[(k + 1)];
          currentX += val[(k + 2)];
          currentY += val[(k + 3)];
          break;
        }
        case 't': 
        {
          float reflectiveCtrlPointX;
          float reflectiveCtrlPointY;
          if ((previousCmd != 'q') && (previousCmd != 't') && (previousCmd != 'Q') && (previousCmd != 'T'))
          {
            reflectiveCtrlPointY = 0.0F;
            reflectiveCtrlPointX = 0.0F;
          }
          else
          {
            reflectiveCtrlPointX = currentX - ctrlPointX;
            reflectiveCtrlPointY = currentY - ctrlPointY;
          }
          path.rQuadTo(reflectiveCtrlPointX, reflectiveCtrlPointY, val[(k + 0)], val[(k + 1)]);
          ctrlPointX = currentX + reflectiveCtrlPointX;
          ctrlPointY = currentY + reflectiveCtrlPointY;
          currentX += val[(k + 0)];
          currentY += val[(k + 1)];
          break;
        }
        case 'v': 
          path.rLineTo(0.0F, val[(k + 0)]);
          currentY += val[(k + 0)];
          break;
        default: 
          break;
        }
        // Later argument groups in the same node see this command as the previous one, so a
        // repeated S reflects against its own earlier group.
        previousCmd = cmd;
      }
      current[0] = currentX;
      current[1] = currentY;
      current[2] = ctrlPointX;
      current[3] = ctrlPointY;
      current[4] = startX;
      current[5] = startY;
    }
    
    /**
     * Both end points are rotated by -theta and divided by the radii so the ellipse becomes a unit
     * circle, where the center lies on the chord's perpendicular bisector. Coincident points draw
     * nothing.
     */
    private static void drawArc(Path path, float x0, float y0, float x1, float y1, float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc)
    {
      double thetaRadians = Math.toRadians(theta);
      double cosTheta = Math.cos(thetaRadians);
      double sinTheta = Math.sin(thetaRadians);
      double x0p = (x0 * cosTheta + y0 * sinTheta) / a;
      double y0p = (-x0 * sinTheta + y0 * cosTheta) / b;
      double x1p = (x1 * cosTheta + y1 * sinTheta) / a;
      double y1p = (-x1 * sinTheta + y1 * cosTheta) / b;
      double dx = x0p - x1p;
      double dy = y0p - y1p;
      double xm = (x0p + x1p) / 2.0D;
      double ym = (y0p + y1p) / 2.0D;
      double dsq = dx * dx + dy * dy;
      if (dsq == 0.0D)
      {
        Log.w("PathParser", " Points are coincident");
        return;
      }
      // disc is 1/d² - 1/4 for chord length d; below zero the chord is longer than the diameter 2
      // and no circle fits.
      double disc = 1.0D / dsq - 0.25D;
      if (disc < 0.0D)
      {
        Log.w("PathParser", "Points are too far apart " + dsq);
        // Radii are scaled by the chord length over just under 2 and the arc retried: with dsq 16
        // the factor is about 2.00001, the new chord is just under 2 and disc becomes slightly
        // positive.
        float adjust = (float)(Math.sqrt(dsq) / 1.99999D);
        drawArc(path, x0, y0, x1, y1, a * adjust, b * adjust, theta, isMoreThanHalf, isPositiveArc);
        return;
      }
      // The chord vector times s, turned a quarter turn, offsets the midpoint to the center; its
      // length is sqrt(1 - d²/4), and the two flags pick which side.
      double s = Math.sqrt(disc);
      double sdx = dx * s;
      double sdy = dy * s;
      double cx;
      double cy;
      if (isMoreThanHalf == isPositiveArc)
      {
        cx = xm - sdy;
        cy = sdx + ym;
      }
      else
      {
        cx = sdy + xm;
        cy = ym - sdx;
      }
      // When the sign of sweep disagrees with the sweep flag it is moved by a full turn, so -pi/2
      // with a positive flag becomes 3pi/2.
      double eta0 = Math.atan2(y0p - cy, x0p - cx);
      double sweep = Math.atan2(y1p - cy, x1p - cx) - eta0;
      if (isPositiveArc != sweep >= 0.0D) {
        if (sweep > 0.0D) {
          sweep -= 6.283185307179586D;
        } else {
          sweep += 6.283185307179586D;
        }
      }
      double scaledCx = a * cx;
      double scaledCy = cy * b;
      drawArcSegment(path, scaledCx * cosTheta - scaledCy * sinTheta, scaledCx * sinTheta + scaledCy * cosTheta, a, b, x0, y0, thetaRadians, eta0, sweep);
    }
    
    // Approximates the elliptical arc with cubic Bezier segments of at most a quarter turn each.
    private static void drawArcSegment(Path path, double cx, double cy, double a, double b, double e1x, double e1y, double theta, double start, double sweep)
    {
      // One segment per eighth turn, rounded up: a sweep of pi gives 4 segments, pi/2 gives 2.
      int numSegments = (int)Math.ceil(Math.abs(4.0D * sweep / 3.141592653589793D));
      double cosTheta = Math.cos(theta);
      double sinTheta = Math.sin(theta);
      double cosEta1 = Math.cos(start);
      double sinEta1 = Math.sin(start);
      double anglePerSegment = sweep / numSegments;
      double eta1 = start;
      double ep1y = sinEta1 * (-a * sinTheta) + cosEta1 * (b * cosTheta);
      double ep1x = -a * cosTheta * sinEta1 - b * sinTheta * cosEta1;
      for (int i = 0; i < numSegments; i++)
      {
        double eta2 = eta1 + anglePerSegment;
        double sinEta2 = Math.sin(eta2);
        double cosEta2 = Math.cos(eta2);
        double e2x = a * cosTheta * cosEta2 + cx - b * sinTheta * sinEta2;
        double e2y = b * cosTheta * sinEta2 + (a * sinTheta * cosEta2 + cy);
        double ep2x = -a * cosTheta * sinEta2 - b * sinTheta * cosEta2;
        double ep2y = cosEta2 * (b * cosTheta) + sinEta2 * (-a * sinTheta);
        double tanDiff2 = Math.tan((eta2 - eta1) / 2.0D);
        double sinDiff = Math.sin(eta2 - eta1);
        // alpha is the tangent length factor for one cubic approximating an elliptical arc:
        // control points sit at e1 + alpha*ep1 and e2 - alpha*ep2.
        double alpha = (Math.sqrt(tanDiff2 * (3.0D * tanDiff2) + 4.0D) - 1.0D) * sinDiff / 3.0D;
        // rCubicTo takes offsets from the path's last point, which must be e1: on the first
        // segment that holds only if the path ended at (x0, y0), later because each segment ends
        // at the next one's start.
        path.rCubicTo((float)(ep1x * alpha + e1x) - (float)e1x, (float)(e1y + ep1y * alpha) - (float)e1y, (float)(e2x - alpha * ep2x) - (float)e1x, (float)(e2y - alpha * ep2y) - (float)e1y, (float)e2x - (float)e1x, (float)e2y - (float)e1y);
        ep1x = ep2x;
        eta1 = eta2;
        e1y = e2y;
        e1x = e2x;
        ep1y = ep2y;
      }
    }
  }
}
