/*
 * String and Uri validation helpers built on regular expressions and Uri query lookups.
 */
package app.di;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ValidationExtKt {
    public static final boolean isValidEmail(String $this$isValidEmail) {
        Pattern pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
        // The input is trimmed first, so surrounding whitespace does not fail an otherwise valid
        // address.
        return pattern.matcher(StringsKt.trim((CharSequence) $this$isValidEmail).toString()).matches();
    }

    public static final boolean isStrongPassword(String $this$isStrongPassword) {
        // Needs a digit, lowercase, uppercase, a symbol from the listed set, no whitespace and at
        // least 8 characters: "Abcdef1!" passes, "abcdef1!" fails.
        Pattern pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[|!<>@#$%^&+=/*`~_-])(?=\\S+$).{8,}$");
        return pattern.matcher($this$isStrongPassword).matches();
    }

    public static final boolean matchesRegex(String $this$matchesRegex, String regex) {
        // Kotlin Regex.matches requires the whole string to match, not just a part.
        return new Regex(regex).matches($this$matchesRegex);
    }

    /**
     * A null Uri gives null; several values for key are joined with ", ", so ?a=1&a=2 yields "1,
     * 2", and the limit of -1 means no truncation.
     */
    public static final String getQueryParameterValue(Uri $this$getQueryParameterValue, String key) {
        String joinedValues;
        Collection param = $this$getQueryParameterValue == null ? null : $this$getQueryParameterValue.getQueryParameters(key);
        if (param == null || param.isEmpty()) {
            return $this$getQueryParameterValue == null ? null : $this$getQueryParameterValue.getQueryParameter(key);
        }
        if (param == null) {
            joinedValues = null;
        } else {
            joinedValues = CollectionsKt.joinToString(param, ", ", "", "", -1, "...", null);
        }
        return joinedValues;
    }
}
