/*
 * Shortens a numeric string to fit in 12 characters, keeping any exponent suffix, and switches to
 * scientific notation when the integer part is too long; digits are cut, not rounded.
 */
package app.calculator.ui;

public final class NumberFormatter {
    public static final int SIG_DIGITS = 5;

    public static String formatNumber(final String number) {
        final int exponentIndex = number.indexOf('E');
        final String exponentPart = (exponentIndex != -1) ? number.substring(exponentIndex) : "";

        // Number of characters that fit before the exponent part
        final int minDigits = Math.min(number.length() - exponentPart.length(), 12 - exponentPart.length());
        // Returns the input unchanged when no digit fits, or when only a lone minus sign would.
        if (minDigits < 1 || (minDigits < 2 && number.length() > 0 && number.charAt(0) == '-')) {
            return number;
        }

        final int decimalIndex = number.lastIndexOf('.');
        final int effectiveDecimalIndex = (decimalIndex == -1) ? number.length() - exponentPart.length() : decimalIndex;

        // E.g. "123456789012345": no '.', so 15 > minDigits 12; exponent 15 - 1 = 14 gives
        // "1.23456789012345E14", whose pass has minDigits min(16, 9) = 9 and returns
        // "1.2345678E14".
        if (effectiveDecimalIndex > minDigits) {
            // Scientific notation, formatted again to fit the length
            final int innerExponent = (exponentIndex != -1) ? Integer.parseInt(number.substring(exponentIndex + 1)) : 0;
            final int scientificExponent = effectiveDecimalIndex - (number.charAt(0) == '-' ? 1 : 0) - 1 + innerExponent;
            final String scientificNumber = number.substring(0, (number.charAt(0) == '-' ? 1 : 0) + 1)
                    + '.'
                    + number.substring((number.charAt(0) == '-' ? 1 : 0) + 1, number.length() - exponentPart.length())
                    + 'E'
                    + scientificExponent;
            return formatNumber(scientificNumber);
        } else {
            // Standard notation
            return number.substring(0, minDigits) + exponentPart;
        }
    }
}
