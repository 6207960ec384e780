package app.codec;

/* Creates a byte array from the provided strings, using their ASCII content */
public final class StringBytes {
   /**
    * Each char is cast to a byte, keeping only its low 8 bits, so non-ASCII characters are not
    * encoded.
    */
   public static final byte[] toByteArray(String[] strings) {
      int total = 0;
      for (String s : strings) {
         total += s.length();
      }
      byte[] bytes = new byte[total];
      int index = 0;
      for (String s : strings) {
         int length = s.length();
         for (int j = 0; j < length; j++) {
            bytes[index] = (byte) s.charAt(j);
            index++;
         }
      }
      return bytes;
   }
}
