package pl.pridaria.app.common.utils

import java.util.Locale

// Maps each letter of the country code to its regional indicator symbol
val Locale.emojiFlag: String
    get() {
        // Needs two uppercase letters; "PL" gives U+1F1F5 and U+1F1F1.
        val firstLetter = Character.codePointAt(country, 0) - 0x41 + 0x1F1E6;
        val secondLetter = Character.codePointAt(country, 1) - 0x41 + 0x1F1E6;
        return(String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter)));
    }
