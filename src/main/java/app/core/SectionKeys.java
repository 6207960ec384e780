package app.core;

import java.text.Normalizer;

public class SectionKeys {
    static public String sectionKey(String name) {
        if (!android.text.TextUtils.isEmpty(name)) {
            // Only the first character decides the key.
            String init = ("" + name.charAt(0)).toUpperCase();
            String decomposed = Normalizer.normalize(init, Normalizer.Form.NFD);
            // Remove all non-ASCII (including accents)
            String accentRemoved = decomposed.replaceAll("[^\\p{ASCII}]", "");
            // A letter left empty by the removal, or d, groups under D
            if (accentRemoved.equalsIgnoreCase("") || accentRemoved.equalsIgnoreCase("d") ) accentRemoved = "D";
            // Anything ordering before "A", such as digits or punctuation, goes under "#".
            return accentRemoved.toUpperCase().compareTo("A") < 0 ? "#" : accentRemoved;
        } else {
            return "#";
        }
    }

    static public String sectionKeyForSort(String name) {
        String k = sectionKey(name);
        // "#" becomes "z#" so it sorts after the uppercase letter keys.
        return k.equals("#") ? "z#" : k;
    }
}
