package app.core;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class for string-related operations.
 */
public class StringUtils {
    /**
     * Checks if the input string is not empty.
     *
     * @param valString The input string to check.
     * @return true if the input string is not empty, false otherwise.
     */
    public static boolean isNotEmpty(String valString) {
        // Throws NullPointerException on null; no trimming, so " " counts as not empty.
        return !valString.equals("");
    }

    /**
     * Checks if the input string is not empty and exactly has the given length.
     *
     * @param valString The input string to check.
     * @param num The length of the string.
     * @return true if the input string is not empty and has exactly the given length, false otherwise.
     */
    public static boolean isExactLengthNonEmpty(String valString, int num) {
        // With num 0 this is always false, since "" fails the first test; e.g. ("", 0) is false.
        return !valString.equals("") && valString.length() == num;
    }

    /**
     * Checks the input string's length against the given length.
     *
     * @param valString The input string to check.
     * @param num The length of the string.
     * @param bool If true, checks if the input string's length is exactly equal to the given length. Otherwise, checks if the string is empty or has exactly the given length.
     * @return true if the input string passes the check selected by the boolean input, false otherwise.
     */
    public static boolean isValidLength(String valString, int num, boolean bool) {
        // When bool is true, ("", 0) passes; when false, "" passes for any num.
        if (bool) {
            return valString.length() == num;
        } else {
            return isEmptyOrExactLength(valString, num);
        }
    }

    /**
     * Checks if the input string is either empty or has the given length.
     *
     * @param valString The input string to check.
     * @param num The length of the string.
     * @return true if the input string is empty or has the given length, false otherwise.
     */
    public static boolean isEmptyOrExactLength(String valString, int num) {
        // E.g. ("", 5) and ("abc", 3) are true, ("ab", 3) is false.
        return valString.equals("") || valString.length() == num;
    }

    /**
     * Checks if the input string is either empty or less than or equal to the given maximum length.
     *
     * @param valString The input string to check.
     * @param num The maximum length of the string.
     * @return true if the input string is empty or less than or equal to the given maximum length, false otherwise.
     */
    public static boolean isEmptyOrWithinLength(String valString, int num) {
        // Empty passes even for a negative num, e.g. ("", -1) is true while ("a", -1) is false.
        return valString.equals("") || valString.length() <= num;
    }

    /**
     * Checks if the input string has text (non-empty string).
     *
     * @param valString The input string to check.
     * @return true if the input string has text, false otherwise.
     */
    public static boolean hasText(String valString) {
        // Whitespace-only strings count as text; null throws NullPointerException.
        if (valString.equals(""))
            return false;
        return !valString.equals("");
    }

    /**
     * Checks if the input string is empty or has the given length, and is one of the given strings when compared ignoring case.
     *
     * @param valString The input string to check.
     * @param length The required length of the input string, unless it is empty.
     * @param str Array of strings to compare against.
     * @return true if the input string passes the length check and is equal to any of the strings in the array, false otherwise.
     */
    public static boolean isOneOfIgnoreCase(String valString, int length, String[] str) {
        // "" passes the length gate for any length, but is accepted only if str also contains "".
        if (isEmptyOrExactLength(valString, length)) {
            boolean result = false;
            for (String st : str) {
                // After the first match no further entries are compared; an empty array returns
                // false.
                if (!result) {
                    result = valString.equalsIgnoreCase(st);
                }
            }
            return result;
        }
        return false;
    }

    /**
     * Decodes a base64-encoded string.
     *
     * @param text The base64-encoded input string.
     * @return The decoded string.
     */
    public static String decodeBase64(String text) {
        // Flag 0 is Base64.DEFAULT; bad input throws IllegalArgumentException, and bytes that are
        // not valid UTF-8 become replacement characters.
        byte[] decodedBytes = Base64.decode(text, 0);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    /**
     * Checks if the input string is either empty or less than or equal to the given maximum length.
     *
     * @param valString The input string to check.
     * @param length The maximum length of the string.
     * @return true if the input string is empty or less than or equal to the given maximum length, false otherwise.
     */
    public static boolean isEmptyOrWithinMaxLength(String valString, int length) {
        // Gives the same result as isEmptyOrWithinLength for every input.
        if (valString.equals("")) {
            return true;
        } else {
            if (valString.equals("")) {
                return false;
            } else {
                return valString.length() <= length;
            }
        }
    }

    /**
     * Checks if the input string is a valid hexadecimal color code.
     *
     * @param colorString The input string to check.
     * @return true if the input string is a valid hexadecimal color code, false otherwise.
     */
    public static boolean isHexColor(String colorString) {
        // Needs a leading '#' and exactly 3 or 6 hex digits: "#fff" and "#A1B2C3" match,
        // "#FFA1B2C3" and "fff" do not. The pattern is compiled on every call.
        String regex = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(colorString);
        return matcher.matches();
    }

    /**
     * Encodes a string for use in a URL.
     *
     * @param url The string to encode.
     * @return The encoded string.
     * @throws UnsupportedEncodingException if the encoding is unsupported.
     */
    public static String urlEncode(String url) throws UnsupportedEncodingException {
        // Form encoding, so a space becomes '+', not "%20". UTF-8 is always supported, so the
        // declared exception is not raised here.
        return URLEncoder.encode(url, StandardCharsets.UTF_8.toString());
    }
}
