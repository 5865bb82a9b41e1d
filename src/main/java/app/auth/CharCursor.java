/*
 * Walks a string one char at a time. Every read method moves the same private position forward and
 * returns the char ANDed with a mask built from SeedGenerator.getIntValue().
 */
package app.auth;

public final class CharCursor
{
   public final String s;
   public final int n;
   /**
    * Index of the next char to read. It only grows, and it is shared by every read method.
    */
   private int i=0;
   
   public CharCursor (String s1)
   {
      s=s1;
      n=s1.length();
   }
   
   public boolean hasNext ()
   {
      return i<n;
   }
   
   public int nextChar ()
   {
      char ch=s.charAt (i);
      i++;
      // The mask is rebuilt on each call. Call hasNext first, because charAt throws
      // StringIndexOutOfBoundsException once the index reaches n.
      return ch&(SeedGenerator.getIntValue ()^ 0x5668964);
   }

   public boolean hasMore ()
   {
      return hasNext ();
   }

   public int next ()
   {
      return nextChar ();
   }

   public int first ()
   {
      return nextChar ();
   }

   public int nextCode ()
   {
      return nextChar ();
   }

   public int nextCodePoint ()
   {
      return nextChar ();
   }

   public int nextCodePointA ()
   {
      return nextChar ();
   }
}
