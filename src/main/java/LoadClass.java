/*
 * Fills an object's fields from text by reflection. fromNameValuePair splits a comma-separated
 * list of name=value pairs and hands each one to setClassField. setClassField finds a declared
 * field with the same name, parses the value for that field's type and stores it, descending into
 * a nested object for names written as member.field. fromClass copies every declared field from
 * one object into another of the same class; all working methods are static and keep no state.
 */
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class LoadClass
{
  /**
   * Returns true once a field takes the value and false when no declared field matches; inherited
   * fields are not searched. The type is tested before the name, so an unsupported field type
   * prints its message on every call, whatever name is sought.
   */
  private static boolean setClassField(Object target, String dataName, String dataValue)
  {
    Class fieldType = null;
    String fieldName = " ";
    String className = target.getClass().getName();
    Field[] fields = target.getClass().getDeclaredFields();
    try
    {
      for (int j = 0; j < fields.length; j++)
      {
        fieldType = fields[j].getType();
        fieldName = fields[j].getName();
        // The modifiers must equal one of these sets exactly, so adding private, final or volatile
        // to a field removes it from loading without any message.
        int modifiers = fields[j].getModifiers();
        // only package, public, static and public static fields are set
        if ((modifiers != 0) && (modifiers != Modifier.PUBLIC) && (modifiers != Modifier.STATIC)
            && (modifiers != (Modifier.PUBLIC | Modifier.STATIC)))
          continue;
        if (fieldType == Boolean.TYPE)
        {
          if (fieldName.equals(dataName))
          {
            String boolText = dataValue;
            // Any text other than 0, 1 or true in any letter case parses as false; for example,
            // "yes" gives false.
            if (boolText.equals("0"))
              boolText = "false";
            else if (boolText.equals("1"))
              boolText = "true";
            fields[j].setBoolean(target, new Boolean(boolText).booleanValue());
            return true;
          }
        }
        else if (fieldType == Byte.TYPE)
        {
          if (fieldName.equals(dataName))
          {
            // A value that does not parse, such as "abc", or that is out of range, such as "300"
            // for a byte, throws NumberFormatException, which neither this method nor
            // fromNameValuePair catches.
            fields[j].setByte(target, Byte.valueOf(dataValue).byteValue());
            return true;
          }
        }
        else if (fieldType == Short.TYPE)
        {
          if (fieldName.equals(dataName))
          {
            fields[j].setShort(target, Short.valueOf(dataValue).shortValue());
            return true;
          }
        }
        else if (fieldType == Integer.TYPE)
        {
          if (fieldName.equals(dataName))
          {
            fields[j].setInt(target, Integer.valueOf(dataValue).intValue());
            return true;
          }
        }
        else if (fieldType == Long.TYPE)
        {
          if (fieldName.equals(dataName))
          {
            fields[j].setLong(target, Long.valueOf(dataValue).longValue());
            return true;
          }
        }
        else if (fieldType == Float.TYPE)
        {
          if (fieldName.equals(dataName))
          {
            fields[j].setFloat(target, Float.valueOf(dataValue).floatValue());
            return true;
          }
        }
        else if (fieldType == Double.TYPE)
        {
          if (fieldName.equals(dataName))
          {
            fields[j].setDouble(target, Double.valueOf(dataValue).doubleValue());
            return true;
          }
        }
        else if (fieldType == int[].class)
        {
          if (fieldName.equals(dataName))
          {
            // Elements are separated by '|' and empty tokens are skipped, so "1||3" gives {1, 3};
            // the new array, sized by the token count, replaces the field's old one.
            StringTokenizer tokenizer = new StringTokenizer(dataValue, "|");
            int[] intValues = new int[tokenizer.countTokens()];
            int m = 0;
            while (tokenizer.hasMoreTokens())
              intValues[m++] = Integer.valueOf(tokenizer.nextToken()).intValue();
            fields[j].set(target, intValues);
            return true;
          }
        }
        else if (fieldType == double[].class)
        {
          if (fieldName.equals(dataName))
          {
            StringTokenizer tokenizer = new StringTokenizer(dataValue, "|");
            double[] doubleValues = new double[tokenizer.countTokens()];
            int n = 0;
            while (tokenizer.hasMoreTokens())
              doubleValues[n++] = Double.valueOf(tokenizer.nextToken()).doubleValue();
            fields[j].set(target, doubleValues);
            return true;
          }
        }
        else if (fieldType == String.class)
        {
          if (fieldName.equals(dataName))
          {
            fields[j].set(target, dataValue);
            return true;
          }
        }
        else if (fieldType == String[].class)
        {
          if (fieldName.equals(dataName))
          {
            // Splits the same way as the numeric arrays; each token is stored as it stands, so
            // "a|b" gives {"a", "b"}.
            StringTokenizer tokenizer = new StringTokenizer(dataValue, "|");
            String[] stringValues = new String[tokenizer.countTokens()];
            int k = 0;
            while (tokenizer.hasMoreTokens())
              stringValues[k++] = tokenizer.nextToken();
            fields[j].set(target, stringValues);
            return true;
          }
        }
        else if (fieldType.toString().startsWith("class"))
        {
          // nested object: data name is "<member>.<field>"
          String memberName = fields[j].getName();
          // The nested match is by "<member>.", so a member "a" does not claim "ab.x" or "a".
          if (dataName.startsWith(memberName + "."))
          {
            // Recurses with the member's current object as the target and the name after the dot;
            // for example, "pos.x" on member pos sets pos's field x, so the member must already
            // hold an object.
            return setClassField(fields[j].get(target), dataName.substring(memberName.length() + 1), dataValue);
          }
        }
        else
        {
          // Reached for types the branches above do not handle, such as char or an interface type,
          // whatever the field's name is.
          System.out.println("Data Type Not Supported  " + fieldType);
        }
      }
      return false;
    }
    catch (IllegalAccessException e) {
      // The message reports the field being examined when access failed.
      e.printStackTrace();
      System.out.println(e + ":\n  Class Name: " + className + "\n  Data Name: " + fieldName + "\n  Data Type: " + fieldType + "\n");
    }
    return false;
  }

  public static void fromNameValuePair(Object target, String nameValuePairs)
  {
    // Values cannot contain commas, since the list is split on them; the name ends at the first
    // '=', so "s=a=b" sets s to "a=b".
    StringTokenizer tokenizer = new StringTokenizer(nameValuePairs, ",");
    try
    {
      while (tokenizer.hasMoreTokens())
      {
        String pair = tokenizer.nextToken();
        int eqPos = pair.indexOf("=");
        // A pair without '=' is skipped and no message is printed.
        if (eqPos == -1)
          continue;
        String dataName = pair.substring(0, eqPos);
        if (setClassField(target, dataName, pair.substring(eqPos + 1)))
          continue;
        System.out.print("++Not Found in Class: [" + target.getClass().getName() + "]");
        System.out.println(" data name: [" + dataName + "]");
      }
    }
    catch (NoSuchElementException e) {
      e.printStackTrace();
    }
  }

  public static void fromClass(Object target, Object source)
  {
    // Each declared field of source is written into target, so target must be of the same class;
    // array and object fields end up shared by reference, not duplicated.
    Field[] fields = source.getClass().getDeclaredFields();
    try
    {
      for (int i = 0; i < fields.length; i++)
        fields[i].set(target, fields[i].get(source));
    }
    catch (IllegalAccessException e) {
      // An inaccessible field, such as a private one, stops the copy at that point once the trace
      // is printed, leaving later fields unchanged.
      e.printStackTrace();
    }
  }

  /**
   * The constructor only runs the empty jbInit; every method that does work is static, so no
   * instance is needed.
   */
  public LoadClass()
  {
    try
    {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit()
    throws Exception
  {
  }
}
