/*
 * Fills each {i} with String.valueOf(args[i]), index 0 first; a null text gives the fallback.
 */
package a;

/**
 * Fills the {0}, {1}, ... places of a text with its arguments.
 */
public class c {
    public String a(String text, Object[] args, String fallback) {
        if (text == null) {
            return fallback;
        }
        for (int i = 0; i < args.length; i++) {
            String place = "{" + i + "}";
            String value = String.valueOf(args[i]);
            int at = text.indexOf(place);
            while (at >= 0) {
                text = text.substring(0, at) + value + text.substring(at + place.length());
                // The next search starts past the inserted value, so a value that itself holds its
                // own place, such as "{0}", is not filled again for the same index.
                at = text.indexOf(place, at + value.length());
            }
        }
        return text;
    }
}
