package com.ralrito.template.ui.component.language;

/**
 * One language the app offers: its name as shown and its locale code.
 */
public final class Language {
    public final String languageName;
    public final String languageCode;

    public Language(String languageName, String languageCode) {
        this.languageName = languageName;
        this.languageCode = languageCode;
    }
}
