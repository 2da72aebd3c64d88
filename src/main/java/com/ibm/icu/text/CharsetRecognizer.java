/*
 * Base for charset recognizers that match detector input; language defaults to null.
 */
package com.ibm.icu.text;

abstract class CharsetRecognizer {
    abstract String getName();

    abstract CharsetMatch match(CharsetDetector charsetDetector);

    public String getLanguage() {
        return null;
    }
}
